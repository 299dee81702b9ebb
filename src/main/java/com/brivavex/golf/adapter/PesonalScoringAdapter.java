/*
 * Lists scoring entries as numbered rows from TestDistanceBean.PersonDataBean. Each row shows a
 * yard distance, 罚杆 or 推杆, chosen by pole_type. While the record is not ended, only the last entry
 * is highlighted green and offers a delete icon. Its tap reports the row's current adapter
 * position to OnItemClickListener. That listener has to be set with setOnItemClickListener before
 * the delete icon is tapped.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.TestDistanceBean;

import java.util.List;

public class PesonalScoringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TestDistanceBean.PersonDataBean> mDatas;
    private Context mContext;

    public PesonalScoringAdapter(Context context, List<TestDistanceBean.PersonDataBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final NormalHolder normalHolder = (NormalHolder) holder;
        // Rows are numbered from 1, so position 0 shows 1.
        int num =position +1;
        normalHolder.tv_num.setText(num+"");
       // pole_type 1 shows num_or_yard with the 码 suffix, 2 shows 罚杆, and any other value shows
       // 推杆.
       if(mDatas.get(position).getPole_type()==1){
            normalHolder.tv_distance.setText(mDatas.get(position).getNum_or_yard() + "码");
        }else if(mDatas.get(position).getPole_type()==2){
            normalHolder.tv_distance.setText("罚杆");
        }else {
            normalHolder.tv_distance.setText("推杆");
        }
        // An ended record hides delete on every row. Otherwise the last row, where num equals the
        // list size, gets the green number and the delete icon; e.g. with three entries only
        // position 2 does.
        if(mDatas.get(position).getIs_end()==1){
            normalHolder.iv_delete.setVisibility(View.GONE);
        }else{
            if(num == mDatas.size()){
                normalHolder.iv_delete.setVisibility(View.VISIBLE);
                normalHolder.tv_num.setBackgroundResource(R.drawable.pesonal_score_green_shape);
                normalHolder.tv_num.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }else{
                normalHolder.iv_delete.setVisibility(View.GONE);
                normalHolder.tv_num.setBackgroundResource(R.drawable.pesonal_score_black_shape);
                normalHolder.tv_num.setTextColor(ContextCompat.getColor(mContext, R.color.calendar_text));
            }
        }
        normalHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so the index follows inserts and
                // removals made since this bind; RecyclerView returns NO_POSITION (-1) when the
                // holder has no position.
                itemClickListener.onClick(normalHolder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_personal_score, parent, false);
        return new NormalHolder(view);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView tv_num;
        public TextView tv_distance;
        private ImageView iv_delete;

        public NormalHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_distance = itemView.findViewById(R.id.tv_distance);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
