// Stand-in for EaseUI, the Hyphenate chat SDK's UI kit (built on the chat cloud; not runnable here): the members this app calls.
package com.hyphenate.easeui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The kit's zoomable photo view, here a plain image view. */
public class EasePhotoView extends AppCompatImageView {
    public EasePhotoView(Context context) {
        super(context);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasePhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
