/*
 * Contract for a client-activity screen with three Model queries: a paged activity list, one
 * activity's detail and one goods item's detail. Each query returns an Observable of a wrapped
 * bean. The Presenter repeats them as void methods taking the same arguments, and the View
 * receives each result through a success callback of its own.
 */
package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.AllClientActivityBean;
import com.brivavex.golf.bean.AllClientDetailBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.GoodsDetailBean;

import io.reactivex.rxjava3.core.Observable;

public interface AllClientActivityContract {

    interface Model {

        Observable<BaseObjectBean<AllClientActivityBean>> getAllClientActivity(int pageSize, int pageNum, int type);
        Observable<BaseObjectBean<AllClientDetailBean>> getActivityDetail(int activityId);

        Observable<BaseObjectBean<GoodsDetailBean>> goodsDetail(int goodId);

    }

    interface  View extends BaseView {
        void onAllClientActivitySuccess(AllClientActivityBean data);

        void onActivityDetailSuccess(AllClientDetailBean data);

        void onGoodsDetailSuccess(GoodsDetailBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {
        void getAllClientActivity(int pageSize, int pageNum, int type);
        void getActivityDetail(int activityId);

        void goodsDetail(int goodId);
    }
}
