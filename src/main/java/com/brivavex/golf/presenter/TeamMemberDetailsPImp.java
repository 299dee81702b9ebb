/*
 * Presenter for one team member's details: getUserInfo loads a UserInfoBean for a user within a
 * team, and kickOutTheTeam removes that user from the team with a reason. Both go through
 * TeamMemberDetailsMImp, compose the stream with RxScheduler.Obs_io_main(), convert it through
 * mView.bindAutoDispose() and treat only errno 0 as success, while other codes go to mView.onError
 * with the server message.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.TeamMemberDetailsContract;
import com.brivavex.golf.model.TeamMemberDetailsMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * 团队成员详情
 */
public class TeamMemberDetailsPImp extends TeamMemberDetailsContract.TeamMemberDetailsP {
    @Override
    public void getUserInfo(@NonNull String user_id,int team_id) {
        // user_id is a String here but an int in kickOutTheTeam; both ids go to the model as
        // separate arguments, not in a map.
        getModel(TeamMemberDetailsMImp.class)
                .getUserInfo(user_id,team_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<UserInfoBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<UserInfoBean> baseBean) {
                        if (baseBean.getErrno() == 0) {
                            getView(TeamMemberDetailsContract.TeamMemberDetailsV.class).getUserInfoSuccess(baseBean.getData());
                        } else {
                            mView.onError(baseBean.getMsg(), baseBean.getErrno());
                        }
                    }
                });
    }

    @Override
    public void kickOutTheTeam(int team_id, int user_id, @NonNull String remark) {
        // The remark parameter is sent under the key reason, so team 5, user 42 and remark
        // "absent" give {team_id=5, user_id=42, reason=absent}.
        Map<String,Object> map = new HashMap<>();
        map.put("team_id",team_id);
        map.put("user_id",user_id);
        map.put("reason",remark);
        getModel(TeamMemberDetailsMImp.class)
                .kickOutTheTeam(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> baseBean) {
                        if (baseBean.getErrno() == 0) {
                           getView(TeamMemberDetailsContract.TeamMemberDetailsV.class).kickOutTheTeamSuccess();
                        } else {
                            mView.onError(baseBean.getMsg(), baseBean.getErrno());
                        }
                    }
                });

    }
}
