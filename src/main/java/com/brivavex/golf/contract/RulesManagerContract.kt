/*
 * Declares the rules manager screen's Model, View and Presenter interfaces, where each Model
 * request pairs with a Presenter method and a View success callback.
 */
package com.brivavex.golf.contract

import com.brivavex.golf.base.BaseView
import com.brivavex.golf.bean.BaseArrayBean
import com.brivavex.golf.bean.BaseObjectBean
import com.brivavex.golf.bean.DetailPkRuleRussBean
import com.brivavex.golf.bean.PkKickBean
import com.brivavex.golf.bean.PkRuleAllBean

import io.reactivex.rxjava3.core.Observable

class RulesManagerContract {
    interface Model {
        fun pkRuleAll(index: Int, user_id: Int, type: Int): Observable<BaseObjectBean<PkRuleAllBean>>
        fun detailPkRule(id: Int): Observable<BaseObjectBean<DetailPkRuleRussBean>>
        fun getPkKickAll(rule_id: Int): Observable<BaseArrayBean<PkKickBean>>

    }

    interface View : BaseView {
        fun onPkRuleAllSuccess(bean: PkRuleAllBean?)

        /**
         * pageType is not sent to Model.detailPkRule, so a presenter must carry it from its own
         * detailPkRule call through to this callback.
         */
        fun onDetailPkRuleSuccess(bean: DetailPkRuleRussBean?, pageType: Int)
        /**
         * Receives the whole wrapper bean rather than its unwrapped content.
         */
        fun onPkKickAllSuccess(bean: BaseArrayBean<PkKickBean>)
    }

    interface Presenter {
        fun pkRuleAll(index: Int, user_id: Int, type: Int)

        fun detailPkRule(id: Int, pageType: Int)
        fun getPkKickAll(rule_id: Int)
    }
}
