/*
 * Binds one tee-time row per OnlineBooKingqQeryListBean into item_onlinebooking: the time text,
 * then four slot views booking1 to booking4 whose backgrounds and child clicks depend on the
 * vacancy count. Open slots fill from booking4 backward, so a count N makes the last N slots show
 * ok_booking and become clickable, while the rest show not_booking.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;

/**
 * 在线预约adapter
 */
public class OnlineBookingAdapter extends BaseQuickAdapter<OnlineBooKingqQeryListBean, BaseViewHolder> {

    /**
     * Only the layout is given here; the row data is set on the adapter afterwards.
     */
    public OnlineBookingAdapter() {
        super(R.layout.item_onlinebooking);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OnlineBooKingqQeryListBean item) {
        helper.setText(R.id.time, item.getOut_time());
        // Row views are recycled, so listeners left by an earlier bind are cleared first, and only
        // the slots that the switch registers again respond to clicks for this item.
        for (int id : new int[]{R.id.booking1, R.id.booking2, R.id.booking3, R.id.booking4}) {
            helper.getView(id).setOnClickListener(null);
        }
        // Example: vacancy 2 gives booking1 and booking2 not_booking, and booking3 and booking4
        // ok_booking with child clicks on those two. A value outside 0 to 4 matches no case, so no
        // background is set and no slot is registered.
        switch (item.getVacancy_number()) {
            case 0:
                helper.setBackgroundRes(R.id.booking1, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking2, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking3, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking4, R.mipmap.not_booking);
                break;
            case 1:
                helper.setBackgroundRes(R.id.booking1, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking2, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking3, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking4, R.mipmap.ok_booking);
                helper.addOnClickListener(R.id.booking4);
                break;
            case 2:
                helper.setBackgroundRes(R.id.booking1, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking2, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking3, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking4, R.mipmap.ok_booking);
                helper.addOnClickListener(R.id.booking3);
                helper.addOnClickListener(R.id.booking4);
                break;
            case 3:
                helper.setBackgroundRes(R.id.booking1, R.mipmap.not_booking);
                helper.setBackgroundRes(R.id.booking2, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking3, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking4, R.mipmap.ok_booking);
                helper.addOnClickListener(R.id.booking2);
                helper.addOnClickListener(R.id.booking3);
                helper.addOnClickListener(R.id.booking4);
                break;
            case 4:
                helper.setBackgroundRes(R.id.booking1, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking2, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking3, R.mipmap.ok_booking);
                helper.setBackgroundRes(R.id.booking4, R.mipmap.ok_booking);
                helper.addOnClickListener(R.id.booking1);
                helper.addOnClickListener(R.id.booking2);
                helper.addOnClickListener(R.id.booking3);
                helper.addOnClickListener(R.id.booking4);
                break;
        }
    }
}
