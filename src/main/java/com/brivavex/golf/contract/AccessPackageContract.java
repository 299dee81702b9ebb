/*
 * Declares the three roles of an access-package screen. The Model's two queries, a paged list and
 * one package's detail, return RxJava Observables of wrapped beans. The Presenter repeats them as
 * void methods, so results can only reach the View through its two success callbacks.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.AccessPackageBean;
import com.brivavex.golf.bean.AccessPackageDetailBean;
import com.brivavex.golf.bean.BaseObjectBean;

import io.reactivex.rxjava3.core.Observable;

public interface AccessPackageContract {

    interface Model {

        Observable<BaseObjectBean<AccessPackageBean>> getAccessPackageList(int pageSize, int pageNum, int type);
        Observable<BaseObjectBean<AccessPackageDetailBean>> getAccessPackageDetail(int filmPackageId);
    }

    interface  View extends BaseView {
        void onAccessPackageListSuccess(AccessPackageBean data);

        void onAccessPackageDetailSuccess(AccessPackageDetailBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {
        void getAccessPackageList(int pageSize, int pageNum, int type);
        void getAccessPackageDetail(int filmPackageId);
    }
}
