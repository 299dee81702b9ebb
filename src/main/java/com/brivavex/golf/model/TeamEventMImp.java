/*
 * Forwards team event requests for albums, photos, matches, groups and scores to the shared API
 * service and returns its Observables as they are. Album and photo writes take a ready-built
 * RequestBody, so the caller owns its content and encoding. Reads take an event id, a page number
 * or a parameter map. As in the other model classes, the HTTP call starts only on subscription and
 * runs on whatever scheduler the subscriber sets.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.AlbumBean;
import com.brivavex.golf.bean.AlbumPhotoBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.MatchScoreBean;
import com.brivavex.golf.bean.PaiMingListBean;
import com.brivavex.golf.bean.TeamEventGroupBean;
import com.brivavex.golf.bean.TeamEventMatchBean;
import com.brivavex.golf.contract.TeamEventContact;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class TeamEventMImp implements TeamEventContact.TeamEventM {

    /**
     * The body is forwarded untouched; nothing here checks, adds or rewrites a field.
     */
    @Override
    public Observable<BaseObjectBean<Object>> addOrEditAlbum(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().addOrEditAlbum(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteAlbum(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().deleteAlbum(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Object>> uploadPhoto(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().uploadPhoto(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deletePhoto(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().deletePhoto(requestBody);
    }

    @Override
    public Observable<BaseArrayBean<AlbumBean>> getEventAlbumList(int eventId) {
        return RetrofitClient.getInstance().getApi().getEventAlbumList(eventId);
    }

    @Override
    public Observable<BaseArrayBean<AlbumPhotoBean>> getEventAlbumPhoto(int event_id, int page_num) {
        // Paging is left to the caller: page_num goes straight through, so which number is the
        // first page is decided by the API, not here.
        return RetrofitClient.getInstance().getApi().getEventAlbumPhoto(event_id, page_num);
    }

    @Override
    public Observable<BaseArrayBean<TeamEventMatchBean>> getEventMatchListAppFront(int eventId) {
        return RetrofitClient.getInstance().getApi().getEventMatchListAppFront(eventId);
    }

    @Override
    public Observable<BaseArrayBean<TeamEventGroupBean>> getListEventGroup(int eventId) {
        return RetrofitClient.getInstance().getApi().getListEventGroup(eventId);
    }

    @Override
    public Observable<BaseArrayBean<MatchScoreBean>> getListMatchScoreAppFront(Map<String, Object> maps) {
        return RetrofitClient.getInstance().getApi().getListMatchScoreAppFront(maps);
    }

    /**
     * Takes no event id or map, so the request carries only the URL and the headers that
     * RetrofitClient's interceptor adds.
     */
    @Override
    public Observable<BaseArrayBean<PaiMingListBean>> getPaiMingFontList() {
        return RetrofitClient.getInstance().getApi().getPaiMingFontList();
    }
}
