// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served): the members this app calls, written from its callers.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;

/**
 * Shows a PDF file's pages one under the other (or side by side), each drawn to the view's width
 * by the platform's {@link PdfRenderer}, and tells which page is first in view as they scroll.
 */
public class PDFView extends FrameLayout {

    private FrameLayout scroller;
    private LinearLayout pages;
    private boolean horizontal;
    private int currentPage = -1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** How a file is to be shown; {@link #load()} shows it. */
    public final class Configurator {

        private final File file;
        private int defaultPage;
        private int spacing;
        private boolean swipeHorizontal;
        private boolean enableSwipe = true;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnPageErrorListener onPageError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int dp) {
            spacing = dp;
            return this;
        }

        /** Lays the pages side by side, to be swiped from left to right. */
        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        /** Whether the pages can be moved by a finger. */
        public Configurator enableSwipe(boolean enable) {
            enableSwipe = enable;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public void load() {
            show(this);
        }
    }

    /**
     * Every page is rendered at once, at the view's full width, on the calling thread before
     * load() returns, whereas the library decodes in the background and renders only the pages
     * near the view.
     */
    private void show(Configurator config) {
        removeAllViews();
        horizontal = config.swipeHorizontal;
        scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        pages = new LinearLayout(getContext());
        pages.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(pages);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        boolean swipe = config.enableSwipe;
        scroller.setOnTouchListener((v, event) -> !swipe && event.getActionMasked() == MotionEvent.ACTION_MOVE);
        currentPage = -1;
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int gap = Math.round(config.spacing * getResources().getDisplayMetrics().density);
        int count;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(config.file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            count = renderer.getPageCount();
            for (int i = 0; i < count; i++) {
                ImageView view = new ImageView(getContext());
                view.setAdjustViewBounds(true);
                view.setBackgroundColor(Color.WHITE);
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()),
                            Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    view.setImageBitmap(bitmap);
                } catch (RuntimeException e) {
                    if (config.onPageError != null) {
                        config.onPageError.onPageError(i, e);
                    }
                }
                LinearLayout.LayoutParams params = horizontal
                        ? new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT)
                        : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (horizontal) {
                    params.leftMargin = i > 0 ? gap : 0;
                } else {
                    params.topMargin = i > 0 ? gap : 0;
                }
                pages.addView(view, params);
            }
        } catch (Exception e) {
            // A file that cannot be opened is only logged and leaves an empty scroller, with no
            // listener told; the library reports such a failure to an error listener.
            Log.e("PDFView", "cannot open " + config.file, e);
            return;
        }
        if (config.onLoad != null) {
            config.onLoad.loadComplete(count);
        }
        final int total = count;
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> pageAt(horizontal ? x : y, total, config.onPageChange));
        scroller.post(() -> {
            int page = Math.max(0, Math.min(total - 1, config.defaultPage));
            if (page > 0 && page < pages.getChildCount()) {
                View target = pages.getChildAt(page);
                scroller.scrollTo(horizontal ? target.getLeft() : 0, horizontal ? 0 : target.getTop());
            }
            pageAt(horizontal ? scroller.getScrollX() : scroller.getScrollY(), total, config.onPageChange);
        });
    }

    /** Tells the listener when the first page in view changes. */
    private void pageAt(int scrolled, int total, OnPageChangeListener listener) {
        int page = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            if ((horizontal ? child.getLeft() : child.getTop()) <= scrolled) {
                page = i;
            }
        }
        if (page != currentPage && total > 0) {
            currentPage = page;
            if (listener != null) {
                listener.onPageChanged(page, total);
            }
        }
    }
}
