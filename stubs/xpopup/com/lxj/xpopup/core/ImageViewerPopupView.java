// Stand-in for XPopup (com.lxj:xpopup, not served): the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-window image viewer: one page per url, loaded by the image loader, starting at the
 * tapped position; endless when infinite; a "n/total" indicator; a tap on a page closes it. Each
 * page change tells the OnSrcViewUpdateListener, which answers with updateSrcView. The page of the
 * source view first shows the source view's own image while its url loads.
 */
public class ImageViewerPopupView extends BasePopupView {

    protected ViewPager pager;
    private TextView indicator;
    private final List<Object> urls = new ArrayList<>();
    private ImageView srcView;
    private int srcPosition;
    private int position;
    private boolean isInfinite;
    private boolean isShowPlaceholder;
    private int bgColor = Color.BLACK;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private XPopupImageLoader imageLoader;
    private OnImageViewerLongPressListener longPressListener;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.srcPosition = position;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    /** Whether a page first shows the source view's image until its own url has loaded. */
    public ImageViewerPopupView isShowPlaceholder(boolean isShow) {
        this.isShowPlaceholder = isShow;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    /** The view that now stands for the page shown (set from OnSrcViewUpdateListener). */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected boolean hasShadowBg() {
        return false;
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        pager = findPager(contentContainer);
        if (pager == null) {
            pager = new HackyViewPager(getContext());
            contentContainer.addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        contentContainer.setBackgroundColor(bgColor);
        indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * density);
        contentContainer.addView(indicator, lp);
        indicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);

        pager.setAdapter(new PhotoAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                showIndicator();
                if (srcViewUpdateListener != null) {
                    srcPosition = realPosition(i);
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, srcPosition);
                }
            }
        });
        int start = position;
        if (infinite()) {
            int middle = Integer.MAX_VALUE / 2;
            start = middle - middle % urls.size() + position;
        }
        position = start;
        pager.setCurrentItem(start, false);
        showIndicator();
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean infinite() {
        return isInfinite && urls.size() > 1;
    }

    private int realPosition(int pagerPosition) {
        return urls.isEmpty() ? 0 : pagerPosition % urls.size();
    }

    private void showIndicator() {
        indicator.setText((realPosition(position) + 1) + "/" + urls.size());
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return infinite() ? Integer.MAX_VALUE : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int i) {
            final int real = realPosition(i);
            // Pages are plain ImageViews here, so they cannot be pinch-zoomed, unlike XPopup's
            // image viewer.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (isShowPlaceholder && real == srcPosition && srcView != null && srcView.getDrawable() != null) {
                imageView.setImageDrawable(srcView.getDrawable().getConstantState() == null
                        ? srcView.getDrawable() : srcView.getDrawable().getConstantState().newDrawable());
            }
            if (imageLoader != null) imageLoader.loadImage(real, urls.get(real), imageView);
            imageView.setOnClickListener(v -> dismiss());
            imageView.setOnLongClickListener(v -> {
                if (longPressListener == null) return false;
                longPressListener.onLongPressed(ImageViewerPopupView.this, real);
                return true;
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int i, Object object) {
            container.removeView((View) object);
        }
    }
}
