/*
 * Glide bitmap transformation that crops the centre square of an image into a circle. When built
 * with border settings, it also strokes a ring just inside the circle's edge. The border width is
 * given in dp and converted with the system display density. transform hands each bitmap to
 * circleCrop, which draws through a BitmapShader into a pooled bitmap when Glide's pool supplies
 * one.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideCircleWithBorder extends BitmapTransformation {
 
    private Paint mBorderPaint;
 
    /**
     * Border width in pixels; it stays 0 with the one-argument constructor.
     */
    private float mBorderWidth;
 
    /**
     * @param context   上下文
     * @param borderWidth 边框大小，单位dp
     * @param borderColor 边框颜色
     */
    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {

        float density = Resources.getSystem().getDisplayMetrics().density;
        mBorderWidth = borderWidth * density;
 
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    /**
     * Leaves mBorderPaint null and mBorderWidth 0, so images are cropped to a full-size circle
     * with no border.
     */
    public GlideCircleWithBorder(Context context) {

    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
 
        // A 200 by 150 image with a 6 px border gives size (int)(150 - 3) = 147 and offsets x =
        // 26, y = 1, cutting a centred square.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
 
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
 
        // Reuses a bitmap from pool.get when it returns one, otherwise allocates a new one.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
 
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
 
        //画边框
        if (mBorderPaint != null) {
 
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole border inside the bitmap.
            canvas.drawCircle(r, r, r - mBorderWidth / 2, mBorderPaint);
        }
        return result;
    }
 
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }
 
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
 
    }
}
