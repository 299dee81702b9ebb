/*
 * Glide calls transform with a pooled bitmap and reuses cached results by key. equals, hashCode
 * and updateDiskCacheKey therefore all rest on the same radiusPx, which keeps results of different
 * radii apart in the memory and disk caches.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image to the view and rounds its corners by the given
 * radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.brivavex.golf.utils.GlideRoundTransform";
    /**
     * Converted from dp once in the constructor, so instances made with the same dp on one device
     * compare equal.
     */
    private final int radiusPx;

    public GlideRoundTransform(Context context, int radiusDp) {
        this.radiusPx = UiUtils.dip2px(context, radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the bitmap match the view size, so the rounded corners fall on the
        // visible edges.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Four bytes of the radius follow the ID bytes, so two transforms that differ only in
        // radius get different disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }
}
