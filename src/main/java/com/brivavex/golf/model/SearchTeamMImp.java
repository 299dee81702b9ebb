/*
 * Searches for teams and applies to join one, each by forwarding a parameter map built by the
 * caller to the shared API and returning its Observable unchanged. Search results come back as a
 * BaseArrayBean list.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.SearchTeamContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class SearchTeamMImp implements SearchTeamContract.SearchTeamM
{
    @Override
    public Observable<BaseArrayBean<TeamBean>> searchTeam(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().searchTeam(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> applyJoinTeam(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().applyJoinTeam(map);
    }

}
