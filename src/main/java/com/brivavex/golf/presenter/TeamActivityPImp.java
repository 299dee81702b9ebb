/*
 * Presenter for team activities: each public method builds a parameter map, calls a model fetched
 * through getModel, passes the stream through RxScheduler.Obs_io_main and the view's
 * bindAutoDispose, and routes the reply to one of several view interfaces of TeamActivityContract
 * obtained with getView. Activity lists and single-activity details all share one model call,
 * getTeamActivitys, and differ only by the type value (1 or 2) and by whether event_id is added. A
 * reply counts as success only when getErrno() is 0. On any other errno, a method either reports
 * failure to the view with null data or shows the server message in a long toast, depending on the
 * method. The only state used is the inherited mView, which both receives the callbacks and
 * supplies bindAutoDispose.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamActivityBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.bean.TeamEventsBean;
import com.brivavex.golf.contract.TeamActivityContract;
import com.brivavex.golf.model.CreateTeamMImp;
import com.brivavex.golf.model.TeamActivityMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The class passed to getView decides which callback is reached: list results go to TeamActivityV
 * or TeamHistoryActivityV, and details go to TeamActivityDetailV, TeamHistoryActivityDetailV or
 * TeamInFoDetailV.
 */
public class TeamActivityPImp extends TeamActivityContract.TeamActivityP {
    /**
     * Reports through getTeamActivitysSuccess(showLoading, list, ok), where showLoading is only
     * echoed back to the view. A thrown error and a nonzero errno both arrive as (showLoading,
     * null, false).
     */
    @Override
    public void getTeamActivitys(@Nullable RecyclerView recyclerView, boolean showLoading, int teamId) {
        //通过map构建一个请求对象
        Map<String, Object> map = new HashMap<>();
        // Type 1 here, against 2 in getTeamHistoryActivitys, is the only difference between the
        // two list requests.
        map.put("type", 1);
        map.put("team_id", teamId);
        getModel(TeamActivityMImp.class)
                .getTeamActivitys(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamActivityBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; the view still receives a
                        // failure callback with null data afterwards.
                        super.onError(e);
                        getView(TeamActivityContract.TeamActivityV.class).getTeamActivitysSuccess(
                                showLoading, null, false);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamActivityBean> data) {
                        // An errno of 0 marks success. Any other value, e.g. 1, takes the else
                        // branch and is reported the same way as a thrown error, with no message
                        // shown here.
                        if (data.getErrno() == 0) {
                            getView(TeamActivityContract.TeamActivityV.class).getTeamActivitysSuccess(
                                    showLoading, data.getData(), true);
                        } else {
                            getView(TeamActivityContract.TeamActivityV.class).getTeamActivitysSuccess(showLoading, null, false);
                        }
                    }
                });
    }

    /**
     * Sends the same request as getTeamActivitys but with type 2. The result goes to
     * TeamHistoryActivityV.getTeamActivitySuccess in the same (showLoading, data, ok) shape.
     */
    @Override
    public void getTeamHistoryActivitys(@Nullable RecyclerView recyclerView, boolean showLoading, int teamId) {
        //通过map构建一个请求对象
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("team_id", teamId);
        getModel(TeamActivityMImp.class)
                .getTeamActivitys(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamActivityBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView(TeamActivityContract.TeamHistoryActivityV.class).getTeamActivitySuccess(
                                showLoading, null, false);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamActivityBean> data) {
                        if (data.getErrno()==0) {
                            getView(TeamActivityContract.TeamHistoryActivityV.class).getTeamActivitySuccess(
                                    showLoading, data.getData(), true);
                        } else {
                            getView(TeamActivityContract.TeamHistoryActivityV.class).getTeamActivitySuccess(
                                    showLoading, null, false);
                        }
                    }
                });
    }

    /**
     * Loads a team by id through CreateTeamMImp rather than TeamActivityMImp. The reply is a list
     * of TeamBean, handed whole to TeamInFoDetailV.
     */
    @Override
    public void getTeamDetails(int teamId) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", teamId);
        getModel(CreateTeamMImp.class).getTeamDetails(param)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView(TeamActivityContract.TeamInFoDetailV.class).getTeamDetailsSuccess(false, null);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamBean> data) {
                        if (data.getErrno()==0) {
                            getView(TeamActivityContract.TeamInFoDetailV.class).getTeamDetailsSuccess(
                                    true, data.getData());
                        } else {
                            // A server-side failure is reported twice: the message and errno go to
                            // mView.onError, then the detail callback gets (false, null). A thrown
                            // error reaches only the detail callback after super.onError.
                            mView.onError(data.getMsg(), data.getErrno());
                            getView(TeamActivityContract.TeamInFoDetailV.class).getTeamDetailsSuccess(false, null);
                        }
                    }
                });
    }

    /**
     * 获取球队活动详情
     *
     * @param teamId  球队id
     * @param eventId 活动id
     */
    @Override
    public void getTeamActivityDetails(int teamId, int eventId) {
        //通过map构建一个请求对象
        Map<String, Object> map = new HashMap<>();
        // Sends the same request as getTeamActivitys (type 1) with event_id added. The reply is
        // still a list and is passed to the detail view as-is.
        map.put("type", 1);
        map.put("team_id", teamId);
        map.put("event_id", eventId);
        getModel(TeamActivityMImp.class)
                .getTeamActivitys(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamActivityBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Thrown errors produce no view callback here; only the base observer
                        // handles them.
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamActivityBean> data) {
                        if (data.getErrno()==0) {
                            getView(TeamActivityContract.TeamActivityDetailV.class).getTeamActivityDetailsSuccess(data.getData());
                        } else {
                            // A nonzero errno shows the server's message instead of calling the
                            // view.
                            ToastUtils.showLong(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests one page of the team's events, ten per page. The page value is passed straight
     * through, so whether numbering starts at 0 or 1 is up to the caller and the server.
     */
    @Override
    public void getEventsList(int teamId, int page) {
        //通过map构建一个请求对象
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", 10);
        map.put("team_id", teamId);
        getModel(TeamActivityMImp.class)
                .getEventsList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<TeamEventsBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<TeamEventsBean> data) {
                        // Only an errno of 0 reaches the view. Any other reply ends here with no
                        // callback and no toast.
                        if (data.getErrno()==0) {
                            getView(TeamActivityContract.TeamActivityV.class).getEventsActivitySuccess(data.getData());
                        }
                    }
                });
    }

    /**
     * Removes a single registration identified by its event-person id. On success the view is
     * called with no data, so it receives no updated list from this call.
     */
    @Override
    public void deleteRegistrants(int eventPerson) {
        //通过map构建一个请求对象
        Map<String, Object> map = new HashMap<>();
        map.put("event_person_id", eventPerson);
        getModel(TeamActivityMImp.class)
                .deleteRegistrants(map)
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
                              getView(TeamActivityContract.TeamActivityV.class).deleteRegistrantsSuccess();
                        } else {
                            ToastUtils.showLong(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts a request body built by the caller unchanged; no parameter map is built here.
     */
    @Override
    public void addNewRegistrants(@NonNull RequestBody requestBody) {
        getModel(TeamActivityMImp.class)
                .addNewRegistrants(requestBody)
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
                            getView(TeamActivityContract.TeamActivityV.class).addNewRegistrantsSuccess();
                        } else {
                            ToastUtils.showLong(data.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取历史球队活动详情
     *
     * @param teamId  球队id
     * @param eventId 活动id
     */
    @Override
    public void getTeamHistoryActivityDetails(int teamId, int eventId) {
        //通过map构建一个请求对象
        Map<String, Object> map = new HashMap<>();
        // This is the history counterpart of getTeamActivityDetails: type 2 with event_id,
        // answered through TeamHistoryActivityDetailV.
        map.put("type", 2);
        map.put("team_id", teamId);
        map.put("event_id", eventId);
        getModel(TeamActivityMImp.class)
                .getTeamActivitys(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamActivityBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamActivityBean> data) {
                        if (data.getErrno()==0) {
                            getView(TeamActivityContract.TeamHistoryActivityDetailV.class).getTeamHistoryActivityDetailsSuccess(data.getData());
                        } else {
                            ToastUtils.showLong(data.getMsg());
                        }
                    }
                });
    }
}
