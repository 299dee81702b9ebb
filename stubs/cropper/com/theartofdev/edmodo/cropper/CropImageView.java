// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper, not served): the members this app calls, written from its callers.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture with a crop frame of a fixed aspect ratio over it, as large as the picture
 * allows; the frame is moved with a finger and the part under it is cut out by
 * {@link #getCroppedImage()}.
 */
public class CropImageView extends AppCompatImageView {

    public enum CropShape {
        RECTANGLE, OVAL
    }

    private final RectF frame = new RectF();
    private final Paint shade = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float aspect = 1f;
    private CropShape shape = CropShape.RECTANGLE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        shade.setColor(Color.argb(0x99, 0, 0, 0));
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    void setFrame(float aspectRatio, CropShape shape) {
        this.aspect = aspectRatio;
        this.shape = shape;
        resetFrame();
    }

    /** Where the picture is drawn in this view. */
    private RectF pictureBounds() {
        RectF bounds = new RectF();
        if (getDrawable() != null) {
            bounds.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            getImageMatrix().mapRect(bounds);
            bounds.offset(getPaddingLeft(), getPaddingTop());
        }
        return bounds;
    }

    private void resetFrame() {
        RectF bounds = pictureBounds();
        float w = Math.min(bounds.width(), bounds.height() * aspect);
        float h = w / aspect;
        frame.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        resetFrame();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            RectF bounds = pictureBounds();
            float dx = Math.max(bounds.left - frame.left, Math.min(bounds.right - frame.right, event.getX() - lastX));
            float dy = Math.max(bounds.top - frame.top, Math.min(bounds.bottom - frame.bottom, event.getY() - lastY));
            frame.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (shape == CropShape.OVAL) {
            outside.addOval(frame, Path.Direction.CW);
            canvas.drawPath(outside, shade);
            canvas.drawOval(frame, border);
        } else {
            outside.addRect(frame, Path.Direction.CW);
            canvas.drawPath(outside, shade);
            canvas.drawRect(frame, border);
        }
    }

    /** The part of the picture under the frame, at the picture's own resolution. */
    public Bitmap getCroppedImage() {
        Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) getDrawable()).getBitmap();
        Matrix toPicture = new Matrix();
        getImageMatrix().invert(toPicture);
        RectF area = new RectF(frame);
        area.offset(-getPaddingLeft(), -getPaddingTop());
        toPicture.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(area.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(area.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }
}
