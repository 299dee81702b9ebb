/*
 * Renders one goods line from a shop in the payer's order, using the same layout and text format
 * as ConsumptionBallAdapter: name*quantity, and the price after "￥：".
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class DaiPayInventsAdapter extends BaseQuickAdapter<SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX.ShopListBeanXX, BaseViewHolder> {


    public DaiPayInventsAdapter() {
        super(R.layout.consumptionball_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX.ShopListBeanXX item) {
        // For example, goods "Tee" with quantity 3 and price 35 show "Tee*3" and "￥：35".
        helper.setText(R.id.titTv,item.getGoods_name() + "*" + item.getGoods_num());
        helper.setText(R.id.picTv,"￥：" + item.getGoods_price());
    }
}
