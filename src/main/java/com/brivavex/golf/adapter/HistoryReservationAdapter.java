/*
 * Binds reservation entries into item_my_reservation rows. Each row shows the client name, tee
 * time, head count with a group or non-group label, and order reference. A status badge's text and
 * background, and the row's own background, come from appointment_state. rl_data is registered as
 * a child click, so taps on a reservation reach the host's child-click listener.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MyReservationBean;

public class HistoryReservationAdapter extends BaseQuickAdapter<MyReservationBean.DataBean, BaseViewHolder> {
    public HistoryReservationAdapter() {
        super(R.layout.item_my_reservation);

    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyReservationBean.DataBean item) {
        // The client name fills the row's title field, named for the ball game.
        helper.setText(R.id.tv_ball_game_name,item.getClient_name());
        helper.setText(R.id.tv_tee_time_value,item.getTee_time());
        // The text is built from parts. For example, number_people 4 with appointment_type 0 gives
        // "4", then the people string, then three spaces, then the group string.
        helper.setText(R.id.tv_people_num_value,item.getNumber_people()
                +helper.itemView.getContext().getString(R.string.people)+"   "+ appointment_type(helper, item.getAppointment_type()));
        helper.setText(R.id.tv_order_num_value,item.getOrder_ref());
        // States 0 and 1 keep the translucent row background, while 2 to 6 switch the badge to
        // black and use my_reservation_bg_shape. Any other value leaves the badge text and both
        // backgrounds as they were.
        switch (item.getAppointment_state()){
            // State 0 is the only green badge.
            case 0:
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status,R.drawable.my_reservation_status_shape_green);
                helper.setText(com.golfera.golf.R.id.tv_status,helper.itemView.getContext().getString(R.string.pending_confirmation));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.translucent_6_254a51);
                break;
            // State 1 uses the translucent badge and keeps the lighter row background used for
            // state 0.
            case 1:
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status, R.drawable.bg_corners_6_translucent30_b2);
                helper.setText(com.golfera.golf.R.id.tv_status, helper.itemView.getContext().getString(R.string.booking_successful));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.translucent_6_254a51);
                break;
            // From state 2 on, every handled state gets the black badge and the darker row
            // background.
            case 2:
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(com.golfera.golf.R.id.tv_status, helper.itemView.getContext().getString(R.string.completed));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
                break;
            case 3:
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(com.golfera.golf.R.id.tv_status, helper.itemView.getContext().getString(R.string.canceled));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
                break;
            // States 4 and 6 show the same booking_failed text and styling.
            case 4:
                helper.setBackgroundRes(com.golfera.golf.R.id.tv_status, R.drawable.my_reservation_status_shape_black);
                helper.setText(com.golfera.golf.R.id.tv_status, helper.itemView.getContext().getString(R.string.booking_failed));
                helper.setBackgroundRes(R.id.rl_data, R.drawable.my_reservation_bg_shape);
                break;
            // State 5 shows the refund-in-progress text with the same black styling.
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
            default:
                break;
        }

        // Registered after the status is set, on every bind, so each row's data area reports taps.
        helper.addOnClickListener(R.id.rl_data);
    }
    /**
     * Maps appointment_type to a localized label: 0 gives the group string, and any other value,
     * including negatives, gives non_group.
     */
    private String appointment_type(BaseViewHolder helper, int type) {
        String appointment_types;
        switch (type) {
            case 0:
                appointment_types = helper.itemView.getContext().getString(R.string.group);
                break;
            default:
                appointment_types =  helper.itemView.getContext().getString(R.string.non_group);
        }
        return appointment_types;
    }
}
