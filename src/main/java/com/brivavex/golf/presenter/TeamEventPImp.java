/*
 * Presenter for event albums, photos, matches, groups and score rankings: each method calls
 * TeamEventMImp, composes the stream with RxScheduler.Obs_io_main(), converts it through
 * mView.bindAutoDispose() and subscribes a BaseObserver. The write calls (album add or edit, album
 * delete, photo delete and photo upload) serialise their parameters with GsonUtil into a JSON
 * RequestBody, while the reads pass ids or a parameter map straight to the model. A reply with
 * errno 0 goes to the matching TeamEventV success callback; any other errno goes both to
 * mView.onError and to a short toast of the server message. Only deletePhoto shows loading itself,
 * while several reads hide it on completion without showing it.
 */
package com.brivavex.golf.presenter;

import androidx.annotation.NonNull;

import com.brivavex.golf.bean.AlbumBean;
import com.brivavex.golf.bean.AlbumPhotoBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DeletePhotoBean;
import com.brivavex.golf.bean.MatchScoreBean;
import com.brivavex.golf.bean.PaiMingListBean;
import com.brivavex.golf.bean.TeamEventGroupBean;
import com.brivavex.golf.bean.TeamEventMatchBean;
import com.brivavex.golf.contract.TeamEventContact;
import com.brivavex.golf.model.TeamEventMImp;
import com.brivavex.golf.net.BaseObserver;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 赛事活动P层
 */
