/*
 * Binds a list of DigitalScoreBean rows into a RecyclerView as a score grid. The grid has an
 * optional single header view, one row per bean with a hole label and four player columns, and an
 * optional footer view. getItemCount and getItemViewType map each adapter position to a header
 * (code 1), footer (code 2) or score row (code 0), and onCreateViewHolder and onBindViewHolder
 * dispatch on that code. How a score row looks depends on the mode field type, the screen
 * orientation, fragmentType, and whether the row is the "middle" row (position + 1 == size / 2) or
 * the last row; those two rows carry PK values and yardage text. In mode 2, taps on the four value
 * cells are reported through OnItemClickListener, and the bean list is held by reference and
 * shared with callers through getData and setData.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DigitalScoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives a plain
 * RecyclerView.ViewHolder and must cast it to the holder class for its view type. A holder created
 * for one type and bound as another throws ClassCastException.
 */
public class DigitalScoringAdapterTwo extends RecyclerView.Adapter {
    /**
     * Display mode chosen by the caller. onBindItemViewHolder has branches for 1, 2 and 3; any
     * other value gets only the shared label, size, PK and score binding. setType only assigns
     * this field, so rows already on screen keep their old look until they are rebound.
     */
    private int type;

    /**
     * Read only in mode 2, where it picks which late row gets the bg9 highlight. With 2 the
     * highlighted row is the second-to-last row; with any other value it is the last row.
     */
    private int fragmentType;

    /**
     * Read in mode 2 on ordinary rows. When false, the four value cells and the hole label are
     * also painted score_card_color_two. When true, cells two and four and the label stay
     * translucent and cells one and three are not repainted there.
     */
    private boolean isDigitalScore;

    private int is_set_pk;

    /**
     * Receives taps on the four value cells of ordinary rows in mode 2. The click handlers call it
     * without a null check, so it must be set before such a row can be tapped.
     */
    private OnItemClickListener itemClickListener;

    private boolean isHidePkScore;

