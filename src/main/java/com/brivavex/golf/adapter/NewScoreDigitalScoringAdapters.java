/*
 * Binds a golf scorecard into a RecyclerView as an optional header view, rows drawn from a
 * DigitalScoreBean list, and an optional footer view. getItemViewType returns 1 for the header, 2
 * for the footer and 0 for data rows, and both onCreateViewHolder and onBindViewHolder dispatch on
 * that code. A data row fills up to four player columns with a score or a yardage, a tie marker,
 * team or tee backgrounds and optional PK score labels. What each row shows depends on the
 * constructor's type, fragmentType, size and per-column PK flags. The row at index mDatas.size()/2
 * is drawn as a summary row with larger text and its own background. Whether PK labels appear is
 * read on each bind from the SPUtils key "updatepkscore", which setHidePkScore writes.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.Util;

import java.util.List;

/**
 * Raw adapter type, so onCreateViewHolder returns and onBindViewHolder receives the base
 * ViewHolder. The casts in onBindViewHolder rely on getItemViewType giving the same code that
 * onCreateViewHolder used to build the holder for that position.
 */
public class NewScoreDigitalScoringAdapters extends RecyclerView.Adapter {

    /**
     * Backing rows. When null, getItemCount reports no items at all, not even the header or
     * footer. The list size also fixes the summary row at index size/2.
     */
    private List<DigitalScoreBean> mDatas;
    /**
     * Header view passed to the constructor. Every HeaderViewHolder wraps this same instance.
     */
    private View view;
    /**
     * Only ever 0 or 1: the constructor sets it to 1 when a header is given. getItemCount and
     * isFooter add it to the data size.
     */
    private int mHeaderCount = 0;//头部View个数
    /**
     * Footer view. When non-null it takes the slot after the header and all data rows.
     */
    private View mFootView;
    /**
     * Created once from the constructor's context and used to inflate every scorecard row.
     */
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Whole-row callback, fired with the item view's tag read as the position.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Per-cell callback, wired only on non-summary rows when type and fragmentType are both 2. It
     * receives the adapter position and a column index from 0 to 3.
     */
    private OnItemClickListener itemClickListener;

    /**
     * When false, non-summary rows of type 2 with fragmentType 2 get a team background colour in
     * each value cell.
     */
    private boolean isDigitalScore;
    private int is_set_pk;
    /**
     * Number of player columns to fill. The value loop writes at most four cells, and the PK
     * visibility switch has branches only for 1 to 4, so any other value leaves that switch
     * without effect.
     */
    private int mSize;
    /**
     * Display mode. 1 gives tee backgrounds on the second row and skips PK handling. 2 makes cells
     * non-clickable unless fragmentType is 2. 3 gives a bg9 background, positive scores without a
     * plus sign, and larger text.
     */
    private int type;
    /**
     * Only the value 2 is tested, and only when type is 2.
     */
    private int fragmentType;
    /**
     * Read only through isHidePkScore(). Binding consults the stored preference instead.
     */
    private boolean isHidePkScore;


    //展示PK得分
    private boolean isOneAllPk, isTwoAllPk, isThreeAllPk, isFourAllPk;



    /**
     * Whole-row click contract. The position comes from the item view's tag, not from the holder.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Cell click contract. The second argument is the column index 0 to 3, not the adapter's type
     * field.
     */
    public interface OnItemClickListener {
        void onClick(int position, int type);
    }

    /**
     * Wraps the stored header view as is; onBindHeaderViewHolder binds nothing into it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps the stored footer view as is; onBindFooterViewHolder binds nothing into it.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Returns the field, which setHidePkScore does not assign. The persisted value is what
     * onBindItemViewHolder reads.
     */
    public boolean isHidePkScore() {
        return isHidePkScore;
    }

    /**
     * Persists the flag under "updatepkscore". Rows already on screen change only when they are
     * rebound, for example after notifyDataSetChanged.
     */
    public void setHidePkScore(boolean hidePkScore) {
        SPUtils.getInstance().put("updatepkscore", hidePkScore);
    }

    /**
     * Caches the views of item_scorecard: a number cell with an optional par label, four value
     * cells, four PK labels with icons, a pumping strip and the pole container.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_num;
        public TextView tv_value_one;
        public TextView tv_value_two;
        public TextView tv_value_three;
        public TextView tv_value_four;


        public TextView tv_pk_score_one;
        public TextView tv_pk_score_two;
        public TextView tv_pk_score_three;
        public TextView tv_pk_score_four;

        public ImageView img_pk_score_one;
        public ImageView img_pk_score_two;
        public ImageView img_pk_score_three;
        public ImageView img_pk_score_four;

        public LinearLayout ll_pumping;
        public TextView tv_pumping_one,tv_pumping_num;
        public TextView tv_pumping_two;
        public TextView tv_pumping_three;
        public TextView tv_pumping_four;

        public LinearLayout ll_pump_score;

        public LinearLayout ll_show_pole;
        public TextView all_pump_score,tv_par;

        /**
         * Looks each view up once per holder, so binding does no lookups. findViewById returns
         * null for an id the inflated layout lacks, and the bind code dereferences these fields
         * without null checks.
         */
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

