/*
 * Presenter for a team's photo album: it loads team details, lists one event's images, deletes
 * selected images and submits new ones, each through TeamAlbumMImp, and reports to
 * TeamAlbumContract.TeamAlbumV. The read calls send a parameter map. Delete and upload serialize
 * their map with GsonUtil into a JSON RequestBody. The RecyclerView argument is not used for the
 * request; it is passed back unchanged to the view callbacks.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamAlbumBean;
import com.brivavex.golf.bean.TeamAlbumTopBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.TeamAlbumContract;
import com.brivavex.golf.model.TeamAlbumMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Success always requires getErrno() == 0. The three album calls show the server message in a long
 * toast on any other errno, while getTeamDetails reports failure to the view instead.
 */
public class TeamAlbumPImp extends TeamAlbumContract.TeamAlbumP {

    @Override
    public void getTeamDetails(int teamId) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", teamId);

        getModel(TeamAlbumMImp.class).getTeamDetails(param)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A thrown error still gives the view (false, null) after the base
                        // observer's handling.
                        getView(TeamAlbumContract.TeamAlbumV.class).getTeamDetailsSuccess(false, null);
                    }
                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamBean> data) {
                        if (data.getErrno()==0) {
                            getView(TeamAlbumContract.TeamAlbumV.class).getTeamDetailsSuccess(
                                    true, data.getData());
                        } else {
                            // A server failure goes to mView.onError with message and errno, and
                            // then the detail callback receives (false, null).
                            mView.onError(data.getMsg(), data.getErrno());
                            getView(TeamAlbumContract.TeamAlbumV.class).getTeamDetailsSuccess(false, null);
                        }
                    }
                });
    }

    @Override
    public void getTeamActivityAlbum(@Nullable RecyclerView recyclerView, boolean showLoading, int eventId) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_id", eventId);
        getModel(TeamAlbumMImp.class)
                .getTeamActivityAlbum(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<TeamAlbumTopBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequest(@NonNull BaseObjectBean<TeamAlbumTopBean> data) {
                        if (data.getErrno()==0) {
                            // The server returns one object holding image path strings. Each path
                            // becomes a TeamAlbumBean with only its path set, so two paths give a
                            // two-item list.
                            List<TeamAlbumBean> list = new ArrayList<>();
                            // A missing data object or image list yields an empty list, which is
                            // still delivered to the view as a success.
                            if (data.getData() != null && data.getData().getImage() != null) {
                                for (String path : data.getData().getImage()) {
                                    TeamAlbumBean bean = new TeamAlbumBean();
                                    bean.setPath(path);
                                    list.add(bean);
                                }
                            }
                            getView(TeamAlbumContract.TeamAlbumV.class).getTeamAlbumSuccess(recyclerView, list);
                        } else {
                            ToastUtils.showLong(data.getMsg());
                        }
                    }
                });
    }

    /**
     * list holds the integer keys of the images to remove. The same list object is handed back to
     * the view on success.
     */
    @Override
    public void deleteTeamAlbumItems(@Nullable RecyclerView recyclerView, ArrayList<Integer> list, int eventId) {
        Map<String, Object> param = new HashMap<>();
        param.put("event_id", eventId);
        // Converted to an array before serializing. For example, event_id 7 with keys 3 and 5
        // gives a map of event_id 7 and key [3, 5], which GsonUtil turns into the JSON body.
        param.put("key", list.toArray());
        String strJson = GsonUtil.gsonString(param);
        // Sent as a JSON body with a UTF-8 content type, not as separate form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
        getModel(TeamAlbumMImp.class)
                .deleteTeamAlbumItems(body)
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
                            getView(TeamAlbumContract.TeamAlbumV.class).deleteTeamAlbumItemsSuccess(recyclerView, list);
                        } else {
                            ToastUtils.showLong(data.getMsg());
                        }
                    }
                });
    }

    /**
     * list carries image strings that the caller already holds. This method sends them in a JSON
     * body together with the event and team ids.
     */
    @Override
    public void uploadPhoto(@Nullable RecyclerView recyclerView, @NonNull ArrayList<String> list, int eventId, int teamId) {
        Map<String, Object> param = new HashMap<>();
        param.put("event_id", eventId);
        param.put("team_id", teamId);
        param.put("image", list.toArray());
        String strJson = GsonUtil.gsonString(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
        getModel(TeamAlbumMImp.class)
                .uploadTeamPhoto(body)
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
                            // The view gets no data back, only the RecyclerView it passed in.
                            getView(TeamAlbumContract.TeamAlbumV.class).uploadPhotoSuccess(recyclerView);
                        } else {
                            ToastUtils.showLong(data.getMsg());
                        }
                    }
                });
    }
}
