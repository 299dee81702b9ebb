/*
 * Forwards member-detail requests to the shared API service. One removes a member from a team
 * using a caller-built parameter map. The other loads a user's info for a given team.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.TeamMemberDetailsContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class TeamMemberDetailsMImp implements TeamMemberDetailsContract.TeamMemberDetailsM {


    @Override
    public Observable<BaseObjectBean<Object>> kickOutTheTeam(Map<String, Object> maps) {
        return RetrofitClient.getInstance().getApi().kickOutTheTeam(maps);
    }

    @Override
    public Observable<BaseObjectBean<UserInfoBean>> getUserInfo(String userId, int teamId) {
        // Calls getUserFriendInfo, not an API method named getUserInfo, passing the user id and
        // then the team id.
        return RetrofitClient.getInstance().getApi().getUserFriendInfo(userId, teamId);
    }
}
