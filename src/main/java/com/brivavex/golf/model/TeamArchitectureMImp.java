/*
 * Forwards each team-architecture request (add, sort, delete, fetch) to the shared API service and
 * returns the Retrofit Observable unchanged. Each method takes a parameter map built by the
 * caller. The getInstance().getApi() chain builds one Retrofit service on first use, so every call
 * here shares a single HTTP client. No request is sent until the Observable is subscribed. No
 * scheduler is applied here, so callers pick threads, e.g. with RxScheduler.Obs_io_main().
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamArchitectureBean;
import com.brivavex.golf.contract.TeamArchitectureContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class TeamArchitectureMImp implements TeamArchitectureContract.TeamArchitectureM {

    @Override
    public Observable<BaseObjectBean<Object>> getAddArchitecture(Map<String, Object> maps) {
        return RetrofitClient.getInstance().getApi().getAddArchitecture(maps);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getArchitectureSort(Map<String, Object> maps) {
        return RetrofitClient.getInstance().getApi().getArchitectureSort(maps);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteArchitecture(Map<String, Object> maps) {
        return RetrofitClient.getInstance().getApi().deleteArchitecture(maps);
    }

    @Override
    public Observable<BaseArrayBean<TeamArchitectureBean>> getArchitectureData(Map<String, Object> maps) {
        // The only method here whose response is typed as a list wrapper (BaseArrayBean) rather
        // than a single-object wrapper.
        return RetrofitClient.getInstance().getApi().getArchitectureData(maps);
    }
}