    /**
     * Either 0 or 1, set in the constructor from whether a header view was given. It shifts the
     * footer position in isFooter and adds to the count in getItemCount.
     */
    private int mHeaderCount = 0;//头部View个数
    private Context mContext;
    private List<DigitalScoreBean> mDatas;
    private LayoutInflater inflater;
    /**
     * Footer view. When non-null, one extra position after all the data is reserved for it; when
     * null, no footer row exists.
     */
    private View mFootView;
    /**
     * The header view passed to the constructor; this same instance backs the one header row.
     */
    private View view;
    /**
     * Notified by the whole-row click listener attached in onCreateItemViewHolder; while it is
     * null those row clicks do nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Keeps the list reference exactly as given rather than copying it, so setData later mutates
     * the caller's list. A non-null headerView adds exactly one header row at position 0. footView
     * may be null, meaning no footer row.
     */
    public DigitalScoringAdapterTwo(Context context, List<DigitalScoreBean> data, int type, boolean isDigitalScore, int is_set_pk, int fragmentType, View headerView,View footView) {
        mContext = context;
        mDatas = data;
        this.type = type;
        this.isDigitalScore = isDigitalScore;
        this.is_set_pk = is_set_pk;
        this.fragmentType = fragmentType;
        this.view = headerView;
        if (headerView != null)
            mHeaderCount = 1;
        mFootView = footView;
        // Built once from the constructor's context and reused for every score row this adapter
        // inflates.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live list, not a copy, so edits through it change what the adapter shows once it
     * is notified. When the held list is null, a new empty list is returned but not stored, so
     * anything written to it is lost.
     */
    public List<DigitalScoreBean> getData() {
        if (mDatas == null)
            return new ArrayList<>();
        else
            return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The codes come from getItemViewType: 1 wraps the shared header view, 2 wraps the footer
        // view, and anything else inflates a fresh score row.
        if (viewType == 1) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == 2) {
            return onCreateFooterViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The code is recomputed from the position, so the casts below rely on getItemViewType
        // giving the same answer it gave when this holder was created for this position.
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, position);
        } else if (viewType == 2) {
            onBindFooterViewHolder((FooterViewHolder) holder, position);
        } else {
            onBindItemViewHolder((ViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // With no list the count is 0, so neither the header nor the footer view is shown either.
        if (mDatas == null) return 0;
        if (mFootView != null) {
            // Example: 18 beans with a header and a footer give 18 + 1 + 1 = 20 positions. The
            // header is at 0, the beans at 1 to 18 and the footer at 19.
            return mDatas.size() + mHeaderCount + 1;
        } else {
            return mDatas.size() + mHeaderCount;//集合元素个数 + 头部View个数
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 is always the header; the footer check only decides the later
        // positions.
        if (mHeaderCount != 0) {
            if (position == 0) {
                return 1;
            } else if (isFooter(position) && mFootView != null) {
                return 2;
            }
        } else {
            // Without a header, only the footer position can produce a non-zero code.
            if (isFooter(position) && mFootView != null) {
                return 2;
            }
        }

        // Every position that is neither header nor footer is a score row.
        return 0;
    }

    /**
     * 判断是不是footer。有footer时位于所有数据之后，否则为最后一个数据条目
     */
    public boolean isFooter(int position) {
        if (mFootView != null) {
            // The footer sits right after the data. With a header and 18 beans this is 1 + 18 =
            // position 19.
            return position == mHeaderCount + mDatas.size();
        } else {
            // Without a footer this matches the last data position. getItemViewType also requires
            // mFootView to be non-null, so that position still binds as a score row.
            return position == mHeaderCount + mDatas.size() - 1;
        }

    }

    /**
     * Inflated with a null root, so the item layout's root layout_ attributes are not resolved
     * against the RecyclerView. The row-level click listener set below forwards to
     * mOnItemClickListener only when one has been set.
     */
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = inflater.inflate(R.layout.item_digital_scoring_twos, null, false);
        // 实例化viewholder
        ViewHolder viewHolder = new ViewHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
        return viewHolder;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Wraps the single header view. Only one header position exists, so one holder for this
        // view is all the list needs.
        return new HeaderViewHolder(view);
    }

    public FooterViewHolder onCreateFooterViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Wraps the footer view given to the constructor. It is only reached for code 2, which
        // getItemViewType returns only when that view is non-null.
        return new FooterViewHolder(mFootView);
    }

    /**
     * Looks up the row's child views once per inflated row, so binding never repeats findViewById.
     * Every field comes from the item_digital_scoring_twos layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_num;
        public TextView tv_par;
        public TextView tv_value_one;
        public TextView tv_value_two;
        public TextView tv_value_three;
        public TextView tv_value_four;
        public TextView tv_value_one_bg;
        public TextView tv_value_two_bg;
        public TextView tv_value_three_bg;
        public TextView tv_value_four_bg;
        public TextView tv_pk_score_one;
        public TextView tv_pk_score_two;
        public TextView tv_pk_score_three;
        public TextView tv_pk_score_four;

        public LinearLayout ll_pk_score_one;
        public LinearLayout ll_pk_score_two;
        public LinearLayout ll_pk_score_three;
        public LinearLayout ll_pk_score_four;
        public LinearLayout ll_pumping;
        public TextView tv_pumping_one;
        public TextView tv_pumping_num;
        public TextView tv_pumping_two;
        public TextView tv_pumping_three;
        public TextView tv_pumping_four;
        public LinearLayout ll_pump_score;
        public LinearLayout ll_show_pole;
        public TextView all_pump_score;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_par = itemView.findViewById(R.id.tv_par);
            tv_value_one = itemView.findViewById(R.id.tv_value_one);
            tv_value_two = itemView.findViewById(R.id.tv_value_two);
            tv_value_three = itemView.findViewById(R.id.tv_value_three);
            tv_value_four = itemView.findViewById(R.id.tv_value_four);
            tv_pk_score_one = itemView.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two = itemView.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three = itemView.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four = itemView.findViewById(R.id.tv_pk_score_four);
            ll_pk_score_one = itemView.findViewById(R.id.ll_pk_score_one);
            ll_pk_score_two = itemView.findViewById(R.id.ll_pk_score_two);
            ll_pk_score_three = itemView.findViewById(R.id.ll_pk_score_three);
            ll_pk_score_four = itemView.findViewById(R.id.ll_pk_score_four);
            ll_pumping = itemView.findViewById(R.id.ll_pumping);
            tv_pumping_one = itemView.findViewById(R.id.tv_pumping_one);
            tv_pumping_num = itemView.findViewById(R.id.tv_pumping_num);
            tv_pumping_two = itemView.findViewById(R.id.tv_pumping_two);
            tv_pumping_three = itemView.findViewById(R.id.tv_pumping_three);
            tv_pumping_four = itemView.findViewById(R.id.tv_pumping_four);
            ll_pump_score = itemView.findViewById(R.id.ll_pump_score);
            ll_show_pole = itemView.findViewById(R.id.ll_show_pole);
            all_pump_score = itemView.findViewById(R.id.all_pump_score);
            // The *_bg views are toggled by the score blocks in onBindItemViewHolder: they are
            // visible only for negative scores on ordinary rows.
            tv_value_one_bg = itemView.findViewById(R.id.tv_value_one_bg);
            tv_value_two_bg = itemView.findViewById(R.id.tv_value_two_bg);
            tv_value_three_bg = itemView.findViewById(R.id.tv_value_three_bg);
            tv_value_four_bg = itemView.findViewById(R.id.tv_value_four_bg);
        }
    }

    /**
     * Header and footer holders add no fields. Their views arrive fully built from the caller, and
     * their bind methods are empty.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public boolean isHidePkScore() {
        return isHidePkScore;
    }

    public void setHidePkScore(boolean hidePkScore) {
        isHidePkScore = hidePkScore;
    }

    /**
     * Binds one score row in a fixed order: hole label, text sizes, PK labels for the middle and
     * last rows, the four score cells, then mode-specific backgrounds and click handlers. Later
     * steps overwrite earlier ones on the same views (sizes, value text, PK text in mode 3), so
     * reordering the steps changes what is shown. A recycled holder keeps any property that a step
     * leaves unset for the current row.
     */
    @SuppressLint("SetTextI18n")
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        // The landscape and portrait branches split the label the same way.
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {  //横屏
            // A label containing "Par" is split on "Par:", so "3Par:4" gives "3" for tv_num and
            // "4" for tv_par. Such a label must contain "Par:" followed by text. Otherwise split
            // returns one element, since trailing empty strings are dropped, and split[1] throws
            // ArrayIndexOutOfBoundsException.
            if (mDatas.get(position).getNum().contains("Par")) {
                String[] split = mDatas.get(position).getNum().split("Par:");
                holder.tv_num.setText(split[0]);
                holder.tv_par.setText(split[1]);
            } else {
                holder.tv_num.setText(mDatas.get(position).getNum());
            }
        } else {
            if (mDatas.get(position).getNum().contains("Par")) {
                String[] split = mDatas.get(position).getNum().split("Par:");
                holder.tv_num.setText(split[0]);
                holder.tv_par.setText(split[1]);
            } else {
                holder.tv_num.setText(mDatas.get(position).getNum());
            }
        }
        // Mode 3 sets size 20 here. The row-position block just below then sets sizes again for
        // every row, and the mode 3 branch at the end sets 20 once more.
        if (type == 3) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
            holder.tv_num.setTextSize(20);
            holder.tv_value_one.setTextSize(20);
            holder.tv_value_two.setTextSize(20);
            holder.tv_value_three.setTextSize(20);
            holder.tv_value_four.setTextSize(20);
        }

