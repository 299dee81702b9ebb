/*
 * Renders a user's reservations: course name, tee time, party size with a group or non-group
 * label, and order reference. It also shows a status badge whose text and background, and the card
 * background, depend on the numeric appointment state. Rows arrive through BaseQuickAdapter's data
 * methods, since the constructor passes only the layout. Taps on the card are delivered as child
 * clicks for rl_data.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MyReservationBean;

public class MyReservationAdapter extends BaseQuickAdapter<MyReservationBean.DataBean, BaseViewHolder> {

    public MyReservationAdapter() {
        super(R.layout.item_my_reservation);
    }

    /**
     * Type 0 maps to the group label, and every other value, including negative ones, maps to the
     * non-group label.
     */
    private String appointment_type(BaseViewHolder holder, int type) {
        String string = "";
        switch (type) {
            case 0:
                string = (holder.itemView.getContext().getString(R.string.group));
                break;
            default:
                string = (holder.itemView.getContext().getString(R.string.non_group));
                break;

        }
        return string;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyReservationBean.DataBean item) {

        helper.setText(R.id.tv_ball_game_name, item.getClient_name());
        helper.setText(R.id.tv_tee_time_value, item.getTee_time());
        // For 4 people of type 0, this reads "4", then the people string, three spaces and the
        // group label.
        helper.setText(R.id.tv_people_num_value, item.getNumber_people() + helper.itemView.getContext().getString(R.string.people) + "   " + appointment_type(helper, item.getAppointment_type()));
        helper.setText(R.id.tv_order_num_value, item.getOrder_ref());

        // States 0 to 2 keep the translucent card and differ only in the badge. State 0 (pending)
        // gets the green badge, while 1 (successful) and 2 (completed) share the translucent
        // badge. States 3 to 6 switch to the black badge and the darker card. State 3 reads
        // canceled, 5 reads refund in progress, and 4 and 6 both read booking failed.
        switch (item.getAppointment_state()) {
            case 0:
                //待确定
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status, R.drawable.my_reservation_status_shape_green);
                helper.setText(com.golfera.golf.R.id.tv_status, helper.itemView.getContext().getString(R.string.pending_confirmation));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.translucent_6_254a51);
                break;
            case 1:
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status, R.drawable.bg_corners_6_translucent30_b2);
                helper.setText(com.golfera.golf.R.id.tv_status, helper.itemView.getContext().getString(R.string.booking_successful));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.translucent_6_254a51);
                break;
            case 2:
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status, R.drawable.bg_corners_6_translucent30_b2);
                helper.setText(com.golfera.golf.R.id.tv_status, helper.itemView.getContext().getString(R.string.completed));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.translucent_6_254a51);
                break;
            case 3:
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(com.golfera.golf.R.id.tv_status, helper.itemView.getContext().getString(R.string.canceled));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
                break;
            case 4:
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(com.golfera.golf.R.id.tv_status, helper.itemView.getContext().getString(R.string.booking_failed));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
                break;
            case 5:
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(com.golfera.golf.R.id.tv_status, helper.itemView.getContext().getString(R.string.refund_in_progress));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
                break;
            case 6:
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(com.golfera.golf.R.id.tv_status, helper.itemView.getContext().getString(R.string.booking_failed));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
                break;
        }
        // Registering the whole card for child clicks lets the hosting screen's item-child-click
        // listener react to a tap anywhere on it.
        helper.addOnClickListener(R.id.rl_data);
    }

}
