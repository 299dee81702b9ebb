/*
 * Renders one goods line from a shop in the user's own order in consumptionball_item. It shows the
 * name and quantity joined by "*", and the price after "￥：".
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class ConsumptionBallAdapter extends BaseQuickAdapter<SlipInfoBean.MyselfOrderInfoBean.OrderListBean.ShopListBean, BaseViewHolder> {

    public ConsumptionBallAdapter() {
        super(R.layout.consumptionball_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SlipInfoBean.MyselfOrderInfoBean.OrderListBean.ShopListBean shopListBean) {

        // For example, goods "Water" with quantity 2 shows "Water*2", and a price of 5 shows
        // "￥：5".
        holder.setText(R.id.titTv,shopListBean.getGoods_name() + "*" + shopListBean.getGoods_num());
        holder.setText(R.id.picTv,"￥：" + shopListBean.getGoods_price());

    }
}
