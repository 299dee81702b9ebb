/*
 * Forwards each ball-office contract method to one call of the shared API service and returns its
 * Observable unsubscribed. confirmArm and cancelVirtualGame return a BaseObjectBean of Object, so
 * they carry no typed payload. getHistoryTrip is the only method that adds a value of its own to
 * the request.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BallArmBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.ExistsAddVirtualGameBean;
import com.brivavex.golf.bean.GetClientBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PlayingBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.RoundsBean;
import com.brivavex.golf.bean.SyncGolferQrcodeBean;
import com.brivavex.golf.bean.VirtualListBean;
import com.brivavex.golf.contract.BallofficeContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class BallOfficeModel implements BallofficeContract.Model {
    @Override
    public Observable<BaseObjectBean<ExistsAddVirtualGameBean>> existsAddVirtualGame() {
        return RetrofitClient.getInstance().getApi().existsAddVirtualGame();
    }

    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip(int actionType, int id) {
        // This is the same request as BallGameModel.getTrip, taking both the action type and an
        // id.
        return RetrofitClient.getInstance().getApi().getTrip(actionType, id);
    }

    @Override
    public Observable<BaseObjectBean<CreateVirtualBean>> createVirtual(RequestBody body) {
        return RetrofitClient.getInstance().getApi().createVirtual(body);
    }

    @Override
    public Observable<BaseObjectBean<BallArmBean>> getBallArm(int appointment_id) {
        return RetrofitClient.getInstance().getApi().getBallArm(appointment_id);
    }

    @Override
    public Observable<BaseObjectBean<Object>> confirmArm(int appointment_id, int forearm_id) {
        // Both ids are forwarded in order: appointment_id first, then forearm_id. getBallArm takes
        // the same appointment_id.
        return RetrofitClient.getInstance().getApi().confirmArm(appointment_id, forearm_id);
    }

    @Override
    public Observable<BaseObjectBean<GetClientBean>> getClient(String telephone) {
        return RetrofitClient.getInstance().getApi().getClient(telephone);
    }

    @Override
    public Observable<BaseObjectBean<RoundsBean>> getRoundsQ(String list_ids) {
        // list_ids is sent as one string, so any joining of several ids must happen before this
        // call.
        return RetrofitClient.getInstance().getApi().getRoundsQ(list_ids);
    }

    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getHistoryTrip(int actionType) {
        // The second API argument is fixed at 1. Callers choose only the action type and cannot
        // change that value.
        return RetrofitClient.getInstance().getApi().getHistoryTrip(actionType,1);
    }

    @Override
    public Observable<BaseObjectBean<Object>> cancelVirtualGame(int id) {
        return RetrofitClient.getInstance().getApi().cancelVirtualGame(id);

    }

    @Override
    public Observable<BaseObjectBean<EnterBallBean>> enterBall(RequestBody body) {
        // enterBall, getQrCode and createVirtual all take a body the caller has built, so their
        // field names and encoding are set upstream.
        return RetrofitClient.getInstance().getApi().enterBall(body);
    }

    @Override
    public Observable<BaseObjectBean<SyncGolferQrcodeBean>> getSyncGolferQrcode(int appointment_id, int client_id_list) {
        return RetrofitClient.getInstance().getApi().getSyncGolferQrcode(appointment_id, client_id_list);
    }

    @Override
    public Observable<BaseObjectBean<QrcodeBean>> getQrCode(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getQrCode(body);
    }

    @Override
    public Observable<BaseArrayBean<VirtualListBean>> virtualList() {
        return RetrofitClient.getInstance().getApi().virtualList();
    }

    @Override
    public Observable<BaseObjectBean<List<PlayingBean>>> getPlayingPersonnel(String playCard) {
        // Returns a List inside BaseObjectBean, unlike virtualList above, which uses
        // BaseArrayBean.
        return RetrofitClient.getInstance().getApi().getPlayingPersonnel(playCard);
    }
}
