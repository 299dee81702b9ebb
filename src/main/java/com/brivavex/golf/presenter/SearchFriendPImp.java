/*
 * Searches for friends by name through SearchFriendMImp and delivers the result to the view. The
 * request is bound to the view's AutoDispose scope. Loading is shown on subscribe and hidden on
 * error or completion. An errno of 0 sends the data to searchFriendSuccess; any other errno goes
 * to onError and to a short toast.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.contract.SearchFriendContract;
import com.brivavex.golf.model.SearchFriendMImp;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import autodispose2.ObservableSubscribeProxy;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SearchFriendPImp extends SearchFriendContract.SearchFriendP {
    @Override
    public void searchFriend(String name) {
        ((ObservableSubscribeProxy) getModel(SearchFriendMImp.class).searchFriend(name)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
        ).subscribe(new Observer<BaseObjectBean<FriendlistBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<FriendlistBean> bean) {
                if (bean.getErrno() == 0) {
                    // The success callback is reached through getView with SearchFriendV, while
                    // errors and loading go through mView directly.
                    getView(SearchFriendContract.SearchFriendV.class).searchFriendSuccess(bean.getData());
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
}
