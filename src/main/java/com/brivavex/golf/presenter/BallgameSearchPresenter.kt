/*
 * Fetches search results and the current user's info through BallGameSearchModel and reports them
 * to the attached view. Each request returns early when no view is attached. It is composed with
 * RxScheduler.Obs_io_main() and tied to the view's lifetime through bindAutoDispose. An errno of 0
 * marks success. Any other errno sends msg and errno to the view's onError, while a stream failure
 * goes to UI.onError instead. Both search calls deliver to onParkListSuccess, so the view cannot
 * tell which request produced a result.
 */
package com.brivavex.golf.presenter

import com.brivavex.golf.base.BasePresenter
import com.brivavex.golf.bean.BaseArrayBean
import com.brivavex.golf.bean.BaseObjectBean
import com.brivavex.golf.bean.ParkListBean
import com.brivavex.golf.bean.SelfUserInfoBean
import com.brivavex.golf.contract.BallgameSearchContract
import com.brivavex.golf.model.BallGameSearchModel
import com.brivavex.golf.net.RxScheduler
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UI

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class BallgameSearchPresenter : BasePresenter<BallgameSearchContract.View>(), BallgameSearchContract.Presenter {

    private val model: BallgameSearchContract.Model = BallGameSearchModel()

    override fun getActivityClients(keyword: String, city: String) {
        if (!isViewAttached()) {
            return
        }
        // Only keyword and city vary; every other argument is a fixed constant, identical to the
        // ones parkList uses.
        model.getActivityClients(0, "", keyword, -1, "", "", "", city)
            .compose(RxScheduler.Obs_io_main())
            .to(mView.bindAutoDispose())
            .subscribe(object : Observer<BaseArrayBean<ParkListBean>> {


                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseArrayBean<ParkListBean>) {
                    if (bean.errno == 0) {
                        mView.onParkListSuccess(bean.data)
                    } else {
                        // A server-side failure is both reported to the view and shown as a toast.
                        mView.onError(bean.msg, bean.errno)
                        ToastUtils.showShort(bean.msg)
                    }
                }

                // Transport or parsing failures skip mView.onError, so the view only gets
                // hideLoading.
                override fun onError(e: Throwable) {
                    UI.onError(e)
                    mView.hideLoading()
                }

                override fun onComplete() {
                    // Runs after onNext whatever the errno was, so loading is hidden on both the
                    // success and the server-error path.
                    mView.hideLoading()
                }
            })
    }

    override fun parkList(keyword: String, city: String) {
        if (!isViewAttached()) {
            return
        }
        // Same fixed arguments and handling as getActivityClients, only against model.parkList.
        model.parkList(0, "", keyword, -1, "", "", "", city)
            .compose(RxScheduler.Obs_io_main())
            .to(mView.bindAutoDispose())
            .subscribe(object : Observer<BaseArrayBean<ParkListBean>> {

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseArrayBean<ParkListBean>) {
                    if (bean.errno == 0) {
                        mView.onParkListSuccess(bean.data)
                    } else {
                        mView.onError(bean.msg, bean.errno)
                        ToastUtils.showShort(bean.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    UI.onError(e)
                    mView.hideLoading()
                }

                override fun onComplete() {
                    mView.hideLoading()
                }
            })
    }

    override fun user() {
        if (!isViewAttached()) {
            return
        }
        model.user()
            .compose(RxScheduler.Obs_io_main())
            .to(mView.bindAutoDispose())
            .subscribe(object : Observer<BaseObjectBean<SelfUserInfoBean>> {

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseObjectBean<SelfUserInfoBean>) {
                    if (bean.errno == 0) {
                        mView.onUserSuccess(bean.data)
                    } else {
                        // Unlike the search calls, a failed user lookup shows no toast.
                        mView.onError(bean.msg, bean.errno)
                    }
                }

                // Neither this handler nor onComplete calls hideLoading, so a loading indicator
                // shown for user() is left to the view.
                override fun onError(e: Throwable) {
                    UI.onError(e)
                }

                override fun onComplete() {

                }
            })
    }


}
