/*
 * Declares the invited-order contract with named V, M and P types. InvitedOrderDetailsM extends
 * BaseModel and returns Observables. InvitedOrderDetailsV extends BaseView. InvitedOrderDetailsP
 * is an abstract class on BasePresenter2, not an interface. The join and remark requests carry a
 * Map or RequestBody and come back as BaseObjectBean<Object>.
 */
package com.brivavex.golf.contract;

import android.widget.TextView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface InvitedOrderDetailsContract {
    interface InvitedOrderDetailsV extends BaseView {

        void onBookingDetailsSuccess(BookingDetailsBean bean);

        void dotJoinOrderSuccess();

        void onJoinOrderSuccess();


        /**
         * The boolean is the only data passed back for a remark change.
         */
        void onAddAssignedRemarkSuccess(boolean type);
    }

    interface InvitedOrderDetailsM extends BaseModel {
        Observable<BaseObjectBean<BookingDetailsBean>> getBookingDetails(String date, String activityId, String type,int venueId);

        Observable<BaseObjectBean<Object>> dotJoinOrder(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> joinOrder(Map<String, Object> params);

        Observable<BaseObjectBean<Object>> addAssignedRemark(RequestBody requestBody);
    }


    abstract class InvitedOrderDetailsP extends BasePresenter2 {
        /**
         * Protected, unlike its siblings, so only subclasses and same-package classes can call it;
         * it also adds an isPlay flag that Model.getBookingDetails does not take.
         */
        abstract protected void getBookingDetails(String date, String activityId, String type, boolean isPlay,int venueId);

        /**
         * Receives a TextView along with the ids, while Model.dotJoinOrder takes only a params
         * Map.
         */
        public abstract void dotJoinOrder(String activityId, String navigation, String activeId, TextView dosTream);

        public abstract void joinOrder(String activityId, String navigation, String activeId);


        /**
         * Three values, but the model takes a single RequestBody argument.
         */
        public abstract void addAssignedRemark(String activityId, String remark, boolean isAsDeleted);
    }
}
