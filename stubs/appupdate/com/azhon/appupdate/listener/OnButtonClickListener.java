// Stand-in for AppUpdate (com.azhon.appupdate, not served): the members this app calls, written from its callers.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {

    void onButtonClick(int id);
}
