/*
 * Reads team details and activity albums, uploads team photos and deletes album items, forwarding
 * each request to the shared API and returning its Observable unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.TeamAlbumTopBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.contract.TeamAlbumContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class TeamAlbumMImp implements TeamAlbumContract.TeamAlbumM
{
    /**
     * Team details come back as a BaseArrayBean list of TeamBean, the same type that getTeamList
     * and searchTeam return.
     */
    @Override
    public Observable<BaseArrayBean<TeamBean>> getTeamDetails(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getTeamDetails(map);
    }

    /**
     * Upload and delete both take a RequestBody built by the caller, so this class does no file or
     * item encoding.
     */
    @Override
    public Observable<BaseObjectBean<Object>> uploadTeamPhoto(RequestBody map) {
        return RetrofitClient.getInstance().getApi().uploadTeamPhoto(map);
    }

    @Override
    public Observable<BaseObjectBean<TeamAlbumTopBean>> getTeamActivityAlbum(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getTeamActivityAlbum(map);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteTeamAlbumItems(RequestBody map) {
        return RetrofitClient.getInstance().getApi().deleteTeamAlbumItems(map);
    }
}
