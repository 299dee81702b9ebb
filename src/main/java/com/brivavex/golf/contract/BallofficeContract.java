/*
 * Contract for the in-round screen: current and past trips, QR codes, client lookup by contact,
 * rounds, entering a game, confirming an arm, virtual games, players currently on a venue and a
 * golfer sync QR code. Model calls return Observables of wrapped beans; Presenter methods are
 * void, and each result comes back through a View callback. The two Presenter getTrip overloads
 * line up with the two View onGetTripSuccess overloads, so the boolean flags given to the
 * Presenter come back to the View alongside the trip data.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BallArmBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo;
import com.brivavex.golf.bean.ExistsAddVirtualGameBean;
import com.brivavex.golf.bean.GetClientBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PlayingBean;
import com.brivavex.golf.bean.QrcodeBean;
import com.brivavex.golf.bean.RoundsBean;
import com.brivavex.golf.bean.SyncGolferQrcodeBean;
import com.brivavex.golf.bean.VirtualListBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface BallofficeContract {
    interface Model {
        /**
         * Needs an int type that neither Presenter getTrip overload takes, so the type is chosen
         * inside the presenter.
         */
        Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip(int tripId, int type);

        Observable<BaseObjectBean<LocationBallOfficeBean>> getHistoryTrip(int tripId);

        /**
         * The Presenter's getQrCode takes only a content String, which has to be wrapped into this
         * RequestBody.
         */
        Observable<BaseObjectBean<QrcodeBean>> getQrCode(RequestBody body);

        Observable<BaseObjectBean<GetClientBean>> getClient(String contact);

        Observable<BaseObjectBean<RoundsBean>> getRoundsQ(String id);

        /**
         * Takes a RequestBody built from the handicapNum and bellOfficeTripId ints passed to the
         * Presenter's enterBall.
         */
        Observable<BaseObjectBean<EnterBallBean>> enterBall(RequestBody body);

        Observable<BaseObjectBean<BallArmBean>> getBallArm(int id);

        /**
         * confirmArm and cancelVirtualGame return a BaseObjectBean of Object, and their View
         * callbacks take no arguments, so only success is reported.
         */
        Observable<BaseObjectBean<Object>> confirmArm(int id, int armId);

        Observable<BaseArrayBean<VirtualListBean>> virtualList();

        Observable<BaseObjectBean<Object>> cancelVirtualGame(int id);

        /**
         * The Presenter's createVirtual takes a list of EstablishBallOfficeUserInfo and a venueId
         * for this body. onCreateVirtualSuccess receives just an int id, taken from the returned
         * CreateVirtualBean.
         */
        Observable<BaseObjectBean<CreateVirtualBean>> createVirtual(RequestBody body);

        Observable<BaseObjectBean<ExistsAddVirtualGameBean>> existsAddVirtualGame();

        /**
         * The venue id is a String here, and the players come as a List inside a BaseObjectBean
         * rather than a BaseArrayBean.
         */
        Observable<BaseObjectBean<List<PlayingBean>>> getPlayingPersonnel(String venuesId);

        /**
         * Takes the same two ints as the Presenter's getSyncGolferQrcode, so they can be passed
         * straight through.
         */
        Observable<BaseObjectBean<SyncGolferQrcodeBean>> getSyncGolferQrcode(int tripId, int handicapNum);
    }

    interface View extends BaseView {

        void onGetTripSuccess(LocationBallOfficeBean data, boolean isSuccess);

        void onGetTripSuccess(LocationBallOfficeBean data, boolean isSuccess, boolean isHistory);

        void onGetHistoryTripSuccess(LocationBallOfficeBean data);

        void onGetQrcode(QrcodeBean data);

        void onGetClientSuccess(GetClientBean data);

        void onRoundsQSuccess(RoundsBean data);

        void onEnterBallSuccess(EnterBallBean data);

        void onBallArmSuccess(BallArmBean data);

        void onConfirmArmSuccess();

        void onVirtualListSuccess(List<VirtualListBean> data);

        void onCancelVirtualGameSuccess();

        void onCreateVirtualSuccess(int virtualId);

        void onExistsAddVirtualGameSuccess(ExistsAddVirtualGameBean data);

        void onPlayingPersonnelSuccess(List<PlayingBean> data);

        void onSyncGolferQrcodeSuccess(SyncGolferQrcodeBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {

        void getTrip(int tripId, boolean isSuccess);

        void getTrip(int tripId, boolean isSuccess, boolean isHistory);

        void getHistoryTrip(int tripId);

        void getQrCode(String content);

        void getClient(String contact);

        void getRoundsQ(String id);

        void enterBall(int handicapNum, int bellOfficeTripId);

        void getBallArm(int id);

        void virtualList();

        void cancelVirtualGame(int virtualId);

        void createVirtual(List<EstablishBallOfficeUserInfo> userList, int venueId);

        void existsAddVirtualGame();

        void confirmArm(int id, int virtualId);

        void getPlayingPersonnel(String id);

        void getSyncGolferQrcode(int tripId, int handicapNum);
    }
}
