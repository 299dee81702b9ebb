/*
 * Loads a historical game's details by forwarding teamId and userId, in that order, to the shared
 * Retrofit Api and returning its Observable unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.HistoricalGamesDetails;
import com.brivavex.golf.contract.GameResultsContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class GameResultsModel implements GameResultsContract.Model {
    @Override
    public Observable<BaseObjectBean<HistoricalGamesDetails>> getHistoricalGamesDetails(int teamId, int userId) {
        return RetrofitClient.getInstance().getApi().getHistoricalGamesDetails(teamId, userId);
    }
}
