/*
 * Declares the park search screen's three roles as nested interfaces: the Presenter is called with
 * short argument lists, the Model takes the full query parameters, and the View receives unwrapped
 * results through success callbacks. Presenter methods take fewer arguments than their Model
 * counterparts, so an implementing presenter has to supply the other Model parameters itself.
 */
package com.brivavex.golf.contract

import com.brivavex.golf.base.BaseView
import com.brivavex.golf.bean.BaseArrayBean
import com.brivavex.golf.bean.BaseObjectBean
import com.brivavex.golf.bean.ParkListBean
import com.brivavex.golf.bean.SelfUserInfoBean

import io.reactivex.rxjava3.core.Observable

/**
 * Ties the park search screen's model, view and presenter together. Each Model call returns an Observable
 * that wraps the response bean.
 */
interface BallgameSearchContract {
    interface Model {
        fun parkList(
            status: Int,
            longitude: String,
            latitude: String,
            pk_count: Int,
            is_handicap: String,
            sort: String,
            is_transferred: String,
            pk_labels: String,
        ): Observable<BaseArrayBean<ParkListBean>>

        fun user(): Observable<BaseObjectBean<SelfUserInfoBean>>


        fun getActivityClients(
            activity_id: Int,
            is_win: String,
            keyword: String,
            memberCheck: Int,
            activityId: String,
            is_reassign: String,
            valueOf: String,
            positionInfo: String
        ): Observable<BaseArrayBean<ParkListBean>>

    }

    interface View : BaseView {
        /**
         * The list is nullable, so implementations must handle null separately from an empty list.
         */
        fun onParkListSuccess(bean: List<ParkListBean>?)
        fun onUserSuccess(bean: SelfUserInfoBean?)
    }

    interface Presenter {
        fun parkList(longitude: String, latitude: String)
        fun user()

        fun getActivityClients(id: String, keyword: String)
    }
}
