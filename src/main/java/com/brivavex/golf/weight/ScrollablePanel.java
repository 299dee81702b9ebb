/*
 * Nests a TableLayout in a HorizontalScrollView inside a ScrollView, which gives the two-way
 * scrolling, and TableLayout sizes each column to its widest cell. cells mirrors the table:
 * cells.get(r).get(c) holds the holder whose itemView is child c of TableRow r, and every change
 * to one side is made to the other in the same step. setPanelAdapter clears both sides before a
 * full build. notifyDataSetChanged trims, extends and rebinds what is already there.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a PanelAdapter's grid: getRowCount() rows of getColumnCount() cells, the cell at (row,
 * column) created by onCreateViewHolder for getItemViewType(row, column) and filled by
 * onBindViewHolder(holder, row, column). Cells of one column share its widest width, so a header
 * row and a header column line up with the cells; the whole grid scrolls both ways.
 * notifyDataSetChanged() binds every cell again, keeping a cell's holder while its view type stays.
 */
public class ScrollablePanel extends FrameLayout {

    private final TableLayout table;
    /**
     * Row-major cache of holders; its sizes always equal the table's row count and each row's
     * child count.
     */
    private final List<List<Cell>> cells = new ArrayList<>();
    private PanelAdapter panelAdapter;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        table = new TableLayout(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        horizontal.addView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView vertical = new ScrollView(context);
        vertical.addView(horizontal, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(vertical, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPanelAdapter(PanelAdapter panelAdapter) {
        this.panelAdapter = panelAdapter;
        // Clearing first keeps holders made by the old adapter from being reused under the new
        // adapter's view types; a null adapter leaves an empty table.
        table.removeAllViews();
        cells.clear();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (panelAdapter == null) {
            return;
        }
        int rowCount = panelAdapter.getRowCount();
        int columnCount = panelAdapter.getColumnCount();
        // Surplus rows are removed from the end. Example: with 5 rows cached and getRowCount() 3,
        // rows 4 and 3 go, and rows 0 to 2 are reused.
        while (cells.size() > rowCount) {
            cells.remove(cells.size() - 1);
            table.removeViewAt(table.getChildCount() - 1);
        }
        for (int row = 0; row < rowCount; row++) {
            TableRow tableRow;
            List<Cell> rowCells;
            if (row < cells.size()) {
                tableRow = (TableRow) table.getChildAt(row);
                rowCells = cells.get(row);
            } else {
                tableRow = new TableRow(getContext());
                table.addView(tableRow);
                rowCells = new ArrayList<>();
                cells.add(rowCells);
            }
            // Each row is trimmed to the column count, again from the end, before its cells are
            // checked.
            while (rowCells.size() > columnCount) {
                rowCells.remove(rowCells.size() - 1);
                tableRow.removeViewAt(tableRow.getChildCount() - 1);
            }
            for (int column = 0; column < columnCount; column++) {
                int viewType = panelAdapter.getItemViewType(row, column);
                Cell cell = column < rowCells.size() ? rowCells.get(column) : null;
                // A holder is kept only while getItemViewType returns the type it was made for;
                // otherwise a new holder replaces it at the same index in both the list and the
                // row.
                if (cell == null || cell.viewType != viewType) {
                    Cell created = new Cell(panelAdapter.onCreateViewHolder(tableRow, viewType), viewType);
                    if (cell == null) {
                        rowCells.add(created);
                        tableRow.addView(created.holder.itemView);
                    } else {
                        rowCells.set(column, created);
                        tableRow.removeViewAt(column);
                        tableRow.addView(created.holder.itemView, column);
                    }
                    cell = created;
                }
                // Every cell is bound on every call, whether reused or new, so the cost grows with
                // rows times columns.
                panelAdapter.onBindViewHolder(cell.holder, row, column);
            }
        }
    }

    /** A cell's holder with the view type it was created for. */
    private static final class Cell {
        final RecyclerView.ViewHolder holder;
        final int viewType;

        Cell(RecyclerView.ViewHolder holder, int viewType) {
            this.holder = holder;
            this.viewType = viewType;
        }
    }
}
