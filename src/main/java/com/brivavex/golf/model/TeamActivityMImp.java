/*
 * Lists team activities and events and adds or removes registrants through the shared API,
 * returning each call's Observable unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamActivityBean;
import com.brivavex.golf.bean.TeamEventsBean;
import com.brivavex.golf.contract.TeamActivityContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class TeamActivityMImp implements TeamActivityContract.TeamActivityM
{
    /**
     * The map's keys and values go to the API as given, and nothing is added or checked here.
     */
    @Override
    public Observable<BaseArrayBean<TeamActivityBean>> getTeamActivitys(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getTeamActivitys(map);
    }

    @Override
    public Observable<BaseObjectBean<TeamEventsBean>> getEventsList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getEventsList(map);
    }

    /**
     * Adding sends a RequestBody built by the caller despite the parameter name map, while
     * deleteRegistrants below sends a plain map.
     */
    @Override
    public Observable<BaseObjectBean<Object>> addNewRegistrants(RequestBody map) {
        return RetrofitClient.getInstance().getApi().addNewRegistrants(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteRegistrants(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().deleteRegistrants(map);
    }
}
