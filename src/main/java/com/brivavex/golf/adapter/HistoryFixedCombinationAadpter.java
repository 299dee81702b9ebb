/*
 * Shows MatchPlayBean slots as avatars with optional names in the same item_fixedcombination rows
 * as the fixed-combination list. An empty name hides the label and uses pk_add as the avatar
 * fallback. A named entry shows its name and uses app_logo instead. Binding here sets only
 * visibility, text and images.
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

public class HistoryFixedCombinationAadpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as passed in; getItemCount reads it directly, so it must be non-null.
     */
    private List<MatchPlayBean> mDatas;
    private Context mContext;
    private OnClickListener mClickListener;

    public HistoryFixedCombinationAadpter(Context mContext, List<MatchPlayBean> mDatas) {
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
        // Null and "" both count as empty. The label is made VISIBLE again in the else branch
        // because rows are recycled.
        if(TextUtils.isEmpty(mDatas.get(position).getName())){
            mHolder.name.setVisibility(View.GONE);
        } else {
            mHolder.name.setVisibility(View.VISIBLE);
            mHolder.name.setText(mDatas.get(position).getName());
        }
        // For example, a name of "" gives pk_add as the placeholder and error image, and any
        // non-empty name gives app_logo. The avatar URL is loaded either way.
        if(TextUtils.isEmpty(mDatas.get(position).getName())){
            Glide.with(mContext).load(mDatas.get(position).getHeadportrait()).placeholder(R.mipmap.pk_add)
                    .error(R.mipmap.pk_add).into(mHolder.headportrait);
        } else {
            Glide.with(mContext).load(mDatas.get(position).getHeadportrait()).placeholder(R.mipmap.app_logo)
                    .error(R.mipmap.app_logo).into(mHolder.headportrait);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so RecyclerView adds the row itself.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_fixedcombination, parent, false);
        return new NormalHolder(mView);
    }

    /**
     * Looks up the row's views once when the row is inflated.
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
     * Receives a row position.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener listener) {
        mClickListener = listener;
    }
}
