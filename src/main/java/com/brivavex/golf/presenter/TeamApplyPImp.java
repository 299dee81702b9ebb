/*
 * Presenter for team membership requests: it lists applications, applies to join or leave a team,
 * reads an application, and approves or rejects one, all through CreateTeamMImp. Several actions
 * share one endpoint: join and leave both call getJoinTeam and differ only by type (1 or 2), and
 * approve and reject both call getAgreeApply, with reject adding not_pass_reason. Results go to
 * three view interfaces of TeamApplyContract: MyTeamApplyV, TeamApplyV and TeamApplyDetailsV.
 * Whenever a reply carries a nonzero errno, the server's message and code are passed to
 * mView.onError.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.MyTeamApplyBean;
import com.brivavex.golf.contract.TeamApplyContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

public class  TeamApplyPImp extends TeamApplyContract.TeamApplyP {
    /**
     * Both a thrown error and a nonzero errno end in getMyTeamApplySuccess(false, null). Only
     * errno 0 delivers the list with true.
     */
    @Override
    public void getMyTeamApply(boolean isShowLoad) {
        getModel(CreateTeamMImp.class).getMyTeamApply()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<MyTeamApplyBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView(TeamApplyContract.MyTeamApplyV.class).getMyTeamApplySuccess(false, null);
                    }
                    @Override
                    public void onRequest(@NonNull BaseArrayBean<MyTeamApplyBean> data) {
                        if (data.getErrno()==0) {
                            getView(TeamApplyContract.MyTeamApplyV.class).getMyTeamApplySuccess(true, data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            getView(TeamApplyContract.MyTeamApplyV.class).getMyTeamApplySuccess(false, null);
                        }
                    }
                });
    }

    @Override
    public void getJoinTeam(boolean isShowLoad, int teamId,String teamName) {
        Map<String, Object> param = new HashMap<>();
        param.put("team_id", teamId);
        param.put("team_name", teamName);
        // Type 1 here and 2 in getOutTeam are the only difference between the two requests. Their
        // results go to getJoinTeamSuccess and getOutTeamSuccess respectively.
        param.put("type", 1);

        getModel(CreateTeamMImp.class).getJoinTeam(param)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<ApplyTeamBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView(TeamApplyContract.TeamApplyV.class).getJoinTeamSuccess(false, null);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<ApplyTeamBean> data) {
                        if (data.getErrno()==0) {
                            getView(TeamApplyContract.TeamApplyV.class).getJoinTeamSuccess(true, data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            getView(TeamApplyContract.TeamApplyV.class).getJoinTeamSuccess(false, null);
                        }
                    }
                });
    }

    @Override
    public void getOutTeam(boolean isShowLoad, int teamId, String teamName) {
        Map<String, Object> param = new HashMap<>();
        param.put("team_id", teamId);
        param.put("team_name", teamName);
        param.put("type", 2);

        getModel(CreateTeamMImp.class).getJoinTeam(param)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<ApplyTeamBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView(TeamApplyContract.TeamApplyV.class).getOutTeamSuccess(false, null);
                    }
                    @Override
                    public void onRequest(@NonNull BaseArrayBean<ApplyTeamBean> data) {
                        if (data.getErrno()==0) {
                            getView(TeamApplyContract.TeamApplyV.class).getOutTeamSuccess(true, data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            getView(TeamApplyContract.TeamApplyV.class).getOutTeamSuccess(false, null);
                        }
                    }
                });
    }

    /**
     * Looks up one application by record id, sent together with the team id and team name.
     */
    @Override
    public void getApplyDetails(int recordId, int teamId,String teamName) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        map.put("team_name", teamName);
        map.put("record_id", recordId);

        getModel(CreateTeamMImp.class)
                .getApplyDetails(map)

                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<ApplyTeamBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // A thrown error stops at the base observer; TeamApplyDetailsV gets no
                        // callback.
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<ApplyTeamBean> data) {
                        // Success needs errno 0 and a non-empty list, and only the first element
                        // is used. An errno of 0 with an empty or null list still goes to
                        // mView.onError, passing code 0 and whatever message the server sent.
                        if (data.getErrno()==0&&data.getData()!=null&&data.getData().size()>0) {
                            getView(TeamApplyContract.TeamApplyDetailsV.class).getApplyDetailsSuccess( data.getData().get(0));
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }

    /**
     * type, status and userId may be null. A HashMap keeps null values, so these keys are still
     * present in the map with a null value.
     */
    @Override
    public void getAgreeApply(int teamId,int recordId,@Nullable Integer type, @Nullable Integer status, @Nullable Integer userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        map.put("record_id", recordId);
        map.put("type", type);
        map.put("status", status);
        map.put("user_id", userId);

        getModel(CreateTeamMImp.class)
                .getAgreeApply(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> data) {
                        if (data.getErrno()==0) {
                            // Success carries no data; the view learns only that the decision was
                            // accepted.
                            getView(TeamApplyContract.TeamApplyDetailsV.class).getAgreeApplySuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }

    /**
     * Uses the same endpoint and fields as getAgreeApply, plus not_pass_reason. The result goes to
     * getNoAgreeApplySuccess instead.
     */
    @Override
    public void getNoAgreeApply(int teamId,int recordId,@Nullable Integer type, @Nullable Integer status, @Nullable Integer userId, @NonNull String notPassReason) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", teamId);
        map.put("record_id", recordId);
        map.put("type", type);
        map.put("status", status);
        map.put("user_id", userId);
        map.put("not_pass_reason", notPassReason);
        getModel(CreateTeamMImp.class)
                .getAgreeApply(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> data) {
                        if (data.getErrno()==0) {
                            getView(TeamApplyContract.TeamApplyDetailsV.class).getNoAgreeApplySuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }

    /**
     * Fetches one application by its id. The reply is a list, and as in getApplyDetails only the
     * first element is kept.
     */
    @Override
    public void getMyApplyDetails(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        getModel(CreateTeamMImp.class)
                .getMyApplyDetails(map) 
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<MyTeamApplyBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<MyTeamApplyBean> data) {
                        // Errno 0 with an empty or null list is reported through mView.onError,
                        // the same as a server failure.
                        if (data.getErrno()==0&&data.getData()!=null&&data.getData().size()>0) {
                            getView(TeamApplyContract.TeamApplyDetailsV.class).getMyApplyDetailsSuccess(data.getData().get(0));
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }
}
