/*
 * Shows the coupons used on a slip in discount_rcy_item: the name, the amount in parentheses after
 * ￥, and the count after " *".
 */
package com.brivavex.golf.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class DiscountInfoListAdapter extends BaseQuickAdapter<SlipInfoBean.CouponsInfoBean.CouponDataBean, BaseViewHolder> {


    public DiscountInfoListAdapter() {
        super(R.layout.discount_rcy_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SlipInfoBean.CouponsInfoBean.CouponDataBean couponDataBean) {

        holder.setText(R.id.nameTv,couponDataBean.getName());
        // For example, an amount of 10 and a num of 3 show "(￥10)" and " *3".
        holder.setText(R.id.cotTv,"(￥" + couponDataBean.getAmount() + ")");
        holder.setText(R.id.numTv," *" + couponDataBean.getNum());
        // numTv is made visible on every bind. DiscountRcyAdapter, which uses the same layout,
        // does not set this view.
        holder.getView(R.id.numTv).setVisibility(View.VISIBLE);

    }
}
