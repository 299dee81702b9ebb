package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamMemberModel;
import com.brivavex.golf.contract.TeamMemberContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import o.a.a.b.p_2;

/**
 * Both methods forward their maps unchanged to the API calls with the same names. Field names and
 * values are not checked here.
 */
public class TeamMemberMImp implements TeamMemberContract.TeamMemberM {
    @Override
    public p_2<BaseObjectBean<TeamMemberModel>> searchTeamMember(Map<String, Object> maps) {
        return RetrofitClient.getInstance().getApi().searchTeamMember(maps);
    }

    @Override
    public p_2<BaseObjectBean<Object>> addMember(Map<String, Object> maps) {
        return RetrofitClient.getInstance().getApi().addMember(maps);
    }
}
