// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the members this app calls, written from its callers.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/** What the album is asked to do; start opens it for a result. */
public final class AlbumBuilder {

    private final Activity activity;
    private final Fragment fragment;
    private final Intent intent = new Intent();

    public AlbumBuilder(Activity activity, Fragment fragment, boolean isShowCamera, ImageEngine engine) {
        this.activity = activity;
        this.fragment = fragment;
        EasyPhotosActivity.engine = engine;
        intent.putExtra(EasyPhotosActivity.EXTRA_CAMERA, isShowCamera);
    }

    /** At most this many pictures can be picked. */
    public AlbumBuilder setCount(int count) {
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        return this;
    }

    /** This album has no puzzle (collage) menu, so there is nothing to switch off. */
    public AlbumBuilder setPuzzleMenu(boolean shown) {
        return this;
    }

    /** The FileProvider authority under which a new picture from the camera is written. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority);
        return this;
    }

    public void start(int requestCode) {
        if (fragment != null) {
            intent.setClass(fragment.requireContext(), EasyPhotosActivity.class);
            fragment.startActivityForResult(intent, requestCode);
        } else {
            intent.setClass(activity, EasyPhotosActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
