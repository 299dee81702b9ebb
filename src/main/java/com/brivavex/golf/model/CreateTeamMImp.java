/*
 * Backs team creation and management by passing each request straight to the Api from
 * RetrofitClient.getInstance() and returning its Observable. Most operations take a Map of request
 * fields that the caller assembles. The class neither copies, validates nor adds keys, so a
 * missing or misnamed key reaches the Api unchanged. Five of the calls yield
 * BaseObjectBean<Object>, which has no typed payload, while the other five yield BaseArrayBean
 * lists.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.MyTeamApplyBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.CreateTeamContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class CreateTeamMImp implements CreateTeamContract.CreateTeamM {

    @Override
    public Observable<BaseObjectBean<Object>> createTeam(Map<String, Object> createteontBean) {
        return RetrofitClient.getInstance().getApi().createTeam(createteontBean);
    }

    @Override
    public Observable<BaseArrayBean<MyTeamApplyBean>> getMyTeamApply() {
        // This is the only call here without parameters, so nothing from the caller narrows the
        // result.
        return RetrofitClient.getInstance().getApi().getMyTeamApply();
    }

    @Override
    public Observable<BaseObjectBean<Object>> updateArchitecture(Map<String, Object> updateMap) {
        return RetrofitClient.getInstance().getApi().updateArchitecture(updateMap);
    }

    @Override
    public Observable<BaseObjectBean<Object>> dissolutionTeam(Map<String, Object> dissTeamBean) {
        return RetrofitClient.getInstance().getApi().dissolutionTeam(dissTeamBean);
    }

    @Override
    public Observable<BaseObjectBean<Object>> quitTeam(Map<String, Object> quitTeamBean) {
        return RetrofitClient.getInstance().getApi().quitTeam(quitTeamBean);
    }

    @Override
    public Observable<BaseArrayBean<TeamBean>> getTeamDetails(Map<String, Object> findMap) {
        return RetrofitClient.getInstance().getApi().getTeamDetails(findMap);
    }

    @Override
    public Observable<BaseArrayBean<ApplyTeamBean>> getApplyDetails(Map<String, Object> applyBean) {
        return RetrofitClient.getInstance().getApi().getApplyDetails(applyBean);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getAgreeApply(Map<String, Object> agreeMap) {
        return RetrofitClient.getInstance().getApi().getAgreeApply(agreeMap);
    }

    @Override
    public Observable<BaseArrayBean<MyTeamApplyBean>> getMyApplyDetails(Map<String, Object> findMap) {
        // Returns the same MyTeamApplyBean payload as getMyTeamApply, but unlike it takes a filter
        // map from the caller.
        return RetrofitClient.getInstance().getApi().getMyApplyDetails(findMap);
    }

    @Override
    public Observable<BaseArrayBean<ApplyTeamBean>> getJoinTeam(Map<String, Object> requestMap) {
        // Returns a list of ApplyTeamBean, the same payload type as getApplyDetails, rather than
        // an untyped acknowledgement.
        return RetrofitClient.getInstance().getApi().getJoinTeam(requestMap);
    }
}
