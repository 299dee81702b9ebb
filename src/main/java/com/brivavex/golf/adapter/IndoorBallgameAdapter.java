/*
 * Lists indoor venues in item_indoor_ball_game rows, each with a name, address, distance in
 * kilometres and logo, using ball_header as the image fallback. A tap on a row's root_rl is
 * debounced and passes both the row position and the venue bean to the listener. Taps before any
 * listener is set are ignored. The list is stored as given and only read here.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.IndoorVenuesListBean;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

public class IndoorBallgameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The reference is final, but the caller can still change the list's contents; the item count
     * follows its size.
     */
    private final List<IndoorVenuesListBean.ItemData> mData;
    private Context mContext;
    private OnClickListener mListener;

    public IndoorBallgameAdapter(Context mContext, List<IndoorVenuesListBean.ItemData> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        NormalHolder mHolder = (NormalHolder) holder;
        // The bean is read once and captured by the click handler, so the callback gets the same
        // object that was shown.
        IndoorVenuesListBean.ItemData data = mData.get(position);

        mHolder.venues_name.setText(data.getVenuesName());
        mHolder.address.setText(data.getAddress());
        // The value is joined to "km" as it is, with no rounding or formatting. For example, 3.2
        // shows as "3.2km".
        mHolder.distance.setText(data.getDistance() + "km");

        Glide.with(mContext).load(data.getVenuesLogo()).placeholder(R.mipmap.ball_header)
                .error(R.mipmap.ball_header).into(mHolder.venues_logo);
        // ClickUtils' debouncing listener drops repeat taps that fall within its debounce window,
        // so a fast double tap fires the callback once.
        mHolder.root_rl.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                //不等于空，正常点击事件
                if (mListener != null) {
                    //调起响应回调
                    mListener.onClick(position, data);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_indoor_ball_game, parent, false);
        return new NormalHolder(mView);
    }

    /**
     * Holds the row's views, found once when the row is inflated.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {

        public TextView venues_name;
        public TextView address;
        public TextView distance;
        public RoundImageView venues_logo;
        public RelativeLayout root_rl;

        public NormalHolder(View itemView) {
            super(itemView);

            venues_name = itemView.findViewById(com.golfera.golf.R.id.venues_name);
            address = itemView.findViewById(R.id.address);
            distance = itemView.findViewById(com.golfera.golf.R.id.distance);
            venues_logo = itemView.findViewById(R.id.venues_logo);
            root_rl = itemView.findViewById(R.id.root_rl);
        }
    }

    /**
     * Passes the bean along with the position, so the host does not need to index the list again.
     */
    public interface OnClickListener {
        void onClick(int position, IndoorVenuesListBean.ItemData data);
    }

    /**
     * Can be called at any time; the click handler reads the field at tap time.
     */
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }
}
