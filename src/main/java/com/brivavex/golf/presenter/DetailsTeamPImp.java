/*
 * Drives the team details screen: loading a team, quitting or dissolving it, adding and searching
 * members, and saving a role's permissions. Team-level calls go through CreateTeamMImp and member
 * calls through TeamMemberMImp. Each builds a HashMap of request fields, applies Obs_io_main,
 * binds with bindAutoDispose and subscribes a BaseObserver built with mView. errno 0 means success
 * and is reported on the DetailsTeamV view; other codes go to mView.onError, except that addMember
 * handles code 121 separately. The two lookups, getTeamDetails and searchTeamMember, also send a
 * failure value to the view on errors, so it receives a result either way.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.bean.TeamMemberModel;
import com.brivavex.golf.contract.DetailsTeamContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.model.TeamMemberMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 球队详情
 **/
public class DetailsTeamPImp extends DetailsTeamContract.DetailsTeamP {

    @Override
    public void getTeamDetails(int id) {
        Map<String, Object> params = new HashMap<>();
        // The lookup is keyed by id, while the calls below that change a team send it under
        // team_id.
        params.put("id", id);
        getModel(CreateTeamMImp.class).getTeamDetails(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base observer's handling, the view still gets (false, null) so
                        // it can treat a failed request like a rejected one.
                        getView(DetailsTeamContract.DetailsTeamV.class).getTeamDetailsSuccess(false, null);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamBean> data) {
                        if (data.getErrno() == 0) {
                            getView(DetailsTeamContract.DetailsTeamV.class).getTeamDetailsSuccess(true, data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            // Both the message report and the (false, null) result are sent, so
                            // the view sees two calls for one rejection.
                            getView(DetailsTeamContract.DetailsTeamV.class).getTeamDetailsSuccess(false, null);
                        }
                    }
                });
    }

    @Override
    public void quitTeam(int id, @NonNull String reason) {
        Map<String, Object> params = new HashMap<>();
        // Quit and dissolve send the same two fields, team_id and reason; only the model call and
        // the success callback differ.
        params.put("team_id", id);
        params.put("reason", reason);
        getModel(CreateTeamMImp.class).quitTeam(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> data) {
                        if (data.getErrno() == 0) {
                            getView(DetailsTeamContract.DetailsTeamV.class).quitTeamSuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }

    @Override
    public void dissolutionTeam(int id, @NonNull String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("team_id", id);
        params.put("reason", reason);
        getModel(CreateTeamMImp.class).dissolutionTeam(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> data) {
                        if (data.getErrno() == 0) {
                            getView(DetailsTeamContract.DetailsTeamV.class).dissolutionTeamSuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }


    @Override
    public void addMember(int id, @NonNull String add) {
        Map<String, Object> params = new HashMap<>();
        params.put("team_id", id);
        // The add argument is sent under the key phone.
        params.put("phone", add);
        getModel(TeamMemberMImp.class).addMember(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> data) {
                        if (data.getErrno() == 0) {
                            getView(DetailsTeamContract.DetailsTeamV.class).onAddMemberSuccess();
                        } else if (data.getErrno() == 121) {
                            getView(DetailsTeamContract.DetailsTeamV.class).onAddMemberFail(data.getErrno());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }

    @Override
    public void searchTeamMember(int id, String load) {
        Map<String, Object> params = new HashMap<>();
        params.put("team_id", id);
        // The load argument is sent under search; it is not annotated, and a null value is stored
        // in the map like any other.
        params.put("search", load);
        getModel(TeamMemberMImp.class).searchTeamMember(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<TeamMemberModel>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed search hands null to searchTeamMemberSuccess, the same value
                        // the rejected branch sends, so the view must handle null.
                        getView(DetailsTeamContract.DetailsTeamV.class).searchTeamMemberSuccess(null);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<TeamMemberModel> data) {
                        if (data.getErrno() == 0) {
                            getView(DetailsTeamContract.DetailsTeamV.class).searchTeamMemberSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            getView(DetailsTeamContract.DetailsTeamV.class).searchTeamMemberSuccess(null);
                        }
                    }
                });
    }

    @Override
    public void updateArchitecture(int id, int teamId, @Nullable String roleName, @NonNull ArrayList<String> power) {
        Map<String, Object> params = new HashMap<>();
        // id is sent as role_id and teamId as team_id.
        params.put("role_id", id);
        params.put("team_id", teamId);
        // roleName is nullable and is put into the map even when null, since HashMap accepts null
        // values.
        params.put("role_name", roleName);
        // The permission list is converted to an Object[] with toArray before sending; an empty
        // list becomes an empty array.
        params.put("power", power.toArray());
        getModel(CreateTeamMImp.class).updateArchitecture(params)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> data) {
                        if (data.getErrno() == 0) {
                            // Success carries no data; the view only learns that the update was
                            // accepted.
                            getView(DetailsTeamContract.DetailsTeamV.class).updateArchitectureSuccess();
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }
}
