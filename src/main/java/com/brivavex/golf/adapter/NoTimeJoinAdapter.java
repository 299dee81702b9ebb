/*
 * Lists players without a tee time, one CheckNoTime per row, showing name, phone and a title. Null
 * items are skipped.
 */
package com.brivavex.golf.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.BookingDetailsBean;

import java.util.List;

public class NoTimeJoinAdapter extends BaseQuickAdapter<BookingDetailsBean.CheckNoTime, BaseViewHolder> {


    public NoTimeJoinAdapter(@Nullable List<BookingDetailsBean.CheckNoTime> data) {
        super(R.layout.item_no_time_join_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookingDetailsBean.CheckNoTime item) {
        if (item == null) {
            return;
        }
        // If a view lookup or setter throws, the error is printed. Fields set before it stay, and
        // later ones are skipped.
        try {
            TextView tv_name = helper.getView(com.golfera.golf.R.id.tv_name);
            TextView tv_sex = helper.getView(com.golfera.golf.R.id.tv_sex);
            TextView tv_phone = helper.getView(com.golfera.golf.R.id.tv_phone);
            tv_name.setText(item.getName());
            tv_phone.setText(item.getTel());
            // Only a sex of exactly 1 gives the "mr" string; 0 and every other value give "mrs".
            if (item.getSex() == 1) {
                tv_sex.setText(helper.itemView.getContext().getString(R.string.mr));
            } else {
                tv_sex.setText(helper.itemView.getContext().getString(R.string.mrs));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
