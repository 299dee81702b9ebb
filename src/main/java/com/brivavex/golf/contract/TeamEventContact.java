/*
 * Declares the contract for a team event's matches, groups, scores, rankings and photo albums.
 * TeamEventM returns RxJava Observables: reads take the event id or a parameter map and yield
 * lists in BaseArrayBean. Album and photo changes send a prebuilt OkHttp RequestBody and yield an
 * Object payload. TeamEventV declares a success callback for each request plus the loading hooks,
 * and the abstract TeamEventP declares the void requests.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.AlbumBean;
import com.brivavex.golf.bean.AlbumPhotoBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.MatchScoreBean;
import com.brivavex.golf.bean.PaiMingListBean;
import com.brivavex.golf.bean.TeamEventGroupBean;
import com.brivavex.golf.bean.TeamEventMatchBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface TeamEventContact {

    interface TeamEventM extends BaseModel {
        Observable<BaseArrayBean<TeamEventMatchBean>> getEventMatchListAppFront(int eventId);
        Observable<BaseArrayBean<TeamEventGroupBean>> getListEventGroup(int eventId);

        /**
         * Unlike the other reads, which take an event id directly, this one takes its filters as a
         * parameter map.
         */
        Observable<BaseArrayBean<MatchScoreBean>> getListMatchScoreAppFront(Map<String, Object> params);

        /**
         * Takes no argument, so the list returned does not depend on any value passed from here.
         */
        Observable<BaseArrayBean<PaiMingListBean>> getPaiMingFontList();

        Observable<BaseArrayBean<AlbumBean>> getEventAlbumList(int eventId);

        Observable<BaseArrayBean<AlbumPhotoBean>> getEventAlbumPhoto(int albumId,int eventId);

        Observable<BaseObjectBean<Object>> addOrEditAlbum(RequestBody modifyBody);

        Observable<BaseObjectBean<Object>> deleteAlbum(RequestBody modifyBody);

        Observable<BaseObjectBean<Object>> deletePhoto(RequestBody modifyBody);

        Observable<BaseObjectBean<Object>> uploadPhoto(RequestBody modifyBody);
    }



    interface TeamEventV extends BaseView {
        void getEventMatchListAppFrontSuccess(List<TeamEventMatchBean> data);

        void getListEventGroupSuccess(List<TeamEventGroupBean> data);

        void getListMatchScoreAppFrontSuccess(List<MatchScoreBean> data);

        void onPaiMingFontListSuccess(List<PaiMingListBean> data);


        void getEventAlbumPhotoSuccess(List<AlbumPhotoBean> data);

        void getEventAlbumListSuccess(List<AlbumBean> data);

        void addOrEditAlbumSuccess();

        void deleteAlbumSuccess();

        void deletePhotoSuccess();

        void uploadPhotoSuccess();
        @Override
        void hideLoading();
        @Override
        void showLoading();
    }

    abstract class TeamEventP extends BasePresenter2 {

        public abstract void getEventMatchListAppFront(int eventId);
        public abstract void getListEventGroup(int eventId);

        /**
         * Takes three ints, while the model's getListMatchScoreAppFront accepts only a map, so
         * these values must be placed in one before reaching it.
         */
        public abstract void getListMatchScoreAppFront(int eventId,int groupId,int flags);


        public abstract void getPaiMingFontList();

        public abstract void getEventAlbumList(int eventId);

        /**
         * Lists eventId before albumId, the reverse of the model's getEventAlbumPhoto(albumId,
         * eventId).
         */
        public abstract void getEventAlbumPhoto(int eventId,int albumId);

        public abstract void addOrEditAlbum(int eventId,int id,String albumName);
        public abstract void deleteAlbum(int id);

        /**
         * Takes a list of photo ids in one call, while the model's deletePhoto accepts only a
         * RequestBody.
         */
        public abstract void deletePhoto(ArrayList<Integer> id);

        public abstract void uploadPhoto(int eventId,int albumId,ArrayList<String> photoAlbum);
    }


}
