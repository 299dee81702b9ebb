/*
 * Passes a request body the caller has already built straight to the appointment-creation call,
 * and returns the Observable without subscribing; the body's fields and encoding are set upstream.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.contract.AddBookingInformationContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class AddBookingInformationModel implements AddBookingInformationContract.Model {
    @Override
    public Observable<BaseObjectBean<CreateAppointmentBean>> createAppointment(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().createAppointment(requestBody);
    }
}
