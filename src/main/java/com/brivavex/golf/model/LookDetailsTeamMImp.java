/*
 * Lets a user apply to join a team or search teams by passing caller-built maps to the shared
 * Retrofit Api and returning its Observables.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.LookDetailsTeamContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class LookDetailsTeamMImp implements LookDetailsTeamContract.LookDetailsTeamM {
    @Override
    public Observable<BaseObjectBean<Object>> applyJoinTeam(Map<String, Object> reqTramBean) {
        return RetrofitClient.getInstance().getApi().applyJoinTeam(reqTramBean);
    }

    @Override
    public Observable<BaseArrayBean<TeamBean>> getSearchTeamDetails(Map<String, Object> findMap) {
        // Maps to the Api's searchTeam, not to a method named getSearchTeamDetails.
        return RetrofitClient.getInstance().getApi().searchTeam(findMap);
    }
}
