/*
 * Shows each string in item_pop's number view and registers that view for child clicks, so the
 * adapter's child-click listener learns which string was tapped.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;

public class PopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PopAdapter() {
        super(R.layout.item_pop);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.number, item);
        helper.addOnClickListener(R.id.number);
    }
}
