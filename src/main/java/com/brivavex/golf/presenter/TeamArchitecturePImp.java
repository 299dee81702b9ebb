/*
 * Presenter for a team's role structure: each public method packs its arguments into a parameter
 * map, hands it to a model obtained through getModel, composes the stream with
 * RxScheduler.Obs_io_main(), converts it through mView.bindAutoDispose() and subscribes a
 * BaseObserver. Replies arrive as BaseObjectBean or BaseArrayBean envelopes, and errno 0 is the
 * only value treated as success. On success the matching TeamArchitectureV callback is fired
 * through getView; any other errno sends the server message and code to mView.onError. Role
 * deletion, creation, editing, listing and reordering use TeamArchitectureMImp, while team details
 * come from CreateTeamMImp. The class declares no fields, so no call depends on an earlier one.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamArchitectureBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.TeamArchitectureContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.model.TeamArchitectureMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * 团队架构P层
 */
public class TeamArchitecturePImp extends TeamArchitectureContract.TeamArchitectureP {
    @Override
    public void deleteArchitecture(int role_id) {
        // The role is identified by role_id alone; no team id goes with the delete request.
        Map<String, Object> map = new HashMap<>();
        map.put("role_id", role_id);

        getModel(TeamArchitectureMImp.class)
                .deleteArchitecture(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> baseBean) {
                        // Only errno 0 counts as success; a failure reaches the view only through
                        // mView.onError, and transport errors are left to BaseObserver's onError
                        // through the super call.
                        if (baseBean.getErrno() == 0) {
                            getView(TeamArchitectureContract.TeamArchitectureV.class).deleteArchitectureSuccess();
                        } else {
                            mView.onError(baseBean.getMsg(), baseBean.getErrno());
                        }
                    }
                });

    }

    @Override
    public void editArchitecture(int role_id, int team_id, String role_name) {
        // Same keys as getAddArchitecture plus role_id, and the request goes through the model's
        // getAddArchitecture call, so creating and editing share one model call and differ only in
        // whether role_id is present.
        Map<String, Object> map = new HashMap<>();
        map.put("role_id", role_id);
        map.put("team_id", team_id);
        map.put("role_name", role_name);

        getModel(TeamArchitectureMImp.class)
                .getAddArchitecture(map)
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
                            // Editing reports success through getAddArchitectureSuccess, the same
                            // callback as creation, so the callback alone does not tell the view
                            // which of the two finished.
                            getView(TeamArchitectureContract.TeamArchitectureV.class).getAddArchitectureSuccess();
                        } else {
                            mView.onError(baseBean.getMsg(), baseBean.getErrno());
                        }
                    }
                });
    }

    @Override
    public void getAddArchitecture(@NonNull String name, int team_id) {
        // No role_id is put in the map, which is what separates a new role from the edit path
        // above; name "Coaches" with team_id 5 sends {team_id=5, role_name=Coaches}.
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", team_id);
        map.put("role_name", name);

        getModel(TeamArchitectureMImp.class)
                .getAddArchitecture(map)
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
                            getView(TeamArchitectureContract.TeamArchitectureV.class).getAddArchitectureSuccess();
                        } else {
                            mView.onError(baseBean.getMsg(), baseBean.getErrno());
                        }
                    }
                });

    }

    @Override
    public void getArchitectureData(boolean isPullRefresh,int team_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("team_id", team_id);

        getModel(TeamArchitectureMImp.class)
                .getArchitectureData(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamArchitectureBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the role writes, the list load always answers the view:
                        // getArchitectureDataSuccess(false, null) follows a transport error as
                        // well as a non-zero errno, so the view must cope with a null list.
                        getView(TeamArchitectureContract.TeamArchitectureV.class).getArchitectureDataSuccess(false,null);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamArchitectureBean> baseBean) {
                        if (baseBean.getErrno() == 0) {
                            // getData() is passed on as returned, without any check.
                            getView(TeamArchitectureContract.TeamArchitectureV.class).getArchitectureDataSuccess(true,baseBean.getData());
                        } else {
                            mView.onError(baseBean.getMsg(), baseBean.getErrno());
                            getView(TeamArchitectureContract.TeamArchitectureV.class).getArchitectureDataSuccess(false,null);
                        }
                    }
                });
    }

    @Override
    public void getArchitectureSort(int id, int team_id, int sort, int targetSort) {
        // old_sort and new_sort carry the role's current and target positions; moving role 12 from
        // position 3 to 1 in team 5 sends {role_id=12, team_id=5, old_sort=3, new_sort=1}.
        Map<String, Object> map = new HashMap<>();
        map.put("role_id", id);
        map.put("team_id", team_id);
        map.put("old_sort", sort);
        map.put("new_sort", targetSort);

        getModel(TeamArchitectureMImp.class)
                .getArchitectureSort(map)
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
                            // The callback only signals that the move succeeded; no new order
                            // comes back with it.
                            getView(TeamArchitectureContract.TeamArchitectureV.class).onArchitectureSortSuccess();
                        } else {
                            mView.onError(baseBean.getMsg(), baseBean.getErrno());
                        }
                    }
                });



    }

    @Override
    public void getTeamDetails(int id) {
        Map<String, Object> map = new HashMap<>();
        // Team details are keyed by the plain id parameter and fetched through CreateTeamMImp
        // rather than TeamArchitectureMImp; the reply is an array envelope of TeamBean.
        map.put("id", id);
        getModel(CreateTeamMImp.class)
                .getTeamDetails(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As in getArchitectureData, a false flag with null data follows both
                        // transport errors and a non-zero errno, so the view gets a result on
                        // every path.
                        getView(TeamArchitectureContract.TeamArchitectureV.class).getTeamDetailsSuccess(false, null);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamBean> baseBean) {
                        if (baseBean.getErrno() == 0) {
                            getView(TeamArchitectureContract.TeamArchitectureV.class).getTeamDetailsSuccess(true, baseBean.getData());
                        } else {
                            mView.onError(baseBean.getMsg(), baseBean.getErrno());
                            getView(TeamArchitectureContract.TeamArchitectureV.class).getTeamDetailsSuccess(false, null);
                        }
                    }
                });
    }
}
