/*
 * Provides the data layer for MineContract.Model. Every method gets the shared Retrofit API
 * through RetrofitClient.getInstance().getApi() and passes its arguments, unchanged and in order,
 * to the API method of the same name. The class keeps no fields, so calls share no state here and
 * can be made in any order. Each method hands back the API's Observable without subscribing, so
 * subscribing, threading and error handling are left to the caller.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.ExistsAddVirtualGameBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.UserIsUpdateBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.net.RetrofitClient;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class MineModel implements MineContract.Model {


    /**
     * Both ints reach the API by position, hotVersoin first and then type. The compiler cannot
     * catch swapped values at a call site, because both parameters are int.
     */
    @Override
    public Observable<BaseObjectBean<HotUpdateBean>> hotUpdate(int hotVersoin, int type) {
        return RetrofitClient.getInstance().getApi().hotUpdate(hotVersoin, type);
    }

    @Override
    public Observable<BaseObjectBean<SelfUserInfoBean>> getUserInfoMe(){
        return RetrofitClient.getInstance().getApi().getUserInfoMe();

    }

    @Override
    public Observable<BaseObjectBean<QueryFriendBean>> getQueryFriends(int friendId, int pageSize) {

        return RetrofitClient.getInstance().getApi().getQueryFriends(friendId, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<String>> logout() {
        return RetrofitClient.getInstance().getApi().logout();
    }

    /**
     * The size int comes before the phone string. NewEstablishOfficeMImp.getQueryFriends reaches
     * this same API method with its own arguments.
     */
    @Override
    public Observable<BaseObjectBean<FriendlistBean>> getfriendshipList(int size,String phone) {
        return RetrofitClient.getInstance().getApi().getfriendshipList(size,phone);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getSavePlayingPersonnel(String orderNo) {
        return RetrofitClient.getInstance().getApi().getSavePlayingPersonnel(orderNo);
    }

    /**
     * Makes the same call as NewEstablishOfficeMImp.enterBall. The caller builds the RequestBody,
     * and it is sent as is.
     */
    @Override
    public Observable<BaseObjectBean<EnterBallBean>> enterBall(RequestBody group) {
        return RetrofitClient.getInstance().getApi().enterBall(group);
    }

    @Override
    public Observable<BaseObjectBean<Object>> uploadDevice(RequestBody body) {
        return RetrofitClient.getInstance().getApi().uploadDevice(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getAccountCancellation(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getAccountCancellation(body);
    }

    @Override
    public Observable<BaseObjectBean<String>> updateUserInfo(RequestBody body) {
        return RetrofitClient.getInstance().getApi().updateUserInfo(body);
    }
    @Override
    public Observable<BaseObjectBean<ExistsAddVirtualGameBean>> existsAddVirtualGame() {
        return RetrofitClient.getInstance().getApi().existsAddVirtualGame();
    }

    @Override
    public Observable<BaseObjectBean<QrcodeBean>> getQrCode(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getQrCode(body);
    }

    /**
     * Unlike getQrCode, which sends a prebuilt RequestBody, this passes a Map to getRrCode. Both
     * return a QrcodeBean.
     */
    @Override
    public Observable<BaseObjectBean<QrcodeBean>> getRrCode(Map<String, Object> body) {
        return RetrofitClient.getInstance().getApi().getRrCode(body);
    }

    /**
     * The paging values pass through as given. NewEstablishOfficeMImp.getTrip reaches the same API
     * method with page 1 and size 10 fixed.
     */
    @Override
    public Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip(int pageNum, int pageSize) {
        return RetrofitClient.getInstance().getApi().getTrip(pageNum,pageSize);
    }

    @Override
    public Observable<BaseObjectBean<UserIsUpdateBean>> getUpdateInfoState() {
        return RetrofitClient.getInstance().getApi().getUpdateInfoState();
    }

    @Override
    public Observable<BaseObjectBean<ParsingBean>> getParsingCode(String code) {
        return RetrofitClient.getInstance().getApi().getParsingCode(code);
    }
}
