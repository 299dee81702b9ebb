/*
 * Shows selectable venue parts from PartInfoBean in choose_venue_item_layout. Each part is labeled
 * with its part number and a nine-hole suffix, with a filled background when checked and an
 * outlined one otherwise.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.PartInfoBean;

import java.util.List;

public class ChooseVenueAdapter extends BaseQuickAdapter<PartInfoBean, BaseViewHolder> {


    public ChooseVenueAdapter(@Nullable List<PartInfoBean> data) {
        super(R.layout.choose_venue_item_layout, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final BaseViewHolder helper, PartInfoBean item) {
        TextView tv = helper.getView(R.id.tv);
        // The label is the part number, then "(9", the localized holes string and ")". For
        // example, part "A" gives "A(9" followed by that string and a closing parenthesis.
        tv.setText(item.getPart_num() + "(9" + helper.itemView.getContext().getString(R.string.holes) + ")");
        // Selection state is read from the bean, so callers toggle isChecked and refresh the item
        // to change its background.
        if (item.isChecked()) {
            tv.setBackgroundResource(R.drawable.round_328e8e_to_216772_10dp_bg);
        } else {
            tv.setBackgroundResource(R.drawable.round_stork_1dp_328e8e_to_216772_10dp_bg);
        }
    }
}
