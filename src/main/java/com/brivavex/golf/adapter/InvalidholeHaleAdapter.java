/*
 * Shows FairwayBean entries as numbered cells in item_hale, labelled by fairway name. A cell is
 * highlighted when its bean's isSelect equals 1. A tap only reports the cell's position. Since the
 * adapter never writes isSelect, the caller changes selection in the beans and notifies the
 * adapter to redraw.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.FairwayBean;

import java.util.List;

public class InvalidholeHaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held without copying; its size is the item count, so it must be non-null.
     */
    private List<FairwayBean> mDatas;
    private Context mContext;
    /**
     * Used directly by the tap lambda, so it must be set before cells can be tapped.
     */
    private OnClickListener mClickListener;

    public InvalidholeHaleAdapter(Context mContext, List<FairwayBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NormalHolder mHolder = (NormalHolder) holder;
        mHolder.number.setText(mDatas.get(position).getFairway_name());
        // Only 1 counts as selected. Both branches set a background so recycled cells do not keep
        // an old highlight.
        if(mDatas.get(position).getIsSelect() == 1) {
            mHolder.ll_number.setBackgroundResource(R.drawable.bg_corners_6_b2);
        } else {
            mHolder.ll_number.setBackgroundResource(R.drawable.translucent_20_corners_6_000000);
        }
        // The lambda captures this bind's position and is replaced on each bind.
        mHolder.ll_number.setOnClickListener(view -> mClickListener.onClick(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item_hale cell layout as the other fairway-number adapter.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_hale, parent, false);
        return new NormalHolder(mView);
    }

    /**
     * Caches the label and the container that is both tap target and selection background.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {

        public TextView number;
        private LinearLayout ll_number;

        public NormalHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(com.golfera.golf.R.id.number);
            ll_number = itemView.findViewById(R.id.ll_number);
        }
    }

    /**
     * Receives the position of the tapped cell.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener listener) {
        mClickListener = listener;
    }
}
