/*
 * Declares the indoor booking contract: listing and detailing venues, reserving positions, rooms
 * and time slots, buying goods, booking coaches, and listing or cancelling orders. Each of the
 * eighteen Presenter methods returns void and has a same-named Model method that returns an RxJava
 * Observable. List-shaped responses come as BaseArrayBean and all others as BaseObjectBean. View
 * has one success callback per request and takes the unwrapped payload. It takes no argument where
 * the Model's payload is a plain String.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CoachFontLisBean;
import com.brivavex.golf.bean.GoodFontLisBean;
import com.brivavex.golf.bean.IndoorBookingDetails;
import com.brivavex.golf.bean.IndoorReserveFontListBean;
import com.brivavex.golf.bean.IndoorVenuesListBean;
import com.brivavex.golf.bean.PositionFontListBean;
import com.brivavex.golf.bean.ReservationListBean;
import com.brivavex.golf.bean.ReserveTimeFontListBean;
import com.brivavex.golf.bean.RoomPhotoFontListBean;
import com.brivavex.golf.bean.SubmitGoodFontBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface IndoorBookingDetailsContract {
    interface View extends BaseView {
        @Override
        void showLoading();
        @Override
        void hideLoading();

        void onIndoorVenuesListSuccess(IndoorVenuesListBean data);
        void onIndoorVenuesDetailSuccess(IndoorBookingDetails data);
        /**
         * This callback and onPositionReverseFontListSuccess take the same
         * IndoorReserveFontListBean type, so a View tells the two results apart only by which
         * callback is invoked.
         */
        void onIndoorReserveFontListSuccess(IndoorReserveFontListBean data);
        void onPositionReverseFontListSuccess(IndoorReserveFontListBean data);
        /**
         * This callback and the next two take a List because their Model methods return
         * BaseArrayBean rather than BaseObjectBean.
         */
        void onIndoorReserveTimeFontListSuccess(List<ReserveTimeFontListBean> data);
        void onRoomNameFontListSuccess(List<String> data);
        void onPositionFontListSuccess(List<PositionFontListBean> data);
        void onRoomPhotoFontSuccess(RoomPhotoFontListBean data);
        /**
         * Takes no argument; the String payload of Model.submitIndoorOrderFont does not reach it,
         * and the same holds for the cancel and coach-submit callbacks below.
         */
        void onSubmitIndoorOrderFontSuccess();
        void onIndoorGoodFontListSuccess(GoodFontLisBean data);


        /**
         * GoodDetails, ReservationDetails and CoachDetail are nested types of the list beans
         * GoodFontLisBean, ReservationListBean and CoachFontLisBean.
         */
        void onIndoorGoodFontDetailSuccess(GoodFontLisBean.GoodDetails data);

        void onSubmitIndoorGoodFontSuccess(SubmitGoodFontBean data);
        void onIndoorOrderFontListSuccess(ReservationListBean data);
        void onIndoorOrderFontDetailSuccess(ReservationListBean.ReservationDetails data);
        void onCancelIndoorOrderFontListSuccess();

        void onIndoorCoachFontListSuccess(CoachFontLisBean data);

        void onIndoorCoachFontDetailSuccess(CoachFontLisBean.CoachDetail data);

        void onSubmitIndoorCoachFontSuccess();
    }

    interface Model {
        /**
         * Presenter.getIndoorVenuesList names this first int pageNo, while here it is called type;
         * the other seven positions share names and types.
         */
        Observable<BaseObjectBean<IndoorVenuesListBean>>getIndoorVenuesList(int type, String province, String city, String key, String latitude, String longitude,String sort,int pageSize);
        Observable<BaseObjectBean<IndoorBookingDetails>> getIndoorVenuesDetail(int asInt, String dateStr);
        Observable<BaseObjectBean<IndoorReserveFontListBean>> getIndoorReserveFontList(int asInt,String dataStr);
        /**
         * Takes two ints; Presenter.getPositionReverseFontList calls them type and roomType.
         */
        Observable<BaseObjectBean<IndoorReserveFontListBean>> getPositionReverseFontList(int asInt, int asInt1);
        Observable<BaseArrayBean<ReserveTimeFontListBean>> getIndoorReserveTimeFontList(int asInt);
        Observable<BaseArrayBean<String>> getRoomNameFontList(int asInt);
        Observable<BaseArrayBean<PositionFontListBean>> getPositionFontList(int asInt);
        Observable<BaseObjectBean<RoomPhotoFontListBean>> getRoomPhotoFontList(int asInt, String dataStr);
        /**
         * Seven positions with placeholder names. The Presenter version names the same positions
         * type, name, phone, day, reserveTime, wechat and endTime, with an int first and Strings
         * after.
         */
        Observable<BaseObjectBean<String>> submitIndoorOrderFont(int asInt, String  type1, String  type2, String dateStr, String time, String type7,String type8);
        Observable<BaseObjectBean<GoodFontLisBean>> getIndoorGoodFontList(int asInt);
        Observable<BaseObjectBean<GoodFontLisBean.GoodDetails>> getIndoorGoodFontDetail(int asInt);
        /**
         * Presenter.submitIndoorGoodFont names these positions teachId, type, name and phone: two
         * ints, then two Strings.
         */
        Observable<BaseObjectBean<SubmitGoodFontBean>> submitIndoorGoodFont(int asInt, int num, String  type3, String type4);

        /**
         * Takes four ints, while Presenter.getIndoorOrderFontList takes three: status, page and
         * type.
         */
        Observable<BaseObjectBean<ReservationListBean>> getIndoorOrderFontList(int asInt, int page, int asInt1, int type);
        Observable<BaseObjectBean<ReservationListBean.ReservationDetails>> getIndoorOrderFontDetail(int asInt, int type);
        Observable<BaseObjectBean<String>> cancelIndoorOrderFontList(int asInt, int type);

        Observable<BaseObjectBean<CoachFontLisBean>> getIndoorCoachFontList(int asInt);
        Observable<BaseObjectBean<CoachFontLisBean.CoachDetail>> getIndoorCoachFontDetail(int asInt);

        /**
         * Only the coach id goes in; the matching View callback onSubmitIndoorCoachFontSuccess
         * gets nothing back.
         */
        Observable<BaseObjectBean<String>> submitIndoorCoachFont(int asInt);
    }

    interface Presenter {
        void getIndoorVenuesList(int pageNo,String province,String city,String key,String latitude,String longitude,String sort,int pageSize);
        void getIndoorVenuesDetail(int roomId,String dateStr);
        void getIndoorReserveFontList(int type, String dateStr);
        void getPositionReverseFontList(int type, int  roomType);
        void getIndoorReserveTimeFontList(int type);
        void getRoomNameFontList(int type);
        void getPositionFontList(int type);
        void getRoomPhotoFontList(int type,String dateStr);
        void submitIndoorOrderFont(int type, String name, String phone, String day, String reserveTime, String wechat,String endTime);
        void getIndoorGoodFontList(int page);
        void getIndoorGoodFontDetail(int id);
        void submitIndoorGoodFont(int teachId,int type, String name, String phone);

        void getIndoorOrderFontList(int status, int page, int type);
        void getIndoorOrderFontDetail(int asInt, int type);
        void cancelIndoorOrderFontList(int asInt, int type);

        void getIndoorCoachFontList(int type);
        void getIndoorCoachFontDetail(int asInt);
        void submitIndoorCoachFont(int teachId);
    }

}
