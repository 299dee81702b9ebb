/*
 * Lists course entries from ParkListBean, showing name, address, hole count, distance, a VIP
 * badge, a vacancy marker and an image, and reports taps on each row's booking area. When an empty
 * view has been set and the list is null or empty, a single row holding that view is shown
 * instead. getItemCount, getItemViewType and onCreateViewHolder all apply the same test, which
 * keeps the count, the type and the holder in step. setEmptyView refreshes the whole list so the
 * switch takes effect at once.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

public class BallgameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_EMPTY is returned only when mEmptyView is set and there are no data rows. Every other
     * row is TYPE_NORMAL.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_NORMAL = 1;

    private Context mContext;
    private List<ParkListBean> mDatas;
    private View mEmptyView;
    private OnClickListener mClickListener;

    public BallgameAdapter(Context context, List<ParkListBean> datas, int tag) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        // With an empty view set and an empty list the count is 1. With no empty view and a null
        // list it is 0. With five items it is 5, whether or not an empty view is set.
        if (mEmptyView != null && (mDatas == null || mDatas.isEmpty())) {
            return 1;
        }
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors the test in getItemCount, so the lone placeholder row gets TYPE_EMPTY and each
        // data row gets TYPE_NORMAL.
        if (mEmptyView != null && (mDatas == null || mDatas.isEmpty())) {
            return TYPE_EMPTY;
        }
        return TYPE_NORMAL;
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Only data rows are bound here. The empty-view holder wraps a ready-made view and needs
        // no binding.
        if (holder instanceof NormalHolder){
            final NormalHolder normalHolder = (NormalHolder) holder;
            // This cast requires the root of item_pading to be a RelativeLayout.
            RelativeLayout itemView = (RelativeLayout) normalHolder.itemView;
            normalHolder.name.setText(mDatas.get(position).getClient_name());
            normalHolder.address.setText(mDatas.get(position).getAddress());
            // The hole count is joined directly to the localized holes string, so any spacing must
            // come from the string resource. For example, 18 becomes "18" followed by that string.
            normalHolder.hole.setText(mDatas.get(position).getHole_number() +  holder.itemView.getContext().getString(R.string.holes));
            // The distance text is set when a value is present, with km appended, as in
            // "3.2km", and cleared otherwise.
            if (mDatas.get(position).getDistance() != null ){
                normalHolder.distance.setText(mDatas.get(position).getDistance() + "km");
            } else {
                normalHolder.distance.setText("");
            }
            // The VIP badge is shown when getClient_is_vip is 0 and hidden for any other value.
            if (mDatas.get(position).getClient_is_vip() == 0) {
                normalHolder.id_item_pad_vip.setVisibility(View.VISIBLE);
            } else {
                normalHolder.id_item_pad_vip.setVisibility(View.GONE);
            }
            // The vacancy view is hidden only for the exact value "none". getTotalVacancy must not
            // return null, because equals is called on it.
            if (mDatas.get(position).getTotalVacancy().equals("none")) {
                normalHolder.totalVacancy.setVisibility(View.GONE);
            } else {
                normalHolder.totalVacancy.setVisibility(View.VISIBLE);
            }

            // ball_header is shown while the course image loads and stays if loading fails.
            Glide.with(mContext)
                    .load(mDatas.get(position).getClient_image())
                   .placeholder(R.mipmap.ball_header)
                   .error(R.mipmap.ball_header)
                    .into(normalHolder.roundimagview);

            // The listener captures the position bound at this moment. Callers that shift rows
            // must notify the adapter so rows rebind with current positions. setOnClickListener
            // must be called before any booking area is tapped, because the listener is invoked
            // with no null check.
            normalHolder.home_booking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClickListener.onClick(position);
                }
            });

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty holder wraps the caller's own mEmptyView instance instead of inflating a
        // layout, so that exact view is displayed.
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(mEmptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pading, parent, false);
        return new NormalHolder(view);
    }

    /**
     * Caches the row's child views once per inflated layout so that onBindViewHolder can fill them
     * on every rebind.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView price;
        public TextView address;
        public TextView hole;
        public TextView distance;
        public RelativeLayout home_booking;
        public RoundImageView roundimagview;
        public RelativeLayout reserve_astrict_type;
        public ImageView id_item_pad_vip;
        public TextView totalVacancy;

        public NormalHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(com.golfera.golf.R.id.name);
            price = itemView.findViewById(com.golfera.golf.R.id.price);
            address = itemView.findViewById(R.id.address);
            hole = itemView.findViewById(R.id.hole);
            home_booking = itemView.findViewById(R.id.home_booking);
            roundimagview = itemView.findViewById(R.id.roundimagview);//头像
            reserve_astrict_type = itemView.findViewById(R.id.reserve_astrict_type);
            id_item_pad_vip = itemView.findViewById(R.id.id_item_pad_vip);
            distance = itemView.findViewById(com.golfera.golf.R.id.distance);
            totalVacancy = itemView.findViewById(R.id.totalVacancy);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * notifyDataSetChanged reruns the count and type checks, so the list switches between the
     * placeholder and data rows right away.
     */
    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mClickListener = listener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
