/*
 * Fetches the team list through one argument-free call on the shared API, and returns that call's
 * Observable unchanged for the caller to subscribe to.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.QiuDuiContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class QiuDuiMImp implements QiuDuiContract.QiuDuiM
{
    @Override
    public Observable<BaseArrayBean<TeamBean>> getTeamList() {
        return RetrofitClient.getInstance().getApi().getTeamList();
    }
}
