/*
 * Builds create and update requests for a team, plus a details lookup, and relays the results to
 * the CreateTeam view. Each call assembles a HashMap of request fields, sends it through
 * CreateTeamMImp, applies Obs_io_main, binds with bindAutoDispose and subscribes a BaseObserver
 * constructed with mView. Responses with errno 0 go to the typed view; other codes go to
 * mView.onError with the server's message and code.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.CreateTeamContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建球队
 **/
public class CreateTeamPImp extends CreateTeamContract.CreateTeamP {

    @Override
    public void createTeam(@NonNull String teamName, @NonNull String headPic, @NonNull String address, @NonNull long establishTime, @NonNull String slogan, int scale, @NonNull String teamDescription, @Nullable Boolean isSeek) {

        // The map keys differ from the argument names: headPic travels as team_icon, address as
        // team_place and teamDescription as team_introduce.
        Map<String, Object> params = new HashMap<>();
        params.put("team_name", teamName);
        params.put("team_icon", headPic);
        params.put("team_place", address);
        params.put("establish_time", establishTime);
        params.put("team_slogan", slogan);
        params.put("team_scale", scale);
        params.put("team_introduce", teamDescription);
        // The flag is inverted into a number: TRUE becomes 0, while FALSE and null both become 1,
        // so a missing choice is sent the same as an explicit false.
        if (Boolean.TRUE.equals(isSeek)) {
            params.put("is_seek", 0);
        } else {
            params.put("is_seek", 1);
        }
        getModel(CreateTeamMImp.class).createTeam(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> data) {
                        if (data.getErrno() == 0) {
                            getView(CreateTeamContract.CreateTeamV.class).createTeamSuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }

    @Override
    public void getTeamDetails(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        getModel(CreateTeamMImp.class).getTeamDetails(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the view is told the load failed with
                        // (false, null), matching the rejected-response branch below.
                        super.onError(e);
                        getView(CreateTeamContract.CreateTeamV.class).getTeamDetailsSuccess(false, null);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamBean> data) {
                        if (data.getErrno() == 0) {
                            getView(CreateTeamContract.CreateTeamV.class).getTeamDetailsSuccess(true, data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            // A non-zero errno reports the message and also sends (false, null),
                            // so the view gets the same failure signal as on a transport error.
                            getView(CreateTeamContract.CreateTeamV.class).getTeamDetailsSuccess(false, null);
                        }
                    }
                });
    }

    @Override
    public void updateTeam(@NonNull String teamName, @NonNull String headPic, @NonNull String address, @NonNull long establishTime, @NonNull String slogan, int scale, @NonNull String teamDescription, @Nullable Boolean isSeek, int id) {

        // Identical to createTeam's map, including the inverted is_seek mapping, with the team id
        // added as the only extra key.
        Map<String, Object> params = new HashMap<>();
        params.put("team_name", teamName);
        params.put("team_icon", headPic);
        params.put("team_place", address);
        params.put("establish_time", establishTime);
        params.put("team_slogan", slogan);
        params.put("team_scale", scale);
        params.put("team_introduce", teamDescription);
        if (Boolean.TRUE.equals(isSeek)) {
            params.put("is_seek", 0);
        } else {
            params.put("is_seek", 1);
        }
        params.put("id", id);
        // The update goes out through the model's createTeam request and reports back through
        // createTeamSuccess; only the id entry differs from a create.
        getModel(CreateTeamMImp.class).createTeam(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> data) {
                        if (data.getErrno() == 0) {
                            getView(CreateTeamContract.CreateTeamV.class).createTeamSuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }
}
