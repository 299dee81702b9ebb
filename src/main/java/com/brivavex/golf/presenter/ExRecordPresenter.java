/*
 * Loads one page of reward records for a given order status from an ExRecordModel and hands it to
 * the view. getRewardRecord returns early if no view is attached; otherwise it subscribes an
 * inline Observer that shows loading while the request runs and hides it on completion or error.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.RecordBean;
import com.brivavex.golf.contract.ExRecordContract;
import com.brivavex.golf.model.ExRecordModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ExRecordPresenter extends BasePresenter<ExRecordContract.View> implements ExRecordContract.Presenter {

    /**
     * Set in the instance initializer, so it exists before getRewardRecord is called.
     */
    private ExRecordContract.Model model ;
    {
        model = new ExRecordModel();
    }

    @Override
    public void getRewardRecord(String orderStatus, int page) {
        if (!isViewAttached()) return;
        // orderStatus and page pass to the model unchanged.
        model.getRewardRecord(orderStatus,page).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<RecordBean>>() {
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
                    public void onNext(BaseObjectBean<RecordBean> data) {
                        if (data.getErrno() == 0) {
                            // The result goes to a view callback named onDiscountSuccess; a
                            // non-zero errno is sent to mView.onError and also toasted.
                            mView.onDiscountSuccess(data.getData());
                        } else {
                            mView.onError(data.getMsg(), data.getErrno());
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }
}
