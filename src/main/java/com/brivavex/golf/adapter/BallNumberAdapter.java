/*
 * Shows a row of hole numbers from FairwayBean items and highlights the one whose fairway id
 * equals startId; -1 means no hole is highlighted. setStartPosition changes the highlighted id and
 * redraws all rows. A tap on any row reports its position and bean to the registered listener.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.FairwayBean;

import java.util.List;

/**
 * 球洞 号码显示adapter
 *
 */
public class BallNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<FairwayBean> mDatas;
    /**
     * Fairway id of the highlighted hole, not a list position, or -1 when nothing is selected.
     */
    private int startId = -1;

    public BallNumberAdapter(Context context, List<FairwayBean> list) {
        mContext = context;
        mDatas = list;
        startId = -1;

    }

    public BallNumberAdapter(Context context, List<FairwayBean> list, int startId) {
        mContext = context;
        mDatas = list;
        this.startId = startId;

    }

    public int getStartId() {
        return startId;
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final FairwayBean fairwayBean = mDatas.get(position);
        NormalHolder normalHolder = (NormalHolder) holder;
        normalHolder.tv_ball_number.setText(fairwayBean.getFairway_name());


        // With startId 5, only the hole whose getFairway_id() is 5 gets the selected background.
        // Every other row, and every row when startId is -1, is set to the unselected shape, so
        // recycled views lose an old highlight.
        if (startId == -1) {
            normalHolder.tv_ball_number.setBackgroundResource(R.drawable.un_ball_number_shape);
        } else {

            if (fairwayBean.getFairway_id() == startId) {
                //与 startId 相同的球洞显示选中背景
                normalHolder.tv_ball_number.setBackgroundResource(R.drawable.ball_number_shape);
            } else {
                normalHolder.tv_ball_number.setBackgroundResource(R.drawable.un_ball_number_shape);
            }
        }

        // The position is captured at bind time. With no listener set, taps do nothing.
        normalHolder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(position, fairwayBean);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ball_number, viewGroup, false);
        return new NormalHolder(view);
    }

    public interface OnItemClickListener {
        void onClick(int position, FairwayBean fairwayBean);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class NormalHolder extends RecyclerView.ViewHolder {

        public TextView tv_ball_number;

        public NormalHolder(View itemView) {
            super(itemView);
            tv_ball_number = itemView.findViewById(R.id.tv_ball_number);
        }
    }

    /**
     * The argument is a fairway id compared with getFairway_id(), not an index. Rebinding every
     * row moves the highlight from the old hole to the new one.
     */
    public void setStartPosition(int fairway_id) {
        this.startId = fairway_id;
        notifyDataSetChanged();
    }
}
