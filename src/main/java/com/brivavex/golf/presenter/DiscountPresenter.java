/*
 * Fetches coupons, slip details, slip lists and consumption confirmation from a DiscountModel and
 * passes the results to the discount view. Every method checks isViewAttached before starting,
 * then applies Obs_io_main, binds with bindAutoDispose and subscribes an inline Observer that
 * toggles the loading indicator. errno 0 sends the data to the matching view callback; any other
 * errno is reported to mView.onError and also shown as a short toast. Only getCouponsList repeats
 * the attachment check inside its completion, error and result callbacks.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.contract.DiscountContract;
import com.brivavex.golf.model.DiscountModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class DiscountPresenter extends BasePresenter<DiscountContract.View> implements DiscountContract.Presenter {

    /**
     * Created in the instance initializer below, so each presenter owns its own DiscountModel
     * before any request method can run.
     */
    private DiscountContract.Model model ;
    {
        model = new DiscountModel();
    }

    @Override
    public void getCouponsList(int status) {
        // With no view attached the method returns without building a request, since mView is
        // dereferenced to bind the subscription.
        if (!isViewAttached()) return;
        model.getCouponsList(status).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<DiscountBean>>() {
                    @Override
                    public void onComplete() {
                        if (!isViewAttached()) return;
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is reported through UI.onError before the attachment check, so
                        // it is shown even when the view has gone, while the loading indicator is
                        // then left alone.
                        UI.onError(e);
                        if (!isViewAttached()) return;
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // No attachment check here: onSubscribe runs during subscribe, right after
                        // the check at the top of the method.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<DiscountBean> data) {
                        if (data.getErrno() == 0) {
                            if (!isViewAttached()) return;
                            mView.onDiscountSuccess(data.getData());
                        } else {
                            if (!isViewAttached()) return;
                            mView.onError(data.getMsg(), data.getErrno());
                            // The message is both passed to the view and toasted, so it goes to
                            // two places.
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getSlipInfo(int slipId, int storeId) {
        if (!isViewAttached()) return;
        // Both ids are forwarded in the order slipId, storeId, unlike getConfirmConsumption, which
        // takes storeId first.
        model.getSlipInfo(slipId,storeId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SlipInfoBean>>() {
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
                    public void onNext(BaseObjectBean<SlipInfoBean> data) {
                        if (data.getErrno() == 0) {
                            mView.onSlipInfoSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getSlipsList(int page, int type) {
        if (!isViewAttached()) return;
        // page and type go to the model unchanged; no paging state is kept in the presenter.
        model.getSlipsList(page,type).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SilpListBean>>() {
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
                    public void onNext(BaseObjectBean<SilpListBean> data) {
                        if (data.getErrno() == 0) {
                            // The whole SilpListBean is passed on; picking items out of it is left
                            // to the view.
                            mView.onSlipsListSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getConfirmConsumption(int storeId, int slipId, int useCouponId, int useScore) {
        if (!isViewAttached()) return;
        // All four arguments, including useCouponId and useScore, are forwarded unchanged; any
        // meaning of particular values is left to the model and server.
        model.getConfirmConsumption(storeId,slipId,useCouponId,useScore).compose(RxScheduler.Obs_io_main())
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
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> data) {
                        if (data.getErrno() == 0) {
                            // The untyped response payload is handed to the view as is.
                            mView.onConfirmConsumptionSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }
}
