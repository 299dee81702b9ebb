/*
 * Draws a fan-shaped menu and reports the slice under the finger when it lifts. The slices share
 * PIE_VIEW_ANGLE degrees in proportion to their weights and fan out from a point 30dp in from the
 * view's bottom-right corner. setPieData and onSizeChanged both run initDate, which writes each
 * slice's angle into its item and fills the cumulative pieAngles table. onSizeChanged also derives
 * the radii and bounding rects that onDraw uses, so drawing needs a layout pass first.
 * showStartAnim and showEndAnim move animatedValue between 0 and PIE_VIEW_ANGLE, and each draw
 * reveals only what lies below that value; touches are turned into an angle and radius around the
 * same origin.
 */
package com.brivavex.golf.weight;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.brivavex.golf.weight.date.FanMenuData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FanMenuView extends View {
    /**
     * Degrees of the fan currently revealed, from 0 to PIE_VIEW_ANGLE; the touch code treats a
     * value equal to PIE_VIEW_ANGLE as fully open.
     */
    private float animatedValue;
    /**
     * The closing and opening animators are built on first use and then reused; each one starts
     * only while the other is not running.
     */
    private ValueAnimator animatorEnd;

    private ValueAnimator animatorStart;
    /**
     * Display size, cached by onMeasure while either value is still 0.
     */
    private int DEFAULT_HEIGHT = 0;
    private int DEFAULT_WIDTH = 0;
    /**
     * Degrees trimmed from the end of each slice to leave a gap before the next one.
     */
    private float PIE_SPACING = 0.5f;
    /**
     * Total sweep of all slices and the opening animator's end value. Computed angles and built
     * animators keep the value they saw, so set it before setPieData, layout and the first
     * animation.
     */
    private int PIE_VIEW_ANGLE = 90;
    private Paint mLabelPaint;
    private Paint mPaint;
    /**
     * Held by reference; initDate writes the computed angles back into these items.
     */
    private List<FanMenuData> mPieData = new ArrayList<>();
    /**
     * Bounds for the slice fill (radius r), the cleared inner hole (rIn) and the outer label band
     * (rLabel). All three are centred on the drawing origin and built in onSizeChanged.
     */
    private RectF rectF;
    private RectF rectFIn;
    private RectF rectFLabel;

    /**
     * Index of the slice under the finger, or -1 when none is selected.
     */
    private int touchSeleteId;
    private float r;
    private float rF;

    public OnChoiceListener listener;
    private float rGold;
    /**
     * rIn is the inner hole radius, where touches close the menu; rLabel is the outer edge of the
     * selectable ring.
     */
    private float rIn;
    private float rLabel;

    /**
     * Cumulative end angle of each slice, in ascending order. Weights 1, 1, 2 over 90 degrees give
     * slice angles 22.5, 22.5 and 45, so this array is {22.5, 45, 90}.
     */
    private float[] pieAngles;
    /**
     * Rotation in degrees for the whole fan; drawing adds it and touch handling subtracts it.
     */
    private float startAngle = 0;

    private Paint mXPaint;

    private int mWidth;
    private int mHeight;
    private long animatorDuration = 300L;
    private TimeInterpolator timeInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * Radius ratios used in onSizeChanged: r is half the larger side times 0.7, rLabel is r times
     * 1.2 and rIn is r times 0.3.
     */
    private double touchRatioRectFF = 1.4;
    private double labelRadioRectF = 1.2;
    private double widthBmpRadioRectF = 0.7;
    private double goldRadioRectF = 0.4;
    private double insideRadiusScale = 0.3;
    private int labelTextColor = 0xFFFFFFFF;
    private int labelTextSize = 30;


    public FanMenuView(Context context) {
        this(context, null);
    }

    public FanMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FanMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Draws one slice as a ring segment. It paints a wedge in the item's label colour out to
     * rLabel, then a fixed-colour wedge out to r on top, so only the band between r and rLabel
     * keeps the label colour. Last, it clears the centre disc of radius rIn.
     */
    private void drawArc(Canvas canvas, float currentStartAngle, float sweepAngle, FanMenuData data, RectF rectF, RectF rectFIn) {

        // The offscreen layer bounded by rectFLabel makes the CLEAR step erase only this slice's
        // pixels, not earlier slices already on the canvas; restoreToCount then composites the
        // layer back.
        int sc = canvas.saveLayer(rectFLabel, mPaint, Canvas.ALL_SAVE_FLAG);

        mXPaint.setColor(data.getLabelColor());
        canvas.drawArc(rectFLabel, currentStartAngle, sweepAngle, true, mXPaint);

        mXPaint.setColor(0xff2B7B7B);
        canvas.drawArc(rectF, currentStartAngle, sweepAngle, true, mXPaint);
        if (sweepAngle <= data.getAngle() - PIE_SPACING) {
            sweepAngle = sweepAngle + PIE_SPACING;
        }


        mXPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Clearing from -1 through PIE_VIEW_ANGLE + 1 degrees covers the hole under every slice,
        // with one degree of margin at both edges for anti-aliased pixels.
        canvas.drawArc(rectFIn, -1, 2 + PIE_VIEW_ANGLE, true, mXPaint);

        String log = "drawArc currentStartAngle==" + currentStartAngle + "+sweepAngle==" + sweepAngle + "  ==" + (currentStartAngle + sweepAngle);

        // All slices share mXPaint, so leaving CLEAR set would make the next slice's wedges erase
        // instead of paint.
        mXPaint.setXfermode(null);
        canvas.restoreToCount(sc);
    }

    /**
     * Rotates the canvas by startAngle, and each slice starts where the previous slice's full
     * angle ends. Each sweep is capped by animatedValue, so slices appear in order during the
     * animation. With angles 30 and 60, spacing 0.5 and animatedValue 45, slice 0 sweeps 29.5 and
     * slice 1 sweeps 15.
     */
    private void drawPieRectF(Canvas canvas) {
        canvas.save();
        canvas.rotate(startAngle);
        float currentStartAngle = 0;
        for (int i = 0; i < mPieData.size(); i++) {
            FanMenuData data = mPieData.get(i);
            float currentSweepAngle = Math.min(data.getAngle() - PIE_SPACING, animatedValue - currentStartAngle);
            // When the last slice ends exactly at PIE_VIEW_ANGLE - PIE_SPACING, it takes its full
            // angle so the fan's far edge has no gap: 30 + 59.5 = 89.5, so the sweep becomes 60.
            if (currentStartAngle + currentSweepAngle == PIE_VIEW_ANGLE - PIE_SPACING) {
                currentSweepAngle = data.getAngle();
            }
            // Slices that animatedValue has not reached yet get a sweep of 0 or less and are
            // skipped.
            if (currentSweepAngle > 0) {
                String angleLog = "绘制角度" + (currentSweepAngle + currentStartAngle);
                String animatedLog = "绘制角度 animatedValue" + animatedValue;
                drawArc(canvas, currentStartAngle, currentSweepAngle, data, rectF, rectFIn);
            }
            currentStartAngle += data.getAngle();

        }
        canvas.restore();
    }

    /**
     * Works on the unrotated canvas, so startAngle is added to each slice's angle here. A label is
     * drawn once animatedValue passes two thirds of its slice, at the slice's middle angle. Its
     * radius is (r + rLabel - 40dp) / 2; with r 252, rLabel 302.4 and dp2px(40) = 120, that radius
     * is 217.2.
     */
    private void drawText(Canvas canvas) {
        //初始起始角度
        float currentStartAngle = startAngle;
        for (int i = 0; i < mPieData.size(); i++) {
            FanMenuData data = mPieData.get(i);
            if (animatedValue>pieAngles[i]-data.getAngle()/3f) {
                int textX = (int) (Math.cos(Math.toRadians(currentStartAngle + data.getAngle() / 2f)) * ((r+rLabel-SizeUtils.dp2px( 40)) / 2));
                int textY = (int) (Math.sin(Math.toRadians(currentStartAngle + data.getAngle() / 2f)) * ((r+rLabel-SizeUtils.dp2px( 40)) / 2));
                canvas.save();

                /*以饼状图中的(textX,textY)点为中心旋转画布 */
                canvas.rotate(data.getAngle() / 2f + currentStartAngle + 90, textX, textY);
                // Names longer than five characters get 16sp. The size is set for every label, so
                // a short label after a long one gets labelTextSize back.
                if(data.getNameLabel().length()>5){
                    mLabelPaint.setTextSize(SizeUtils.sp2px(16f));
                }else{
                    mLabelPaint.setTextSize(labelTextSize);
                }
                textCenter(data.getNameLabel(), mLabelPaint, canvas, textX, textY);
                canvas.restore();

                // The thresholds pieAngles[i] minus a third of the slice rise with i. Once one
                // label is skipped, every later one is too, so the running angle stays right for
                // the labels that are drawn.
                currentStartAngle += data.getAngle();
            }
        }

    }

    /**
     * Builds the closing animator on the first call. Later calls restart it only when neither
     * animator is running, so a close request during opening is ignored.
     */
    private void endAnimator() {

        if (animatorEnd != null) {
            if ((animatorStart == null || !animatorStart.isRunning()) && !animatorEnd.isRunning()) {
                animatorEnd.start();
            }
            return;
        }
        animatorEnd = ValueAnimator.ofFloat(PIE_VIEW_ANGLE, 0)
                .setDuration(animatorDuration);
        animatorEnd.setInterpolator(timeInterpolator);
        animatorEnd.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedValue = (float) animation.getAnimatedValue();
                invalidate();
                // The animator's final frame evaluates to exactly 0, so the view is hidden once
                // closing finishes; showStartAnim makes it visible again.
                if (animatedValue == 0) {
                    setVisibility(GONE);
                }
            }
        });
        animatorEnd.start();
    }

    /**
     * mPaint is the layer paint for saveLayer, mLabelPaint draws text, and mXPaint draws and
     * clears the wedges.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);

        mLabelPaint = new Paint();
        mLabelPaint.setStyle(Paint.Style.FILL);
        mLabelPaint.setAntiAlias(true);
        mLabelPaint.setColor(labelTextColor);
        mLabelPaint.setTextSize(labelTextSize);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);

        mXPaint = new Paint();
        mXPaint.setStyle(Paint.Style.FILL);
        mXPaint.setAntiAlias(true);

        // This is assigned after mLabelPaint took the 30 px default. drawText sets the size for
        // every label, so short labels are drawn at this 18sp value.
        labelTextSize = SizeUtils.sp2px(18f);
    }

    /**
     * Does nothing for null or empty data and keeps the earlier angles. Otherwise each slice gets
     * weight / total × PIE_VIEW_ANGLE degrees, and pieAngles holds the running sums. A zero weight
     * total gives NaN or infinite angles. The selection is cleared at the end.
     */
    private void initDate(List<FanMenuData> mData) {
        if (mData == null || mData.size() == 0) {
            return;
        }

        float sumValue = 0;
        pieAngles = new float[mData.size()];

        // 计算总数
        for (int i = 0; i < mData.size(); i++) {
            FanMenuData pie = mData.get(i);
            sumValue += pie.getWeight();
        }

        float pieSumAngle = 0;
        for (int i = 0; i < mData.size(); i++) {
            FanMenuData pie = mData.get(i);

            float percentage = pie.getWeight() / sumValue;
            float angle = percentage * PIE_VIEW_ANGLE;

            pie.setAngle(angle);
            pieSumAngle += angle;
            pieAngles[i] = pieSumAngle;
        }
        touchSeleteId = -1;
    }

    private int measureSize(int orientation, int orgSize, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result;
        if (mode == MeasureSpec.EXACTLY) {
            result = Math.max(orgSize, size);
        } else {
            if (orientation == 1) {
                result = getPaddingLeft() + getPaddingRight() + orgSize;
            } else {
                result = getPaddingTop() + getPaddingBottom() + orgSize;
            }
        }
        return result;
    }

    /**
     * Mirrors endAnimator: it builds a 0 to PIE_VIEW_ANGLE animator once, and a repeat call starts
     * it only when neither animator is running. Each update redraws with the new animatedValue.
     */
    private void startAnimator() {
        if (animatorStart != null) {
            if (!animatorStart.isRunning() && (animatorEnd == null || !animatorEnd.isRunning())) {
                animatorStart.start();
            }
            return;
        }
        animatorStart = ValueAnimator.ofFloat(0, PIE_VIEW_ANGLE)
                .setDuration(animatorDuration);
        animatorStart.setInterpolator(timeInterpolator);
        animatorStart.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animatorStart.start();
    }

    /**
     * Centres text vertically on y; the paint's CENTER alignment centres it horizontally. Ascent
     * is negative, so with ascent -28 and descent 7 the glyph box is 35 tall and the baseline sits
     * 17.5 - 7 = 10.5 below y.
     */
    private void textCenter(String str, Paint paint, Canvas canvas, int x, int y) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight = fm.descent - fm.ascent;
        float fontCenter = fontHeight / 2 - fm.descent;
        float baseline = y + fontCenter;
        /**
         x-起点的横坐标。
         baseline-文字底部的纵坐标;
         (并非文本块的中心，文本块的中心偏高，大致在文本块的50%-70%之间，根据文字类别不同而略有不同（例如，“下注音符号”文字中心更高/整个块的75%）)。
         **/
        canvas.drawText(str, x, baseline, paint);
    }

    /**
     * Returns a filtered, scaled copy using separate x and y factors: a 200 by 100 bitmap asked
     * for 50 by 50 is scaled by 0.25 and 0.5.
     */
    public static Bitmap zoomImage(Bitmap originalImage, double newWidth, double newHeight) {
        float width = originalImage.getWidth();
        float height = originalImage.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        // 更多参数查看Bitmap拉伸API
        return Bitmap
                .createBitmap(originalImage, 0, 0, (int) width, (int) height,
                        matrix, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // setPieData can store null, which draws nothing; an empty list also draws nothing because
        // both loops run zero times.
        if (mPieData == null) return;

        //把原点移到距右下角30dp处, 扇形菜单从这里开始绘制
        canvas.translate(mWidth - SizeUtils.dp2px(30), mHeight - SizeUtils.dp2px(30));
        // drawPieRectF undoes its own rotation, so drawText sees only the translation.
        drawPieRectF(canvas);

        drawText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The display size is looked up only while either cached value is still 0.
        if (DEFAULT_WIDTH == 0 || DEFAULT_HEIGHT == 0) {
            //获取屏幕的宽度像素
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            //最后得到的高和宽
            DEFAULT_WIDTH = width;
            DEFAULT_HEIGHT = height;
        }
        int minHeight = SizeUtils.dp2px(320);
        // Always measured as a SizeUtils.dp2px(320) square, whatever specs the parent gives.
        setMeasuredDimension(minHeight, minHeight);
    }

    /**
     * Shifts x and y from view coordinates to the fan origin that onDraw uses. The angle comes
     * from atan, plus 180 degrees when x is negative, minus startAngle, then wrapped into [0,
     * 360). A point 50 px left of and above the origin gives 45 + 180 = 225 degrees.
     */
    public boolean onPieTouchEvent(MotionEvent event, float x, float y) {
        // 事件显示消耗
        if (mPieData.size() > 0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // 设置当前的 View 及其父控件不拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    float xOffset = mWidth - SizeUtils.dp2px(30);//x轴原点
                    float yOffset = mHeight - SizeUtils.dp2px(30);//y轴原点
                    float currentTouchX = x- xOffset;
                    float currentTouchY = y- yOffset;
                    // 获取当前触摸点与正 X 轴的角度
                    float currentAngle = (float) ((currentTouchX < 0 ? 180 : 0)
                            + Math.toDegrees(Math.atan(currentTouchY / currentTouchX)))
                            - startAngle;
                    if (currentAngle < 0) {
                        currentAngle += 360;
                    }
                    //获取触摸点的半径
                    float currentR = (float) Math.sqrt(
                            currentTouchX * currentTouchX
                                    + currentTouchY * currentTouchY);

                    //判断当前手指所在的区域

                    if (rIn < currentR && currentR < rLabel) {

                        // binarySearch returns -(insertion point) - 1 when the angle is not a
                        // boundary, so negating and subtracting 1 gives the first slice whose end
                        // exceeds the angle: 30 in {22.5, 45, 90} gives slice 1. An angle past the
                        // fan gives the list size, and an exact boundary gives a negative value;
                        // both fail the range check on ACTION_UP.
                        if (-Arrays.binarySearch(pieAngles, currentAngle) - 1 == touchSeleteId) {
                            return true;
                        } else {
                            touchSeleteId = -Arrays.binarySearch(pieAngles, currentAngle) - 1;
                            invalidate();
                        }

                    } else if (0 < currentR && currentR < rIn) {
                        //点击中心区域收起菜单
                        if (animatedValue == PIE_VIEW_ANGLE && event.getAction() == MotionEvent.ACTION_DOWN) {
                            // Only a press inside the hole while the fan is fully open closes the
                            // menu; dragging into the hole clears the selection instead.
                            showEndAnim();
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            touchSeleteId = -1;
                            invalidate();
                        }
                    }
                    // DOWN and MOVE are always consumed while there is data, so the gesture's UP
                    // reaches this view.
                    return true;
                case MotionEvent.ACTION_UP:
                    // A lift while the fan is still animating neither closes it nor reports a
                    // choice.
                    if (animatedValue == PIE_VIEW_ANGLE) {
                        showEndAnim();
                        if (listener != null) {
                            // The range check drops -1 and any out-of-range index from the angle
                            // lookup.
                            if (touchSeleteId >= 0 && touchSeleteId < mPieData.size()) {

                                listener.OnChoice(mPieData.get(touchSeleteId));
                            }
                        }
                    }
                    // 抬起后，允许父控件拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // The selection is cleared on every lift, whether or not a choice was
                    // reported.
                    touchSeleteId = -1;
                    invalidate();
                    return true;
                default:
                    // Other actions, including ACTION_CANCEL, go to View's default handling.
                    return super.onTouchEvent(event);
            }
        }
        // With no slices, every event goes to View's default handling.
        return super.onTouchEvent(event);
    }

    /**
     * The radii follow the larger side, halved by integer division before scaling: a 720 by 720
     * view gives r = 252, rLabel = 302.4 and rIn = 75.6. Angles are then recomputed with the
     * current data.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        //注意，只能在  onSizeChanged调用，不可以在初始化调用
        rLabel = (float) (Math.max(mWidth, mHeight) / 2 * widthBmpRadioRectF * labelRadioRectF);
        rectFLabel = new RectF(-rLabel, -rLabel, rLabel, rLabel);

        r = (float) (Math.max(mWidth, mHeight) / 2 * widthBmpRadioRectF);
        rectF = new RectF(-r, -r, r, r);

        rGold = (float) (r * goldRadioRectF);
        rIn = (float) (r * insideRadiusScale);
        rectFIn = new RectF(-rIn, -rIn, rIn, rIn);

        rF = (float) (Math.max(mWidth, mHeight) / 2 * widthBmpRadioRectF * touchRatioRectFF);
        // Slice angles are computed here and in setPieData.
        initDate(mPieData);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Passes view-local coordinates, matching the origin offset applied in onPieTouchEvent.
        return onPieTouchEvent(event, event.getX(), event.getY());
    }

    /**
     * Sets the color of the text for the labels associated with each pie slice.
     *
     * @param color The new color for pie slice labels.
     */
    public void setLabelTextColor(int color) {
        labelTextColor = color;
        // The paint is updated too, so the colour applies from the next draw.
        mLabelPaint.setColor(color);
    }

    /**
     * Sets the size of the text for the labels associated with each pie slice.
     *
     * @param size The new size, in pixels, for pie slice labels.
     */
    public void setLabelTextSize(int size) {
        labelTextSize = size;
        // drawText uses this size only for names of five characters or fewer; longer ones use
        // 16sp.
        mLabelPaint.setTextSize(size);
    }

    /**
     * Sets a listener to be notified when the user selects one of the options.
     *
     * @param listener The listener to notify.
     */
    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the data to use in the menu.
     *
     * @param data A list of FanMenuData to use in the fan menu.
     */
    public void setPieData(List<FanMenuData> data) {
        // Slice angles are computed at once, so data set after layout can be drawn.
        mPieData = data;
        // Nothing is invalidated here, so the slices show on the next redraw, such as one driven
        // by showStartAnim.
        initDate(data);
    }

    public void setPieShowAngle(int pieShowAngle) {
        PIE_VIEW_ANGLE = pieShowAngle;
    }

    public void setPieSpacing(float pieSpacing) {
        // Read at draw time, so it takes effect on the next redraw without recomputing angles.
        PIE_SPACING = pieSpacing;
    }

    /**
     * Sets the angle at which the fan menu appears on the screen.
     *
     * @param angle The new start angle for the fan menu.
     */
    public void setStartAngle(float angle) {
        while (angle < 0) angle += 360;
        while (angle > 360) angle -= 360;
        // The loops leave angle in [0, 360]: -450 becomes 270 and 725 becomes 5.
        startAngle = angle;
    }

    public void showEndAnim() {
        endAnimator();
        animatedValue = 0;
    }

    public void showStartAnim() {
        // Visibility is restored before animating because the closing animator sets the view GONE.
        setVisibility(VISIBLE);
        startAnimator();
    }

    /**
     * The callback interface for notifying classes that use this {@link FanMenuView} that
     * it has been interacted with.
     */
    public interface OnChoiceListener {
        /**
         * This method is called when an option on the fan menu has been selected.
         *
         * @param fanMenuItem The item that was selected.
         */
        void OnChoice(FanMenuData fanMenuItem);
    }
}
