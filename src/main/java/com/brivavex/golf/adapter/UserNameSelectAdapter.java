/*
 * Backs a player picker list. Each MatchPlayBean row shows the player's name, avatar and a
 * checkbox image taken from its isSelect flag. A tap on the row's select_name area reports that
 * row's position to the listener given through setOnClickListener. The adapter holds the caller's
 * list itself, so the caller changes selection by editing beans and notifying the adapter.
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

public class UserNameSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds a reference to the caller's list. getItemCount and binding read it directly, so its
     * size must match what the adapter was last told.
     */
    private List<MatchPlayBean> mDatas;
    private Context mContext;
    /**
     * Set through setOnClickListener. Row clicks call it directly, so it has to be assigned before
     * the user can tap a row.
     */
    private UserNameSelectAdapter.OnClickListener mClickListener;
    public UserNameSelectAdapter(Context context, List<MatchPlayBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is copied into a final local so the anonymous listener can capture it. It
        // stays the reported position until this holder is bound again.
        final int BEAN = position;
        final NormalHolder HOLDER = (NormalHolder) holder;
        HOLDER.name.setText(mDatas.get(position).getName());
        // isSelect == 1 shows the pressed checkbox, and any other value shows the default one.
        if (mDatas.get(position).getIsSelect() == 1){
            HOLDER.number.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
        }else {
            HOLDER.number.setBackgroundResource(R.mipmap.checkbox_pay_default);
        }
        // Glide shows the app logo while the avatar loads and also when the load fails.
        Glide.with(mContext).load(mDatas.get(position).getHeadportrait()).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(HOLDER.headportrait);

        HOLDER.select_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onClick(BEAN);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot as false leaves adding the view to RecyclerView. The parent is
        // still used for layout params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_selectuser, parent, false);
        return new NormalHolder(inflate);
    }

    /**
     * Looks up the row's views once per holder, so each bind reuses them instead of calling
     * findViewById again.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView number;
        public ImageView headportrait;
        private RelativeLayout select_name;

        public NormalHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            number = (ImageView) view.findViewById(R.id.number);
            headportrait = (ImageView) view.findViewById(R.id.headportrait);
            select_name = (RelativeLayout) view.findViewById(R.id.select_name);
        }
    }
    /**
     * Receives the adapter position captured when the tapped row was bound.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(UserNameSelectAdapter.OnClickListener listener) {
        mClickListener = listener;
    }
}
