/*
 * Forwards the activity list, activity detail and goods detail lookups to the shared API service
 * unchanged, and returns each Observable unsubscribed for the caller to schedule.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.AllClientActivityBean;
import com.brivavex.golf.bean.AllClientDetailBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.GoodsDetailBean;
import com.brivavex.golf.contract.AllClientActivityContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class AllClientActivityModel implements AllClientActivityContract.Model {
    @Override
    public Observable<BaseObjectBean<AllClientActivityBean>> getAllClientActivity(int type, int page, int page_size) {
        // Arguments go through in the same order: type first, then page and page_size.
        return RetrofitClient.getInstance().getApi().getAllClientActivity(type, page, page_size);
    }

    @Override
    public Observable<BaseObjectBean<AllClientDetailBean>> getActivityDetail(int id) {
        return RetrofitClient.getInstance().getApi().getActivityDetail(id);
    }

    @Override
    public Observable<BaseObjectBean<GoodsDetailBean>> goodsDetail(int id) {
        // Goods detail is fetched here too, keyed by a plain int id like the activity detail.
        return RetrofitClient.getInstance().getApi().goodsDetail(id);
    }
}
