/*
 * Shows one PK rule per row from a list of PKRuleBean: the rule name, its player range with the
 * people suffix, and a home_booking area whose tap reports the row position to an OnClickListener.
 * The listener must be set with setOnClickListener before any row is tapped, since onClick calls
 * it directly.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.utils.UiUtils;

import java.util.List;

public class PKRuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PKRuleBean> mDatas;
    private int recyclerViewHeight;
    private Context mContext;

    public PKRuleAdapter(Context context, List<PKRuleBean> datas, int recyclerViewHeight) {
        mContext = context;
        mDatas = datas;
        this.recyclerViewHeight = recyclerViewHeight;
    }

    /**
     * Returns a value that peaks at the centre of the space left after a 72dp item and falls off
     * linearly on both sides, then is halved. Example, with 72dp equal to 72px: height 472 gives
     * middle 200; offset 200 returns 100, offset 50 returns 25, and offset 500 returns -50.
     */
    private int calculateTranslate(int offset, int height) {
        int middle = (height - UiUtils.dip2px(mContext, 72.0F)) / 2;
        int s = 0;
        s = middle - Math.abs(middle - offset);
        s = s / 2;
        return s;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NormalHolder mHolder = (NormalHolder) holder;
        RelativeLayout layout = (RelativeLayout) mHolder.itemView;
        mHolder.name.setText(mDatas.get(position).getPk_name());
        // Example: min 2 and max 4 give "2 - 4" followed by the people string.
        mHolder.number.setText(mDatas.get(position).getMin_person() + " - " + mDatas.get(position).getMax_person() + holder.itemView.getContext().getString(R.string.people));
        mHolder.home_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at this bind.
                mClickListener.onClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pk_rule_item, parent, false);
        return new NormalHolder(view);
    }

    private OnClickListener mClickListener;

    public void setOnClickListener(OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Receives the position of the row whose home_booking area was tapped.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView number;
        public RelativeLayout home_booking;

        public NormalHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            number = itemView.findViewById(R.id.number);
            home_booking = itemView.findViewById(R.id.home_booking);
        }
    }
}