public class TeamEventPImp extends TeamEventContact.TeamEventP {
    @Override
    public void addOrEditAlbum(int id, int event_match_id, String photo_name) {

        // id -1 marks a new album and is left out of the body, while any other id is sent so the
        // album is edited; id 7, event_match_id 3 sends event_match_id, photo_name and id=7,
        // whereas id -1 sends only the first two.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("event_match_id", event_match_id);
        requestMap.put("photo_name", photo_name);
        if (id != -1) {
            requestMap.put("id", id);
        }
        // GsonUtil.gsonString turns the map into the JSON text of the body; okhttp encodes that
        // text with the utf-8 charset named in the media type.
        String s = GsonUtil.gsonString(requestMap);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), s);
        getModel(TeamEventMImp.class).addOrEditAlbum(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> baseBean) {
                        if (baseBean.getErrno() == 0) {
                            getView(TeamEventContact.TeamEventV.class).addOrEditAlbumSuccess();
                        } else {
                            // On a non-zero errno the message goes to mView.onError and is also
                            // shown with ToastUtils.showShort; every onRequest in this class pairs
                            // the two this way.
                            mView.onError(baseBean.getMsg(), baseBean.getErrno());
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    // This does not call super; like every onError in this class it reports the
                    // error through UI.onError and hides the loading itself.
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                });
    }

    @Override
    public void deleteAlbum(int id) {
        Map<String, Object> requestMap = new HashMap<>();
        // Only the album id is sent, in a JSON body built the same way as in addOrEditAlbum.
        requestMap.put("id", id);
        String s = GsonUtil.gsonString(requestMap);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), s);
        getModel(TeamEventMImp.class).deleteAlbum(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> baseBean) {
                        if (baseBean.getErrno()==0){
                            getView(TeamEventContact.TeamEventV.class).deleteAlbumSuccess();
                        }else {
                            mView.onError(baseBean.getMsg(),baseBean.getErrno());
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                });

    }

    @Override
    public void deletePhoto(ArrayList<Integer> ids) {
        // The ids list is wrapped in a DeletePhotoBean through setIds before serialisation; the
        // list is not checked here, so an empty list is still sent.
        DeletePhotoBean deletePhotoBean = new DeletePhotoBean();
        deletePhotoBean.setIds(ids);
        String s = GsonUtil.gsonString(deletePhotoBean);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), s);
        getModel(TeamEventMImp.class).deletePhoto(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> baseBean) {
                        if (baseBean.getErrno() == 0) {
                            getView(TeamEventContact.TeamEventV.class).deletePhotoSuccess();
                        } else {
                            mView.onError(baseBean.getMsg(), baseBean.getErrno());
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Overrides onSubscribe without calling super, so loading appears as soon
                        // as the request is subscribed and BaseObserver's own onSubscribe does not
                        // run.
                        mView.showLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Loading is cleared here and in onError, so the indicator shown at
                        // subscription is hidden whichever way the stream ends.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here loading is hidden before UI.onError runs, the reverse of the order
                        // in the class's other onError handlers.
                        mView.hideLoading();
                        UI.onError(e);
                    }
                });
    }

    @Override
    public void getEventAlbumList(int event_match_id) {
        // event_match_id goes to the model as a plain argument rather than in a JSON body.
        getModel(TeamEventMImp.class).getEventAlbumList(event_match_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<AlbumBean>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseArrayBean<AlbumBean> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            getView(TeamEventContact.TeamEventV.class).getEventAlbumListSuccess(baseArrayBean.getData());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    // Empty override: no loading is shown for this read and BaseObserver's
                    // onSubscribe does not run, so the hideLoading calls in onComplete and onError
                    // only clear a loader the view may already be showing.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getEventAlbumPhoto(int event_match_id, int id) {
        // Both the match id and the album id go to the model as plain arguments, and the reply is
        // a list of AlbumPhotoBean.
        getModel(TeamEventMImp.class).getEventAlbumPhoto(event_match_id, id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<AlbumPhotoBean>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseArrayBean<AlbumPhotoBean> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            getView(TeamEventContact.TeamEventV.class).getEventAlbumPhotoSuccess(baseArrayBean.getData());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getEventMatchListAppFront(int event_id) {
        // Unlike the album reads, this one keeps BaseObserver's onSubscribe and onComplete and
        // replaces only onError.
        getModel(TeamEventMImp.class).getEventMatchListAppFront(event_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamEventMatchBean>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamEventMatchBean> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            getView(TeamEventContact.TeamEventV.class).getEventMatchListAppFrontSuccess(baseArrayBean.getData());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                });

    }

    @Override
    public void getListEventGroup(int event_id) {
        // Groups are fetched by event_id alone, with the same handling as the match list:
        // BaseObserver keeps onSubscribe and onComplete, and only onError is replaced.
        getModel(TeamEventMImp.class).getListEventGroup(event_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<TeamEventGroupBean>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseArrayBean<TeamEventGroupBean> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            getView(TeamEventContact.TeamEventV.class).getListEventGroupSuccess(baseArrayBean.getData());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                });
    }

    @Override
    public void getListMatchScoreAppFront(int event_match_id, int paiming, int member_sex) {
        // This read sends a plain map rather than a JSON body; paiming and member_sex are
        // forwarded unchanged, so event_match_id 3, paiming 1, member_sex 2 gives
        // {event_match_id=3, paiming=1, member_sex=2} with no value checked here.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("event_match_id", event_match_id);
        requestMap.put("paiming", paiming);
        requestMap.put("member_sex", member_sex);
        getModel(TeamEventMImp.class).getListMatchScoreAppFront(requestMap)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<MatchScoreBean>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseArrayBean<MatchScoreBean> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            getView(TeamEventContact.TeamEventV.class).getListMatchScoreAppFrontSuccess(baseArrayBean.getData());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getPaiMingFontList() {
        // The ranking option list needs no input; its PaiMingListBean entries are passed to
        // onPaiMingFontListSuccess as returned.
        getModel(TeamEventMImp.class).getPaiMingFontList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseArrayBean<PaiMingListBean>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseArrayBean<PaiMingListBean> baseArrayBean) {
                        if (baseArrayBean.getErrno() == 0) {
                            getView(TeamEventContact.TeamEventV.class).onPaiMingFontListSuccess(baseArrayBean.getData());
                        } else {
                            mView.onError(baseArrayBean.getMsg(), baseArrayBean.getErrno());
                            ToastUtils.showShort(baseArrayBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                });
    }

    @Override
    public void uploadPhoto(int album_id, int event_match_id, ArrayList<String> photo_paths) {
        // A raw Map holds values of mixed types; photo_paths.toArray() turns the list into an
        // Object[] before serialisation, and a null list throws NullPointerException here before
        // any request is built.
        Map requestMap = new HashMap<>();
        requestMap.put("album_id", album_id);
        requestMap.put("event_match_id", event_match_id);
        // The list goes in under the singular key photo_path; album 4, match 3 and paths a.jpg and
        // b.jpg give album_id=4, event_match_id=3 and photo_path holding both paths.
        requestMap.put("photo_path", photo_paths.toArray());

        String s = GsonUtil.gsonString(requestMap);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), s);

        getModel(TeamEventMImp.class).uploadPhoto(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new BaseObserver<BaseObjectBean<Object>>(mView) {
                    @Override
                    public void onRequest(@NonNull BaseObjectBean<Object> baseBean) {
                        if (baseBean.getErrno() == 0) {
                            // Success only triggers uploadPhotoSuccess; no photo data is handed
                            // back to the view.
                            getView(TeamEventContact.TeamEventV.class).uploadPhotoSuccess();
                        } else {
                            mView.onError(baseBean.getMsg(), baseBean.getErrno());
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                });
    }
}
