/*
 * Works like NumberAdapter, but the suffixes are fixed literals: "人" (people) for type 1 and "洞"
 * (holes) for type 2. The type is set only in the constructor, and taps on the number arrive as
 * child clicks.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;

public class NumberPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int type;

    public NumberPopAdapter(int type) {
        super(R.layout.item_number_pop);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        if(type == 1){
            helper.setText(com.golfera.golf.R.id.number,item + "人");
        }else if(type == 2){
            helper.setText(com.golfera.golf.R.id.number,item + "洞");
        }else {
            helper.setText(com.golfera.golf.R.id.number,item);
        }
        helper.addOnClickListener(com.golfera.golf.R.id.number);
    }
}
