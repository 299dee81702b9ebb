/*
 * Shows a client's coupons from DiscountBean in discount_rcy_item. Each line has the coupon name
 * followed by ": " and the remaining count placed between two localized strings.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.DiscountBean;

public class DiscountRcyAdapter extends BaseQuickAdapter<DiscountBean.CouponDataBean, BaseViewHolder> {

    public DiscountRcyAdapter() {
        super(R.layout.discount_rcy_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DiscountBean.CouponDataBean couponDataBean) {

        helper.setText(R.id.nameTv,couponDataBean.getCoupon_name() + ": ");
        // For example, a num of 2 shows the remaining string, then "2", then the remaining_count
        // string.
        helper.setText(R.id.cotTv, helper.itemView.getContext().getString(R.string.remaining) + couponDataBean.getNum() + helper.itemView.getContext().getString(R.string.remaining_count));
    }

}
