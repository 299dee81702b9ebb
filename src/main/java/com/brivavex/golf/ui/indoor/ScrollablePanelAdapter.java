/*
 * Feeds a two-axis booking grid to a panel view: row 0 and column 0 are headers, and every other
 * cell shows one time slot's price or status. Callers fill the adapter through the four setters.
 * The count methods then size the grid from the two axis lists plus one header each, and
 * onBindViewHolder maps each cell to a view type and then to one of the set methods. Only cells
 * for open, unreserved slots that have a price get a click listener, which hands the slot to the
 * registered OnItemClickListener.
 */
package com.brivavex.golf.ui.indoor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.IndoorReserveFontListBean;
import com.brivavex.golf.bean.TitleBean;
import com.brivavex.golf.weight.PanelAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScrollablePanelAdapter extends PanelAdapter {

    /**
     * Type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; the values only need to be distinct.
     */
    private static final int Y_TYPE = 0;
    private static final int X_TYPE = 1;
    private static final int XY_DETAILS_TYPE = 2;
    private static final int TITLE_TYPE = 3;

    /**
     * Axis and cell data. The setters replace these references outright, and all three must be
     * non-null because the counts and binds call into them.
     */
    private List<IndoorReserveFontListBean.XAli> xAlis = new ArrayList<>();
    private List<IndoorReserveFontListBean.YAli> yAlis = new ArrayList<>();
    private List<List<IndoorReserveFontListBean.XYDetails>> xyDetailsList = new ArrayList<>();

    private TitleBean titleBean = null;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the adapter, the tapped cell view, its column and row (both counting the headers,
     * so each is at least 1) and that slot's details.
     */
    public interface OnItemClickListener {
        void onItemClick(ScrollablePanelAdapter scrollablePanelAdapter, View view, int column, int position, IndoorReserveFontListBean.XYDetails xyDetails);
    }

    /**
     * Adds one column for the header column; for example, 7 x-axis entries give 8 columns, indices
     * 0 to 7.
     */
    @Override
    public int getColumnCount() {
        return xAlis.size() + 1;
    }

    @Override
    public int getRowCount() {
        return yAlis.size() + 1;
    }

    /**
     * With 7 x-axis and 10 y-axis entries, cell (0,0) is the title, (3,0) is Y_TYPE, (0,5) is
     * X_TYPE and (3,5) is a details cell.
     */
    @Override
    public int getItemViewType(int column, int row) {
        int type;
        if (row == 0 && column == 0) {
            type = TITLE_TYPE;
        } else if (row == 0) {
            type = Y_TYPE;
        } else if (column == 0) {
            type = X_TYPE;
        } else {
            type = XY_DETAILS_TYPE;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Unknown types fall back to a details cell, so a holder is always returned.
        switch (viewType) {
            case TITLE_TYPE:
                viewHolder = new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false));
                break;
            case Y_TYPE:
                viewHolder = new YAliViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yali_date, parent, false));
                break;
            case X_TYPE:
                viewHolder = new XAliViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xali_date, parent, false));
                break;
            case XY_DETAILS_TYPE:
                viewHolder = new DetailsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_details, parent, false));
                break;
            default:
                viewHolder = new DetailsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_details, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int column, int row) {
        // The type is recomputed from column and row, so each cast relies on the panel passing the
        // same position it used when the holder was created.
        int type = getItemViewType(column, row);
        switch (type) {
            case TITLE_TYPE:
                setTitleView((TitleViewHolder) holder);
                break;
            case Y_TYPE:
                setYAliView(column, (YAliViewHolder) holder);
                break;
            case X_TYPE:
                setXAliView(row, (XAliViewHolder) holder);
                break;
            default:
                setXYDetailsView(column, row, (DetailsViewHolder) holder);
                break;
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setTitle(TitleBean t) {
        titleBean = t;
    }

    public void setXAlis(List<IndoorReserveFontListBean.XAli> mXAlis) {
        xAlis = mXAlis;
    }

    public void setXyDetailsList(List<List<IndoorReserveFontListBean.XYDetails>> mXyDetailsList) {
        xyDetailsList = mXyDetailsList;
    }

    public void setYAlis(List<IndoorReserveFontListBean.YAli> mYAlis) {
        yAlis = mYAlis;
    }

    private static class YAliViewHolder extends RecyclerView.ViewHolder {

        public TextView tvYName;

        public YAliViewHolder(View view) {
            super(view);
            tvYName = view.findViewById(R.id.yali_name);
        }
    }

    private static class XAliViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public XAliViewHolder(View view) {
            super(view);
            tvName = view.findViewById(com.golfera.golf.R.id.name);
        }
    }

    private static class DetailsViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public TextView tvPrice;
        public LinearLayout priceLayout;

        public DetailsViewHolder(View view) {
            super(view);
            this.view = view;
            tvPrice = view.findViewById(com.golfera.golf.R.id.price);
            priceLayout = view.findViewById(R.id.price_layout);
        }
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The title cell keeps its inflated layout as is; nothing is bound.
     */
    private void setTitleView(TitleViewHolder viewHolder) {
    }

    //设置X轴坐标：每天的状态
    private void setXAliView(int position, XAliViewHolder viewHolder) {
        // position is the row index including the header, so row 5 reads x-axis entry 4.
        IndoorReserveFontListBean.XAli xAli = xAlis.get(position - 1);
        if (xAli != null && position > 0) {
            String dayStr = xAli.getDayStr();
            viewHolder.tvName.setText(dayStr);
        }
    }

    private void setYAliView(int position, YAliViewHolder viewHolder) {
        // position is the column index including the header, so column 3 reads y-axis entry 2.
        IndoorReserveFontListBean.YAli yAli = yAlis.get(position - 1);
        if (yAli != null && position > 0) {
            String showTime = yAli.getTime();
            viewHolder.tvYName.setText(showTime);
        }
    }

    //设置XY轴交叉的点的价格，获取item
    @SuppressLint("SetTextI18n")
    private void setXYDetailsView(int column, final int row, DetailsViewHolder viewHolder) {
        // The outer list is indexed by column and the inner list by row, each shifted by one for
        // the headers: cell (3,5) reads xyDetailsList.get(2).get(4).
        IndoorReserveFontListBean.XYDetails xyDetails = xyDetailsList.get(column - 1).get(row - 1);
        if (xyDetails != null) {
            int status = xyDetails.getStatus();//1可预约 0 不可预约
            String reserveName = xyDetails.getReserveName();//预约名称,预约了有
            int selected = xyDetails.getSelected();//是否已选择 1已选择 0 否
            // Three display states follow: open and unreserved (price or not-open text), open but
            // reserved (sold text), and not open.
            if (status == 1) {
                if (TextUtils.isEmpty(reserveName)) {
                    //未被预约
                    if (selected==1){//该时间段是否选择
                        viewHolder.priceLayout.setBackgroundResource(R.drawable.bg_xy_details_item_sel);
                        viewHolder.tvPrice.setTextColor(Color.parseColor("#FFFFFF"));
                    }else {
                        viewHolder.priceLayout.setBackgroundResource(R.drawable.bg_xy_details_item_2);
                        viewHolder.tvPrice.setTextColor(Color.parseColor("#ff999999"));
                    }

                    // This check runs after the selection styling, so a missing price replaces the
                    // selected or plain background and text color with the not-open look.
                    String price = xyDetails.getPrice();
                    if (TextUtils.isEmpty(price)){
                        //没有价格时不显示数字,显示 时间未开放
                        viewHolder.priceLayout.setBackgroundResource(R.drawable.bg_xy_details_item_0);
                        viewHolder.tvPrice.setText(viewHolder.tvPrice.getContext().getString(R.string.indoor_not_open));
                        viewHolder.tvPrice.setTextColor(Color.parseColor("#79758A"));
                        viewHolder.itemView.setClickable(false);
                    }else {
                        //未被预约 展示这个
                        viewHolder.tvPrice.setText("¥"+xyDetails.getPrice());
                        // The listener is set again on each bind and captures this cell's column,
                        // row and details, so a tap reports the slot that was bound last.
                        viewHolder.itemView.setClickable(true);
                        viewHolder.itemView.setOnClickListener(v -> {
                            if (mOnItemClickListener!=null){
                                mOnItemClickListener.onItemClick(this, viewHolder.itemView, column, row, xyDetails);
                            }
                        });
                    }
                } else {
                    //时间段已经被预约了
                    viewHolder.priceLayout.setBackgroundResource(R.drawable.bg_xy_details_item_1);
                    viewHolder.tvPrice.setText(viewHolder.tvPrice.getContext().getString(R.string.indoor_sold));
                    viewHolder.tvPrice.setTextColor(Color.parseColor("#FF9E1515"));
                    viewHolder.itemView.setClickable(false);
                }
            } else {
                //时间段不可预约
                viewHolder.priceLayout.setBackgroundResource(R.drawable.bg_xy_details_item_0);
                viewHolder.tvPrice.setText(viewHolder.tvPrice.getContext().getString(R.string.indoor_not_open));
                viewHolder.tvPrice.setTextColor(Color.parseColor("#79758A"));
                viewHolder.itemView.setClickable(false);
            }
        }


    }
}
