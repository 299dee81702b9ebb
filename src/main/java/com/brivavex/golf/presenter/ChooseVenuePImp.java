/*
 * Sends venue-selection requests through ChooseVenueMImp and relays their results to the screen's
 * view. Each of the three methods builds its request, applies the Obs_io_main transformer, binds
 * the subscription with the view's bindAutoDispose converter and subscribes an inline Observer.
 * That observer shows loading on subscribe and hides it on completion or error. A response with
 * errno 0 goes to the typed view from getView; any other errno goes to mView.onError with the
 * server message and code. Only changeAdapter also drives a widget, the save button.
 */
package com.brivavex.golf.presenter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CourtClientBean;
import com.brivavex.golf.bean.PartInfoBean;
import com.brivavex.golf.contract.ChooseVenueContract;
import com.brivavex.golf.model.ChooseVenueMImp;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.UI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ChooseVenuePImp extends ChooseVenueContract.ChooseVenueP {

    @Override
    public void changeAdapter(final @NonNull String virtualKey, final @NonNull String adapter, final TextView saveButton) {

        // Disabled before the request is built so repeated taps cannot start a second change while
        // this one is pending; both onNext branches and onError turn it back on.
        saveButton.setEnabled(false);//失能状态
        // The request body keys are virtual_key and adapter, with the arguments passed unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("virtual_key", virtualKey);
        params.put("adapter", adapter);
        getModel(ChooseVenueMImp.class).changeAdapter(params).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                        // A failed request must re-enable the button too, otherwise the user could
                        // not retry the save.
                        saveButton.setEnabled(true);//使能状态
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> data) {
                        if (data.getErrno() == 0) {
                            // The view receives the adapter argument that was sent, not a value
                            // read from the response, which carries only an untyped payload here.
                            getView(ChooseVenueContract.ChooseVenueV.class).changeAdapterSuccess(adapter);
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                        // Runs for success and rejection alike, so a response with a non-zero
                        // errno still leaves the button usable.
                        saveButton.setEnabled(true);//使能状态
                    }
                });
    }

    @Override
    public void getCourtClient(int type) {
        // The type argument is handed straight to the model; unlike changeAdapter, no request map
        // is built here.
        getModel(ChooseVenueMImp.class).getCourtClient(type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<CourtClientBean>>>() {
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
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<CourtClientBean>> data) {
                        if (data.getErrno() == 0) {
                            // The list from the response is forwarded as is; an empty list is
                            // passed on like any other.
                            getView(ChooseVenueContract.ChooseVenueV.class).onCourtClientSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }

    @Override
    public void getPartInfo(@NonNull String adapter) {
        // Same flow as getCourtClient, but the response is a BaseArrayBean and the adapter string
        // is the only request input.
        getModel(ChooseVenueMImp.class).getPartInfo(adapter)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<PartInfoBean>>() {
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
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<PartInfoBean> data) {
                        if (data.getErrno() == 0) {
                            getView(ChooseVenueContract.ChooseVenueV.class).getPartInfoSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                        }
                    }
                });
    }
}
