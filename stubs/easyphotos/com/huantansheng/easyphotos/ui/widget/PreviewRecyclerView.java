// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the members this app calls, written from its callers.
package com.huantansheng.easyphotos.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list that pages through full-size pictures. */
public class PreviewRecyclerView extends RecyclerView {

    public PreviewRecyclerView(Context context) {
        super(context);
    }

    public PreviewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
