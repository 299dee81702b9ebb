// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served): the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

/** A dialog picking one item of a list; confirm hands its position and the item to the listener. */
public class OptionPicker extends ModalDialog {

    private final NumberPicker wheel;
    private final List<Object> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        setBody(wheel);
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        String[] names = new String[Math.max(1, data.size())];
        names[0] = "";
        for (int i = 0; i < data.size(); i++) {
            names[i] = String.valueOf(data.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        setDefaultPosition(defaultPosition);
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        if (position >= 0 && position < data.size()) {
            wheel.setValue(position);
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        int position = wheel.getValue();
        if (listener != null && position < data.size()) {
            listener.onOptionPicked(position, data.get(position));
        }
    }
}
