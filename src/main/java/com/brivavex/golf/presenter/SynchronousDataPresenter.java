/*
 * Posts person, client and guest ids as a JSON body through SynchronousDataModel.syncGolfers, and
 * fetches a SyncGolfersDataBean by id and person id. Both methods return early when no view is
 * attached and bind the model's observable to the view's AutoDispose scope. Loading is shown on
 * subscribe and hidden on error or completion. An errno of 0 routes to the matching success
 * callback; any other errno goes to mView.onError and to a short toast.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.SyncGolfersDataBean;
import com.brivavex.golf.contract.SynchronousDataContract;
import com.brivavex.golf.model.SynchronousDataModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SynchronousDataPresenter extends BasePresenter<SynchronousDataContract.View> implements SynchronousDataContract.Presenter {

    /**
     * One model instance serves both requests for the life of the presenter.
     */
    private SynchronousDataContract.Model model = new SynchronousDataModel();

    @Override
    public void syncGolfers(int personId , int clientId , int guestId) {
        if (!isViewAttached()) {
            return;
        }
        // For personId 3, clientId 8 and guestId 0, the map holds person_id 3, client_id 8 and
        // guest_id 0. GsonUtil.gsonString turns this map into the body text. HashMap keeps no key
        // order, so the order of keys in the JSON is not fixed.
        Map<String,Object> params = new HashMap<>();
        params.put("person_id" , personId);
        params.put("client_id" ,clientId);
        params.put("guest_id",guestId);
        String param = GsonUtil.gsonString(params);
        // OkHttp's create(MediaType, String) encodes the text with the charset named in the media
        // type, which here is UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        model.syncGolfers(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        String str = bean.getErrno()+"////";
                        if (bean.getErrno() == 0) {
                            // Only errno 0 reaches this call, so the view is always passed 0
                            // rather than any payload field.
                            mView.onSyncGolfersSuccess(bean.getErrno());
                        } else {
                            mView.onError(bean.getMsg(),bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void syncGolfersData(int id, int personId) {
        if (!isViewAttached()) {
            return;
        }
        // id and personId are passed to the model as separate arguments; unlike syncGolfers, no
        // JSON body is built.
        model.syncGolfersData(id , personId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SyncGolfersDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<SyncGolfersDataBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onSyncGolfersDataSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(),bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
