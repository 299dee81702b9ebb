/*
 * Shows a numbered ranking of match players, each with a name, a one-based number and an avatar
 * loaded by Glide. The context and list are taken in the constructor. The list must be non-null
 * because getItemCount reads its size. onCreateViewHolder builds only NormalHolder, which is what
 * the cast in onBindViewHolder relies on.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MatchPlayBean;

import java.util.List;

public class MatchPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MatchPlayBean> mDatas;

    public MatchPlayAdapter(Context context, List<MatchPlayBean> list) {
        this.mContext = context;
        this.mDatas = list;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NormalHolder normalHolder = (NormalHolder) holder;
        normalHolder.name.setText(mDatas.get(position).getName());
        // Position 0 is shown as "1", so the numbers follow list order rather than any field of
        // the bean.
        normalHolder.number.setText((position + 1) + "");
        // The app logo stands in while the avatar loads and stays if loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_app_logo)//占位图
                .error(R.mipmap.ic_app_logo);//错误图
        Glide.with(mContext).load(mDatas.get(position).getHeadportrait()).apply(options).into(normalHolder.headportrait);

    }

    /**
     * Looks up the three views once per inflated row, so binding does not repeat findViewById.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView number;
        public ImageView headportrait;public NormalHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(com.golfera.golf.R.id.name);
            number = (TextView) view.findViewById(com.golfera.golf.R.id.number);
            headportrait = (ImageView) view.findViewById(R.id.headportrait);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_matchplay, parent, false);
        RecyclerView.ViewHolder holder = new NormalHolder(layout);
        return holder;
    }
}
