/*
 * Renders a list of user entries from the location bean, each row inflated from
 * item_balloffice_head with a Glide-loaded avatar and a name. The list given to the constructor is
 * kept by reference and read on every count and bind, so callers change rows by changing that list
 * and notifying the adapter. Taps on a row's container are passed as an adapter position to an
 * optional listener set through setOnClickListener.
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

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

public class BallOfficeHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> mDatas;
    private OnClickListener mClickListener;

    public BallOfficeHeadAdapter(Context context, List<LocationBallOfficeBean.DataDTO.UserInfoDTO> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, because its size is read directly
        // here.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final NormalHolder normalHolder = (NormalHolder) holder;

        // The app logo shows while the avatar loads and stays in place if loading fails.
        Glide.with(mContext)
                .load(mDatas.get(position).getAvatarUrl())
                .placeholder(R.mipmap.ic_app_logo)
                .error(R.mipmap.ic_app_logo)
                .into(normalHolder.iv_head);

        normalHolder.tv_name.setText(mDatas.get(position).getName());

        // A fresh listener is attached on each bind. It reads getAdapterPosition at tap time
        // rather than the bound position, so a row that moved after binding reports its current
        // index. The null check means taps are ignored until setOnClickListener has been called.
        normalHolder.ll_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onClick(normalHolder.getAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_balloffice_head, parent, false);
        return new NormalHolder(view);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mClickListener = listener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * Looks up the avatar, name and clickable container once for each inflated row, so binds reuse
     * these references instead of searching the view tree again.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {
        RoundImageView iv_head;
        TextView tv_name;
        LinearLayout ll_user;

        public NormalHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(com.golfera.golf.R.id.iv_head);
            tv_name = itemView.findViewById(com.golfera.golf.R.id.tv_name);
            ll_user = itemView.findViewById(R.id.ll_user);
        }
    }
}
