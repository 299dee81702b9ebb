/*
 * Fills item_previeworder rows from GuestInfo with a role label, name, title and phone, using
 * fixed Chinese strings rather than resources.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.GuestInfo;

public class PreviewOrderAdapter extends BaseQuickAdapter<GuestInfo, BaseViewHolder> {

    public PreviewOrderAdapter() {
        super(R.layout.item_previeworder);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GuestInfo item) {
        switch (item.getIs_appointment()) {
            case 0:
                // Guests are numbered by layout position, so a guest at position 1 reads 嘉宾1;
                // is_appointment values other than 0 and 1 leave the label unchanged.
                helper.setText(R.id.type, "嘉宾" + helper.getLayoutPosition());
                break;
            case 1:
                helper.setText(R.id.type, "联系人");
                break;
        }
        helper.setText(R.id.name, item.getName());
        // Any sex value other than 1 shows 女士.
        if (item.getSex() != 1) {
            helper.setText(R.id.sex, "女士");
        } else {
            helper.setText(R.id.sex, "先生");
        }
        helper.setText(R.id.phone, item.getTel());
    }
}
