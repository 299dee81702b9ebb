/*
 * Contract for creating a booking. The Presenter receives each booking field as a separate
 * argument, but the Model's only call takes a single OkHttp RequestBody, so the fields must be
 * packed into a request body between the two. The created appointment reaches the View through
 * onCreateAppointmentSuccess.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GuestInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface AddBookingInformationContract {
    interface Model {
        Observable<BaseObjectBean<CreateAppointmentBean>> createAppointment(RequestBody body);
    }

    interface View extends BaseView {
        void onCreateAppointmentSuccess(CreateAppointmentBean bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {
        void createAppointment(String day, String startTime,String endTime, String venuesId, String courtId, String name, String phone, List<GuestInfo> guestVoList, String remark, String type, String orderSource, int i);
    }
}
