/*
 * Forwards team member search and member addition to the shared API service, each with a
 * caller-built parameter map, and returns the Observables unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamMemberModel;
import com.brivavex.golf.contract.TeamMemberContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class TeamMemberMImp implements TeamMemberContract.TeamMemberM {
    @Override
    public Observable<BaseObjectBean<TeamMemberModel>> searchTeamMember(Map<String, Object> maps) {
        // Unlike addMember, the result is typed, so the response data arrives as a
        // TeamMemberModel.
        return RetrofitClient.getInstance().getApi().searchTeamMember(maps);
    }

    @Override
    public Observable<BaseObjectBean<Object>> addMember(Map<String, Object> maps) {
        return RetrofitClient.getInstance().getApi().addMember(maps);
    }
}
