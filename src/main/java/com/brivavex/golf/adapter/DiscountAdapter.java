/*
 * Groups coupons by client. Each row shows the client name and a nested vertical list of that
 * client's coupons, rendered by DiscountRcyAdapter.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.DiscountBean;

public class DiscountAdapter extends BaseQuickAdapter<DiscountBean,BaseViewHolder> {
    public DiscountAdapter() {
        super(R.layout.discount_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DiscountBean item) {

        helper.setText(R.id.titleTv,item.getClient_name());

        RecyclerView recyclerView = helper.getView(com.golfera.golf.R.id.recyclerView);
        // A new layout manager and inner adapter are created per bind, so a reused row is refilled
        // from the current item's coupon data.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DiscountRcyAdapter discountRcyAdapter = new DiscountRcyAdapter();
        recyclerView.setAdapter(discountRcyAdapter);
        discountRcyAdapter.setNewData(item.getCoupon_data());
    }
}
