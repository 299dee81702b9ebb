/*
 * Loads a team's details and submits a request to join a team, using LookDetailsTeamMImp through
 * getModel. Each stream is observed with the project's BaseObserver, built with mView, and server
 * replies arrive in onRequest, where errno 0 selects the success path. getTeamDetails reports
 * every failure, whether from errno or a thrown error, as getTeamDetailsSuccess(false, null), so
 * one view callback covers both outcomes. applyJoinTeam calls its view callback only on success.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.LookDetailsTeamContract;
import com.brivavex.golf.model.LookDetailsTeamMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

public class LookDetailsTeamPImp extends LookDetailsTeamContract.LookDetailsTeamP {

    @Override
    public void getTeamDetails(int id, String place) {

        Map<String, Object> map = new HashMap<>();
        // id is sent under team_id and place unchanged, both in a map passed to the model.
        map.put("team_id", id);
        map.put("place", place);
        getModel(LookDetailsTeamMImp.class)
                .getSearchTeamDetails(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamBean> teamBeanBaseArrayBean) {
                        if (teamBeanBaseArrayBean.getErrno() == 0) {
                            getView(LookDetailsTeamContract.LookDetailsTeamV.class).getTeamDetailsSuccess(true, teamBeanBaseArrayBean.getData());
                        } else {
                            mView.onError(teamBeanBaseArrayBean.getMsg(), teamBeanBaseArrayBean.getErrno());
                            // After the error message the view also gets the false/null form of
                            // the same callback, so one handler covers success and errno failure.
                            getView(LookDetailsTeamContract.LookDetailsTeamV.class).getTeamDetailsSuccess(false, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs first, then the view receives the same false/null
                        // signal as for an errno failure.
                        getView(LookDetailsTeamContract.LookDetailsTeamV.class).getTeamDetailsSuccess(false, null);
                    }
                });
    }

    @Override
    public void applyJoinTeam(int team_id, @Nullable Object recommend_name, @Nullable Object reason) {

        Map<String, Object> map = new HashMap<>();
        map.put("team_id", team_id);
        // Both values may be null; HashMap stores null values, so the keys are still present in
        // the map handed to the model.
        map.put("recommend_name", recommend_name);
        map.put("reason", reason);
        getModel(LookDetailsTeamMImp.class)
                .applyJoinTeam(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                        LogUtils.i("LookDetailsTeamPImp.onRequest: ");
                        if (objectBaseObjectBean.getErrno() == 0) {
                            getView(LookDetailsTeamContract.LookDetailsTeamV.class).applyJoinTeamSuccess(true,objectBaseObjectBean.getData());
                        } else {
                            // On errno failure only mView.onError is told; there is no
                            // applyJoinTeamSuccess(false, ...) call as there is in getTeamDetails.
                            mView.onError(objectBaseObjectBean.getMsg(), objectBaseObjectBean.getErrno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
