/*
 * Abstract source for a two-dimensional grid of cells addressed by x and y: it gives the row and
 * column counts and creates and binds a RecyclerView view holder for each cell.
 */
package com.brivavex.golf.weight;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelAdapter {

    public int getItemViewType(int x, int y) { // 可以控制某些位置不显示 View
        return 0;
    }

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int x, int y);
}
