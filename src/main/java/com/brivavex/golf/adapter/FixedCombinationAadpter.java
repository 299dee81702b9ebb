/*
 * Shows a grid or list of MatchPlayBean slots in item_fixedcombination rows, each an avatar with
 * an optional name. An entry with an empty name is drawn as an empty slot: the label is hidden and
 * pk_add is the avatar fallback. A named entry shows its name with ic_app_logo as the fallback.
 * Tapping a row's select_name area passes its adapter position to the listener given through
 * setOnClickListener. The list is stored as passed in, so the caller's edits show once it calls a
 * notify method.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class FixedCombinationAadpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored without copying; getItemCount reads its size directly, so it must be non-null.
     */
    private List<MatchPlayBean> mDatas;
    private Context mContext;
    /**
     * Must be set before rows can be tapped, because the click handler calls it directly.
     */
    private OnClickListener mClickListener;

    public FixedCombinationAadpter(Context mContext, List<MatchPlayBean> mDatas) {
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
        // TextUtils.isEmpty treats null and "" the same. VISIBLE is set again in the else branch
        // because a recycled row may have been hidden by an earlier empty entry.
        if(TextUtils.isEmpty(mDatas.get(position).getName())){
            mHolder.name.setVisibility(View.GONE);
        } else {
            mHolder.name.setVisibility(View.VISIBLE);
            mHolder.name.setText(mDatas.get(position).getName());
        }
        // The same empty-name test picks the image fallback. For example, an entry with name ""
        // shows pk_add while loading or on failure, and "Tom" shows ic_app_logo. The avatar URL is
        // loaded in either case.
        if(TextUtils.isEmpty(mDatas.get(position).getName())){
            Glide.with(mContext).load(mDatas.get(position).getHeadportrait()).placeholder(R.mipmap.pk_add)
                    .error(R.mipmap.pk_add).into(mHolder.headportrait);
        } else {
            Glide.with(mContext).load(mDatas.get(position).getHeadportrait()).placeholder(R.mipmap.ic_app_logo)
                    .error(R.mipmap.ic_app_logo).into(mHolder.headportrait);
        }
        // A new handler is attached on each bind, and it captures the position given to that bind.
        mHolder.select_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_fixedcombination, parent, false);
        return new NormalHolder(mView);
    }

    /**
     * Looks up the three views once per inflated row so binds do not search the view tree again.
     */
    public class NormalHolder extends RecyclerView.ViewHolder{

        public TextView name;
        public ImageView headportrait;
        private RelativeLayout select_name;

        public NormalHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(com.golfera.golf.R.id.name);
            headportrait = itemView.findViewById(R.id.headportrait);
            select_name = itemView.findViewById(R.id.select_name);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener listener) {
        mClickListener = listener;
    }
}
