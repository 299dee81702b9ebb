/*
 * Shows AppIntFairwayBean entries as numbered cells in item_hale, with each label taken from the
 * fairway name. Selection is read from each bean's isSelect value; the adapter never changes it. A
 * tap only reports its position to the listener, so the caller must update isSelect and notify the
 * adapter to move the highlight.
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
import com.brivavex.golf.bean.AppIntFairwayBean;

import java.util.List;

public class HaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as passed in; its size is the item count, so the caller owns both its contents and its
     * refreshes.
     */
    private List<AppIntFairwayBean> mDatas;
    private Context mContext;
    /**
     * Set through setOnClickListener before cells can be tapped, because the handler below calls
     * it directly.
     */
    private OnClickListener mClickListener;

    public HaleAdapter(Context mContext, List<AppIntFairwayBean> mDatas) {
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
        // Only a value of 1 counts as selected; 0 or any other value gets the translucent
        // background. Both branches set a background so a recycled cell does not keep an earlier
        // highlight.
        if (mDatas.get(position).getIsSelect() == 1) {
            mHolder.ll_number.setBackgroundResource(R.drawable.bg_corners_6_b2);
        } else {
            mHolder.ll_number.setBackgroundResource(R.drawable.translucent_20_corners_6_000000);
        }
        // Re-attached on every bind, and it captures the position passed to this bind.
        mHolder.ll_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_hale, parent, false);
        return new NormalHolder(mView);
    }

    /**
     * Caches the label and its container, which is the tap target and carries the selection
     * background.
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
