/*
 * Declares one request for historical game details keyed by fromTripId and type. Presenter and
 * Model share the same signature, the Model emits BaseObjectBean<HistoricalGamesDetails>, and
 * onHistoricalGamesDetailsSuccess receives the unwrapped details.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.HistoricalGamesDetails;

import io.reactivex.rxjava3.core.Observable;

public interface GameResultsContract {
    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onHistoricalGamesDetailsSuccess(HistoricalGamesDetails data);
    }

    interface Model {
        Observable<BaseObjectBean<HistoricalGamesDetails>> getHistoricalGamesDetails(int fromTripId, int type);
    }

    interface Presenter {
        void getHistoricalGamesDetails(int fromTripId, int type);
    }
}
