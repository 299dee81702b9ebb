/*
 * Shows the shops in the user's own order, one row per shop. Each row has the shop name and a
 * nested list of that shop's goods rendered by ConsumptionBallAdapter.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SlipInfoBean;

public class ConsumptionOrderTypeAdapter extends BaseQuickAdapter<SlipInfoBean.MyselfOrderInfoBean.OrderListBean, BaseViewHolder> {
    public ConsumptionOrderTypeAdapter() {
        super(R.layout.consumption_order_type_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SlipInfoBean.MyselfOrderInfoBean.OrderListBean orderListBean) {

        holder.setText(com.golfera.golf.R.id.title_tv,orderListBean.getShop_name());

        RecyclerView ball_recyclerview = holder.getView(R.id.ball_recyclerview);
        // A one-span grid lays the goods out as a vertical list. Nested scrolling is off so the
        // inner list moves with the outer list instead of scrolling on its own.
        ball_recyclerview.setLayoutManager(new GridLayoutManager(mContext,1));
        ball_recyclerview.setNestedScrollingEnabled(false);
        // A new inner adapter is built and filled on each bind, then attached, so a reused row
        // shows only the current shop's goods.
        ConsumptionBallAdapter consumptionBallAdapter = new ConsumptionBallAdapter();
        consumptionBallAdapter.setNewData(orderListBean.getShop_list());
        ball_recyclerview.setAdapter(consumptionBallAdapter);

    }
}
