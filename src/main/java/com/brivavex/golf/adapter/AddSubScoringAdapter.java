/*
 * Lists the players for one hole, each with a relative score that shows as PAR at zero, and lets
 * plus and minus buttons change it. Scores live as strings in each AddSubScoreBean, and the caller
 * reads them back from the beans. Every tap first notifies the OnUpdateClearScoreListener. It then
 * recomputes the value, writes it to the bean and the row, recolours it against the bean's old
 * score and refreshes the clear button. The lowest allowed score depends on the hole's par, which
 * the four-argument constructor parses from the first item.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.AddSubScoreBean;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

/**
 * 加减分记分
 *
 */
public class AddSubScoringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Optional clear button, enabled when any player has a score. It is null with the
     * three-argument constructor, which makes setClearEnableState return at once.
     */
    private TextView tvClear;

    private Context mContext;
    private List<AddSubScoreBean> mDatas;
    private boolean isDigitalScore;
    /**
     * Par of the hole, 3 unless parsed. It picks the minimum score in the minus handler.
     */
    private int parNum = 3;

    public AddSubScoringAdapter(Context context, List<AddSubScoreBean> list, boolean isDigitalScore) {
        mContext = context;
        mDatas = list;
        this.isDigitalScore = isDigitalScore;
    }

    /**
     * Scratch value shared by all rows. Each handler reloads it from its own bean before changing
     * it, so rows do not see each other's values.
     */
    private int score;


    public AddSubScoringAdapter(Context context, List<AddSubScoreBean> list, boolean isDigitalScore, TextView tvClear) {
        mContext = context;
        mDatas = list;
        this.isDigitalScore = isDigitalScore;
        this.tvClear = tvClear;
        // Par is the text after "Par:" in the first item's num, so a num ending in "Par:4" gives
        // 4. A missing marker or non-numeric text throws, is caught and leaves par at 3.
        try {
            if (mDatas.size() > 0)
                parNum = Integer.parseInt(mDatas.get(0).getNum().split("Par:")[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Disables the button first, then enables it if any bean has a non-null score other than the
     * literal text "null". An empty string or "0" counts as a score.
     */
    private void setClearEnableState(TextView tvClear) {

        if (tvClear == null) {
            return;
        }
        try {
            tvClear.setEnabled(false);
            boolean isEnabled = false;
            for (AddSubScoreBean rankScoreBean : mDatas) {
                if (rankScoreBean.getScore() != null) {
                    if (!TextUtils.equals(rankScoreBean.getScore(), "null")) {
                        isEnabled = true;
                    }
                }
            }

            if (isEnabled) {
                tvClear.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NormalHolder normalHolder = (NormalHolder) holder;

        AddSubScoreBean addSubScoreBean = mDatas.get(position);
        normalHolder.tv_name.setText(addSubScoreBean.getName());
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                .load(addSubScoreBean.getHead())
                .placeholder(R.mipmap.ic_app_logo)).error(R.mipmap.ic_app_logo)).into(normalHolder.headportrait);

        //第一次进来使用
        if (TextUtils.isEmpty(addSubScoreBean.getScore())) {
            normalHolder.tv_value.setText("PAR");
        } else {
            // A stored "0" shows as PAR, the same as an empty score. Other stored values show as
            // they are, with no plus sign, until a button is tapped.
            if (Integer.valueOf(addSubScoreBean.getScore()) == 0) {
                normalHolder.tv_value.setText("PAR");
            } else {
                normalHolder.tv_value.setText(addSubScoreBean.getScore());
            }
        }

        normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.white));

        // Tapping the value resets the player to par: after the listener is notified, the bean
        // gets "0" and the text shows PAR.
        normalHolder.tv_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                score = 0;

                if (onUpdateClearScoreListener != null) {
                    onUpdateClearScoreListener.onUpdateClearScore();
                }

                normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.white));
                normalHolder.tv_value.setText("PAR");
                addSubScoreBean.setScore("0");
            }
        });

        normalHolder.tv_add.setOnClickListener(view -> {

            // An empty score counts as par, so the first plus tap gives +1.
            if (TextUtils.isEmpty(addSubScoreBean.getScore())) {
                score = 0;
            } else {
                score = Integer.parseInt(addSubScoreBean.getScore());
            }

            if (onUpdateClearScoreListener != null) {
                onUpdateClearScoreListener.onUpdateClearScore();
            }


            // Positive values up to 50 get a plus sign, negatives show as they are, and 0 becomes
            // PAR. Above 50 the score is clamped with a warning: a stored "50" becomes 51 here, is
            // written back as "50" and shows as +50.
            score++;
            if (score == 0) {
                score = 0;
                normalHolder.tv_value.setText("PAR");
                addSubScoreBean.setScore("0");
            } else if (score < 0) {
                addSubScoreBean.setScore(score + "");
                normalHolder.tv_value.setText(addSubScoreBean.getScore());
            } else if (score > 0 && score <= 50) {
                addSubScoreBean.setScore(score + "");
                normalHolder.tv_value.setText(String.format("+%s", addSubScoreBean.getScore()));
            } else {
                addSubScoreBean.setScore(50 + "");
                ToastUtils.show(mContext, holder.itemView.getContext().getString(R.string.max_value_warning_label));
                normalHolder.tv_value.setText(String.format("+%s", addSubScoreBean.getScore()));
            }

            // The value is white whenever it differs from the bean's old score or equals "0". It
            // is half-transparent only when it equals a non-zero old score.
            if (!TextUtils.equals(addSubScoreBean.getScore(), addSubScoreBean.getOldScore())
                    || (TextUtils.equals(addSubScoreBean.getScore(), "0") && TextUtils.equals(addSubScoreBean.getScore(), "0"))) {
                //跟初始的成绩不一样
                normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
            }


            setClearEnableState(tvClear);


        });

        normalHolder.tv_sub.setOnClickListener(view -> {
            if (TextUtils.isEmpty(addSubScoreBean.getScore())) {
                score = 0;
            } else {
                score = Integer.parseInt(addSubScoreBean.getScore());
            }

            if (onUpdateClearScoreListener != null) {
                onUpdateClearScoreListener.onUpdateClearScore();
            }


            // The minimum is -2 for par 3 or any other par value, -3 for par 4 and -4 for par 5.
            score--;

            //按 Par 设置最小得分
            int min = -2;
            if (parNum == 3) {
                min = -2;
            } else if (parNum == 4) {
                min = -3;
            } else if (parNum == 5) {
                min = -4;
            }

            // Scores of -1 and -2 are stored as they are, and anything at or below min is stored
            // as min with a warning. So at par 4 a tap from -2 gives -3 with the warning, and at
            // par 3 a tap from -2 gives -3, stored as -2. Positive values drop by one with no plus
            // sign, and reaching 0 shows PAR.
            if (score >= -2 && score < 0) {
                addSubScoreBean.setScore(score + "");
                normalHolder.tv_value.setText(score + "");
            } else if (score <= min) {
                addSubScoreBean.setScore(min + "");
                normalHolder.tv_value.setText(min + "");
                ToastUtils.showShort(holder.itemView.getContext().getString(R.string.min_value_warning_label) + min);
            } else if (score == 0) {
                score = 0;
                normalHolder.tv_value.setText("PAR");
                addSubScoreBean.setScore("0");
            } else {
                addSubScoreBean.setScore(score + "");
                normalHolder.tv_value.setText(score + "");
            }

            if (!TextUtils.equals(addSubScoreBean.getScore(), addSubScoreBean.getOldScore())
                    || (TextUtils.equals(addSubScoreBean.getScore(), "0") && TextUtils.equals(addSubScoreBean.getScore(), "0"))) {
                //跟初始的成绩不一样
                normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
            }

            setClearEnableState(tvClear);

        });

        setClearEnableState(tvClear);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_sub_scoring, viewGroup, false);
        return new NormalHolder(view);
    }

    /**
     * The listener runs at the start of every value, plus and minus tap, before the bean changes.
     */
    public void setOnUpdateClearScoreListener(OnUpdateClearScoreListener onUpdateClearScoreListener) {
        this.onUpdateClearScoreListener = onUpdateClearScoreListener;
    }

    private OnUpdateClearScoreListener onUpdateClearScoreListener;

    public interface OnUpdateClearScoreListener {
        void onUpdateClearScore();
    }

    public class NormalHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public TextView tv_value;
        public TextView tv_add;
        public TextView tv_sub;
        private RoundImageView headportrait;

        public NormalHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.golfera.golf.R.id.tv_name);
            tv_value = itemView.findViewById(R.id.tv_value);
            tv_add = itemView.findViewById(com.golfera.golf.R.id.tv_add);
            tv_sub = itemView.findViewById(R.id.tv_sub);
            headportrait = itemView.findViewById(R.id.headportrait);
        }
    }


    /**
     * Replaces the contents of the list held since construction, so the caller's original list
     * object changes too, then redraws every row.
     */
    public void updateList(List<AddSubScoreBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

}
