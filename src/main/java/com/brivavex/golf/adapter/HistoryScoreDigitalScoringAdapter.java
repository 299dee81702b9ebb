/*
 * Feeds a RecyclerView with a golf score card built from a list of DigitalScoreBean rows,
 * optionally framed by one header view at position 0 and one footer view after the data.
 * getItemViewType tags each position as header (1), footer (2) or data row (0), and
 * onCreateViewHolder and onBindViewHolder route by that tag to the matching create and bind
 * methods. Binding a data row writes the hole label and par, the pumping line, up to mSize player
 * score cells and a PK score column. Colors and text sizes depend on the type and fragmentType
 * given to the constructor and on whether the row is the middle one at index mDatas.size()/2.
 * Whether the PK column shows is read on every bind from the "updatepkscore" entry in SPUtils,
 * which setHidePkScore writes.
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
 * The raw RecyclerView.Adapter type is used, so onCreateViewHolder can return three different
 * holder classes and onBindViewHolder casts each holder back according to the view type of its
 * position.
 */
public class HistoryScoreDigitalScoringAdapter extends RecyclerView.Adapter {
    /**
     * Header view handed in through the constructor; when non-null it becomes the only
     * HeaderViewHolder and sets mHeaderCount to 1.
     */
    private View view;
    /**
     * Footer view from the constructor; when non-null it adds one position after the data rows and
     * is wrapped by FooterViewHolder.
     */
    private View mFootView;
    /**
     * Rows to show; the constructor stores the caller's list reference, so edits the caller makes
     * appear once it notifies the adapter and the rows are bound again.
     */
    private List<DigitalScoreBean> mDatas;
    /**
     * Number of positions before the data: 0 without a header view, 1 with one.
     */
    private int mHeaderCount = 0;
    private Context mContext;
    /**
     * Display mode read in onBindItemViewHolder: 1 puts tee shapes on the second row and skips the
     * PK column, 2 uses team colors and fragment-dependent sizes, 3 uses large text and drops the
     * plus sign on positive scores.
     */
    private int type;
    private LayoutInflater inflater;
    /**
     * When false while in mode 2 with fragmentType 2, each non-middle score cell is tinted by that
     * player's team.
     */
    private boolean isDigitalScore;   //是不是线上比分
    private int is_set_pk;
    /**
     * Only returned by isHidePkScore; setHidePkScore stores its flag in SPUtils, and row binding
     * reads that stored value instead of this field.
     */
    private boolean isHidePkScore;  //是否隐藏分数
    /**
     * Number of player columns; it bounds the cell loop in onBindItemViewHolder, and values 1 to 4
     * also decide how many PK score texts and triangles are shown.
     */
    private int mSize;
    /**
     * Per-column switches for the PK column; when one is false, that column's PK text and color
     * are left as they were in the non-mode-3 path, except column two, whose text is always set
     * before its switch is checked.
     */
    private boolean isOneAllPk;
    private boolean isTwoAllPk;
    private boolean isThreeAllPk;
    private boolean isFourAllPk;
    /**
     * Compared with 2 in mode 2 to choose between the larger middle-row styling and the smaller
     * ordinary-row styling.
     */
    private int fragmentType;
    /**
     * A null view means no header and a null mFooterView means no footer; together with the list,
     * these fix the positions that getItemCount and getItemViewType report.
     */
    public HistoryScoreDigitalScoringAdapter(Context context, List<DigitalScoreBean> datas, int types,
                                             boolean isDigitalScore, int is_set_pk , int fragmentType, View view, View mFooterView,
                                             int mSize, boolean isOneAllPk, boolean isTwoAllPk, boolean isThreeAllPk,
                                             boolean isFourAllPk) {
        mContext = context;
        this.mDatas = datas;
        type = types;
        this.isDigitalScore = isDigitalScore;
        this.is_set_pk = is_set_pk;
        this.fragmentType = fragmentType;
        this.view = view;
        this.mSize = mSize;
        // mHeaderCount is set only here, so whether a header exists is fixed for the life of the
        // adapter.
        if (view != null) {
            mHeaderCount = 1;
        }
        mFootView = mFooterView;
        // Created once and reused for every data-row holder in onCreateItemViewHolder.
        inflater = LayoutInflater.from(context);
        this.isOneAllPk = isOneAllPk;
        this.isTwoAllPk = isTwoAllPk;
        this.isThreeAllPk = isThreeAllPk;
        this.isFourAllPk = isFourAllPk;
    }
    /**
     * Parses str as a float, returning defValue for null or empty input and for any text
     * Float.parseFloat rejects; for example "2.5" gives 2.5 while "abc" gives defValue.
     */
    private float convertToFloat(String str, float defValue) {
        if (TextUtils.isEmpty(str)) {
            return defValue;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * Counts header, data rows and footer; for example a header, 18 rows and a footer give 20
     * positions. A null list gives 0 even when header or footer views exist.
     */
    @Override
    public int getItemCount() {
        //+1 留出位置给mFooterView
        if (mDatas==null)
            return 0;
        if (mFootView!=null)
            return mDatas.size()+mHeaderCount+1;
        else
            return mDatas.size()+mHeaderCount;
    }


    /**
     * Position 0 is the header only when mHeaderCount is 1; the footer type needs both isFooter
     * and a footer view, so without a footer the last data row stays type 0. With a header, 18
     * rows and a footer, position 0 is 1, positions 1 to 18 are 0 and position 19 is 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderCount != 0) {
            if (position == 0) {
                return 1;
            } else {
                if (isFooter(position) && mFootView!=null) {
                    return 2;
                }
            }
        } else {
            if (isFooter(position) && mFootView!=null) {
                return 2;
            }
        }

        return 0;
    }

    /**
     * True for the position just after the last data row when there is a footer, and for the last
     * data row itself when there is none; with a header and 18 rows that is 19 with a footer and
     * 18 without. It reads mDatas.size(), so the list must be non-null.
     */
    public boolean isFooter(int position) {
        //mFooterView为null时，最后的index就是数据的最后一项
        if (mFootView!=null)
            return position == mHeaderCount + mDatas.size();
        else
            return position == mHeaderCount  + mDatas.size() - 1;
    }

    public boolean isHidePkScore() {
        return isHidePkScore;
    }




    /**
     * Fills one data row in this order: hole label and par, the pumping line, the first mSize
     * score cells, backgrounds and sizes by mode, then the PK column for every mode except 1.
     * Branches set text, color, paint flags and backgrounds explicitly because holders are
     * recycled and keep whatever the previous row left on them.
     */
    @SuppressLint("SetTextI18n")
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        // A label containing "Par" is split at "Par:"; for "OUT Par:36" tv_num gets "OUT " and
        // tv_par gets "Par:36". The label needs text after "Par:", otherwise the split yields one
        // element and ss[1] throws.
        if (mDatas.get(position).getNum().contains("Par")){
            String[] ss = mDatas.get(position).getNum().split("Par:");
            holder.tv_num.setText(ss[0]);
            if (ss[0].trim().equals("OUT")){
                holder.tv_par.setText("Par:"+ss[1]);
            }else {
                holder.tv_par.setText("Par:"+ss[1]);
            }
            holder.tv_par.setVisibility(View.VISIBLE);
        }else {
            holder.tv_num.setText(mDatas.get(position).getNum());
            holder.tv_par.setVisibility(View.GONE);
        }

        // The middle row, index mDatas.size()/2 (9 for both 18 and 19 rows), gets a larger hole
        // label and never shows the pumping line.
        if (position==mDatas.size()/2){
            holder.tv_num.setTextSize(21);
            holder.ll_pumping.setVisibility(View.GONE);
        }else {
            holder.tv_num.setTextSize(16);
            // A pump count of -1 or lower hides the pumping line; 0 and above show the count and
            // the four per-player pump values.
            if (mDatas.get(position).getCount_pump_score()<=-1){
                holder.ll_pumping.setVisibility(View.GONE);
            }else {
                holder.ll_pumping.setVisibility(View.VISIBLE);
                // Concatenating with "" hands setText a string, so a numeric value is shown as
                // text rather than taken as a string resource id.
                holder.tv_pumping_num.setText(""+mDatas.get(position).getCount_pump_score());
                holder.tv_pumping_one.setText(""+mDatas.get(position).getOnePump_score());
                holder.tv_pumping_two.setText(""+mDatas.get(position).getTwoPump_score());
                holder.tv_pumping_three.setText(""+mDatas.get(position).getThreePump_score());
                holder.tv_pumping_four.setText(""+mDatas.get(position).getFourPump_score());
            }
        }

        // Only the first mSize cells are written here; cells past mSize are not touched by this
        // loop.
        for (int i = 0; i < mSize; i++) {
            if (i == 0) {
                // A non-zero reality value marks an entered score: the text turns white and a
                // positive score gets a leading "+", except in mode 3 and on the middle row. For
                // example "2" shows "+2" on an ordinary row and "2" on the middle row, while "-1"
                // shows "-1". The score must then be a non-null integer string, or equals or
                // Integer.parseInt throws.
                if (mDatas.get(position).getOneReality() != 0) {
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                    if (mDatas.get(position).getOneScore().equals("0")) {
                        holder.tv_value_one.setText("0");
                    } else {
                        // Reached only when the score is not the literal "0"; parseInt accepts a
                        // leading sign, so "+2" becomes 2 and is then shown as "+2".
                        int num = Integer.parseInt(mDatas.get(position).getOneScore());
                        if (num>0){
                            if (type==3){
                                holder.tv_value_one.setText(num+"");
                            }else {
                                if (position==mDatas.size()/2){
                                    holder.tv_value_one.setText(num+"");
                                }else {
                                    holder.tv_value_one.setText("+"+num);
                                }
                            }
                        }else if (num==0){
                            holder.tv_value_one.setText("0");
                        }else {
                            holder.tv_value_one.setText(num+"");
                        }
                    }
                } else {
                    // With no entered score, ordinary rows show the yardage in dimmed white; the
                    // middle row shows the score string when it is non-empty and not zero, and the
                    // dimmed yardage otherwise.
                    if (position==mDatas.size()/2){
                        if (TextUtils.isEmpty(mDatas.get(position).getOneScore())){
                            holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                            holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        }else {
                            // The comparison is on the parsed integer, so "00" also counts as zero
                            // here and shows the yardage; a non-empty score that is not an integer
                            // throws.
                            if (Integer.parseInt(mDatas.get(position).getOneScore())==0){
                                holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                                holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            }else {
                                holder.tv_value_one.setText(mDatas.get(position).getOneScore());
                                holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }
                    }else {
                        holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                        holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                }
                // A fairway status of 1 replaces any text set above with a struck-through "Tie".
                // The else branch clears the paint flags so a recycled cell that once showed "Tie"
                // loses its strike line; setFlags(0) also clears anti-aliasing, which is why it is
                // turned back on.
                if (mDatas.get(position).getFairway_status()==1){
                    holder.tv_value_one.setText("Tie");
                    holder.tv_value_one.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_value_one.getPaint().setAntiAlias(true);
                }else {
                    holder.tv_value_one.getPaint().setFlags(0);
                    holder.tv_value_one.getPaint().setAntiAlias(true);
                }
            }

            if (i == 1) {
                // Second player's cell, with the same entered-score, yardage and "Tie" rules as
                // the first; a parsed score of 0 shows "0" through num+"".
                if (mDatas.get(position).getTwoReality() != 0){
                    if (mDatas.get(position).getTwoScore().equals("0")) {
                        holder.tv_value_two.setText("0");
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                        int num = Integer.parseInt(mDatas.get(position).getTwoScore());
                        if (num>0){
                            if (type==3){
                                holder.tv_value_two.setText(num+"");
                            }else {
                                if (position==mDatas.size()/2){
                                    holder.tv_value_two.setText(num+"");
                                }else {
                                    holder.tv_value_two.setText("+"+num);
                                }
                            }
                        }else {
                            holder.tv_value_two.setText(num+"");
                        }
                    }
                }else {
                    if (position==mDatas.size()/2){
                        if (TextUtils.isEmpty(mDatas.get(position).getTwoScore())){
                            holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                            holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        }else {
                            if (Integer.parseInt(mDatas.get(position).getTwoScore())==0){
                                holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                                holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            }else {
                                holder.tv_value_two.setText(mDatas.get(position).getTwoScore());
                                holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }
                    }else {
                        holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                }
                if (mDatas.get(position).getFairway_status()==1){
                    holder.tv_value_two.setText("Tie");
                    holder.tv_value_two.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_value_two.getPaint().setAntiAlias(true);
                }else {
                    holder.tv_value_two.getPaint().setFlags(0);
                    holder.tv_value_two.getPaint().setAntiAlias(true);
                }
            }

            if (i == 2) {
                // Third player's cell, following the same rules as the second.
                if (mDatas.get(position).getThreeReality() != 0){
                    if (mDatas.get(position).getThreeScore().equals("0")) {
                        holder.tv_value_three.setText("0");
                        holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                        int num = Integer.parseInt(mDatas.get(position).getThreeScore());
                        if (num>0){
                            if(type==3){
                                holder.tv_value_three.setText(num+"");
                            }else {
                                if (position==mDatas.size()/2){
                                    holder.tv_value_three.setText(num+"");
                                }else {
                                    holder.tv_value_three.setText("+"+num);
                                }
                            }
                        }else {
                            holder.tv_value_three.setText(""+num);
                        }
                    }
                }else {
                    if (position==mDatas.size()/2){
                        if (TextUtils.isEmpty(mDatas.get(position).getThreeScore())){
                            holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                            holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        }else {
                            if (Integer.parseInt(mDatas.get(position).getThreeScore())==0){
                                holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                                holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            }else {
                                holder.tv_value_three.setText(mDatas.get(position).getThreeScore());
                                holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }
                    }else {
                        holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                        holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                }
                if (mDatas.get(position).getFairway_status()==1){
                    holder.tv_value_three.setText("Tie");
                    holder.tv_value_three.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_value_three.getPaint().setAntiAlias(true);
                }else {
                    holder.tv_value_three.getPaint().setFlags(0);
                    holder.tv_value_three.getPaint().setAntiAlias(true);
                }
            }

            if (i == 3) {
                // Fourth player's cell, following the same rules as the second.
                if (mDatas.get(position).getFourReality() != 0){
                    if (mDatas.get(position).getFourScore().equals("0")) {
                        holder.tv_value_four.setText("0");
                        holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                        int num = Integer.parseInt(mDatas.get(position).getFourScore());
                        if (num>0){
                            if(type==3){
                                holder.tv_value_four.setText(num+"");
                            }else {
                                if (position==mDatas.size()/2){
                                    holder.tv_value_four.setText(num+"");
                                }else {
                                    holder.tv_value_four.setText("+"+num);
                                }

                            }
                        }else {
                            holder.tv_value_four.setText(""+num);
                        }

                    }
                }else {
                    if (position==mDatas.size()/2){
                        if (TextUtils.isEmpty(mDatas.get(position).getFourScore())){
                            holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                            holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        }else {
                            if (Integer.parseInt(mDatas.get(position).getFourScore())==0){
                                holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                                holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            }else {
                                holder.tv_value_four.setText(mDatas.get(position).getFourScore());
                                holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }
                    }else {
                        holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                        holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                }
                if (mDatas.get(position).getFairway_status()==1){
                    holder.tv_value_four.setText("Tie");
                    holder.tv_value_four.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_value_four.getPaint().setAntiAlias(true);
                }else {
                    holder.tv_value_four.getPaint().setFlags(0);
                    holder.tv_value_four.getPaint().setAntiAlias(true);
                }
            }
        }

        // Resets the row to the default background on every bind, because the mode branches below
        // change it only for some rows and holders are reused.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
        // In mode 1 only the second adapter position (position + 1 == 2) gets alternating blue and
        // red tee shapes; every other row has them cleared so a recycled holder does not keep
        // them.
        if (type == 1) {
            if (position+1 == 2) {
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
        }else if (type == 2) {
            // Mode 2 makes the score cells non-clickable and sets the second and fourth cells to a
            // transparent background before any team tint is applied.
            holder.tv_value_one.setClickable(false);
            holder.tv_value_two.setClickable(false);
            holder.tv_value_three.setClickable(false);
            holder.tv_value_four.setClickable(false);
            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            // With fragmentType 2 the middle row uses bigger text and the bg9 background, and
            // other rows use smaller text and the default background.
            if (fragmentType == 2) {
                if (position==mDatas.size()/2){
                    holder.tv_num.setTextSize(18);
                    holder.tv_value_one.setTextSize(23);
                    holder.tv_value_two.setTextSize(23);
                    holder.tv_value_three.setTextSize(23);
                    holder.tv_value_four.setTextSize(23);
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                }else {
                    holder.tv_num.setTextSize(14);
                    holder.tv_value_one.setTextSize(18);
                    holder.tv_value_two.setTextSize(18);
                    holder.tv_value_three.setTextSize(18);
                    holder.tv_value_four.setTextSize(18);
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
                    // Each cell's background follows that player's team: team 1 gets
                    // score_card_color and any other value gets tee_one.
                    if (!isDigitalScore) {   //非线上比分
                        if (mDatas.get(position).getOneTeam()!=1) {
                            holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        }else {
                            holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }
                        if (mDatas.get(position).getTwoTeam()!=1) {
                            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        }else {
                            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }
                        if (mDatas.get(position).getThreeTeam()!=1) {
                            holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        }else {
                            holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }
                        if (mDatas.get(position).getFourTeam()!=1) {
                            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        }else {
                            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }
                    }

                }
            }

        }else if (type==3){
            // Mode 3 gives every row the bg9 background and a 26 size hole label.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
            holder.tv_num.setTextSize(26);
        }

        // Mode 1 rows skip this whole block, so their PK views keep the visibility and text they
        // already had.
        if (type!=1) {
            // The stored flag is read on each bind, so after setHidePkScore rows change only when
            // they are bound again, for example after notifyDataSetChanged.
            if (SPUtils.getInstance().getBoolean("updatepkscore")) {   //是否隐藏pk分数
                holder.tv_pk_score_one.setVisibility(View.GONE);
                holder.tv_pk_score_two.setVisibility(View.GONE);
                holder.tv_pk_score_three.setVisibility(View.GONE);
                holder.tv_pk_score_four.setVisibility(View.GONE);
                holder.img_pk_score_one.setVisibility(View.GONE);
                holder.img_pk_score_two.setVisibility(View.GONE);
                holder.img_pk_score_three.setVisibility(View.GONE);
                holder.img_pk_score_four.setVisibility(View.GONE);
            } else {
                // Shows the first mSize PK text and triangle pairs and hides the rest; an mSize
                // outside 1 to 4 leaves their visibility unchanged.
                if (mSize == 1) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_two.setVisibility(View.GONE);
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    holder.img_pk_score_two.setVisibility(View.GONE);
                    holder.img_pk_score_three.setVisibility(View.GONE);
                    holder.img_pk_score_four.setVisibility(View.GONE);
                } else if (mSize == 2) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    holder.img_pk_score_two.setVisibility(View.VISIBLE);
                    holder.img_pk_score_three.setVisibility(View.GONE);
                    holder.img_pk_score_four.setVisibility(View.GONE);
                } else if (mSize == 3) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    holder.img_pk_score_two.setVisibility(View.VISIBLE);
                    holder.img_pk_score_three.setVisibility(View.VISIBLE);
                    holder.img_pk_score_four.setVisibility(View.GONE);
                } else if (mSize == 4) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                    holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    holder.img_pk_score_two.setVisibility(View.VISIBLE);
                    holder.img_pk_score_three.setVisibility(View.VISIBLE);
                    holder.img_pk_score_four.setVisibility(View.VISIBLE);
                }

                // Each PK value becomes a string by concatenation and passes through
                // Util.subZeroAndDot before it is shown or compared with zero.
                String onescore = "" + mDatas.get(position).getPk_scoreOne();
                onescore = Util.subZeroAndDot(onescore);
                // Column one's text and color are set only when isOneAllPk is true: "/" for a
                // fairway status of 1, otherwise the value, colored b8 when it is below zero and
                // calendar_text otherwise. Double.valueOf throws on a non-empty string it cannot
                // parse.
                if (isOneAllPk) {
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_one.setText("/");
                        holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }else {
                        holder.tv_pk_score_one.setText(onescore);
                        if (!TextUtils.isEmpty(onescore)) {
                            if (Double.valueOf(onescore) < 0) {
                                holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }
                }

                String twoscore = "" + mDatas.get(position).getPk_scoreTwo();
                twoscore = Util.subZeroAndDot(twoscore);
                // Column two's text is set here whether or not isTwoAllPk is true; the switch then
                // decides the "/" case and the color.
                holder.tv_pk_score_two.setText(twoscore);
                if (isTwoAllPk) {
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_two.setText("/");
                        holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }else {
                        holder.tv_pk_score_two.setText(twoscore);
                        if (!TextUtils.isEmpty(twoscore)) {
                            if (Double.valueOf(twoscore) < 0) {
                                holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }
                }

                String threescore = "" + mDatas.get(position).getPk_scoreThree();
                threescore = Util.subZeroAndDot(threescore);
                // Column three follows the same rules as column one, gated by isThreeAllPk.
                if (isThreeAllPk) {
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_three.setText("/");
                        holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }else {
                        holder.tv_pk_score_three.setText(threescore);
                        if (!TextUtils.isEmpty(threescore)) {
                            if (Double.valueOf(threescore) < 0) {
                                holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }
                }

                String fourscore = "" + mDatas.get(position).getPk_scoreFour();
                fourscore = Util.subZeroAndDot(fourscore);
                // Column four follows the same rules as column one, gated by isFourAllPk.
                if (isFourAllPk) {
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_four.setText("/");
                        holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }else {
                        holder.tv_pk_score_four.setText(fourscore);
                        if (!TextUtils.isEmpty(fourscore)) {
                            if (Double.valueOf(fourscore) < 0) {
                                holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }
                }

                // Mode 3 enlarges score and PK text, then recolors all four PK columns by the sign
                // of their values regardless of the all-PK switches, which also replaces the
                // calendar_text color given to a "/" cell when its value is negative.
                if (type==3){
                    holder.tv_value_one.setTextSize(26);
                    holder.tv_value_two.setTextSize(26);
                    holder.tv_value_three.setTextSize(26);
                    holder.tv_value_four.setTextSize(26);

                    holder.tv_pk_score_one.setTextSize(15);
                    holder.tv_pk_score_two.setTextSize(15);
                    holder.tv_pk_score_three.setTextSize(15);
                    holder.tv_pk_score_four.setTextSize(15);

                    // Each of the four recolor steps below reads its PK value again; a value that
                    // becomes empty after subZeroAndDot gets calendar_text, a negative one gets
                    // b8.
                    String score = ""+mDatas.get(position).getPk_scoreOne();
                    score = Util.subZeroAndDot(score);
                    if (!TextUtils.isEmpty(score)) {
                        if (Double.valueOf(score) < 0) {
                            holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }

                            String sscore = ""+mDatas.get(position).getPk_scoreTwo();
                            sscore = Util.subZeroAndDot(sscore);
                            if (!TextUtils.isEmpty(sscore)) {
                                if (Double.valueOf(sscore) < 0) {
                                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                                } else {
                                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                                }
                            } else {
                                holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }

                                    String sssscore = ""+mDatas.get(position).getPk_scoreThree();
                                    sssscore = Util.subZeroAndDot(sssscore);
                                    if (!TextUtils.isEmpty(sssscore)) {
                                        if (Double.valueOf(sssscore) < 0) {
                                            holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                                        } else {
                                            holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                                        }
                                    } else {
                                        holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                                    }

                                            String ssscore = ""+mDatas.get(position).getPk_scoreFour();
                                            ssscore = Util.subZeroAndDot(ssscore);
                                            if (!TextUtils.isEmpty(ssscore)) {
                                                if (Double.valueOf(ssscore) < 0) {
                                                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                                                } else {
                                                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                                                }
                                            } else {
                                                holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                                            }
                }else {
                    // Modes other than 1 and 3 use 14 size PK text and choose triangle images by
                    // row.
                    holder.tv_pk_score_one.setTextSize(14);
                    holder.tv_pk_score_two.setTextSize(14);
                    holder.tv_pk_score_three.setTextSize(14);
                    holder.tv_pk_score_four.setTextSize(14);

                    // The middle row gets the bg9 background, the in-out triangle images and no
                    // cell backgrounds, which removes any team tint or tee shape set earlier in
                    // this bind.
                    if (position==mDatas.size()/2){
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                        holder.img_pk_score_one.setImageResource(R.mipmap.triangle_in_out_black);
                        holder.img_pk_score_two.setImageResource(R.mipmap.triangle_in_out_black);
                        holder.img_pk_score_three.setImageResource(R.mipmap.triangle_in_out_black);
                        holder.img_pk_score_four.setImageResource(R.mipmap.triangle_in_out_black);

                        holder.tv_value_one.setBackground(null);
                        holder.tv_value_two.setBackground(null);
                        holder.tv_value_three.setBackground(null);
                        holder.tv_value_four.setBackground(null);
                    }else {
                        // Any exception while showing ll_show_pole or setting the images, such as
                        // one from a null view, is caught and ignored so the bind continues.
                        try {
                            holder.ll_show_pole.setVisibility(View.VISIBLE);
                            holder.img_pk_score_one.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_two.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_three.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_four.setImageResource(R.mipmap.triangle_black);
                        }catch (Exception e){

                        }

                    }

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


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This local type is the view type from getItemViewType and hides the field of the same
        // name, which holds the display mode.
        int type = getItemViewType(position);
        //头部View
        if (type == 1) {
            onBindHeaderViewHolder((HeaderViewHolder) holder,position);//HeaderViewHolder的绑定数据，这里mHeaderCount=1所以position=0
        }else if (type==2) {
            onBindFooterViewHolder((FooterViewHolder) holder,position);
        }else{
            ViewHolder itemHolder = (ViewHolder) holder;
            onBindItemViewHolder(itemHolder, position);
        }
    }

    /**
     * Binds nothing; the header shows the view given to the constructor as it is.
     */
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
    }

    /**
     * Wraps the footer view given to the constructor; no layout is inflated for it.
     */
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent,int viewType) {
        return new FooterViewHolder(mFootView);
    }
    /**
     * Binds nothing; the footer shows its view as it is.
     */
    public void onBindFooterViewHolder(FooterViewHolder holder, int position) {
    }

    /**
     * Wraps the header view given to the constructor; no layout is inflated for it.
     */
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent,int viewType) {
        return new HeaderViewHolder(view);
    }

    /**
     * Inflates item_scorecard without a parent, so the layout parameters on its root are not
     * resolved against the RecyclerView.
     */
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_scorecard,null);
        ViewHolder holder = new ViewHolder(view);
        // A click passes the row view and its tag, cast to Integer, to the
        // OnRecyclerViewItemClickListener and does nothing when none is set; the tag must hold an
        // Integer by then, or the cast or unboxing throws.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return holder;
    }

    /**
     * The type parameter is the view type from getItemViewType: 1 builds a header holder, 2 a
     * footer holder, anything else a data-row holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        //初始化三种View
        if(type == 1){
            return onCreateHeaderViewHolder(parent, type);
        }else if(type == 2){
            return onCreateFooterViewHolder(parent, type);
        }else {
            return onCreateItemViewHolder(parent, type);
        }
    }

    /**
     * Persists the flag under "updatepkscore" through SPUtils; while it is true,
     * onBindItemViewHolder hides every PK text and triangle on rows outside mode 1.
     */
    public void setHidePkScore(boolean hidePkScore) {
        SPUtils.getInstance().put("updatepkscore",hidePkScore);
    }

    /**
     * Holds the views of one item_scorecard row, looked up once when the holder is created so each
     * bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_num,tv_par;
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


        public TextView all_pump_score;

        public LinearLayout ll_pumping;
        public TextView tv_pumping_one;
        public TextView tv_pumping_num;
        public TextView tv_pumping_two;
        public TextView tv_pumping_three;
        public TextView tv_pumping_four;
        public LinearLayout ll_pump_score,ll_show_pole;

        /**
         * Each lookup runs against the inflated row; an id absent from that layout leaves its
         * field null.
         */
        public ViewHolder(View view) {
            super(view);
            tv_num =  view.findViewById(R.id.tv_num);
            tv_par =  view.findViewById(R.id.tv_par);
            tv_value_one =  view.findViewById(R.id.tv_value_one);
            tv_value_two =  view.findViewById(R.id.tv_value_two);
            tv_value_three =  view.findViewById(R.id.tv_value_three);
            tv_value_four =  view.findViewById(R.id.tv_value_four);
            tv_pk_score_one = view.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two = view.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three = view.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four = view.findViewById(R.id.tv_pk_score_four);
            img_pk_score_one = view.findViewById(R.id.img_pk_score_one);
            img_pk_score_two = view.findViewById(R.id.img_pk_score_two);
            img_pk_score_three = view.findViewById(R.id.img_pk_score_three);
            img_pk_score_four = view.findViewById(R.id.img_pk_score_four);
            ll_pumping = view.findViewById(R.id.ll_pumping);
            tv_pumping_one = view.findViewById(R.id.tv_pumping_one);
            tv_pumping_num = view.findViewById(R.id.tv_pumping_num);
            tv_pumping_two = view.findViewById(R.id.tv_pumping_two);
            tv_pumping_three = view.findViewById(R.id.tv_pumping_three);
            tv_pumping_four = view.findViewById(R.id.tv_pumping_four);
            ll_pump_score= view.findViewById(R.id.ll_pump_score);
            ll_show_pole = view.findViewById(R.id.ll_show_pole);
            all_pump_score = view.findViewById(R.id.all_pump_score);
        }
    }

    /**
     * Header holder; the adapter binds nothing to it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Footer holder; the adapter binds nothing to it.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Listener taking an index and a position; stored by the setOnItemClickListener overload that
     * accepts this interface.
     */
    public interface OnItemClickListener {
        void onClick(int index, int position);
    }
    /**
     * Listener for row clicks, called from the handler installed in onCreateItemViewHolder with
     * the row view and its tag.
     */
    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, int posiotion);
    }

    /**
     * Null until set; the row click handler checks it before calling.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Stored by the overload of setOnItemClickListener that takes an OnItemClickListener; which
     * overload runs depends on the argument's static type.
     */
    private OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
