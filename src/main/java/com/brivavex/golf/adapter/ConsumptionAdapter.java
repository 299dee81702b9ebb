/*
 * Lists consumption slips, each row showing time, course name, total price, a status label and a
 * nested two-column grid of service users from the item's details. Status 0 shows a pending label
 * and the confirm button, while 1 and 2 show completed or rejected and hide it. Clicks on the
 * delete and confirm views go through BaseQuickAdapter's child-click listener.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SilpListBean;

public class ConsumptionAdapter extends BaseQuickAdapter<SilpListBean.DataBean, BaseViewHolder> {
    public ConsumptionAdapter() {
        super(R.layout.item_serviceorderdetails);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SilpListBean.DataBean item) {
        helper.setText(R.id.time, item.getTime());
        helper.setText(R.id.teename, item.getClient_name());
        // The total text comes first, then ￥ and the price. For example, a count_price of 120
        // gives the localized total text followed by "￥120".
        helper.setText(R.id.moyTv,helper. itemView.getContext().getString(R.string.total)+"￥" + item.getCount_price());

        // A status other than 0, 1 or 2 changes nothing here, so the label, background and
        // confirm-button visibility keep whatever a recycled row last had.
        if (item.getStatus() == 0) {
            TextView img_type = helper.getView(R.id.img_type);
            img_type.setBackgroundResource(R.drawable.bg_consumption_6_b2);
            helper.setText(R.id.img_type,helper. itemView.getContext().getString(R.string.information_pending_confirmation));
            helper.getView(com.golfera.golf.R.id.affirm_tv).setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 1) {
            TextView img_type = helper.getView(R.id.img_type);
            img_type.setBackgroundResource(R.drawable.bg_consumption_affirm_6_b2);
            helper.setText(R.id.img_type,helper. itemView.getContext().getString(R.string.information_completed));
            helper.getView(com.golfera.golf.R.id.affirm_tv).setVisibility(View.GONE);
        } else if (item.getStatus() == 2) {
            TextView img_type = helper.getView(R.id.img_type);
            img_type.setBackgroundResource(R.drawable.bg_consumption_affirm_6_b2);
            helper.setText(R.id.img_type,helper. itemView.getContext().getString(R.string.rejected));
            helper.getView(com.golfera.golf.R.id.affirm_tv).setVisibility(View.GONE);
        }

        // Registering both ids with the adapter's child-click listener lets the host tell delete
        // from confirm by view id.
        helper.addOnClickListener(R.id.opendel_tv);
        helper.addOnClickListener(com.golfera.golf.R.id.affirm_tv);
        // A new layout manager and ServerUserAdapter are created on every bind, so the nested grid
        // is rebuilt each time the row is reused.
        RecyclerView recy = helper.getView(R.id.rcy);
        recy.setLayoutManager(new GridLayoutManager(mContext, 2));
        ServerUserAdapter serverUserAdapter = new ServerUserAdapter();
        recy.setAdapter(serverUserAdapter);
        serverUserAdapter.setNewData(item.getDetails());
    }

}
