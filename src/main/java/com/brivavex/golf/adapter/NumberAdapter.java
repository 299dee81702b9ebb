/*
 * Renders a list of number strings with a suffix chosen by type. Type 1 appends the people string,
 * type 2 appends the holes string, and other types show the value bare. Each tap on the number is
 * reported as a child click.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;

public class NumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int type;

    public NumberAdapter(int type) {
        super(R.layout.item_number);
        this.type = type;
    }

    /**
     * Changing the type does not redraw rows already bound. They keep their old suffix until they
     * are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        if (type == 1) {
            helper.setText(com.golfera.golf.R.id.number, item + helper.itemView.getContext().getString(R.string.people));
        } else if (type == 2) {
            helper.setText(com.golfera.golf.R.id.number, item + helper.itemView.getContext().getString(R.string.holes));
        } else {
            helper.setText(com.golfera.golf.R.id.number, item);
        }
        helper.addOnClickListener(com.golfera.golf.R.id.number);
    }
}
