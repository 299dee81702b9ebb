/*
 * Lays out a vertical list itself. onLayoutChildren measures every item into the prefix array tops
 * and clamps scrollY to the range 0 to maxScroll. Both onLayoutChildren and scrollVerticallyBy end
 * in fill, which attaches only the items overlapping the visible band and places each one at its
 * arc offset. scrollToPosition only sets scrollY and asks for a new layout pass. Item heights are
 * read only during layout, and scrolling reuses them.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list whose items follow a circular arc: the item at the middle of the list is moved
 * right by itemOffset, and items further up or down move back to the left along a circle of the
 * given radius, so the column bends as it scrolls.
 */
public class ArcLayoutManager extends RecyclerView.LayoutManager {
    private final int radius;
    /**
     * The largest shift, given to an item centred in the visible band.
     */
    private final int itemOffset;
    /**
     * Pixels scrolled from the top of the column. At 0, item 0 sits at the top.
     */
    private int scrollY;
    /**
     * tops[i] is the column y of item i and tops[count] is the total height, so item i spans
     * tops[i] to tops[i+1]. For example, heights 50 and 80 give {0, 50, 130}.
     */
    private int[] tops = new int[0];
    private int totalHeight;

    public ArcLayoutManager(Context context, int radius, int itemOffset) {
        this.radius = radius;
        this.itemOffset = itemOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = getItemCount();
        // An empty adapter resets all state, so no stale scroll offset or tops outlives the data.
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            scrollY = 0;
            tops = new int[0];
            totalHeight = 0;
            return;
        }
        // Attached views are scrapped first, so getViewForPosition can reuse them while measuring.
        detachAndScrapAttachedViews(recycler);
        // Every item is measured once to know where each one starts in the scrolled column.
        tops = new int[count + 1];
        int y = 0;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            tops[i] = y;
            // The decorated height excludes margins, so they are added here to match the space
            // fill gives each item.
            y += getDecoratedMeasuredHeight(view) + margins(view);
            // Each view is recycled right after it is measured. fill later attaches only the
            // visible ones.
            removeAndRecycleView(view, recycler);
        }
        tops[count] = y;
        totalHeight = y;
        // Clamped again because the data may have shrunk. For example, 2000 px scrolled over a
        // column now 1500 px tall in a 600 px view becomes 900.
        scrollY = Math.max(0, Math.min(scrollY, maxScroll()));
        fill(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || dy == 0) {
            return 0;
        }
        // Only the distance actually moved is returned, so RecyclerView knows when the list has
        // hit an end. For example, scrollY 880 with dy 50 and a maximum of 900 consumes 20.
        int target = Math.max(0, Math.min(scrollY + dy, maxScroll()));
        int consumed = target - scrollY;
        scrollY = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // tops.length - 1 is the item count from the last layout, and positions outside it are
        // ignored. requestLayout leads to onLayoutChildren, which clamps again and fills.
        if (position >= 0 && position < tops.length - 1) {
            scrollY = Math.max(0, Math.min(tops[position], maxScroll()));
            requestLayout();
        }
    }

    private int maxScroll() {
        // A column shorter than the visible band cannot scroll, so the maximum never goes below 0.
        return Math.max(0, totalHeight - getVisibleHeight());
    }

    private int getVisibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int margins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return lp.topMargin + lp.bottomMargin;
    }

    /**
     * Horizontal shift of an item whose centre is dy pixels from the middle of the list.
     */
    private int arcLeft(int dy) {
        // r is raised to |dy| when the item lies outside the circle, so the square root never gets
        // a negative argument.
        double r = Math.max(radius, Math.abs(dy));
        // The depth of the circle at distance dy. With radius 1000 and itemOffset 100, dy 300
        // gives a bend of about 46.1 and a shift of 53, while dy 0 gives 100. When |dy| ≥ radius
        // the bend equals |dy|, so far items shift by itemOffset − |dy|, floored at 0.
        double bend = r - Math.sqrt(r * r - (double) dy * dy);
        return (int) Math.max(0, itemOffset - bend);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int height = getVisibleHeight();
        // Also bounded by tops, because getItemCount can change before the next onLayoutChildren
        // rebuilds tops.
        int count = Math.min(getItemCount(), tops.length - 1);
        for (int i = 0; i < count; i++) {
            int top = tops[i] - scrollY;
            int bottom = tops[i + 1] - scrollY;
            // Items lying wholly above or below the band are skipped. A partly visible item is
            // still laid out.
            if (bottom < 0 || top > height) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int h = getDecoratedMeasuredHeight(view);
            // The first measure supplies the height whose centre, measured from the middle of the
            // band, sets the offset.
            int left = arcLeft(top + h / 2 - height / 2);
            // Measured again with left counted as used width, so the shifted item narrows to fit
            // instead of running past the right edge.
            measureChildWithMargins(view, left, 0);
            int w = getDecoratedMeasuredWidth(view);
            h = getDecoratedMeasuredHeight(view);
            int x = getPaddingLeft() + left;
            int yTop = getPaddingTop() + top;
            layoutDecoratedWithMargins(view, x, yTop, x + w, yTop + h + margins(view));
        }
        // Views scrapped at the start but not attached again are recycled. The list is copied
        // because removing views changes the scrap list.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }
}
