/*
 * Declares the contract for the user's own area: profile and update state, friend lists, QR codes
 * and code parsing, trips, logout, account cancellation, hot-update checks and the virtual game
 * check. Every Model method returns an Observable of BaseObjectBean, and several take a
 * RequestBody where the matching Presenter method takes plain strings, ints, beans or nothing.
 * Some View callbacks carry an extra value that the Presenter receives but the Model does not,
 * such as codeId or group.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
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
import com.brivavex.golf.bean.UpdateUserBean;
import com.brivavex.golf.bean.UserIsUpdateBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface MineContract {
    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onGetUserInfoMeSuccess(SelfUserInfoBean bean);

        void onHotUpdateSuccess(HotUpdateBean bean);

        void onQueryFriendsSuccess(QueryFriendBean friendBean);

        void onUpdateUserInfoSuccess(String data);

        /**
         * Takes an int, while Model.logout's payload is a String.
         */
        void onLogoutSuccess(int data);

        void onEnterBallSuccess(EnterBallBean data);

        void onSavePlayingPersonnelSuccess(Object data);

        /**
         * codeId is passed to Presenter.getParsingCode alongside code, but Model.getParsingCode
         * takes only code.
         */
        void onParsingCodeSuccess(ParsingBean data, String codeId);

        /**
         * Both getQrCode and getRrCode emit QrcodeBean, and this one callback is the only one
         * typed for that result.
         */
        void onGetQrcode(QrcodeBean code);

        /**
         * Takes a boolean named has_form, while Model.getUpdateInfoState emits a UserIsUpdateBean.
         */
        void getUpdateInfoStateSuccess(boolean has_form);

        /**
         * The update flag has a Presenter counterpart in getTrip's showUpdate argument;
         * Model.getTrip takes two ints instead.
         */
        void onGetTripSuccess(LocationBallOfficeBean bean, boolean update);

        void getAccountCancellationSuccess(Object data);

        void onfriendshipListSuccess(boolean group, FriendlistBean data);

        void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean data);
    }

    interface Model {
        Observable<BaseObjectBean<SelfUserInfoBean>> getUserInfoMe();
        Observable<BaseObjectBean<HotUpdateBean>> hotUpdate(int type, int version);
        Observable<BaseObjectBean<QueryFriendBean>> getQueryFriends(int page, int size);
        Observable<BaseObjectBean<String>> updateUserInfo(RequestBody code);
        /**
         * No View callback is named for uploadDevice; Presenter.uploadDevice takes a plain String.
         */
        Observable<BaseObjectBean<Object>> uploadDevice(RequestBody code);
        Observable<BaseObjectBean<String>> logout();
        Observable<BaseObjectBean<EnterBallBean>> enterBall(RequestBody code);
        Observable<BaseObjectBean<Object>> getSavePlayingPersonnel(String phoneList);
        Observable<BaseObjectBean<ParsingBean>> getParsingCode(String code);
        /**
         * getQrCode and getRrCode both return a QrcodeBean, one built from a RequestBody argument and the
         * other from a Map.
         */
        Observable<BaseObjectBean<QrcodeBean>> getQrCode(RequestBody code);
        Observable<BaseObjectBean<QrcodeBean>> getRrCode(Map<String, Object> code);
        Observable<BaseObjectBean<UserIsUpdateBean>> getUpdateInfoState();
        Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip(int code, int type);

        Observable<BaseObjectBean<Object>> getAccountCancellation(RequestBody code);
        Observable<BaseObjectBean<FriendlistBean>> getfriendshipList(int page, String key);

        Observable<BaseObjectBean<ExistsAddVirtualGameBean>> existsAddVirtualGame();
    }

    interface Presenter {
        /**
         * The only Presenter method that takes a UI widget, a SmartRefreshLayout. The group flag,
         * absent from Model.getfriendshipList, also appears in onfriendshipListSuccess.
         */
        void getfriendshipList(boolean group, int page, String key, SmartRefreshLayout smartRefreshLayout);

        void uploadDevice(String data);

        void logout();

        /**
         * Takes two ints here, while Model.enterBall takes a RequestBody.
         */
        void enterBall(int type, int typed);

        void getSavePlayingPersonnel(String phoneList);

        void getParsingCode(String code, String codeId);

        void getQrCode(String code);

        void getRrCode(Map<String, Object> code);

        void getUserInfoMe();

        void hotUpdate();

        void getQueryFriends(int page, int size);

        /**
         * Takes the typed bean; the model's updateUserInfo takes a RequestBody argument.
         */
        void updateUserInfo(UpdateUserBean userBean);

        void getUpdateInfoState();

        void getTrip(int tripId, boolean showUpdate);

        /**
         * Takes no arguments, while Model.getAccountCancellation takes a RequestBody.
         */
        void getAccountCancellation();

        void existsAddVirtualGame();
    }
}
