/*
 * Binds one booking participant per row of an order-detail list, filling a role label, name,
 * title, phone and a badge from a BookingDetailsBean.PlayStaffBean. The list comes in through the
 * constructor, and BaseQuickAdapter calls convert once for each row it shows. No state is kept
 * between rows.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.BookingDetailsBean;

import java.util.List;

public class InvitedOrderDetailsAdapter extends BaseQuickAdapter<BookingDetailsBean.PlayStaffBean, BaseViewHolder> {
    public InvitedOrderDetailsAdapter(@Nullable List<BookingDetailsBean.PlayStaffBean> data) {
        super(R.layout.item_invited_order, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BookingDetailsBean.PlayStaffBean item) {
        TextView type = helper.getView(R.id.type);
        TextView name = helper.getView(com.golfera.golf.R.id.name);
        TextView sex = helper.getView(R.id.sex);
        TextView phone = helper.getView(R.id.phone);
        TextView tv_play_staff = helper.getView(R.id.tv_play_staff);

        // An is_appointment of 0 marks a guest. The label is the guest string plus the row's
        // layout position, so the row at position 2 reads the guest text followed by "2". A value
        // of 1 marks the contact person.
        switch (item.getIs_appointment()) {
            case 0:
                type.setText(helper.itemView.getContext().getString(R.string.guest) + helper.getLayoutPosition());
                break;
            case 1:
                type.setText(helper.itemView.getContext().getString(R.string.contact_person));
                break;
        }
        name.setText(item.getName());
        // Virtual persons get an empty title. For everyone else, a sex of exactly 1 gives the "mr"
        // string, and every other value, including 0, gives "mrs".
        if (item.getIs_virtual_person() == 1) {
            sex.setText("");
        } else {
            if (item.getSex() != 1) {
                sex.setText(helper.itemView.getContext().getString(R.string.mrs));
            } else {
                sex.setText(helper.itemView.getContext().getString(R.string.mr));
            }

        }
        phone.setText(item.getTel());
        // The appointment maker gets the filled initiator badge, and the user's own row gets an
        // outlined "self" badge. Any other row hides the badge with INVISIBLE, which keeps its
        // space so the rows stay aligned.
        if (item.getIs_appointment() == 1) {
            tv_play_staff.setText(helper.itemView.getContext().getString(R.string.initiator));
            tv_play_staff.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
            tv_play_staff.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.white));
            tv_play_staff.setVisibility(View.VISIBLE);
        } else {
            if (item.isSelf()) {
                tv_play_staff.setText(helper.itemView.getContext().getString(R.string.self));
                tv_play_staff.setBackgroundResource(R.drawable.stoke_1dp_round_1dbca1_100dp_bg);
                tv_play_staff.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.ff1dbca1));
                tv_play_staff.setVisibility(View.VISIBLE);
            } else {
                tv_play_staff.setVisibility(View.INVISIBLE);
            }

        }


    }
}
