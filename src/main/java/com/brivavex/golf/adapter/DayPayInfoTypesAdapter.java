/*
 * Lists the shops in the payer's order, each row holding the shop name and a nested one-column
 * list of goods bound by DaiPayInventsAdapter. It matches ConsumptionOrderTypeAdapter but uses the
 * payer bean types.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class DayPayInfoTypesAdapter extends BaseQuickAdapter<SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX, BaseViewHolder> {
    public DayPayInfoTypesAdapter() {
        super(R.layout.consumption_order_type_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX item) {

        helper.setText(com.golfera.golf.R.id.title_tv,item.getShop_name());

        // The inner list gets a new one-span grid and a new adapter on each bind, with nested
        // scrolling off so it scrolls together with the outer list.
        RecyclerView ball_recyclerview = helper.getView(R.id.ball_recyclerview);
        ball_recyclerview.setLayoutManager(new GridLayoutManager(mContext,1));
        ball_recyclerview.setNestedScrollingEnabled(false);
        DaiPayInventsAdapter inventsAdapter = new DaiPayInventsAdapter();
        inventsAdapter.setNewData(item.getShop_list());
        ball_recyclerview.setAdapter(inventsAdapter);

    }
}
