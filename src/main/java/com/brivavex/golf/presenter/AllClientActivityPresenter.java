/*
 * Loads client activity data for the attached view through AllClientActivityModel: a paged
 * activity list filtered by category, one activity's detail, and one goods item's detail. Each
 * method returns early if no view is attached. It passes its model call through
 * RxScheduler.Obs_io_main and the view's bindAutoDispose converter, shows loading on subscribe,
 * and hides it on completion or error. A response with errno 0 sends its data to that method's own
 * success callback on the view. Any other errno goes to the view's onError with message and code
 * and is also toasted.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.AllClientActivityBean;
import com.brivavex.golf.bean.AllClientDetailBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.GoodsDetailBean;
import com.brivavex.golf.contract.AllClientActivityContract;
import com.brivavex.golf.model.AllClientActivityModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AllClientActivityPresenter extends BasePresenter<AllClientActivityContract.View> implements AllClientActivityContract.Presenter {
    /**
     * All three requests share this single model instance.
     */
    private AllClientActivityContract.Model model = new AllClientActivityModel();

    @Override
    public void getAllClientActivity(int pageNum, int pageSize, int cateId) {
        // Without an attached view, no request is made and none of the view callbacks below run.
        if (!isViewAttached()) {
            return;
        }
        // pageNum, pageSize and cateId are passed to the model in this order, unchanged and
        // without bounds checks.
        model.getAllClientActivity(pageNum, pageSize, cateId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AllClientActivityBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failure of the stream itself arrives here as a Throwable and goes to
                        // UI.onError, not to the view's onError. Failures the server reports
                        // through errno arrive in onNext instead, so the view's onError(msg,
                        // errno) sees only those.
                        UI.onError(e);
                        mView.hideLoading();
                    }
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext(BaseObjectBean<AllClientActivityBean> commentBean) {
                        // For example, errno 0 delivers the AllClientActivityBean to
                        // onAllClientActivitySuccess. errno 2 calls onError(msg, 2) and shows msg
                        // as a short toast.
                        if (commentBean.getErrno() == 0) {
                            mView.onAllClientActivitySuccess(commentBean.getData());
                        } else {
                            mView.onError(commentBean.getMsg(), commentBean.getErrno());
                            ToastUtils.showShort(commentBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getActivityDetail(int id) {
        if (!isViewAttached()) {
            return;
        }
        model.getActivityDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AllClientDetailBean>>() {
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
                    public void onNext(BaseObjectBean<AllClientDetailBean> bean) {
                        // Only errno is checked, so with errno 0 the data is forwarded to
                        // onActivityDetailSuccess even if it is null.
                        if (bean.getErrno() == 0) {
                            mView.onActivityDetailSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void goodsDetail(int goods_id) {
        if (!isViewAttached()) {
            return;
        }
        // The goods lookup uses the same loading indicator and error handling as the activity
        // calls. It returns a GoodsDetailBean through onGoodsDetailSuccess.
        model.goodsDetail(goods_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<GoodsDetailBean>>() {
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
                    public void onNext(BaseObjectBean<GoodsDetailBean> bean) {
                        // As in the other two calls, a nonzero errno reaches both the view's
                        // onError and a toast, so the user sees the message even if the view
                        // ignores it.
                        if (bean.getErrno() == 0) {
                            mView.onGoodsDetailSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMsg(), bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }
}
