/*
 * Shows the avatar and name of each golfer in the sync data, one row per entry, with no click
 * handling. The list comes from the constructor and is read directly for both the item count and
 * binding.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SyncGolfersDataBean;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

/**
 * @describe 用于同步数据展示的上方头像
 */

public class SynchronousDataUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so the caller must notify the adapter after changing it.
     */
    private List<SyncGolfersDataBean.PersonDataBean> mDatas;
    private Context mContext;

    public SynchronousDataUserAdapter(Context mContext, List<SyncGolfersDataBean.PersonDataBean> mDatas) {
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
        // The avatar loads into a RoundImageView and shows the app logo while loading or on error.
        Glide.with(mContext).load(mDatas.get(position).getImage()).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(mHolder.iv_head);
        mHolder.tv_name.setText(mDatas.get(position).getName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows reuse the item_balloffice_head layout, which must contain iv_head and tv_name.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_balloffice_head, viewGroup, false);
        return new NormalHolder(view);
    }

    public class NormalHolder extends RecyclerView.ViewHolder{

        /**
         * Package-private; the adapter sets both views on every bind, so recycled rows never keep
         * an old avatar or name.
         */
        RoundImageView iv_head;
        TextView tv_name;

        public NormalHolder(View itemView) {
            super(itemView);
            iv_head = (RoundImageView) itemView.findViewById(com.golfera.golf.R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(com.golfera.golf.R.id.tv_name);

        }
    }
}
