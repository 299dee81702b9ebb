/*
 * Declares the contract for a team photo album. TeamAlbumM returns RxJava Observables for upload,
 * fetch, delete and team lookup, and TeamAlbumV declares the success callbacks. The abstract
 * TeamAlbumP declares void requests whose outcome reaches the screen only through those callbacks.
 * Upload and delete send a prebuilt OkHttp RequestBody, while the album and team lookups send a
 * parameter map.
 */
package com.brivavex.golf.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamAlbumBean;
import com.brivavex.golf.bean.TeamAlbumTopBean;
import com.brivavex.golf.bean.TeamBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface TeamAlbumContract {

    interface TeamAlbumM extends BaseModel {
        Observable<BaseObjectBean<Object>> uploadTeamPhoto(RequestBody data);

        Observable<BaseObjectBean<TeamAlbumTopBean>> getTeamActivityAlbum(Map<String, Object> data);

        Observable<BaseObjectBean<Object>> deleteTeamAlbumItems(RequestBody data);

        Observable<BaseArrayBean<TeamBean>> getTeamDetails(Map<String, Object> data);


    }

    interface TeamAlbumV extends BaseView {

        /**
         * Gets back the RecyclerView and the ids passed to deleteTeamAlbumItems, so the screen has
         * the removed ids even though the response payload is only Object.
         */
        void deleteTeamAlbumItemsSuccess(RecyclerView recyclerView, ArrayList<Integer> selectedPhotoIds);

        void getTeamDetailsSuccess(boolean isRefresh, List<TeamBean> teamBean);

        void uploadPhotoSuccess(RecyclerView recyclerView);

        void getTeamAlbumSuccess(RecyclerView recyclerView, List<TeamAlbumBean> data);

    }

    abstract class TeamAlbumP extends BasePresenter2 {

        /**
         * Takes the photos as a list of strings plus an album id and a team id, while the model's
         * uploadTeamPhoto accepts only a RequestBody.
         */
        public abstract void uploadPhoto(RecyclerView recyclerView, ArrayList<String> photoAlbum,int albumId, int teamId);

        public abstract void getTeamActivityAlbum(RecyclerView recyclerView, boolean isRefresh, int teamId);
        public abstract void deleteTeamAlbumItems(RecyclerView recyclerView,ArrayList<Integer> selectedPhotoIds,int activityId);

        public abstract void getTeamDetails(int teamId);
    }

}
