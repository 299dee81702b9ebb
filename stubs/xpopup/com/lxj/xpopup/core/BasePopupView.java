// Stand-in for XPopup (com.lxj:xpopup, not served): the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.util.KeyboardUtils;

/**
 * A popup drawn over the current activity's window: show() adds this view (a dimmed full-window
 * layer) to the activity's decor view, with the subclass's implementation layout
 * (getImplLayoutId) inflated once into a content container, then runs onCreate once. A touch
 * outside the content or a back press dismisses it unless the PopupInfo says not to; dismiss()
 * removes it and runs onDismiss.
 * As a LifecycleOwner it is created with its content, and destroyed when its content is dropped on
 * dismiss or when its activity is destroyed, so calls bound to it end with it.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int SHADOW_COLOR = 0x7F000000;

    /** Replaced by XPopup.Builder.asCustom; defaults otherwise. */
    public PopupInfo popupInfo = new PopupInfo();

    /** Holds the implementation layout; subclasses place it with contentLayoutParams(). */
    protected final FrameLayout contentContainer;

    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxHeight = getMaxHeight();
                if (maxHeight > 0) {
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        contentContainer.setClickable(true);
        setFitsSystemWindows(true);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void destroyLifecycle() {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        lifecycle = new LifecycleRegistry(this);
    }

    /** The layout inflated into the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the content in px; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once, after the implementation layout is inflated, on the first show(). */
    protected void onCreate() {
    }

    /** Runs after the popup has been taken off the window. */
    protected void onDismiss() {
    }

    /** Where the content sits in the full-window layer; centered by default. */
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    /** Fills contentContainer; by default with the implementation layout. */
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, true);
        }
    }

    protected boolean hasShadowBg() {
        return true;
    }

    public boolean isShow() {
        return showing;
    }

    /** The activity this popup's context belongs to, or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The popup appears at once here with no animation, unlike XPopup, which animates showing and
     * dismissing by default.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing()) return this;
        if (!created) {
            created = true;
            addView(contentContainer, contentLayoutParams());
            initPopupContent();
            if (hasShadowBg()) setBackgroundColor(SHADOW_COLOR);
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) destroyLifecycle();
                });
            }
            onCreate();
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        KeyboardUtils.hideSoftInput(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isDestroyOnDismiss) {
            contentContainer.removeAllViews();
            removeView(contentContainer);
            created = false;
            destroyLifecycle();
        }
        onDismiss();
    }

    /** The layer takes every touch; one that ends outside the content may dismiss the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            contentContainer.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())
                    && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        return true;
    }
}