        // The middle row is at position size / 2 - 1, using integer division: with 20 beans it is
        // position 9, and with 21 beans also 9. With one bean, size / 2 is 0, so no row is a
        // middle row. Middle and last rows use size 20; other rows use 15 for the label and 19 for
        // the values.
        if (position + 1 == (mDatas.size() / 2)) {
            holder.tv_num.setTextSize(20);
            holder.tv_value_one.setTextSize(20);
            holder.tv_value_two.setTextSize(20);
            holder.tv_value_three.setTextSize(20);
            holder.tv_value_four.setTextSize(20);
        } else if (position == mDatas.size() - 1) {
            holder.tv_num.setTextSize(20);
            holder.tv_value_one.setTextSize(20);
            holder.tv_value_two.setTextSize(20);
            holder.tv_value_three.setTextSize(20);
            holder.tv_value_four.setTextSize(20);
        } else {
            holder.tv_num.setTextSize(15);
            holder.tv_value_one.setTextSize(19);
            holder.tv_value_two.setTextSize(19);
            holder.tv_value_three.setTextSize(19);
            holder.tv_value_four.setTextSize(19);
        }
        // 中间行与最后一行显示PK分数
        if (position + 1 == mDatas.size() / 2) {
            // When getOneShow_pole is null or empty, the column one PK views are not touched, so
            // they keep whatever an earlier bind gave them.
            if (!TextUtils.isEmpty(mDatas.get(position).getOneShow_pole())) {
                // "0" hides both the PK label and its container, and any other non-empty value
                // shows them. The text is set either way.
                if (!mDatas.get(position).getOneShow_pole().equals("0")) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    holder.ll_pk_score_one.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_one.setVisibility(View.GONE);
                    holder.ll_pk_score_one.setVisibility(View.GONE);
                }
                String show_pole = mDatas.get(position).getOneShow_pole();
                // The (int) cast drops any fraction, truncating toward zero for floating values:
                // 2.7 gives "2" and -1.5 gives "-1". Any value strictly between -1 and 1 becomes
                // "0".
                String oneShow_pole = String.valueOf((int) mDatas.get(position).getPk_scoreOne());
                // Negative values already carry their "-" and use color b8. Zero shows "0" and
                // positive values get a "+" prefix, so 3 shows "+3"; both of these use
                // calendar_text.
                if (oneShow_pole.contains("-")) {
                    holder.tv_pk_score_one.setText(oneShow_pole);
                    holder.tv_value_one.setText(show_pole);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else if (oneShow_pole.equals("0")) {
                    holder.tv_pk_score_one.setText(oneShow_pole);
                    holder.tv_value_one.setText(show_pole);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    holder.tv_pk_score_one.setText("+" + oneShow_pole);
                    holder.tv_value_one.setText(show_pole);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }

            // Column two repeats column one's rules with the Two getters and views.
            if (!TextUtils.isEmpty(mDatas.get(position).getTwoShow_pole())) {
                if (!mDatas.get(position).getTwoShow_pole().equals("0")) {
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    holder.ll_pk_score_two.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_two.setVisibility(View.GONE);
                    holder.ll_pk_score_two.setVisibility(View.GONE);
                }
                String show_pole = mDatas.get(position).getTwoShow_pole();
                String twoShow_pole = String.valueOf((int) mDatas.get(position).getPk_scoreTwo());
                if (twoShow_pole.contains("-")) {
                    holder.tv_pk_score_two.setText(twoShow_pole);
                    holder.tv_value_two.setText(show_pole);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else if (twoShow_pole.equals("0")) {
                    holder.tv_pk_score_two.setText(twoShow_pole);
                    holder.tv_value_two.setText(show_pole);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    holder.tv_pk_score_two.setText("+" + twoShow_pole);
                    holder.tv_value_two.setText(show_pole);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }

            // Column three repeats column one's rules with the Three getters and views.
            if (!TextUtils.isEmpty(mDatas.get(position).getThreeShow_pole())) {
                if (!mDatas.get(position).getThreeShow_pole().equals("0")) {
                    holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                    holder.ll_pk_score_three.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                    holder.ll_pk_score_three.setVisibility(View.GONE);
                }
                String show_pole = mDatas.get(position).getThreeShow_pole();
                String threeShow_pole = String.valueOf((int) mDatas.get(position).getPk_scoreThree());
                if (threeShow_pole.contains("-")) {
                    holder.tv_pk_score_three.setText(threeShow_pole);
                    holder.tv_value_three.setText(show_pole);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else if (threeShow_pole.equals("0")) {
                    holder.tv_pk_score_three.setText(threeShow_pole);
                    holder.tv_value_three.setText(show_pole);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    holder.tv_pk_score_three.setText("+" + threeShow_pole);
                    holder.tv_value_three.setText(show_pole);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }

            // Column four repeats column one's rules with the Four getters and views.
            if (!TextUtils.isEmpty(mDatas.get(position).getFourShow_pole())) {
                if (!mDatas.get(position).getFourShow_pole().equals("0")) {
                    holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                    holder.ll_pk_score_four.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    holder.ll_pk_score_four.setVisibility(View.GONE);
                }
                String show_pole = mDatas.get(position).getFourShow_pole();
                String fourShow_pole = String.valueOf((int) mDatas.get(position).getPk_scoreFour());
                if (fourShow_pole.contains("-")) {
                    holder.tv_pk_score_four.setText(fourShow_pole);
                    holder.tv_value_four.setText(show_pole);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else if (fourShow_pole.equals("0")) {
                    holder.tv_pk_score_four.setText(fourShow_pole);
                    holder.tv_value_four.setText(show_pole);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    holder.tv_pk_score_four.setText("+" + fourShow_pole);
                    holder.tv_value_four.setText(show_pole);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }


        } else if (position == mDatas.size() - 1) {
            // The last row uses the same PK rules as the middle row. The middle check comes first,
            // but both can never hold for the same position when the list is non-empty; with one
            // bean, position 0 is the last row.
            if (!TextUtils.isEmpty(mDatas.get(position).getOneShow_pole())) {
                if (!mDatas.get(position).getOneShow_pole().equals("0")) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    holder.ll_pk_score_one.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_one.setVisibility(View.GONE);
                    holder.ll_pk_score_one.setVisibility(View.GONE);
                }
                String show_pole = mDatas.get(position).getOneShow_pole();
                String oneShow_pole = String.valueOf((int) mDatas.get(position).getPk_scoreOne());
                if (oneShow_pole.contains("-")) {
                    holder.tv_pk_score_one.setText(oneShow_pole);
                    holder.tv_value_one.setText(show_pole);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else if (oneShow_pole.equals("0")) {
                    holder.tv_pk_score_one.setText(oneShow_pole);
                    holder.tv_value_one.setText(show_pole);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    holder.tv_pk_score_one.setText("+" + oneShow_pole);
                    holder.tv_value_one.setText(show_pole);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if (!TextUtils.isEmpty(mDatas.get(position).getTwoShow_pole())) {
                if (!mDatas.get(position).getTwoShow_pole().equals("0")) {
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    holder.ll_pk_score_two.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_two.setVisibility(View.GONE);
                    holder.ll_pk_score_two.setVisibility(View.GONE);
                }
                String show_pole = "" + mDatas.get(position).getTwoShow_pole();
                String twoShow_pole = String.valueOf((int) mDatas.get(position).getPk_scoreTwo());
                if (twoShow_pole.contains("-")) {
                    holder.tv_pk_score_two.setText(twoShow_pole);
                    holder.tv_value_two.setText(show_pole);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else if (twoShow_pole.equals("0")) {
                    holder.tv_pk_score_two.setText(twoShow_pole);
                    holder.tv_value_two.setText(show_pole);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    holder.tv_pk_score_two.setText("+" + twoShow_pole);
                    holder.tv_value_two.setText(show_pole);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if (!TextUtils.isEmpty(mDatas.get(position).getThreeShow_pole())) {
                if (!mDatas.get(position).getThreeShow_pole().equals("0")) {
                    holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                    holder.ll_pk_score_three.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                    holder.ll_pk_score_three.setVisibility(View.GONE);
                }
                String show_pole = "" + mDatas.get(position).getThreeShow_pole();
                String threeShow_pole = String.valueOf((int) mDatas.get(position).getPk_scoreThree());
                if (threeShow_pole.contains("-")) {
                    holder.tv_pk_score_three.setText(threeShow_pole);
                    holder.tv_value_three.setText(show_pole);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else if (threeShow_pole.equals("0")) {
                    holder.tv_pk_score_three.setText(threeShow_pole);
                    holder.tv_value_three.setText(show_pole);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    holder.tv_pk_score_three.setText("+" + threeShow_pole);
                    holder.tv_value_three.setText(show_pole);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if (!TextUtils.isEmpty(mDatas.get(position).getFourShow_pole())) {
                if (!mDatas.get(position).getFourShow_pole().equals("0")) {
                    holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                    holder.ll_pk_score_four.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    holder.ll_pk_score_four.setVisibility(View.GONE);
                }
                String show_pole = "" + mDatas.get(position).getFourShow_pole();
                String fourShow_pole = String.valueOf((int) mDatas.get(position).getPk_scoreFour());
                if (fourShow_pole.contains("-")) {
                    holder.tv_pk_score_four.setText(fourShow_pole);
                    holder.tv_value_four.setText(show_pole);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else if (fourShow_pole.equals("0")) {
                    holder.tv_pk_score_four.setText(fourShow_pole);
                    holder.tv_value_four.setText(show_pole);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    holder.tv_pk_score_four.setText("+" + fourShow_pole);
                    holder.tv_value_four.setText(show_pole);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
        } else {
            // Ordinary rows hide the four PK labels. The ll_pk_score_* containers are not changed
            // on this path.
            holder.tv_pk_score_one.setVisibility(View.GONE);
            holder.tv_pk_score_two.setVisibility(View.GONE);
            holder.tv_pk_score_three.setVisibility(View.GONE);
            holder.tv_pk_score_four.setVisibility(View.GONE);
        }
        // An empty score shows the yardage in translucent_50_white with the background view
        // hidden. A non-empty score other than exactly "0" must parse as an int. Text such as "E"
        // or "1.0" makes Integer.parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(mDatas.get(position).getOneScore())) {
            holder.tv_value_one_bg.setVisibility(View.GONE);
            holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
            holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        } else {
            // Exactly "0" shows the yardage on the middle and last rows, and a white "0" on
            // ordinary rows. "-0" or "00" does not match here and goes through the parsing path.
            // That path shows a white "0" on every row, the middle and last rows included.
            if (mDatas.get(position).getOneScore().equals("0")) {
                holder.tv_value_one_bg.setVisibility(View.GONE);
                if (position + 1 == (mDatas.size() / 2)) {
                    holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else if (position + 1 == mDatas.size()) {
                    holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else {
                    holder.tv_value_one.setText("" + mDatas.get(position).getOneScore());
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                // The background view is shown only for negative scores on ordinary rows; the
                // middle and last rows never show it.
                if (Integer.parseInt(mDatas.get(position).getOneScore()) >= 0) {
                    holder.tv_value_one_bg.setVisibility(View.GONE);
                } else {
                    if (position + 1 == mDatas.size() / 2) {
                        holder.tv_value_one_bg.setVisibility(View.GONE);
                    } else if (position + 1 == mDatas.size()) {
                        holder.tv_value_one_bg.setVisibility(View.GONE);
                    } else {
                        holder.tv_value_one_bg.setVisibility(View.VISIBLE);
                    }
                }
                holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                // Positive scores get a "+" on ordinary rows, so "2" shows "+2". In mode 3, and on
                // the middle and last rows, they show a plain "2". Zero and negative scores show
                // as parsed, so "-1" shows "-1".
                int oneScore = Integer.parseInt(mDatas.get(position).getOneScore());
                if (oneScore > 0) {
                    if (type == 3) {
                        holder.tv_value_one.setText("" + oneScore);
                    } else {
                        if (position + 1 == mDatas.size() / 2) {
                            holder.tv_value_one.setText("" + oneScore);
                        } else if (position + 1 == mDatas.size()) {
                            holder.tv_value_one.setText("" + oneScore);
                        } else {
                            holder.tv_value_one.setText("+" + oneScore);
                        }
                    }
                } else {
                    if (oneScore == 0) {
                        holder.tv_value_one.setText("0");
                    } else {
                        holder.tv_value_one.setText("" + oneScore);
                    }

                }


            }
        }

        // Column two follows column one's rules. Its zero-or-negative branch prints the parsed
        // value directly, which also gives "0" for zero.
        if (TextUtils.isEmpty(mDatas.get(position).getTwoScore())) {
            holder.tv_value_two_bg.setVisibility(View.GONE);
            holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
            holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        } else {
            if (mDatas.get(position).getTwoScore().equals("0")) {
                holder.tv_value_two_bg.setVisibility(View.GONE);
                if (position + 1 == mDatas.size() / 2) {
                    holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                    holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else if (position + 1 == mDatas.size()) {
                    holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                    holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else {
                    holder.tv_value_two.setText("" + mDatas.get(position).getTwoScore());
                    holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                if (Integer.parseInt(mDatas.get(position).getTwoScore()) >= 0) {
                    holder.tv_value_two_bg.setVisibility(View.GONE);
                } else {
                    if (position + 1 == mDatas.size() / 2) {
                        holder.tv_value_two_bg.setVisibility(View.GONE);
                    } else if (position + 1 == mDatas.size()) {
                        holder.tv_value_two_bg.setVisibility(View.GONE);
                    } else {
                        holder.tv_value_two_bg.setVisibility(View.VISIBLE);
                    }
                }
                holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                int twoScore = Integer.parseInt(mDatas.get(position).getTwoScore());
                if (twoScore > 0) {
                    if (type == 3) {
                        holder.tv_value_two.setText("" + twoScore);
                    } else {
                        if (position + 1 == mDatas.size() / 2) {
                            holder.tv_value_two.setText("" + twoScore);
                        } else if (position + 1 == mDatas.size()) {
                            holder.tv_value_two.setText("" + twoScore);
                        } else {
                            holder.tv_value_two.setText("+" + twoScore);
                        }
                    }
                } else {
                    holder.tv_value_two.setText("" + twoScore);
                }
            }
        }
        // Column three follows the same rules as column two, using the Three getters and views.
        if (TextUtils.isEmpty(mDatas.get(position).getThreeScore())) {
            holder.tv_value_three_bg.setVisibility(View.GONE);
            holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
            holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        } else {
            if (mDatas.get(position).getThreeScore().equals("0")) {
                holder.tv_value_three_bg.setVisibility(View.GONE);
                if (position + 1 == mDatas.size() / 2) {
                    holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                    holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else if (position + 1 == mDatas.size()) {
                    holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                    holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else {
                    holder.tv_value_three.setText("" + mDatas.get(position).getThreeScore());
                    holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                if (Integer.parseInt(mDatas.get(position).getThreeScore()) >= 0) {
                    holder.tv_value_three_bg.setVisibility(View.GONE);
                } else {
                    if (position + 1 == mDatas.size() / 2) {
                        holder.tv_value_three_bg.setVisibility(View.GONE);
                    } else if (position + 1 == mDatas.size()) {
                        holder.tv_value_three_bg.setVisibility(View.GONE);
                    } else {
                        holder.tv_value_three_bg.setVisibility(View.VISIBLE);
                    }
                }
                holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                int threeScore = Integer.parseInt(mDatas.get(position).getThreeScore());
                if (threeScore > 0) {
                    if (type == 3) {
                        holder.tv_value_three.setText("" + threeScore);
                    } else {
                        if (position + 1 == mDatas.size() / 2) {
                            holder.tv_value_three.setText("" + threeScore);
                        } else if (position + 1 == mDatas.size()) {
                            holder.tv_value_three.setText("" + threeScore);
                        } else {
                            holder.tv_value_three.setText("+" + threeScore);
                        }
                    }
                } else {
                    holder.tv_value_three.setText("" + threeScore);
                }
            }
        }
        // Column four follows the same rules as column two, using the Four getters and views.
        if (TextUtils.isEmpty(mDatas.get(position).getFourScore())) {
            holder.tv_value_four_bg.setVisibility(View.GONE);
            holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
            holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        } else {
            if (mDatas.get(position).getFourScore().equals("0")) {
                holder.tv_value_four_bg.setVisibility(View.GONE);
                if (position + 1 == mDatas.size() / 2) {
                    holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                    holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else if (position + 1 == mDatas.size()) {
                    holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                    holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else {
                    holder.tv_value_four.setText("" + mDatas.get(position).getFourScore());
                    holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                if (Integer.parseInt(mDatas.get(position).getFourScore()) >= 0) {
                    holder.tv_value_four_bg.setVisibility(View.GONE);
                } else {
                    if (position + 1 == mDatas.size() / 2) {
                        holder.tv_value_four_bg.setVisibility(View.GONE);
                    } else if (position + 1 == mDatas.size()) {
                        holder.tv_value_four_bg.setVisibility(View.GONE);
                    } else {
                        holder.tv_value_four_bg.setVisibility(View.VISIBLE);
                    }
                }
                holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                int fourScore = Integer.parseInt(mDatas.get(position).getFourScore());
                if (fourScore > 0) {
                    if (type == 3) {
                        holder.tv_value_four.setText("" + fourScore);
                    } else {
                        if (position + 1 == mDatas.size() / 2) {
                            holder.tv_value_four.setText("" + fourScore);
                        } else if (position + 1 == mDatas.size()) {
                            holder.tv_value_four.setText("" + fourScore);
                        } else {
                            holder.tv_value_four.setText("+" + fourScore);
                        }
                    }
                } else {
                    holder.tv_value_four.setText("" + fourScore);
                }
            }
        }

        // Mode 1 marks position 0 with the land_tag image on the first cell only. Position 1 gets
        // alternating blue, red, blue, red tee shapes on the four cells. Every other row has all
        // four cell backgrounds cleared, which also removes shapes a recycled holder carried from
        // rows 0 or 1.
        if (type == 1) {
            // 判断横屏还是竖屏
            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {  //横屏
                if (position == 0) {
                    holder.tv_value_one.setBackgroundResource(R.mipmap.land_tag);
                    holder.tv_value_two.setBackground(null);
                    holder.tv_value_three.setBackground(null);
                    holder.tv_value_four.setBackground(null);
                } else if (position == 1) {
                    holder.tv_value_one.setBackgroundResource(R.drawable.tee_shape_blue);
                    holder.tv_value_two.setBackgroundResource(R.drawable.tee_shape_red);
                    holder.tv_value_three.setBackgroundResource(R.drawable.tee_shape_blue);
                    holder.tv_value_four.setBackgroundResource(R.drawable.tee_shape_red);
                } else {
                    holder.tv_value_one.setBackground(null);
                    holder.tv_value_two.setBackground(null);
                    holder.tv_value_three.setBackground(null);
                    holder.tv_value_four.setBackground(null);
                }
            } else {
                // Portrait applies exactly the same backgrounds as landscape.
                if (position == 0) {
                    holder.tv_value_one.setBackgroundResource(R.mipmap.land_tag);
                    holder.tv_value_two.setBackground(null);
                    holder.tv_value_three.setBackground(null);
                    holder.tv_value_four.setBackground(null);
                } else if (position == 1) {
                    holder.tv_value_one.setBackgroundResource(R.drawable.tee_shape_blue);
                    holder.tv_value_two.setBackgroundResource(R.drawable.tee_shape_red);
                    holder.tv_value_three.setBackgroundResource(R.drawable.tee_shape_blue);
                    holder.tv_value_four.setBackgroundResource(R.drawable.tee_shape_red);
                } else {
                    holder.tv_value_one.setBackground(null);
                    holder.tv_value_two.setBackground(null);
                    holder.tv_value_three.setBackground(null);
                    holder.tv_value_four.setBackground(null);
                }
            }
            // 判断横屏还是竖屏 end
        } else if (type == 2) {
            // Mode 2 first makes the cells non-clickable and gives cells two and four and the
            // label a translucent background. On ordinary rows the setOnClickListener calls below
            // make the four cells clickable again, because a View becomes clickable when it
            // receives a click listener. Highlighted rows stay non-clickable.
            holder.tv_value_one.setClickable(false);
            holder.tv_value_two.setClickable(false);
            holder.tv_value_three.setClickable(false);
            holder.tv_value_four.setClickable(false);
            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));

            holder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            // With fragmentType 2, the highlighted rows are the middle row and the second-to-last
            // row (position size - 2). With 20 beans these are positions 9 and 18, while position
            // 19 is an ordinary row with click handlers.
            if (fragmentType == 2) {
                if (position + 1 == mDatas.size() / 2) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else if (position + 1 == mDatas.size() - 1) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));

                    if (!isDigitalScore) {
                        holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                        holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                        holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                        holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));

                        holder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                    }
                    // Each handler reports the row position captured at bind time, a column index
                    // from 0 to 3, and the bean's fairway id read at click time. The captured
                    // position refers to the row as it was when bound.
                    holder.tv_value_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Calls itemClickListener without a null check, so a tap before
                            // setOnItemClickListener(OnItemClickListener) has been called throws
                            // NullPointerException.
                            itemClickListener.onClick(position, 0, mDatas.get(position).getFairway_id());
                        }
                    });

                    holder.tv_value_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.onClick(position, 1, mDatas.get(position).getFairway_id());
                        }
                    });

                    holder.tv_value_three.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.onClick(position, 2, mDatas.get(position).getFairway_id());
                        }
                    });

                    holder.tv_value_four.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.onClick(position, 3, mDatas.get(position).getFairway_id());
                        }
                    });
                }
            } else {
                // Other fragment types highlight the middle row and the last row (position size -
                // 1): with 20 beans, positions 9 and 19. Backgrounds and handlers for ordinary
                // rows match the fragmentType 2 branch.
                if (position + 1 == mDatas.size() / 2) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else if (position + 1 == mDatas.size()) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                    if (!isDigitalScore) {
                        holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                        holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                        holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                        holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                        holder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                    }
                    holder.tv_value_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.onClick(position, 0, mDatas.get(position).getFairway_id());
                        }
                    });

                    holder.tv_value_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.onClick(position, 1, mDatas.get(position).getFairway_id());
                        }
                    });

                    holder.tv_value_three.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.onClick(position, 2, mDatas.get(position).getFairway_id());
                        }
                    });

                    holder.tv_value_four.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.onClick(position, 3, mDatas.get(position).getFairway_id());
                        }
                    });
                }
            }
        } else if (type == 3) {
            // Mode 3 restores size 20 for the label and the four values after the row-position
            // sizing above, and paints every row bg9.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
            holder.tv_num.setTextSize(20);
            holder.tv_value_one.setTextSize(20);
            holder.tv_value_two.setTextSize(20);
            holder.tv_value_three.setTextSize(20);
            holder.tv_value_four.setTextSize(20);
            // Mode 3 sets each PK label from the ShowPole string instead of getPk_score*, on every
            // row whose ShowPole is non-empty. On the middle and last rows this replaces the text
            // and color set earlier. Visibility follows the same "0" rule, but the ll_pk_score_*
            // containers are not changed here.
            if (!TextUtils.isEmpty(mDatas.get(position).getOneShow_pole())) {
                if (!mDatas.get(position).getOneShow_pole().equals("0")) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_one.setVisibility(View.GONE);
                }
                String oneShow_pole = "" + mDatas.get(position).getOneShow_pole();
                // A value containing "-" is shown as is in b8. Anything else gets a "+" prefix in
                // calendar_text, so "3" shows "+3", and "0" is set to "+0" while hidden.
                if (oneShow_pole.contains("-")) {
                    holder.tv_pk_score_one.setText(oneShow_pole);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_one.setText("+" + oneShow_pole);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }

            // Columns two to four repeat column one's mode 3 rules with their own getters and
            // views.
            if (!TextUtils.isEmpty(mDatas.get(position).getTwoShow_pole())) {
                if (!mDatas.get(position).getTwoShow_pole().equals("0")) {
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_two.setVisibility(View.GONE);
                }
                String twoShow_pole = "" + mDatas.get(position).getTwoShow_pole();
                if (twoShow_pole.contains("-")) {
                    holder.tv_pk_score_two.setText(twoShow_pole);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_two.setText("+" + twoShow_pole);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }

            if (!TextUtils.isEmpty(mDatas.get(position).getThreeShow_pole())) {
                if (!mDatas.get(position).getThreeShow_pole().equals("0")) {
                    holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                }
                String threeShow_pole = "" + mDatas.get(position).getThreeShow_pole();
                if (threeShow_pole.contains("-")) {
                    holder.tv_pk_score_three.setText(threeShow_pole);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_three.setText("+" + threeShow_pole);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }

            if (!TextUtils.isEmpty(mDatas.get(position).getFourShow_pole())) {
                if (!mDatas.get(position).getFourShow_pole().equals("0")) {
                    holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                }
                String fourShow_pole = "" + mDatas.get(position).getFourShow_pole();
                if (fourShow_pole.contains("-")) {
                    holder.tv_pk_score_four.setText(fourShow_pole);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_four.setText("+" + fourShow_pole);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
        }
    }

    /**
     * Header rows need no binding, because the caller supplies the view complete.
     */
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {

    }

    /**
     * Footer rows likewise need no binding.
     */
    public void onBindFooterViewHolder(FooterViewHolder holder, int position) {

    }

    /**
     * Replaces the contents of the held list in place, then rebinds every visible row. This is the
     * list given to the constructor, so the caller's list changes too. Passing that same list,
     * such as the one from getData, clears it before copying and leaves it empty. A null held list
     * or null argument throws NullPointerException.
     */
    public void setData(List<DigitalScoreBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Callback for whole-row clicks, set through the second setOnItemClickListener overload. It
     * receives the clicked row view and the int read from that view's tag.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Two overloads share this name, so passing a bare null does not compile without a cast to one
     * of the listener types.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Callback for value-cell taps in mode 2. num is the row position, pos is the column from 0 to
     * 3, and fairway_id comes from the bean.
     */
    public interface OnItemClickListener {
        void onClick(int num, int pos, int fairway_id);
    }
}
