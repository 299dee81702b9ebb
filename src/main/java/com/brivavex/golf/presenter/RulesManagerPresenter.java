/*
 * Fetches rule and kick data through RulesManagerModel and hands the results to the attached view.
 * Each public method takes the same path: it returns early when no view is attached, asks the
 * model for an observable, and binds it to the view's AutoDispose scope. It then subscribes an
 * observer that shows loading on subscribe and hides it on error or completion. An errno of 0
 * counts as success and routes the payload to a view callback; any other errno is passed to
 * mView.onError with the server message.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.PkKickBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.contract.RulesManagerContract;
import com.brivavex.golf.model.RulesManagerModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class RulesManagerPresenter extends BasePresenter<RulesManagerContract.View> implements RulesManagerContract.Presenter {

    /**
     * Created once per presenter and shared by all three requests; no method replaces it.
     */
    private RulesManagerContract.Model model = new RulesManagerModel();

    /**
     * is_end_score is not sent to the model; it is captured by the observer and handed back with
     * the rule detail. For example, detailPkRule(12, 1) requests rule 12 and later calls
     * onDetailPkRuleSuccess(data, 1).
     */
    @Override
    public void detailPkRule(int rule_id , int is_end_score) {
        // No request is made without a view, because every callback below dereferences mView.
        if (!isViewAttached()) {
            return;
        }
        model.detailPkRule(rule_id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DetailPkRuleRussBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DetailPkRuleRussBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onDetailPkRuleSuccess(bean.getData() , is_end_score);
                        } else {
                            mView.onError(bean.getMsg() ,bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, never both, so
                        // loading has to be hidden in each of them.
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
    public void getPkKickAll(int type) {
        if (!isViewAttached()) {
            return;
        }
        model.getPkKickAll(type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<PkKickBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<PkKickBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onPkKickAllSuccess(bean);
                        } else {
                            mView.onError(bean.getMsg() ,bean.getErrno());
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
    public void pkRuleAll(int page,int type,int offset) {
        if (!isViewAttached()) {
            return;
        }
        model.pkRuleAll(page,type,offset)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PkRuleAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<PkRuleAllBean> bean) {
                        if (bean.getErrno() == 0) {
                            mView.onPkRuleAllSuccess(bean.getData());
                        } else {
                            // A nonzero errno here reaches only the view's onError; unlike the
                            // other two requests, no toast is shown.
                            mView.onError(bean.getMsg() ,bean.getErrno());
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
