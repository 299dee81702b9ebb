/*
 * Shows unsynced golfers as selectable rows with name, avatar and a check image. Taps and
 * auto-selection are forwarded to an OnClickListener supplied by the caller. The types mode, set
 * through upData, decides whether an unselected first row is checked automatically on bind.
 * Binding can therefore change the list's isSelect flags and call back. Both the list and the
 * listener must be non-null before rows are bound.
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
import com.bumptech.glide.request.RequestOptions;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SyncGolfersDataBean;

import java.util.List;

public class NotSynchronousDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Defaults to 0, so the auto-select rule is active until upData sets 1.
     */
    private int types;
    private List<SyncGolfersDataBean.NotSyncInfoBean> mDatas;
    private OnClickListener mClickListener;


    public NotSynchronousDataAdapter(Context context, List<SyncGolfersDataBean.NotSyncInfoBean> list) {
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
        if (mDatas.get(position).getIsSelect() == 1) {
            normalHolder.number.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
        } else {
            if (types == 1) {
                normalHolder.number.setBackgroundResource(R.mipmap.checkbox_pay_default);
            } else {
                // Auto-selection writes back to the data. With types 0 and row 0 unselected, the
                // row is drawn checked, its isSelect becomes 1, and setData(0) fires. On the next
                // bind isSelect is already 1, so the first branch runs and setData is not called
                // again.
                if (position == 0) {
                    normalHolder.number.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    mDatas.get(position).setIsSelect(1);
                    mClickListener.setData(position);
                } else {
                    normalHolder.number.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
            }
        }


        RequestOptions userOptions = new RequestOptions()
                .placeholder(R.mipmap.app_logo)
                .error(R.mipmap.app_logo);
        Glide.with(mContext).load(mDatas.get(position).getImage()).apply(userOptions).into(normalHolder.headportrait);
        // The listener captures the position from this bind and passes it to onClick. The adapter
        // itself changes no selection on a tap.
        normalHolder.select_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onClick(position);
            }
        });

    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView number;
        public ImageView headportrait;
        private RelativeLayout select_name;

        public NormalHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(com.golfera.golf.R.id.name);
            number = (ImageView) view.findViewById(com.golfera.golf.R.id.number);
            headportrait = (ImageView) view.findViewById(R.id.headportrait);
            select_name = (RelativeLayout) view.findViewById(R.id.select_name);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_selectuser, parent, false);
        RecyclerView.ViewHolder holder = new NormalHolder(layout);
        return holder;
    }


    /**
     * Must be called before any row is bound, since both binding and clicks call mClickListener
     * without a null check.
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mClickListener = mOnClickListener;
    }

    /**
     * 1: 未选中的项都不打勾；其他值: 未选中时第一项自动选中
     *
     */
    public void upData(int types) {
        this.types = types;
        notifyDataSetChanged();
    }


    /**
     * onClick reports a tap on a row's select area. setData reports that binding auto-selected a
     * row.
     */
    public interface OnClickListener {
        void onClick(int position);
        void setData(int position);
    }

}
