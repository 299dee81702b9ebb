/*
 * Binds each access package item to a row, filling in pack number, client, time, name and phone,
 * and picking storage or take labels from the item's type. Taps on the row's confirm view go to
 * the adapter's child click listener.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.AccessPackageBean;

import java.util.List;

public class AccessPackageAdapter extends BaseQuickAdapter<AccessPackageBean.Item, BaseViewHolder> {


    public AccessPackageAdapter(List<AccessPackageBean.Item> data) {
        super(R.layout.item_access_package, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AccessPackageBean.Item item) {
        helper.setText(R.id.pack_num, item.getPackNum());
        helper.setText(R.id.client_name, item.getClientName());
        helper.setText(R.id.time, item.getTime());
        helper.setText(com.golfera.golf.R.id.name, item.getName());
        helper.setText(R.id.phone, item.getTel());
        // Type 1 gets the storage voucher and storage time labels. Every other type value,
        // including 0 or an unknown code, gets the take labels.
        if (item.getType() == 1) {
            helper.setText(R.id.id_storage_voucher, helper.itemView.getContext().getString(R.string.mine_storage_voucher));
            helper.setText(R.id.id_storage_time, helper.itemView.getContext().getString(R.string.mine_storage_voucher_time));
        } else {
            helper.setText(R.id.id_storage_voucher, helper.itemView.getContext().getString(R.string.mine_storage_take));
            helper.setText(R.id.id_storage_time, helper.itemView.getContext().getString(R.string.mine_storage_take_time));
        }

        helper.addOnClickListener(com.golfera.golf.R.id.affirm_tv);

    }
}
