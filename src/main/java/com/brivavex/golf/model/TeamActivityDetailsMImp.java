/*
 * Loads a team activity's registration status, configuration groups, event groups, ranking and
 * trip. Each is fetched by passing a parameter map built by the caller to one call on the shared
 * API. Each method returns that Observable unchanged and the class keeps no state, so calls may be
 * made in any order.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.bean.TeamGroupBean;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.bean.TeamRankingBean;
import com.brivavex.golf.contract.TeamActivityDetailsContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class TeamActivityDetailsMImp implements TeamActivityDetailsContract.TeamActivityDetailsM
{
    public Observable<BaseArrayBean<TeamActivityApplyMembersBean>> appRegistrationStatus(Map<String, Object> params){
        return RetrofitClient.getInstance().getApi().appRegistrationStatus(params);
    }

    @Override
    public  Observable<BaseArrayBean<TeamGroupBean>> getConfigurationList(Map<String, Object> params) {
        return RetrofitClient.getInstance().getApi().getConfigurationList(params);
    }

    @Override
    public Observable<BaseObjectBean<TeamGroupDetailBean>> getEventGroupList(Map<String, Object> params){
        return RetrofitClient.getInstance().getApi().getEventGroupList(params);
    }

    @Override
    public Observable<BaseArrayBean<TeamRankingBean>> getTeamActivityRanking(Map<String, Object> params){
        return RetrofitClient.getInstance().getApi().getTeamActivityRanking(params);
    }

    /**
     * Returns the same LocationBallOfficeBean type as ScoreModel.getTripItemInfo, but through a
     * different API call.
     */
    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getTripByAppId(Map<String, Object> params){
        return RetrofitClient.getInstance().getApi().getTripByAppId(params);
    }
}