            img_pk_score_one = itemView.findViewById(R.id.img_pk_score_one);
            img_pk_score_two = itemView.findViewById(R.id.img_pk_score_two);
            img_pk_score_three = itemView.findViewById(R.id.img_pk_score_three);
            img_pk_score_four = itemView.findViewById(R.id.img_pk_score_four);

            ll_pumping = itemView.findViewById(R.id.ll_pumping);
            tv_pumping_one = itemView.findViewById(R.id.tv_pumping_one);
            tv_pumping_num = itemView.findViewById(R.id.tv_pumping_num);
            tv_pumping_two = itemView.findViewById(R.id.tv_pumping_two);
            tv_pumping_three = itemView.findViewById(R.id.tv_pumping_three);
            tv_pumping_four = itemView.findViewById(R.id.tv_pumping_four);

            ll_pump_score = itemView.findViewById(R.id.ll_pump_score);
            ll_show_pole = itemView.findViewById(R.id.ll_show_pole);

            all_pump_score = itemView.findViewById(R.id.all_pump_score);

        }
    }


    /**
     * Stores the display settings as given; header and footer may each be null. size sets how many
     * player columns are filled. The four booleans decide, column by column, whether PK score
     * labels can show at all.
     */
    public NewScoreDigitalScoringAdapters(Context context, List<DigitalScoreBean> datas, int type,
                                          boolean isDigitalScore,
                                          int is_set_pk, int fragmentType,
                                          View header, View footer, int size,
                                          boolean isOneAllPk, boolean isTwoAllPk, boolean isThreeAllPk, boolean isFourAllPk
    ) {
        this.mContext = context;
        this.mDatas = datas;
        this.type = type;
        this.isDigitalScore = isDigitalScore;
        this.is_set_pk = is_set_pk;
        this.fragmentType = fragmentType;
        this.view = header;
        this.mSize = size;
        // mHeaderCount is still 0 here, so the header alone decides the count.
        if (mHeaderCount == 0 && header != null) {
            mHeaderCount = 1;
        }
        this.mFootView = footer;
        // The inflater is tied to the caller's context, so inflated rows resolve resources through
        // that context.
        inflater = LayoutInflater.from(context);

        this.isOneAllPk = isOneAllPk;
        this.isTwoAllPk = isTwoAllPk;
        this.isThreeAllPk = isThreeAllPk;
        this.isFourAllPk = isFourAllPk;
    }


    /**
     * Parses a float and falls back to defaultValue for null, empty or unparsable text. For
     * example, "3.5" gives 3.5, while "abc" or "" gives the default.
     */
    private float convertToFloat(String str, float defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Counts data rows plus header and footer; for example, 21 rows with both gives 23. A null
     * list gives 0 even when a header or footer view exists.
     */
    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        }

        if (mFootView != null) {
            return mDatas.size() + mHeaderCount + 1;
        }
        return mDatas.size() + mHeaderCount;
    }

    /**
     * With 21 rows, a header and a footer: position 0 gives 1, positions 1 to 21 give 0, and 22
     * gives 2. Without a header, position 0 is an ordinary row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderCount != 0) {
            if (position == 0) {//如果有头部View,并且是第一个item
                return 1;
            }
            // isFooter alone is not enough. Without a footer it matches the last data row, and the
            // mFootView check keeps that row at type 0.
            if (isFooter(position) && mFootView != null) {
                return 2;
            }
            return 0;

        } else {
            if (isFooter(position) && mFootView != null) {
                return 2;
            }
            return 0;
        }

    }

    /**
     * With a footer, the footer slot is header count plus data size; for example, 1 + 21 = 22.
     * Without one it returns true for the last data row (header count plus size minus 1), so
     * callers must also check mFootView.
     */
    public boolean isFooter(int position) {
        //底部View的位置是在头部View和正常列表子项的个数的位置
        if (mFootView != null) {
            return position == (mHeaderCount + mDatas.size());
        }
        return position == (mHeaderCount + mDatas.size() - 1);
    }

    /**
     * Any view type other than 1 or 2 gets a scorecard row holder.
     */
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        if (viewType == 2) {
            return onCreateFooterViewHolder(parent,viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * Ignores parent and viewType and wraps the single stored header view.
     */
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(view);
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new FooterViewHolder(mFootView);
    }

    /**
     * Inflates item_scorecard with no parent, so the layout width and height declared on its root
     * are not applied. The row click unboxes the item view's tag as an Integer, so a tag must be
     * set before any click reaches a listener, or the unboxing fails.
     */
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_scorecard, null);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
                }
            }
        });
        return vh;
    }


    /**
     * Fills one data row in stages: number and par label, the pumping strip, the first mSize value
     * cells, backgrounds by type, then PK labels and icons unless type is 1. _position indexes
     * mDatas directly, with no header offset subtracted. Holders are recycled and keep paint
     * flags, backgrounds, sizes and visibility from the row they showed before. Any state a branch
     * changes must therefore be set again on the other branches.
     */
    @SuppressLint("SetTextI18n")
    public void onBindItemViewHolder(ViewHolder holder, int _position) {
        final int position = _position;

        // Text containing "Par" is split on "Par:". For example, "OUT Par:36" puts "OUT " in the
        // number cell and "Par:36" in the par label. z[1] is read, so the text needs a value after
        // "Par:".
        if(mDatas.get(position).getNum().contains("Par")){
            String[] z = mDatas.get(position).getNum().split("Par:");
            holder.tv_num.setText(z[0]);
            if(z[0].trim().equals("OUT")){
                holder.tv_par.setText("Par:"+z[1]);
            }else{
                holder.tv_par.setText("Par:"+z[1]);
            }
            holder.tv_par.setVisibility(View.VISIBLE);

        }else{
            // Rows without a par part hide the par label, so a recycled holder does not keep the
            // previous row's label.
            holder.tv_num.setText(mDatas.get(position).getNum());
            holder.tv_par.setVisibility(View.GONE);

        }
        //中间显示黑色UI
        if (position == mDatas.size() / 2) {
            // The summary row sits at index size/2, which is 10 for both 20 and 21 rows. It gets
            // 18sp number text and no pumping strip.
            holder.tv_num.setTextSize(18);
            holder.ll_pumping.setVisibility(View.GONE);
        } else {

            holder.tv_num.setTextSize(16);
            // A count of -1 or less hides the strip. A count of 0 or more shows it and the four
            // per-player values as text.
            if (mDatas.get(position).getCount_pump_score() <= -1) {
                holder.ll_pumping.setVisibility(View.GONE);
            } else {
                holder.ll_pumping.setVisibility(View.VISIBLE);
                holder.tv_pumping_num.setText("" + mDatas.get(position).getCount_pump_score());
                holder.tv_pumping_one.setText("" + mDatas.get(position).getOnePump_score());
                holder.tv_pumping_two.setText("" + mDatas.get(position).getTwoPump_score());
                holder.tv_pumping_three.setText("" + mDatas.get(position).getThreePump_score());
                holder.tv_pumping_four.setText("" + mDatas.get(position).getFourPump_score());
            }
        }

        // Fills the first mSize value cells. Values of j past 3 match no branch, so at most four
        // cells are written. Cells at or past mSize keep whatever they last showed.
        for (int j = 0; j < mSize; j++) {
            if (j == 0) {

                // A nonzero reality means a score was recorded, so the score is shown in white.
                // Positive values get a plus sign except in type 3 and on the summary row. For
                // example, "2" shows "+2" on a normal row and "2" on the summary row, while "-1"
                // shows "-1".
                if (mDatas.get(position).getOneReality() != 0) {
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                    if (mDatas.get(position).getOneScore().equals("0")) {
                        holder.tv_value_one.setText("0");
                    } else {
                        // Integer.parseInt throws on empty or non-numeric text, so a recorded
                        // score must be a whole number.
                        int x = Integer.parseInt(mDatas.get(position).getOneScore());
                        if (x > 0) {
                            if (type == 3) {
                                holder.tv_value_one.setText(x + "");
                            } else {
                                if (position == mDatas.size() / 2) {
                                    holder.tv_value_one.setText(x + "");
                                } else {
                                    holder.tv_value_one.setText("+" + x);
                                }
                            }
                        } else {
                            if (x == 0) {
                                holder.tv_value_one.setText("0");
                            } else {
                                holder.tv_value_one.setText(x + "");
                            }
                        }
                    }
                } else {
                    // With no recorded score, the summary row shows a nonzero score in white and
                    // otherwise the yardage in translucent white. Other rows always show the
                    // yardage.
                    if (position == mDatas.size() / 2) {
                        if (TextUtils.isEmpty(mDatas.get(position).getOneScore())) {
                            holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                            holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));

                        } else {
                            // A parsed score of 0 counts as nothing entered, so the yardage
                            // appears instead. Non-numeric text throws here as well.
                            if (Integer.parseInt(mDatas.get(position).getOneScore()) == 0) {
                                holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                                holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            } else {
                                holder.tv_value_one.setText(mDatas.get(position).getOneScore());
                                holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }
                    } else {
                        holder.tv_value_one.setText(mDatas.get(position).getOneYardage());//码数应该是灰色
                        holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                }

                // Fairway status 1 replaces whatever text was chosen with "Tie" in strike-through.
                // The else branch clears the paint flags because a recycled holder keeps the
                // strike-through. setFlags(0) also drops anti-aliasing, so it is switched back on.
                if (mDatas.get(position).getFairway_status() == 1) {
                    holder.tv_value_one.setText("Tie");
                    holder.tv_value_one.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加删除线
                    holder.tv_value_one.getPaint().setAntiAlias(true);//去除锯齿
                } else {
                    holder.tv_value_one.getPaint().setFlags(0); //取消删除线
                    holder.tv_value_one.getPaint().setAntiAlias(true);//取消锯齿
                }
            }
            // Column two applies column one's rules with the branches in the opposite order. Here
            // the white colour is set inside each recorded-score branch.
            if (j == 1) {
                if (mDatas.get(position).getTwoReality() == 0) {
                    if (position == mDatas.size() / 2) {
                        if (TextUtils.isEmpty(mDatas.get(position).getTwoScore())) {
                            holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                            holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));

                        } else {
                            if (Integer.parseInt(mDatas.get(position).getTwoScore()) == 0) {
                                holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                                holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            } else {
                                holder.tv_value_two.setText(mDatas.get(position).getTwoScore());
                                holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }
                    } else {
                        holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                } else {
                    if (mDatas.get(position).getTwoScore().equals("0")) {
                        holder.tv_value_two.setText("0");
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                        int x = Integer.parseInt(mDatas.get(position).getTwoScore());
                        if (x > 0) {
                            if (type == 3) {
                                holder.tv_value_two.setText(x + "");
                            } else {
                                if (position == mDatas.size() / 2) {
                                    holder.tv_value_two.setText(x + "");
                                } else {
                                    holder.tv_value_two.setText("+" + x);
                                }
                            }
                        } else {
                            // Zero and negative scores print as parsed; for example, "-2" shows
                            // "-2" and "00" parses to 0 and shows "0".
                            holder.tv_value_two.setText(x + "");
                        }
                    }
                }
                if (mDatas.get(position).getFairway_status() == 1) {
                    holder.tv_value_two.setText("Tie");
                    holder.tv_value_two.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加删除线
                    holder.tv_value_two.getPaint().setAntiAlias(true);//抗锯齿
                } else {
                    holder.tv_value_two.getPaint().setFlags(0); //取消删除线
                    holder.tv_value_two.getPaint().setAntiAlias(true);//抗锯齿
                }
            }

            // Column three follows column two's rules exactly, including the Tie override and the
            // paint-flag reset.
            if (j == 2) {
                if (mDatas.get(position).getThreeReality() == 0) {
                    if (position == mDatas.size() / 2) {
                        if (TextUtils.isEmpty(mDatas.get(position).getThreeScore())) {
                            holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                            holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));

                        } else {
                            if (Integer.parseInt(mDatas.get(position).getThreeScore()) == 0) {
                                holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                                holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            } else {
                                holder.tv_value_three.setText(mDatas.get(position).getThreeScore());
                                holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }
                    } else {
                        holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                        holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                } else {
                    if (mDatas.get(position).getThreeScore().equals("0")) {
                        holder.tv_value_three.setText("0");
                        holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                        int x = Integer.parseInt(mDatas.get(position).getThreeScore());
                        if (x > 0) {
                            if (type == 3) {
                                holder.tv_value_three.setText(x + "");
                            } else {
                                if (position == mDatas.size() / 2) {
                                    holder.tv_value_three.setText(x + "");
                                } else {
                                    holder.tv_value_three.setText("+" + x);
                                }
                            }
                        } else {
                            holder.tv_value_three.setText(x + "");
                        }
                    }
                }
                if (mDatas.get(position).getFairway_status() == 1) {
                    holder.tv_value_three.setText("Tie");
                    holder.tv_value_three.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加删除线
                    holder.tv_value_three.getPaint().setAntiAlias(true);//抗锯齿
                } else {
                    holder.tv_value_three.getPaint().setFlags(0); //取消删除线
                    holder.tv_value_three.getPaint().setAntiAlias(true);//抗锯齿
                }
            }

            // Reached only when mSize is 4 or more; same rules as columns two and three.
            if (j == 3) {
                if (mDatas.get(position).getFourReality() == 0) {
                    if (position == mDatas.size() / 2) {
                        if (TextUtils.isEmpty(mDatas.get(position).getFourScore())) {
                            holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                            holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));

                        } else {
                            if (Integer.parseInt(mDatas.get(position).getFourScore()) == 0) {
                                holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                                holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            } else {
                                holder.tv_value_four.setText(mDatas.get(position).getFourScore());
                                holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }
                    } else {
                        holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                        holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                } else {
                    if (mDatas.get(position).getFourScore().equals("0")) {
                        holder.tv_value_four.setText("0");
                        holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                        int x = Integer.parseInt(mDatas.get(position).getFourScore());
                        if (x > 0) {
                            if (type == 3) {
                                holder.tv_value_four.setText(x + "");
                            } else {
                                if (position == mDatas.size() / 2) {
                                    holder.tv_value_four.setText(x + "");
                                } else {
                                    holder.tv_value_four.setText("+" + x);
                                }
                            }
                        } else {
                            holder.tv_value_four.setText(x + "");
                        }
                    }
                }
                if (mDatas.get(position).getFairway_status() == 1) {
                    holder.tv_value_four.setText("Tie");
                    holder.tv_value_four.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加删除线
                    holder.tv_value_four.getPaint().setAntiAlias(true);//抗锯齿
                } else {
                    holder.tv_value_four.getPaint().setFlags(0); //取消删除线
                    holder.tv_value_four.getPaint().setAntiAlias(true);//抗锯齿
                }

            }

        }

        //--------------背景--------------
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));

        // The row background has just been reset to translucent_10_white, and the branches below
        // may replace it. Type 1 gives only adapter position 1 (the second row) alternating blue
        // and red tee shapes and clears the four cell backgrounds on every other row.
        if (type == 1) {
            if (position + 1 == 2) {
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
            // Type 2 first disables cell clicks and makes columns two and four translucent. When
            // fragmentType is 2, setOnClickListener below makes non-summary cells clickable again,
            // since that call turns clickability back on.
            if (type == 2) {
                holder.tv_value_one.setClickable(false);
                holder.tv_value_two.setClickable(false);
                holder.tv_value_three.setClickable(false);
                holder.tv_value_four.setClickable(false);
                holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
                holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));

                // With fragmentType 2, the summary row gets 21sp values, 18sp number text and a
                // bg9 background. Other rows get 18sp values and 14sp number text on
                // translucent_10_white.
                if (fragmentType == 2) {
                    if (position == mDatas.size() / 2) {
                        holder.tv_num.setTextSize(18);
                        holder.tv_value_one.setTextSize(21);
                        holder.tv_value_two.setTextSize(21);
                        holder.tv_value_three.setTextSize(21);
                        holder.tv_value_four.setTextSize(21);
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                    } else {
                        holder.tv_num.setTextSize(14);
                        holder.tv_value_one.setTextSize(18);
                        holder.tv_value_two.setTextSize(18);
                        holder.tv_value_three.setTextSize(18);
                        holder.tv_value_four.setTextSize(18);
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
                        // Without digital scoring, each cell gets score_card_color when its
                        // player's team is 1 and tee_one for any other team value. This replaces
                        // the translucent background set for columns two and four above.
                        if (!isDigitalScore) {
                            if (mDatas.get(position).getOneTeam() != 1) {
                                holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                            } else {
                                holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                            }

                            if (mDatas.get(position).getTwoTeam() != 1) {
                                holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                            } else {
                                holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                            }

                            if (mDatas.get(position).getThreeTeam() != 1) {
                                holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                            } else {
                                holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                            }

                            if (mDatas.get(position).getFourTeam() != 1) {
                                holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                            } else {
                                holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                            }

                        }
                        // Each cell reports the holder's current adapter position with its column
                        // index, read at click time so it stays correct after items move. The
                        // position can be RecyclerView.NO_POSITION (-1) while a layout update is
                        // pending.
                        holder.tv_value_one.setOnClickListener(v -> {
                            if (itemClickListener != null) {
                                itemClickListener.onClick(holder.getAdapterPosition(), 0);
                            }
                        });

                        holder.tv_value_two.setOnClickListener(v -> {
                            if (itemClickListener != null) {
                                itemClickListener.onClick(holder.getAdapterPosition(), 1);
                            }
                        });

                        holder.tv_value_three.setOnClickListener(v -> {
                            if (itemClickListener != null) {
                                itemClickListener.onClick(holder.getAdapterPosition(), 2);
                            }
                        });

                        holder.tv_value_four.setOnClickListener(v -> {
                            if (itemClickListener != null) {
                                itemClickListener.onClick(holder.getAdapterPosition(), 3);
                            }
                        });
                    }
                }
            } else if (type == 3) {
                // Type 3 rows all use bg9 and 26sp number text; the value and PK label sizes are
                // set later, inside the PK block.
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                holder.tv_num.setTextSize(26);
            }
        }

        // PK views are handled for every type except 1. Type 1 rows leave them as the layout or a
        // previous bind left them.
        if (type != 1) {
            // When the stored flag is true, all eight PK views are hidden and the rest of this
            // block is skipped, including the per-column text and the type 3 sizing.
            boolean isHidePkScore = SPUtils.getInstance().getBoolean("updatepkscore");
            if (isHidePkScore) {
                holder.tv_pk_score_one.setVisibility(View.GONE);
                holder.tv_pk_score_two.setVisibility(View.GONE);
                holder.tv_pk_score_three.setVisibility(View.GONE);
                holder.tv_pk_score_four.setVisibility(View.GONE);
                holder.img_pk_score_one.setVisibility(View.GONE);
                holder.img_pk_score_two.setVisibility(View.GONE);
                holder.img_pk_score_three.setVisibility(View.GONE);
                holder.img_pk_score_four.setVisibility(View.GONE);
            } else {
                // mSize picks how many PK columns may show. The first mSize label and icon pairs
                // are visible on the summary row and on rows with nonzero status, and hidden on
                // rows with status 0; the remaining pairs are hidden. With mSize 2 and status 0,
                // for example, all four pairs end up hidden.
                if (mSize == 1) {
                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        holder.img_pk_score_one.setVisibility(View.VISIBLE);

                    } else {
                        if(mDatas.get(position).getStatus() == 0){
                            holder.tv_pk_score_one.setVisibility(View.GONE);
                            holder.img_pk_score_one.setVisibility(View.GONE);
                        }else{
                            holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                            holder.img_pk_score_one.setVisibility(View.VISIBLE);
                        }

                    }


                    holder.tv_pk_score_two.setVisibility(View.GONE);
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                    holder.tv_pk_score_four.setVisibility(View.GONE);

                    holder.img_pk_score_two.setVisibility(View.GONE);
                    holder.img_pk_score_three.setVisibility(View.GONE);
                    holder.img_pk_score_four.setVisibility(View.GONE);

                } else if (mSize == 2) {
                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        holder.tv_pk_score_two.setVisibility(View.VISIBLE);

                        holder.img_pk_score_one.setVisibility(View.VISIBLE);
                        holder.img_pk_score_two.setVisibility(View.VISIBLE);

                    } else {
                        if(mDatas.get(position).getStatus() == 0){
                            holder.tv_pk_score_one.setVisibility(View.GONE);
                            holder.tv_pk_score_two.setVisibility(View.GONE);
                            holder.img_pk_score_one.setVisibility(View.GONE);
                            holder.img_pk_score_two.setVisibility(View.GONE);
                        }else{
                            holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                            holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                            holder.img_pk_score_one.setVisibility(View.VISIBLE);
                            holder.img_pk_score_two.setVisibility(View.VISIBLE);
                        }
                    }

                    holder.tv_pk_score_three.setVisibility(View.GONE);
                    holder.tv_pk_score_four.setVisibility(View.GONE);

                    holder.img_pk_score_three.setVisibility(View.GONE);
                    holder.img_pk_score_four.setVisibility(View.GONE);

                } else if (mSize == 3) {

                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                        holder.tv_pk_score_three.setVisibility(View.VISIBLE);

                        holder.img_pk_score_one.setVisibility(View.VISIBLE);
                        holder.img_pk_score_two.setVisibility(View.VISIBLE);
                        holder.img_pk_score_three.setVisibility(View.VISIBLE);


                    } else {
                        if(mDatas.get(position).getStatus() == 0){
                            holder.tv_pk_score_one.setVisibility(View.GONE);
                            holder.tv_pk_score_two.setVisibility(View.GONE);
                            holder.tv_pk_score_three.setVisibility(View.GONE);

                            holder.img_pk_score_one.setVisibility(View.GONE);
                            holder.img_pk_score_two.setVisibility(View.GONE);
                            holder.img_pk_score_three.setVisibility(View.GONE);

                        }else{
                            holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                            holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                            holder.tv_pk_score_three.setVisibility(View.VISIBLE);

                            holder.img_pk_score_one.setVisibility(View.VISIBLE);
                            holder.img_pk_score_two.setVisibility(View.VISIBLE);
                            holder.img_pk_score_three.setVisibility(View.VISIBLE);

                        }
                    }
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    holder.img_pk_score_four.setVisibility(View.GONE);


                } else if (mSize == 4) {
                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                        holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                        holder.tv_pk_score_four.setVisibility(View.VISIBLE);

                        holder.img_pk_score_one.setVisibility(View.VISIBLE);
                        holder.img_pk_score_two.setVisibility(View.VISIBLE);
                        holder.img_pk_score_three.setVisibility(View.VISIBLE);
                        holder.img_pk_score_four.setVisibility(View.VISIBLE);


                    } else {
                        if(mDatas.get(position).getStatus() == 0){
                            holder.tv_pk_score_one.setVisibility(View.GONE);
                            holder.tv_pk_score_two.setVisibility(View.GONE);
                            holder.tv_pk_score_three.setVisibility(View.GONE);
                            holder.tv_pk_score_four.setVisibility(View.GONE);
                            holder.img_pk_score_one.setVisibility(View.GONE);
                            holder.img_pk_score_two.setVisibility(View.GONE);
                            holder.img_pk_score_three.setVisibility(View.GONE);
                            holder.img_pk_score_four.setVisibility(View.GONE);
                        }else{
                            holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                            holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                            holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                            holder.tv_pk_score_four.setVisibility(View.VISIBLE);

                            holder.img_pk_score_one.setVisibility(View.VISIBLE);
                            holder.img_pk_score_two.setVisibility(View.VISIBLE);
                            holder.img_pk_score_three.setVisibility(View.VISIBLE);
                            holder.img_pk_score_four.setVisibility(View.VISIBLE);
                        }

                    }
                }


                //pk得分
                String pk_score_one = Util.subZeroAndDot(mDatas.get(position).getPk_scoreOne()+"");
                // Column one's flag overrides the mSize result. When set, visibility follows the
                // same summary-row and status rule and the label gets text. When clear, the label
                // is hidden but the icon is made visible, while columns two to four hide both. The
                // score text comes from Util.subZeroAndDot applied to the score's string form.
                if (isOneAllPk) {
                    //中间显示黑色UI
                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    } else {
                        if(mDatas.get(position).getStatus() == 0){
                            holder.tv_pk_score_one.setVisibility(View.GONE);
                            holder.img_pk_score_one.setVisibility(View.GONE);
                        }else{
                            holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                            holder.img_pk_score_one.setVisibility(View.VISIBLE);
                        }
                    }

                    // Fairway status 1 shows "/" in calendar_text. Otherwise the formatted score
                    // is shown, in b8 when it parses below zero and in calendar_text when it is
                    // zero, positive or empty; for example, "-1.5" is drawn in b8. Double.valueOf
                    // throws if non-empty text is not numeric.
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_one.setText("/");
                        holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));

                    } else {
                        holder.tv_pk_score_one.setText(pk_score_one);
                        if (!TextUtils.isEmpty(pk_score_one)) {
                            if (Double.valueOf(pk_score_one) < 0) {
                                holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }

                } else {
                    holder.tv_pk_score_one.setVisibility(View.GONE);
                    holder.img_pk_score_one.setVisibility(View.VISIBLE);

                }
                String pk_score_two = Util.subZeroAndDot(mDatas.get(position).getPk_scoreTwo()+"");
                // Columns two to four repeat column one's steps with their own flag and score.
                // When the flag is clear, both the label and the icon are hidden.
                if (isTwoAllPk) {
                    //中间显示黑色UI
                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                        holder.img_pk_score_two.setVisibility(View.VISIBLE);
                    } else {
                        if(mDatas.get(position).getStatus() == 0){
                            holder.tv_pk_score_two.setVisibility(View.GONE);
                            holder.img_pk_score_two.setVisibility(View.GONE);
                        }else{
                            holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                            holder.img_pk_score_two.setVisibility(View.VISIBLE);
                        }
                    }
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_two.setText("/");
                        holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));

                    } else {
                        holder.tv_pk_score_two.setText(pk_score_two);
                        if (!TextUtils.isEmpty(pk_score_two)) {
                            if (Double.valueOf(pk_score_two) < 0) {
                                holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }

                } else {
                    holder.tv_pk_score_two.setVisibility(View.GONE);
                    holder.img_pk_score_two.setVisibility(View.GONE);
                }
                String pk_score_three = Util.subZeroAndDot(mDatas.get(position).getPk_scoreThree()+"");
                if (isThreeAllPk) {
                    //中间显示黑色UI
                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                        holder.img_pk_score_three.setVisibility(View.VISIBLE);
                    } else {
                        if(mDatas.get(position).getStatus() == 0){
                            holder.tv_pk_score_three.setVisibility(View.GONE);
                            holder.img_pk_score_three.setVisibility(View.GONE);
                        }else{
                            holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                            holder.img_pk_score_three.setVisibility(View.VISIBLE);
                        }
                    }
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_three.setText("/");
                        holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));

                    } else {
                        holder.tv_pk_score_three.setText(pk_score_three);
                        if (!TextUtils.isEmpty(pk_score_three)) {
                            if (Double.valueOf(pk_score_three) < 0) {
                                holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }

                } else {
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                    holder.img_pk_score_three.setVisibility(View.GONE);

                }

                String pk_score_four = Util.subZeroAndDot(mDatas.get(position).getPk_scoreFour()+"");
                if (isFourAllPk) {
                    //中间显示黑色UI
                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                        holder.img_pk_score_four.setVisibility(View.VISIBLE);
                    } else {
                        if(mDatas.get(position).getStatus() == 0){
                            holder.tv_pk_score_four.setVisibility(View.GONE);
                            holder.img_pk_score_four.setVisibility(View.GONE);
                        }else{
                            holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                            holder.img_pk_score_four.setVisibility(View.VISIBLE);
                        }
                    }

                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_four.setText("/");
                        holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    } else {
                        holder.tv_pk_score_four.setText(pk_score_four);
                        if (!TextUtils.isEmpty(pk_score_four)) {
                            if (Double.valueOf(pk_score_four) < 0) {
                                holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }


                } else {
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    holder.img_pk_score_four.setVisibility(View.GONE);
                }

                // Type 3 enlarges value text to 22sp and PK labels to 15sp, then recolours every
                // label from its score again without the fairway check. A tied row's "/" is
                // therefore drawn in b8 when its score is negative, and the recolouring also runs
                // for columns whose flag is clear.
                if (type == 3) {
                    holder.tv_value_one.setTextSize(22);
                    holder.tv_value_two.setTextSize(22);
                    holder.tv_value_three.setTextSize(22);
                    holder.tv_value_four.setTextSize(22);
                    holder.tv_pk_score_one.setTextSize(15);
                    holder.tv_pk_score_two.setTextSize(15);
                    holder.tv_pk_score_three.setTextSize(15);
                    holder.tv_pk_score_four.setTextSize(15);

                    String pk_score_one_pole = Util.subZeroAndDot(mDatas.get(position).getPk_scoreOne()+"");
                            if (!TextUtils.isEmpty(pk_score_one_pole)) {
                                if (Double.valueOf(pk_score_one_pole) < 0) {
                                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                                } else {
                                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                                }
                            } else {
                                holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }

                    String pk_score_two_pole = Util.subZeroAndDot(mDatas.get(position).getPk_scoreTwo()+"");
                            if (!TextUtils.isEmpty(pk_score_two_pole)) {
                                if (Double.valueOf(pk_score_two_pole) < 0) {
                                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                                } else {
                                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                                }
                            } else {
                                holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }

                    String pk_score_three_pole = Util.subZeroAndDot(mDatas.get(position).getPk_scoreThree()+"");
                            if (!TextUtils.isEmpty(pk_score_three_pole)) {
                                if (Double.valueOf(pk_score_three_pole) < 0) {
                                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                                } else {
                                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                                }
                            } else {
                                holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }

                    String pk_score_four_pole = Util.subZeroAndDot(mDatas.get(position).getPk_scoreFour()+"");
                            if (!TextUtils.isEmpty(pk_score_four_pole)) {
                                if (Double.valueOf(pk_score_four_pole) < 0) {
                                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                                } else {
                                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                                }
                            } else {
                                holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                } else {

                    // For types other than 1 and 3, the summary row gets bg9, the
                    // triangle_in_out_black icons and cleared value backgrounds. Other rows get
                    // score_card_color_two as the row background, leaving the cell backgrounds in
                    // place.
                    if (position == mDatas.size() / 2) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                        holder.img_pk_score_one.setImageResource(R.mipmap.triangle_in_out_black);
                        holder.img_pk_score_two.setImageResource(R.mipmap.triangle_in_out_black);
                        holder.img_pk_score_three.setImageResource(R.mipmap.triangle_in_out_black);
                        holder.img_pk_score_four.setImageResource(R.mipmap.triangle_in_out_black);

                        holder.tv_value_one.setBackground(null);
                        holder.tv_value_two.setBackground(null);
                        holder.tv_value_three.setBackground(null);
                        holder.tv_value_four.setBackground(null);
                    } else {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));

                        // The try blocks catch any exception thrown by these view calls and carry
                        // on without any other action.
                        try {
                            holder.ll_show_pole.setVisibility(View.VISIBLE);
                            holder.img_pk_score_one.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_two.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_three.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_four.setImageResource(R.mipmap.triangle_black);
                        }catch (Exception e){
                        }


                    }

                    // Runs for every row of these types, so the summary row's in/out icons set
                    // just above end up as triangle_black, and the pole container is shown on
                    // every row.
                    try {
                        holder.ll_show_pole.setVisibility(View.VISIBLE);
                        holder.img_pk_score_one.setImageResource(R.mipmap.triangle_black);
                        holder.img_pk_score_two.setImageResource(R.mipmap.triangle_black);
                        holder.img_pk_score_three.setImageResource(R.mipmap.triangle_black);
                        holder.img_pk_score_four.setImageResource(R.mipmap.triangle_black);
                    }catch (Exception e){
                    }

                }
            }
        }
    }

    /**
     * Left empty: the header view is shown exactly as passed to the constructor.
     */
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int _position) {

    }

    /**
     * Left empty: the footer view is shown exactly as passed to the constructor.
     */
    public void onBindFooterViewHolder(FooterViewHolder holder, int _position) {

    }


    /**
     * Recomputes the view type for the position, so each cast matches the holder that
     * onCreateViewHolder built for that code. The raw position goes to the item binder unchanged.
     */
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder vh, int _position) {
        int viewType = getItemViewType(_position);
        if (viewType == 1) {//如果有头部View
            onBindHeaderViewHolder((HeaderViewHolder) vh, _position);
        } else if (viewType == 2) {//如果有底部View
            onBindFooterViewHolder((FooterViewHolder) vh, _position);
        } else {
            onBindItemViewHolder((ViewHolder) vh, _position);
        }
    }

    /**
     * The two overloads share a name, and the argument's interface type picks which field is set.
     * Passing a bare null literal is ambiguous in Java and must be cast to choose one.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Sets the per-cell listener. The cell lambdas read this field at click time, so it takes
     * effect even for rows bound before the call.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
