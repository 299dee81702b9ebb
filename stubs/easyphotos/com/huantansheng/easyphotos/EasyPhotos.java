// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the members this app calls, written from its callers.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Opens the album to pick pictures. The picked {@link
 * com.huantansheng.easyphotos.models.album.entity.Photo}s come back to the caller's
 * onActivityResult as a parcelable list under {@link #RESULT_PHOTOS}.
 */
public final class EasyPhotos {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /** @param isShowCamera whether the album offers to take a new picture */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(activity, null, isShowCamera, engine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(null, fragment, isShowCamera, engine);
    }
}
