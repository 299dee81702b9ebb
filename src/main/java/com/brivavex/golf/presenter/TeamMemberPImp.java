/*
 * Sends three team-member requests through model classes: add a member by phone, load team
 * details, and search members. Each method builds a parameter map and runs the call on an IO
 * thread, with results delivered on the main thread. Each subscription is tied to the view's
 * lifecycle through bindAutoDispose. A BaseObserver then routes the server's errno: 0 goes to a
 * TeamMemberV success callback and other codes go to mView.onError. For details and search, a
 * failure also reports an empty result so the view can reset.
 */
package com.brivavex.golf.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.bean.TeamMemberModel;
import com.brivavex.golf.contract.TeamMemberContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.model.TeamMemberMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.RegexUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 团队成员
 */
public class TeamMemberPImp extends TeamMemberContract.TeamMemberP {

    @Override
    public void addMember(int team_id, @NonNull String phone) {
        // The phone is sent exactly as given; unlike searchTeamMember, nothing here checks its
        // length or format.
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", team_id);
        map.put("phone", phone);
        getModel(TeamMemberMImp.class).addMember(map)
                .compose(RxScheduler.<BaseObjectBean<Object>>Obs_io_main())
                .to(mView.<BaseObjectBean<Object>>bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> userModelBaseObjectBean) {
                        // Code 121 is singled out and passed to onAddMemberFail, so the view
                        // handles it itself instead of showing the generic server message that
                        // every other non-zero code gets through mView.onError.
                        if (userModelBaseObjectBean.getErrno() == 0) {//数据获取成功
                            getView(TeamMemberContract.TeamMemberV.class).onAddMemberSuccess();
                        } else if (userModelBaseObjectBean.getErrno() == 121) {
                            getView(TeamMemberContract.TeamMemberV.class).onAddMemberFail(userModelBaseObjectBean.getErrno());
                        } else {
                            mView.onError(userModelBaseObjectBean.getMsg(), userModelBaseObjectBean.getErrno());
                        }

                    }
                });
    }

    @Override
    public void getTeamDetails(int team_id) {
        Map<String, Object> map = new HashMap<>();
        // The details endpoint takes the team id under the key "id", not "team_id" as the member
        // endpoints do.
        map.put("id", team_id);
        getModel(CreateTeamMImp.class).getTeamDetails(map)
                .compose(RxScheduler.<BaseArrayBean<TeamBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<TeamBean>>bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base observer has handled the throwable, the view still
                        // receives (false, null) so it can leave any loading state.
                        getView(TeamMemberContract.TeamMemberV.class).getTeamDetailsSuccess(false, null);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamBean> baseArrayBean) {
                        if (0 == baseArrayBean.getErrno()) {//数据获取成功
                            getView(TeamMemberContract.TeamMemberV.class).getTeamDetailsSuccess(true, baseArrayBean.getData());
                        } else {
                            // Both calls run on a non-zero errno: the generic message first, then
                            // the failed-details callback with no data.
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            getView(TeamMemberContract.TeamMemberV.class).getTeamDetailsSuccess(false, null);
                        }
                    }
                });
    }

    @Override
    public void searchTeamMember(int team_id, String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", team_id);
        // Only a non-empty, exactly 11-character string that RegexUtils.isMobileExact accepts is
        // sent as "phone". Anything else, such as "Li", a 10-digit number, or an empty or null
        // value, is sent under "search".
        if (!TextUtils.isEmpty(phone) && phone.length() == 11 && RegexUtils.isMobileExact(phone)) {
            map.put("phone", phone);
        } else {
            map.put("search", phone);
        }
        getModel(TeamMemberMImp.class).searchTeamMember(map)
                .compose(RxScheduler.<BaseObjectBean<TeamMemberModel>>Obs_io_main())
                .to(mView.<BaseObjectBean<TeamMemberModel>>bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<TeamMemberModel>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A null result tells the view the search produced nothing, whether the
                        // cause was a network error or a non-zero errno.
                        getView(TeamMemberContract.TeamMemberV.class).searchTeamMemberSuccess(null);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<TeamMemberModel> teamMemberModelBaseObjectBean) {
                        if (0 == teamMemberModelBaseObjectBean.getErrno()) {//数据获取成功
                            getView(TeamMemberContract.TeamMemberV.class).searchTeamMemberSuccess(teamMemberModelBaseObjectBean.getData());
                        } else {
                            mView.onError(teamMemberModelBaseObjectBean.getMsg(), teamMemberModelBaseObjectBean.getErrno());
                            getView(TeamMemberContract.TeamMemberV.class).searchTeamMemberSuccess(null);
                        }
                    }
                });
    }
}
