// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served): the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {

    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
