/*
 * Loads a team event's ranking, grouping list, single group, trip and registration status through
 * TeamActivityDetailsMImp. Each result goes to a view interface looked up with getView. Every
 * method builds a map of request fields, binds the model's observable to the view's AutoDispose
 * scope and subscribes a BaseObserver built with mView. An errno of 0 counts as success; any other
 * errno goes to mView.onError. Most methods then also call their success callback with null and
 * false, as they do on a thrown error, so the view hears back either way.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.bean.TeamGroupBean;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.bean.TeamRankingBean;
import com.brivavex.golf.contract.TeamActivityDetailsContract;
import com.brivavex.golf.model.TeamActivityDetailsMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;

import autodispose2.ObservableSubscribeProxy;

import java.util.HashMap;
import java.util.Map;

public class TeamActivityDetailsPImp extends TeamActivityDetailsContract.TeamActivityDetailsP{

    @Override
    public void getTeamActivityRanking(@Nullable RecyclerView view, boolean refresh, int config_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("config_id", config_id);
        ((ObservableSubscribeProxy) getModel(TeamActivityDetailsMImp.class).getTeamActivityRanking(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
        ).subscribe(new BaseObserver<BaseArrayBean<TeamRankingBean>>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A thrown error and a nonzero errno both end in getTeamRankingSuccess(refresh,
                // null, false). The last argument tells success from failure, while refresh passes
                // through unchanged.
                getView(TeamActivityDetailsContract.TeamApplyRankingV.class).getTeamRankingSuccess(refresh, null,false);
            }

            @Override
            public void onRequest(@NonNull BaseArrayBean<TeamRankingBean> bean) {
                if (bean.getErrno() == 0) {
                    getView(TeamActivityDetailsContract.TeamApplyRankingV.class).getTeamRankingSuccess(refresh, bean.getData() ,true);
                } else {
                    mView.onError(bean.getMsg(), bean.getErrno());
                    getView(TeamActivityDetailsContract.TeamApplyRankingV.class).getTeamRankingSuccess(refresh, null,false);
                }
            }
        });
    }

    @Override
    public void getTeamActivityGroupingList(@Nullable RecyclerView view, boolean refresh, int event_id) {
        // The list is requested with a fixed type of app alongside event_id, through the model's
        // getConfigurationList.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "app");
        map.put("event_id", event_id);
        ((ObservableSubscribeProxy) getModel(TeamActivityDetailsMImp.class).getConfigurationList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
        ).subscribe(new BaseObserver<BaseArrayBean<TeamGroupBean>>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView(TeamActivityDetailsContract.TeamApplyGroupingListV.class).getTeamGroupingListSuccess(refresh, null,false);
            }

            @Override
            public void onRequest(@NonNull BaseArrayBean<TeamGroupBean> bean) {
                if (bean.getErrno() == 0) {
                    getView(TeamActivityDetailsContract.TeamApplyGroupingListV.class).getTeamGroupingListSuccess(refresh, bean.getData() ,true);
                } else {
                    mView.onError(bean.getMsg(), bean.getErrno());
                    getView(TeamActivityDetailsContract.TeamApplyGroupingListV.class).getTeamGroupingListSuccess(refresh, null,false);
                }
            }
        });
    }

    @Override
    public void getTeamActivityGrouping(@Nullable RecyclerView view, boolean refresh, int group_id, int event_id) {
        // group_id is sent under the key config_id, together with event_id, to getEventGroupList;
        // the result is a single TeamGroupDetailBean rather than a list.
        Map<String, Object> map = new HashMap<>();
        map.put("config_id", group_id);
        map.put("event_id", event_id);
        ((ObservableSubscribeProxy) getModel(TeamActivityDetailsMImp.class).getEventGroupList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
        ).subscribe(new BaseObserver<BaseObjectBean<TeamGroupDetailBean>>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView(TeamActivityDetailsContract.TeamApplyGroupingV.class).getTeamGroupingSuccess(refresh, null,false);
            }

            @Override
            public void onRequest(@NonNull BaseObjectBean<TeamGroupDetailBean> bean) {
                if (bean.getErrno() == 0) {
                    getView(TeamActivityDetailsContract.TeamApplyGroupingV.class).getTeamGroupingSuccess(refresh, bean.getData() ,true);
                } else {
                    mView.onError(bean.getMsg(), bean.getErrno());
                    getView(TeamActivityDetailsContract.TeamApplyGroupingV.class).getTeamGroupingSuccess(refresh, null,false);
                }
            }
        });
    }

    /**
     * The trip is delivered to the TeamApplyGroupingV view, the same interface
     * getTeamActivityGrouping uses. A thrown error runs only BaseObserver's handling and calls no
     * view method here.
     */
    @Override
    public void getTripByAppId(int appId) {
        Map<String, Object> map = new HashMap<>();
        map.put("app_id", appId);
        ((ObservableSubscribeProxy) getModel(TeamActivityDetailsMImp.class).getTripByAppId(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
        ).subscribe(new BaseObserver<BaseObjectBean<LocationBallOfficeBean>>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onRequest(@NonNull BaseObjectBean<LocationBallOfficeBean> bean) {
                if (bean.getErrno() == 0) {
                    // Only the first trip in the returned list is checked. For appId 7, a first
                    // entry with appointment id 7 goes to getTripByAppIdSuccess. A null first
                    // entry, or one with any other id, shows the game_not_started_label toast. A
                    // null wrapper, or a null or empty list, shows game_ended_label.
                    if (bean.getData() != null && bean.getData().getData()!= null && bean.getData().getData().size() != 0) {
                        if (bean.getData().getData().get(0) != null && bean.getData().getData().get(0).getAppointmentId() == appId){
                            getView(TeamActivityDetailsContract.TeamApplyGroupingV.class).getTripByAppIdSuccess(bean.getData().getData().get(0));
                        } else {
                            ToastUtils.showLong(Utils.getApp().getString(R.string.game_not_started_label));
                        }
                    } else {
                        ToastUtils.showLong(Utils.getApp().getString(R.string.game_ended_label));
                    }
                } else {
                    mView.onError(bean.getMsg(), bean.getErrno());
                }
            }
        });
    }

    /**
     * The team's registration list is fetched by team_id and event_id. On success it is passed on
     * with the caller's refresh flag.
     */
    @Override
    public void appRegistrationStatus(@Nullable RecyclerView view, boolean refresh, int teamId, int event_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        map.put("event_id", event_id);
        ((ObservableSubscribeProxy) getModel(TeamActivityDetailsMImp.class).appRegistrationStatus(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
        ).subscribe(new BaseObserver<BaseArrayBean<TeamActivityApplyMembersBean>>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView(TeamActivityDetailsContract.TeamApplyDefaultV.class).getTeamApplyDefaultSuccess(false, null,false);
            }

            @Override
            public void onRequest(@NonNull BaseArrayBean<TeamActivityApplyMembersBean> bean) {
                if (bean.getErrno() == 0) {
                    getView(TeamActivityDetailsContract.TeamApplyDefaultV.class).getTeamApplyDefaultSuccess(refresh, bean.getData() ,true);
                } else {
                    mView.onError(bean.getMsg(), bean.getErrno());
                    getView(TeamActivityDetailsContract.TeamApplyDefaultV.class).getTeamApplyDefaultSuccess(false, null,false);
                }
            }
        });
    }
}
