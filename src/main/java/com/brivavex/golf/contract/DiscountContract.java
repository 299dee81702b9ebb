package com.brivavex.golf.contract;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Contract for discounts and slips: a coupon list, a paged slip list, one slip's info and
 * confirming a consumption. The Presenter methods match the Model's arguments exactly. Each result
 * reaches the View through its own success callback.
 */
public interface DiscountContract {

    interface Model {

        /**
         * Takes only a page size with no page number and returns a BaseArrayBean.
         * onDiscountSuccess then receives a plain List.
         */
        Observable<BaseArrayBean<DiscountBean>> getCouponsList(int pageSize);
        Observable<BaseObjectBean<SilpListBean>> getSlipsList(int pageSize, int pageNum);
        /**
         * Named pageSize like the list calls, with the slip chosen by slipId.
         */
        Observable<BaseObjectBean<SlipInfoBean>> getSlipInfo(int pageSize,int slipId);

        /**
         * Both prices are ints. The result is a BaseObjectBean of Object, passed to
         * onConfirmConsumptionSuccess as a bare Object.
         */
        Observable<BaseObjectBean<Object>> getConfirmConsumption(int discountId, int slipId, int price, int actualPrice);
    }

    interface  View extends BaseView {
        void onDiscountSuccess(List<DiscountBean> data);

        void onSlipsListSuccess(SilpListBean data);

        void onSlipInfoSuccess(SlipInfoBean data);

        void onConfirmConsumptionSuccess(Object data);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {

        void getCouponsList(int pageSize);
        void getSlipsList(int pageSize, int pageNum);
        void getSlipInfo(int pageSize,int slipId);
        void getConfirmConsumption(int discountId, int slipId, int price, int actualPrice);

    }
}
