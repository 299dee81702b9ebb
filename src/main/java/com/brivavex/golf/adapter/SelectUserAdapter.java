/*
 * Lists players with their name, avatar and a checkbox image driven by each bean's isSelect flag.
 * A tap on a row's select area is passed by position to a listener the caller supplies. The caller
 * owns both the list and the flags: after changing a flag it must notify the adapter so the
 * checkbox redraws.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MatchPlayBean;

import java.util.List;

/**
 * @describe 选择球友
 */

public class SelectUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; the item count and each row's content come straight from this list.
     */
    private List<MatchPlayBean> mDatas;
    private OnClickListener mClickListener;
    private Context mContext;

    public SelectUserAdapter(Context mContext, List<MatchPlayBean> mDatas) {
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

        mHolder.name.setText(mDatas.get(position).getName());
        // Only 1 means selected, and the checkbox is drawn as the background of the image view,
        // not as its image.
        if (mDatas.get(position).getIsSelect() == 1) {
            mHolder.number.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
        } else {
            mHolder.number.setBackgroundResource(R.mipmap.checkbox_pay_default);
        }
        // The avatar shows the app logo while loading or when the load fails.
        Glide.with(mContext).load(mDatas.get(position).getHeadportrait()).placeholder(R.mipmap.ic_app_logo).error(R.mipmap.ic_app_logo).into(mHolder.headportrait);

        // The whole select area takes the tap, not just the checkbox. The position is captured
        // when the row is bound, and the listener must be set before the first tap.
        mHolder.select_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selectuser, viewGroup, false);
        return new NormalHolder(view);
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView number;
        public ImageView headportrait;
        /**
         * Private, yet the adapter can still read it in onBindViewHolder because the holder is an
         * inner class.
         */
        private RelativeLayout select_name;

        public NormalHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(com.golfera.golf.R.id.name);
            number = (ImageView) itemView.findViewById(com.golfera.golf.R.id.number);
            headportrait = itemView.findViewById(R.id.headportrait);
            select_name = itemView.findViewById(R.id.select_name);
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
