// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served): the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/** A dialog picking a date; confirm hands it to the listener. */
public class DatePicker extends ModalDialog {

    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
        setBody(wheelLayout);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            int[] v = wheelLayout.getPicked();
            listener.onDatePicked(v[0], v[1], v[2]);
        }
    }
}
