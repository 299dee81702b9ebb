/*
 * Sends team join applications and team searches through SearchTeamMImp, building each request as
 * a map of named fields. Both methods bind the model's observable to the view's AutoDispose scope.
 * Each subscribes a BaseObserver built with mView, overriding onRequest for the response and
 * onError for failures. An errno of 0 counts as success; otherwise the server message goes to
 * mView.onError.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.SearchTeamContract;
import com.brivavex.golf.model.SearchTeamMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import autodispose2.ObservableSubscribeProxy;

import java.util.HashMap;
import java.util.Map;

public class SearchTeamPImp extends SearchTeamContract.SearchTeamP {

    @Override
    public void applyJoinTeam(int teamId, @Nullable Object recommendName, @Nullable Object reason) {
        // HashMap accepts null values, so a missing recommendName or reason is still stored under
        // its key, with null as the value.
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        map.put("recommend_name", recommendName);
        map.put("reason", reason);
        ((ObservableSubscribeProxy) getModel(SearchTeamMImp.class).applyJoinTeam(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
        ).subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onRequest(@NonNull BaseObjectBean<Object> bean) {
                if (bean.getErrno() == 0) {
                    // Only the errno 0 path reaches applyJoinTeamSuccess, so its first argument is
                    // always true.
                    getView(SearchTeamContract.SearchTeamV.class).applyJoinTeamSuccess(true ,bean.getData());
                } else {
                    mView.onError(bean.getMsg(), bean.getErrno());
                }
            }
        });
    }

    @Override
    public void searchTeam(@Nullable RecyclerView view, @NonNull String fromType, String city) {
        Map<String, Object> map = new HashMap<>();
        map.put("place", city);
        map.put("team_name", fromType);
        ((ObservableSubscribeProxy) getModel(SearchTeamMImp.class).searchTeam(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
        ).subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A thrown error and a nonzero errno both end in getSearchTeamSuccess(false,
                // null), so the view gets one callback whichever way the search ends.
                getView(SearchTeamContract.SearchTeamV.class).getSearchTeamSuccess(false,null);
            }

            @Override
            public void onRequest(@NonNull BaseArrayBean<TeamBean> bean) {
                if (bean.getErrno() == 0) {
                    getView(SearchTeamContract.SearchTeamV.class).getSearchTeamSuccess(true,bean.getData());
                } else {
                    mView.onError(bean.getMsg(), bean.getErrno());
                    getView(SearchTeamContract.SearchTeamV.class).getSearchTeamSuccess(false,null);
                }
            }
        });
    }
}
