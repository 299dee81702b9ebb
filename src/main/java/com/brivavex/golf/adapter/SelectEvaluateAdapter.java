/*
 * Shows one label per caddie entry, numbered by position, and highlights the entries whose select
 * flag is 1. A tap on a label is passed by position to a listener the caller supplies. The caller
 * owns the list and the selection state: the adapter only reads getIsSelect and never changes it,
 * so any toggling and refreshing is left to the listener.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.CaddieInfoBean;

import java.util.List;

/**
 * 选择要评价的球童
 */
public class SelectEvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference from the constructor, so the caller's later changes appear once the
     * adapter is notified.
     */
    private List<CaddieInfoBean.CaddieDataBean> mDatas;
    private OnClickListener mClickListener;
    private Context mContext;

    public SelectEvaluateAdapter(Context mContext, List<CaddieInfoBean.CaddieDataBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NormalHolder mHolder = (NormalHolder) holder;
        // Labels count from 1, so position 0 shows "球童1"; none of the caddie's own fields are
        // displayed.
        mHolder.name.setText("球童" + (position + 1));
        // Every flag value other than 1, such as 0 or 2, gets the unselected background.
        if (mDatas.get(position).getIsSelect() != 1) {
            mHolder.name.setBackgroundResource(R.drawable.translucent_18_5_white);
        } else {
            mHolder.name.setBackgroundResource(R.drawable.translucent_18_307e81);
        }
        // The position is captured when the row is bound, and setOnClickListener must be called
        // before the first tap because mClickListener is used directly.
        mHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selectevaluate, viewGroup, false);
        return new NormalHolder(view);
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public NormalHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(com.golfera.golf.R.id.tv_name);
        }
    }

    /**
     * 设置点击监听
     */
    public void setOnClickListener(OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * 监听事件回调接口
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
