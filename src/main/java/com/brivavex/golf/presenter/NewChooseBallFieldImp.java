/*
 * Fills in the contract's abstract presenter for choosing a ball field; it gets its model through
 * getModel(NewChooseBallFieldMImp.class) and its typed view through getView, both supplied by the
 * parent class. Each method moves the model's observable to IO and back to the main thread, binds
 * it to the view's lifecycle, and shows loading on subscription and hides it on completion or
 * error. Neither method checks that a view is attached first.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChooseParkListBean;
import com.brivavex.golf.contract.NewChooserBallFieldContract;
import com.brivavex.golf.model.NewChooseBallFieldMImp;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @Description : presenter
 */
public class NewChooseBallFieldImp extends NewChooserBallFieldContract.NewChooserBallFieldP {

    /**
     * The coordinates are joined into one "lat,lon" string by string concatenation, so 31.2 and
     * 121.5 become "31.2,121.5". On errno zero the list data goes to getParkListSuccess on the
     * typed view; any other code goes to onError.
     */
    @Override
    public void getParkList(String name,double lat,double lon) {
        getModel(NewChooseBallFieldMImp.class)
                .getParkList(name,lat+","+lon)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ChooseParkListBean>>() {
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
                    public void onNext(BaseArrayBean<ChooseParkListBean> result) {
                        if (result.getErrno() == 0) {
                            getView(NewChooserBallFieldContract.NewChooserBallFieldV.class).getParkListSuccess(result.getData());
                        } else {
                            mView.onError(result.getMsg(), result.getErrno());
                        }
                    }
                });
    }

    /**
     * All six arguments go to the model unchanged, and no request body is built here.
     */
    @Override
    public void virtualChangeClient(int groupId, int parkId, int type, String name, String phoneNumber, String verificationCode) {
        getModel(NewChooseBallFieldMImp.class)
                .virtualChangeClient(groupId,parkId,type,name,phoneNumber,verificationCode)
                .compose(RxScheduler.Obs_io_main())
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
                    public void onNext(BaseObjectBean<Object> baseObjectBean) {
                        // The whole response bean is passed on without checking errno, so the view
                        // receives non-zero codes too and must inspect the bean itself.
                        getView(NewChooserBallFieldContract.NewChooserBallFieldV.class).onVirtualChangeClientSuccess(baseObjectBean);
                    }
                });
    }
}
