/*
 * Fetches access-package data from AccessPackageModel and hands it to the attached view: one call
 * gets a single package's detail and the other gets a paged list. Both calls check that a view is
 * attached, pass the model's observable through RxScheduler.Obs_io_main and the view's
 * bindAutoDispose converter, show loading on subscribe, and hide it on completion or error. A
 * response with errno 0 counts as success. Any other errno goes to the view's onError with its
 * message and code, and the message is also toasted.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.AccessPackageBean;
import com.brivavex.golf.bean.AccessPackageDetailBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.contract.AccessPackageContract;
import com.brivavex.golf.model.AccessPackageModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AccessPackagePresenter extends BasePresenter<AccessPackageContract.View> implements AccessPackageContract.Presenter {
    /**
     * Each presenter creates its own model instance, and both requests here go through it.
     */
    private AccessPackageContract.Model model = new AccessPackageModel();
    @Override
    public void getAccessPackageDetail(int id) {
        // With no attached view there is nothing to show loading on or deliver results to. The
        // request is then never made and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        model.getAccessPackageDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AccessPackageDetailBean>>() {
                    @Override
                    public void onComplete() {
                        // Loading is hidden here rather than in onNext, so it stays visible until
                        // the stream ends, whether the errno was zero or not.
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
                    public void onNext(BaseObjectBean<AccessPackageDetailBean> commentBean) {
                        // Only errno is checked. For example, errno 1 skips the success callback,
                        // calls onError(msg, 1) and toasts msg.
                        if (commentBean.getErrno() == 0) {
                            mView.onAccessPackageDetailSuccess(commentBean.getData());
                        } else {
                            mView.onError(commentBean.getMsg(), commentBean.getErrno());
                            ToastUtils.showShort(commentBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getAccessPackageList(int cate_id, int page, int limit) {
        if (!isViewAttached()) {
            return;
        }
        // cate_id, page and limit go to the model unchanged, with no range check in this
        // presenter.
        model.getAccessPackageList(cate_id, page, limit)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AccessPackageBean>>() {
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
                    public void onNext(BaseObjectBean<AccessPackageBean> commentBean) {
                        if (commentBean.getErrno() == 0) {
                            mView.onAccessPackageListSuccess(commentBean.getData());
                        } else {
                            mView.onError(commentBean.getMsg(), commentBean.getErrno());
                            ToastUtils.showShort(commentBean.getMsg());
                        }
                    }
                });
    }
}
