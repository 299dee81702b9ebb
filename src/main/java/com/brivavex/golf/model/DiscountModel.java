/*
 * Fetches coupon and slip data for the discount screens by delegating each call to the shared
 * Retrofit Api. Arguments go through in the order received, and the Observable is returned
 * unchanged.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.contract.DiscountContract;
import com.brivavex.golf.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class DiscountModel implements DiscountContract.Model {
    @Override
    public Observable<BaseArrayBean<DiscountBean>> getCouponsList(int userId) {
        return RetrofitClient.getInstance().getApi().getCouponsList(userId);
    }

    @Override
    public Observable<BaseObjectBean<SlipInfoBean>> getSlipInfo(int slipId, int userId) {
        // Delegates to the Api method spelled getslipsInfo, so a search for getSlipInfo on the Api
        // will not find it; slipId goes before userId.
        return RetrofitClient.getInstance().getApi().getslipsInfo(slipId, userId);
    }

    @Override
    public Observable<BaseObjectBean<SilpListBean>> getSlipsList(int userId, int page) {
        return RetrofitClient.getInstance().getApi().getSlipsList(userId, page);
    }

    @Override
    public Observable<BaseObjectBean<Object>> getConfirmConsumption(int bookingId, int userId, int venueId, int outType) {
        return RetrofitClient.getInstance().getApi().getConfirmConsumption(bookingId, userId, venueId, outType);
    }
}
