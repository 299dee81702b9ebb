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

import o.a.a.b.p_2;

import r.h0;

/**
 * Each method passes its request body, id or page number unchanged to the API call with the same
 * name. No defaults or range checks are applied here.
 */
public class TeamEventMImp implements TeamEventContact.TeamEventM {

    @Override
    public p_2<BaseObjectBean<Object>> addOrEditAlbum(h0 requestBody) {
        return RetrofitClient.getInstance().getApi().addOrEditAlbum(requestBody);
    }

    @Override
    public p_2<BaseObjectBean<Object>> deleteAlbum(h0 requestBody) {
        return RetrofitClient.getInstance().getApi().deleteAlbum(requestBody);
    }

    @Override
    public p_2<BaseObjectBean<Object>> uploadPhoto(h0 requestBody) {
        return RetrofitClient.getInstance().getApi().uploadPhoto(requestBody);
    }

    @Override
    public p_2<BaseObjectBean<Object>> deletePhoto(h0 requestBody) {
        return RetrofitClient.getInstance().getApi().deletePhoto(requestBody);
    }

    @Override
    public p_2<BaseArrayBean<AlbumBean>> getEventAlbumList(int eventId) {
        return RetrofitClient.getInstance().getApi().getEventAlbumList(eventId);
    }

    @Override
    public p_2<BaseArrayBean<AlbumPhotoBean>> getEventAlbumPhoto(int event_id, int page_num) {
        // page_num is forwarded as given, so its starting value and step are whatever the API call
        // expects.
        return RetrofitClient.getInstance().getApi().getEventAlbumPhoto(event_id, page_num);
    }

    @Override
    public p_2<BaseArrayBean<TeamEventMatchBean>> getEventMatchListAppFront(int eventId) {
        return RetrofitClient.getInstance().getApi().getEventMatchListAppFront(eventId);
    }

    @Override
    public p_2<BaseArrayBean<TeamEventGroupBean>> getListEventGroup(int eventId) {
        return RetrofitClient.getInstance().getApi().getListEventGroup(eventId);
    }

    @Override
    public p_2<BaseArrayBean<MatchScoreBean>> getListMatchScoreAppFront(Map<String, Object> maps) {
        return RetrofitClient.getInstance().getApi().getListMatchScoreAppFront(maps);
    }

    @Override
    public p_2<BaseArrayBean<PaiMingListBean>> getPaiMingFontList() {
        // This is the only call here without parameters, so it relies only on what the shared
        // client adds to every request.
        return RetrofitClient.getInstance().getApi().getPaiMingFontList();
    }
}
