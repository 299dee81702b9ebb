/*
 * Turns the booking form fields into a JSON appointment request, posts it through
 * AddBookingInformationModel, and reports the created appointment to the attached view. After the
 * attached-view guard, all twelve arguments are packed into a map, serialised with GsonUtil,
 * logged, and wrapped in a UTF-8 JSON RequestBody. Loading shows on subscribe and hides on
 * completion or error. errno 0 passes the data to onCreateAppointmentSuccess, and any other errno
 * goes to the view's onError without a toast.
 */
package com.brivavex.golf.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GuestInfo;
import com.brivavex.golf.contract.AddBookingInformationContract;
import com.brivavex.golf.model.AddBookingInformationModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.UI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddBookingInformationPersenter extends BasePresenter<AddBookingInformationContract.View> implements AddBookingInformationContract.Presenter{
    private AddBookingInformationContract.Model model = new AddBookingInformationModel();
    @Override
    public void createAppointment(String appointment_id, String client_id, String people_number, String appointment_type, String appointment_time, String out_time, String channel_source, List<GuestInfo> guest_info, String comment_info, String styles_id, String partitions_id, int hole_num) {
        if (!isViewAttached()) {
            return;
        }
        // These keys become the JSON field names of the request body, so renaming one changes what
        // is sent. HashMap keeps no key order, so field order in the JSON is not fixed.
        Map<String,Object> map=new HashMap<>();
        map.put("appointment_id",appointment_id);
        map.put("client_id",client_id);
        map.put("people_number",people_number);
        map.put("appointment_type",appointment_type);
        map.put("appointment_time",appointment_time);
        map.put("out_time",out_time);
        map.put("channel_source",channel_source);
        // The list is dereferenced here, so a null guest_info throws NullPointerException before
        // any request is made. toArray turns the list into an array, which Gson writes as a JSON
        // array.
        map.put("guest_info",guest_info.toArray());
        map.put("comment_info",comment_info);
        map.put("styles_id",styles_id);
        map.put("partitions_id",partitions_id);
        // hole_num is the only int argument, so unlike the String fields it is stored as a number.
        map.put("hole_num",hole_num);
        String data_map = GsonUtil.gsonString(map);
        // The whole request JSON, guest details included, is written to the log before it is sent.
        LogUtils.i("AddBookingInformationPersenter.createAppointment: "+data_map);
        // 创建要发送的数据的 RequestBody 实例
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data_map);
        model.createAppointment(requestBody)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CreateAppointmentBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext(BaseObjectBean<CreateAppointmentBean> commentBean) {
                        if (commentBean.getErrno() == 0) {
                            mView.onCreateAppointmentSuccess(commentBean.getData());
                        } else {
                            mView.onError(commentBean.getMsg(), commentBean.getErrno());
                        }
                    }
                });
    }
}
