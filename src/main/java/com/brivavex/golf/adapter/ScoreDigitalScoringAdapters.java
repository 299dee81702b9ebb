/*
 * Feeds a RecyclerView score card made of an optional header view, one row per DigitalScoreBean
 * and an optional footer view; the caller supplies the header and footer ready-made, and only data
 * rows are inflated and bound here. Binding a row fills up to four player slots with a score or a
 * yardage, marks ties with struck-through text, and shows pump and PK values. Sizes, colors and
 * backgrounds come from the type and fragmentType fields set in the constructor. The row at index
 * mDatas.size() / 2 is the IN+OUT total row and is formatted on its own, while the SPUtils
 * preference "updatepkscore", written by setHidePkScore, is read on every bind to decide whether
 * PK values appear. Clicks go either to a whole-row listener or to a per-cell listener that
 * receives the row position and the slot index.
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
 * @description:电子记分计分卡
 **/
public class ScoreDigitalScoringAdapters extends RecyclerView.Adapter {
    /**
     * Header view supplied by the caller; when it is non-null it occupies adapter position 0 and
     * mHeaderCount becomes 1.
     */
    private View view;
    private LayoutInflater inflater;
    private Context mContext;
    private List<DigitalScoreBean> mDatas;
    /**
     * Either 0 or 1, set once in the constructor and added to the data size in getItemCount and
     * isFooter.
     */
    private int mHeaderCount = 0;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private View mFootView;
    /**
     * type selects the card mode checked in onBindItemViewHolder, which has separate branches for
     * 1, 2 and 3. fragmentType 2 enables the enlarged, clickable cells in mode 2. mSize is the
     * number of player slots that the score loop and the PK visibility block fill; only the values
     * 1 to 4 are handled.
     */
    private int is_set_pk, type, fragmentType, mSize;
    /**
     * When false, mode 2 with fragmentType 2 colors each slot's background from that player's team
     * value.
     */
    private boolean isDigitalScore;
    /**
     * A true flag makes that slot's PK text show the bean's PK value and overrides the mSize-based
     * visibility. A false flag hides that slot's PK text.
     */
    private boolean isOneAllPk, isTwoAllPk, isThreeAllPk, isFourAllPk;//pk_score是否都是全民PK
    private boolean isHidePkScore;

    /**
     * Stores the display settings and both extra views by reference, so later changes to mDatas
     * appear after a notify call. The header count depends only on whether view is null, and a
     * footer exists exactly when footView is non-null.
     */
    public ScoreDigitalScoringAdapters(Context mContext, List<DigitalScoreBean> mDatas, int type, boolean isDigitalScore, int is_set_pk, int fragmentType, View view, View footView, int size, boolean isOneAllPk, boolean isTwoAllPk, boolean isThreeAllPk, boolean isFourAllPk) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
        this.isDigitalScore = isDigitalScore;
        this.is_set_pk = is_set_pk;
        this.fragmentType = fragmentType;
        this.view = view;
        this.mSize = size;
        if (view != null) {
            mHeaderCount = 1;
        } else {
            mHeaderCount = 0;
        }
        mFootView = footView;
        // The inflater is created once from the context and reused for every item row.
        inflater = LayoutInflater.from(mContext);
        this.isOneAllPk = isOneAllPk;
        this.isTwoAllPk = isTwoAllPk;
        this.isThreeAllPk = isThreeAllPk;
        this.isFourAllPk = isFourAllPk;
    }

    /**
     * 进行类型转换，失败时返回默认值
     */
    private float convertToFloat(String value, float defaultValue) {
        // Returns defaultValue for null or empty text and for any text Float.parseFloat rejects.
        // For example, "2.5" gives 2.5f and "abc" gives defaultValue.
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        else {
            try {
                return Float.parseFloat(value);
            } catch (Exception e) {
                return defaultValue;
            }
        }
    }

    /**
     * Counts data rows, plus the header slot, plus one more when a footer view exists. With 18
     * beans, a header and a footer the count is 20. A null list yields 0 even if header or footer
     * views were given.
     */
    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;

        } else if (mFootView != null) {
            return mDatas.size() + mHeaderCount + 1;
        } else {
            return mDatas.size() + mHeaderCount;
        }
    }

    /**
     * The header type applies only at position 0 and only when a header exists. The footer type
     * applies only when isFooter matches and a footer view exists. Every other position is a data
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderCount != 0) {
            if (position == 0) {
                //第一行 头
                return TYPE_HEADER;
            }

            // The mFootView check is needed because isFooter also returns true for the last data
            // row when there is no footer.
            if (isFooter(position) && mFootView != null) {
                return TYPE_FOOTER;
            }

            return TYPE_ITEM;
        } else {
            if (isFooter(position) && mFootView != null) {
                return TYPE_FOOTER;
            }
            return TYPE_ITEM;
        }
    }

    /**
     * With a footer, the footer sits right after the header and the data; a header plus 18 beans
     * puts it at position 19. Without a footer this returns true for the last data position
     * instead (18 with a header and 18 beans), so callers must also check mFootView, as
     * getItemViewType does. A null mDatas throws here.
     */
    public boolean isFooter(int position) {
        if (mFootView != null) {
            return position == mHeaderCount + mDatas.size();
        } else {
            return position == mHeaderCount + mDatas.size() - 1;
        }
    }

    /**
     * Dispatches on the type from getItemViewType. Header and footer holders wrap the single views
     * passed to the constructor rather than newly inflated views.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    /**
     * Every call wraps the same header view instance, so the list can show only one header.
     */
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent,
                                                     int viewType) {
        return new HeaderViewHolder(view);
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent,
                                                     int viewType) {
        return new FooterViewHolder(mFootView);
    }

    /**
     * Inflates R.layout.item_scorecard with a null parent, so layout_ attributes on that layout's
     * root element are not applied. A row click reports the value cast from the row view's tag,
     * not the holder's position, so the tag must hold an Integer whenever the row can be clicked.
     */
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_scorecard, null);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so setOnItemClickListener still takes
                // effect for rows that already exist.
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
        return holder;
    }

    /**
     * Recomputes the view type for the position and casts the holder to match. This relies on
     * onCreateViewHolder having built the holder for the same type at that position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, position);
        } else if (viewType == TYPE_FOOTER) {
            onBindFooterViewHolder((FooterViewHolder) holder, position);
        } else {
            onBindItemViewHolder((ViewHolder) holder, position);
        }
    }

    /**
     * Empty: the header shows whatever content the caller placed in its view.
     */
    public void onBindHeaderViewHolder(HeaderViewHolder holder,
                                       int position) {
    }

    /**
     * Empty: the footer view is shown as the caller built it.
     */
    public void onBindFooterViewHolder(FooterViewHolder holder,
                                       int position) {
    }

    /**
     * Reads the bean with mDatas.get(position), using the adapter position directly as the list
     * index. It then sets, in order, the hole label and par, the pump line, each slot's value and
     * tie marking, the backgrounds for the current type, and finally the PK texts and images.
     * Later steps overwrite backgrounds and text sizes set by earlier ones, so this order matters
     * when changing any of them. Holders are recycled, so a property set in one branch stays on a
     * reused row unless another branch sets it again.
     */
    @SuppressLint("SetTextI18n")
    public void onBindItemViewHolder(ViewHolder holder, final int position) {

        // A label containing "Par" is split on "Par:". For "OUT Par:36", tv_num gets "OUT " and
        // tv_par gets "Par:36". The label must contain the full "Par:" with text after it, because
        // array_num[1] is read.
        if (mDatas.get(position).getNum().contains("Par")) {
            String[] array_num = mDatas.get(position).getNum().split("Par:");
            holder.tv_num.setText(array_num[0]);
            if (array_num[0].trim().equals("OUT")) {//显示IN+OUT的Par:
                holder.tv_par.setText("Par:" + array_num[1]);
            } else {
                holder.tv_par.setText("Par:" + array_num[1]);
            }
            holder.tv_par.setVisibility(View.VISIBLE);
        } else {
            holder.tv_num.setText(mDatas.get(position).getNum());
            // Hides the par line so a recycled row that previously showed a Par label does not
            // keep it.
            holder.tv_par.setVisibility(View.GONE);
        }

        // The middle index of the list: with 19 beans, 19 / 2 = 9, so the tenth row is the IN+OUT
        // row and never shows the pump line.
        if (position == mDatas.size() / 2) {//in+out加粗
            holder.tv_num.setTextSize(18);
            holder.ll_pumping.setVisibility(View.GONE);
        } else {
            holder.tv_num.setTextSize(16);

            //attention****************,球洞才会显示汇率,球杆不显示展示
            if (mDatas.get(position).getCount_pump_score() <= -1) {
                // A pump total of -1 or lower hides the whole pump line. A total of 0 or more
                // shows the total and the four per-player values, each converted to text by string
                // concatenation.
                holder.ll_pumping.setVisibility(View.GONE);
            } else {
                //汇率
                holder.ll_pumping.setVisibility(View.VISIBLE);
                //总得分
                holder.tv_pumping_num.setText("" + mDatas.get(position).getCount_pump_score());
                //pump_score
                holder.tv_pumping_one.setText("" + mDatas.get(position).getOnePump_score());
                holder.tv_pumping_two.setText("" + mDatas.get(position).getTwoPump_score());
                holder.tv_pumping_three.setText("" + mDatas.get(position).getThreePump_score());
                holder.tv_pumping_four.setText("" + mDatas.get(position).getFourPump_score());
            }

        }

        /**
         * 处理每个球的分数文字和颜色
         */
        for (int i = 0; i < mSize; i++) {
            // The loop runs once per slot index below mSize and maps indexes 0 to 3 onto the four
            // fixed value TextViews. With mSize 2 only slots one and two are written; slots three
            // and four keep whatever text and paint flags the recycled holder had. Slot one tests
            // reality != 0 first and the other slots test == 0 first, but all four follow the same
            // rules.
            if (i == 0) {
                // A nonzero reality means a score exists. The score string must then be non-null
                // and either "0" or an integer, otherwise parseInt throws.
                if (mDatas.get(position).getOneReality() != 0) {
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                    if (mDatas.get(position).getOneScore().equals("0")) {
                        holder.tv_value_one.setText("0");
                    } else {
                        // Positive scores get a leading "+" except in mode 3 and on the IN+OUT
                        // row, so 2 shows as "+2" on a hole row and as "2" on the total row.
                        // Negative scores print as they are, for example "-1".
                        int oneScore = Integer.parseInt(mDatas.get(position).getOneScore());
                        if (oneScore > 0) {
                            //显示的是杆数
                            if (type == 3) {
                                holder.tv_value_one.setText(oneScore + "");
                            } else {
                                if (position == mDatas.size() / 2) {//IN+OUT不显示加减号
                                    holder.tv_value_one.setText(oneScore + "");
                                } else {
                                    holder.tv_value_one.setText("+" + oneScore);
                                }
                            }
                        } else {
                            // Reached only for score text other than "0" that still parses to
                            // zero, such as "00".
                            if (oneScore == 0) {
                                holder.tv_value_one.setText("0");
                            } else {
                                holder.tv_value_one.setText(oneScore + "");
                            }
                        }
                    }
                } else {
                    // On the IN+OUT row, an unstarted slot still shows its score in white when the
                    // stored score is nonzero. An empty or zero score falls back to the yardage in
                    // 50% white.
                    if (position == mDatas.size() / 2) {//in+out不对实际未开始的行做处理
                        if (TextUtils.isEmpty(mDatas.get(position).getOneScore())) {
                            holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                            holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else {
                            // Non-empty score text here must be an integer or parseInt throws.
                            if (Integer.parseInt(mDatas.get(position).getOneScore()) == 0) {
                                holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                                holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            } else {
                                holder.tv_value_one.setText(mDatas.get(position).getOneScore());
                                holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }
                    } else {
                        holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                        holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                }
                //是否是tie
                if (mDatas.get(position).getFairway_status() == 1) {
                    // A tie replaces any text set above with "Tie". setFlags replaces the whole
                    // flag set, which is why anti-aliasing is switched back on after each call.
                    holder.tv_value_one.setText("Tie");
                    holder.tv_value_one.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    holder.tv_value_one.getPaint().setAntiAlias(true);//抗锯齿
                } else {
                    // Clearing the flags removes a strike-through left over from a recycled tied
                    // row.
                    holder.tv_value_one.getPaint().setFlags(0);
                    holder.tv_value_one.getPaint().setAntiAlias(true);//抗锯齿
                }
            }

            if (i == 1) {
                // Unstarted slot: shows the yardage in 50% white. On the IN+OUT row it instead
                // shows the score in white when that score is non-empty and nonzero.
                if (mDatas.get(position).getTwoReality() == 0) {
                    if (position == mDatas.size() / 2) {//in+out不对实际未开始的行做处理
                        if (TextUtils.isEmpty(mDatas.get(position).getTwoScore())) {
                            holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                            holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else if (Integer.parseInt(mDatas.get(position).getTwoScore()) == 0) {
                            holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                            holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else {
                            holder.tv_value_two.setText(mDatas.get(position).getTwoScore());
                            holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                        }
                    } else {
                        holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                } else {
                    // Started slot: "0" is shown as "0" and any other text is parsed, so it must
                    // be a non-null integer string.
                    if (mDatas.get(position).getTwoScore().equals("0")) {
                        holder.tv_value_two.setText("0");
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                        int score = Integer.parseInt(mDatas.get(position).getTwoScore());
                        // Same sign rule as slot one: a "+" appears only on positive scores
                        // outside mode 3 and outside the IN+OUT row. Zero and negative scores
                        // print their plain number.
                        if (score > 0) {
                            //显示的是杆数
                            if (type == 3) {
                                holder.tv_value_two.setText(score + "");
                            } else {
                                if (position == mDatas.size() / 2) {//IN+OUT不显示加减号
                                    holder.tv_value_two.setText(score + "");
                                } else {
                                    holder.tv_value_two.setText("+" + score);
                                }

                            }
                        } else {
                            holder.tv_value_two.setText(score + "");
                        }
                    }
                }
                //是否是tie
                if (mDatas.get(position).getFairway_status() == 1) {
                    // The tie test reads the row's fairway_status, so a tie marks every rendered
                    // slot of the row, not just this one.
                    holder.tv_value_two.setText("Tie");
                    holder.tv_value_two.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    holder.tv_value_two.getPaint().setAntiAlias(true);//抗锯齿
                } else {
                    holder.tv_value_two.getPaint().setFlags(0);
                    holder.tv_value_two.getPaint().setAntiAlias(true);//抗锯齿
                }
            }

            if (i == 2) {

                // Mirrors slot two field for field, using the Three getters and views.
                if (mDatas.get(position).getThreeReality() == 0) {
                    if (position == mDatas.size() / 2) {//in+out不对实际未开始的行做处理
                        if (TextUtils.isEmpty(mDatas.get(position).getThreeScore())) {
                            holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                            holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else if (Integer.parseInt(mDatas.get(position).getThreeScore()) == 0) {
                            holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                            holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else {
                            holder.tv_value_three.setText(mDatas.get(position).getThreeScore());
                            holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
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
                        int score = Integer.parseInt(mDatas.get(position).getThreeScore());
                        if (score > 0) {
                            //显示的是杆数
                            if (type == 3) {
                                holder.tv_value_three.setText(score + "");
                            } else {
                                if (position == mDatas.size() / 2) {//IN+OUT不显示加减号
                                    holder.tv_value_three.setText(score + "");
                                } else {
                                    holder.tv_value_three.setText("+" + score);

                                }
                            }
                        } else {
                            holder.tv_value_three.setText(score + "");
                        }
                    }
                }
                //是否是tie
                if (mDatas.get(position).getFairway_status() == 1) {
                    holder.tv_value_three.setText("Tie");
                    holder.tv_value_three.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    holder.tv_value_three.getPaint().setAntiAlias(true);//抗锯齿
                } else {
                    holder.tv_value_three.getPaint().setFlags(0);
                    holder.tv_value_three.getPaint().setAntiAlias(true);//抗锯齿
                }
            }
            if (i == 3) {
                // Mirrors slot two, using the Four getters and views. Each slot has its own copy
                // of the rules, so changing one rule means editing all four copies.
                if (mDatas.get(position).getFourReality() == 0) {
                    if (position == mDatas.size() / 2) {//in+out不对实际未开始的行做处理
                        if (TextUtils.isEmpty(mDatas.get(position).getFourScore())) {
                            holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                            holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else if (Integer.parseInt(mDatas.get(position).getFourScore()) == 0) {
                            holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                            holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else {
                            holder.tv_value_four.setText(mDatas.get(position).getFourScore());
                            holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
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
                        int score = Integer.parseInt(mDatas.get(position).getFourScore());
                        if (score > 0) {
                            //显示的是杆数
                            if (type == 3) {
                                holder.tv_value_four.setText(score + "");
                            } else {
                                if (position == mDatas.size() / 2) {//IN+OUT不显示加减号
                                    holder.tv_value_four.setText(score + "");
                                } else {
                                    holder.tv_value_four.setText("+" + score);

                                }
                            }
                        } else {
                            holder.tv_value_four.setText(score + "");
                        }
                    }
                }
                //是否是tie
                if (mDatas.get(position).getFairway_status() == 1) {
                    holder.tv_value_four.setText("Tie");
                    holder.tv_value_four.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    holder.tv_value_four.getPaint().setAntiAlias(true);//抗锯齿
                } else {
                    holder.tv_value_four.getPaint().setFlags(0);
                    holder.tv_value_four.getPaint().setAntiAlias(true);//抗锯齿
                }

            }

        }


        // Default row background. Mode 2 with fragmentType 2, mode 3 and the PK block below may
        // replace it, so this line must stay before them.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));

        /**
         * 发球台的，背景颜色没有做处理
         */
        if (type == 1) {
            // Mode 1 colors only adapter position 1 (position + 1 == 2), with alternating blue and
            // red tee shapes. Every other row clears the slot backgrounds so recycled rows do not
            // keep them.
            if ((position + 1) == 2) {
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

        } else if (type == 2) {

            // Slots start non-clickable in mode 2. Android's setOnClickListener makes a view
            // clickable again, so only hole rows with fragmentType 2 end up clickable.
            holder.tv_value_one.setClickable(false);
            holder.tv_value_two.setClickable(false);
            holder.tv_value_three.setClickable(false);
            holder.tv_value_four.setClickable(false);

            /**
             * 球洞背景颜色，过于复杂
             */
            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));

            // fragmentType 2 enlarges the text: label 18 and values 23 with the bg9 background on
            // the IN+OUT row, and label 14 and values 18 on hole rows.
            if (fragmentType == 2) {

                if (position == mDatas.size() / 2) {
                    holder.tv_num.setTextSize(18);
                    holder.tv_value_one.setTextSize(23);
                    holder.tv_value_two.setTextSize(23);
                    holder.tv_value_three.setTextSize(23);
                    holder.tv_value_four.setTextSize(23);
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else {
                    holder.tv_num.setTextSize(14);
                    holder.tv_value_one.setTextSize(18);
                    holder.tv_value_two.setTextSize(18);
                    holder.tv_value_three.setTextSize(18);
                    holder.tv_value_four.setTextSize(18);


                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));

                    // A team value of 1 gives score_card_color and any other value gives tee_one.
                    // This is set for all four slots regardless of mSize.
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
                    // Cell clicks report getAdapterPosition(), read at click time, plus the slot
                    // index 0 to 3. After a row is removed that position can be
                    // RecyclerView.NO_POSITION (-1). Listeners are set again on every bind,
                    // replacing the previous ones.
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
            // Mode 3 uses the bg9 background and a 26sp label on every row. The mode 3 value sizes
            // are set in the PK block, which is skipped when the "updatepkscore" preference is
            // true.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
            holder.tv_num.setTextSize(26);
        }

        /**
         * 对记分卡处理PK点的展示，除了发球台和杆数比较、球洞标准杆其余都需要显示PK点
         */
        if (type != 1) {
            // Every mode except 1 reaches this block. A true "updatepkscore" preference hides all
            // eight PK views and skips everything below, including the mode 3 sizing and the final
            // row backgrounds.
            if (SPUtils.getInstance().getBoolean("updatepkscore")) {
                holder.tv_pk_score_one.setVisibility(View.GONE);
                holder.tv_pk_score_two.setVisibility(View.GONE);
                holder.tv_pk_score_three.setVisibility(View.GONE);
                holder.tv_pk_score_four.setVisibility(View.GONE);

                holder.img_pk_score_one.setVisibility(View.GONE);
                holder.img_pk_score_two.setVisibility(View.GONE);
                holder.img_pk_score_three.setVisibility(View.GONE);
                holder.img_pk_score_four.setVisibility(View.GONE);
            } else {
                // Shows the PK text and triangle for the first mSize slots and hides the rest. On
                // hole rows they show only when status is not 0; on the IN+OUT row they always
                // show. An mSize outside 1 to 4 matches no branch and leaves visibility as the
                // recycled holder had it.
                if (mSize == 1) {

                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    } else {
                        if (mDatas.get(position).getStatus() == 0) {//是否是未开始，否的话，就都显示
                            holder.tv_pk_score_one.setVisibility(View.GONE);
                            holder.img_pk_score_one.setVisibility(View.GONE);
                        } else {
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
                        if (mDatas.get(position).getStatus() == 0) {//是否是未开始，否的话，就都显示
                            holder.tv_pk_score_one.setVisibility(View.GONE);
                            holder.tv_pk_score_two.setVisibility(View.GONE);

                            holder.img_pk_score_one.setVisibility(View.GONE);
                            holder.img_pk_score_two.setVisibility(View.GONE);
                        } else {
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
                        if (mDatas.get(position).getStatus() == 0) {//是否是未开始，否的话，就都显示
                            holder.tv_pk_score_one.setVisibility(View.GONE);
                            holder.tv_pk_score_two.setVisibility(View.GONE);
                            holder.tv_pk_score_three.setVisibility(View.GONE);

                            holder.img_pk_score_one.setVisibility(View.GONE);
                            holder.img_pk_score_two.setVisibility(View.GONE);
                            holder.img_pk_score_three.setVisibility(View.GONE);
                        } else {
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
                        if (mDatas.get(position).getStatus() == 0) {//是否是未开始，否的话，就都显示
                            holder.tv_pk_score_one.setVisibility(View.GONE);
                            holder.tv_pk_score_two.setVisibility(View.GONE);
                            holder.tv_pk_score_three.setVisibility(View.GONE);
                            holder.tv_pk_score_four.setVisibility(View.GONE);

                            holder.img_pk_score_one.setVisibility(View.GONE);
                            holder.img_pk_score_two.setVisibility(View.GONE);
                            holder.img_pk_score_three.setVisibility(View.GONE);
                            holder.img_pk_score_four.setVisibility(View.GONE);
                        } else {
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
                //第一个球
                if (isOneAllPk) {
                    // When the flag is true, the slot's PK visibility is recomputed with the same
                    // status rule, and the text comes from getPk_scoreOne passed through
                    // Util.subZeroAndDot. Because this runs after the mSize block, these per-slot
                    // flags decide the final visibility.
                    String value_one = Util.subZeroAndDot(mDatas.get(position).getPk_scoreOne() + "");
                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    } else {
                        if (mDatas.get(position).getStatus() == 0) {//是否是未开始，否的话，就都显示
                            holder.tv_pk_score_one.setVisibility(View.GONE);
                            holder.img_pk_score_one.setVisibility(View.GONE);
                        } else {

                            holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                            holder.img_pk_score_one.setVisibility(View.VISIBLE);
                        }

                    }
                    // A tie shows "/" in calendar_text instead of the PK number.
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_one.setText("/");
                        holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    } else {
                        //红色*****************************************************************
                        holder.tv_pk_score_one.setText(value_one);
                        // Negative values use color b8; zero, positive and empty values use
                        // calendar_text. Non-empty text must parse as a double or Double.valueOf
                        // throws.
                        if (!TextUtils.isEmpty(value_one)) {
                            if (Double.valueOf(value_one) < 0) {
                                holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }

                } else {//false否，对一个球进行隐藏
                    // Slot one hides only its text and makes the triangle image visible, while
                    // slots two to four hide both.
                    holder.tv_pk_score_one.setVisibility(View.GONE);
                    holder.img_pk_score_one.setVisibility(View.VISIBLE);
                }
                //第二个球
                if (isTwoAllPk) {
                    // Same rules as slot one, using the Two getters and views.
                    String value_tow = Util.subZeroAndDot(mDatas.get(position).getPk_scoreTwo() + "");

                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                        holder.img_pk_score_two.setVisibility(View.VISIBLE);
                    } else {
                        if (mDatas.get(position).getStatus() == 0) {//是否是未开始，否的话，就都显示
                            holder.tv_pk_score_two.setVisibility(View.GONE);
                            holder.img_pk_score_two.setVisibility(View.GONE);
                        } else {
                            holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                            holder.img_pk_score_two.setVisibility(View.VISIBLE);
                        }
                    }
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_two.setText("/");
                        holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    } else {
                        holder.tv_pk_score_two.setText(value_tow);
                        //红色*****************************************************************
                        if (!TextUtils.isEmpty(value_tow)) {
                            if (Double.valueOf(value_tow) < 0) {
                                holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }
                } else {//false

                    // A false flag hides both of slot two's PK views, even when mSize includes
                    // slot two and the block above had just shown them.
                    holder.tv_pk_score_two.setVisibility(View.GONE);
                    holder.img_pk_score_two.setVisibility(View.GONE);
                }

                //第三个球
                if (isThreeAllPk) {
                    // With mSize 2 and isThreeAllPk true, slot three's PK views are shown again on
                    // started rows, because this runs after the mSize block.
                    String value_three = Util.subZeroAndDot(mDatas.get(position).getPk_scoreThree() + "");

                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                        holder.img_pk_score_three.setVisibility(View.VISIBLE);
                    } else {
                        if (mDatas.get(position).getStatus() == 0) {//是否是未开始，否的话，就都显示
                            holder.tv_pk_score_three.setVisibility(View.GONE);
                            holder.img_pk_score_three.setVisibility(View.GONE);
                        } else {
                            holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                            holder.img_pk_score_three.setVisibility(View.VISIBLE);

                        }

                    }
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_three.setText("/");
                        holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    } else {
                        holder.tv_pk_score_three.setText(value_three);

                        //红色*****************************************************************
                        if (!TextUtils.isEmpty(value_three)) {
                            if (Double.valueOf(value_three) < 0) {
                                holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }
                } else {//false

                    holder.tv_pk_score_three.setVisibility(View.GONE);
                    holder.img_pk_score_three.setVisibility(View.GONE);
                }
                //第四个球
                if (isFourAllPk) {
                    // Slot four follows the same override order: this flag, not mSize, decides the
                    // final visibility.
                    String value_four = Util.subZeroAndDot(mDatas.get(position).getPk_scoreFour() + "");

                    if (position == mDatas.size() / 2) {
                        holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                        holder.img_pk_score_four.setVisibility(View.VISIBLE);
                    } else {
                        if (mDatas.get(position).getStatus() == 0) {//是否是未开始，否的话，就都显示
                            holder.tv_pk_score_four.setVisibility(View.GONE);
                            holder.img_pk_score_four.setVisibility(View.GONE);
                        } else {
                            holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                            holder.img_pk_score_four.setVisibility(View.VISIBLE);

                        }

                    }
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_four.setText("/");
                        holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    } else {
                        holder.tv_pk_score_four.setText(value_four);

                        //红色*****************************************************************
                        if (!TextUtils.isEmpty(value_four)) {
                            if (Double.valueOf(value_four) < 0) {
                                holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }
                } else {//false

                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    holder.img_pk_score_four.setVisibility(View.GONE);
                }

                /**
                 * 除球杆球洞之外
                 */
                if (type == 3) {
                    // Mode 3 uses larger values (26sp) and smaller PK text (15sp). The colors
                    // below are set by sign for all four slots whatever the per-slot flags are,
                    // and fairway_status is not checked, so a tie's "/" takes the color of the
                    // stored PK value.
                    holder.tv_value_one.setTextSize(26);
                    holder.tv_value_two.setTextSize(26);
                    holder.tv_value_three.setTextSize(26);
                    holder.tv_value_four.setTextSize(26);

                    holder.tv_pk_score_one.setTextSize(15);
                    holder.tv_pk_score_two.setTextSize(15);
                    holder.tv_pk_score_three.setTextSize(15);
                    holder.tv_pk_score_four.setTextSize(15);

                    //第一个球
                    String value_one = Util.subZeroAndDot(mDatas.get(position).getPk_scoreOne() + "");
                    if (!TextUtils.isEmpty(value_one)) {
                        if (Double.valueOf(value_one) < 0) {
                            holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }

                    //第二个球
                    String value_tow = Util.subZeroAndDot(mDatas.get(position).getPk_scoreTwo() + "");
                    if (!TextUtils.isEmpty(value_tow)) {
                        if (Double.valueOf(value_tow) < 0) {
                            holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }

                    //第三个球
                    String value_three = Util.subZeroAndDot(mDatas.get(position).getPk_scoreThree() + "");
                    if (!TextUtils.isEmpty(value_three)) {
                        if (Double.valueOf(value_three) < 0) {
                            holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                    //第四个球
                    String value_four = Util.subZeroAndDot(mDatas.get(position).getPk_scoreFour() + "");
                    if (!TextUtils.isEmpty(value_four)) {
                        if (Double.valueOf(value_four) < 0) {
                            holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }


                } else {
                    // In the other modes that reach here, the IN+OUT row gets bg9 and the in/out
                    // triangle image, and any slot background set earlier is cleared.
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
                        // Hole rows replace the row background set earlier with
                        // score_card_color_two.
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));


                        // An exception here, for example a NullPointerException if the layout
                        // lacks ll_show_pole, is swallowed and the remaining image updates in the
                        // block are skipped.
                        try {
                            holder.ll_show_pole.setVisibility(View.VISIBLE);

                            holder.img_pk_score_one.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_two.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_three.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_four.setImageResource(R.mipmap.triangle_black);

                        } catch (Exception e) {
                        }
                    }

                    // Runs for every row after the branch above, so on the IN+OUT row it replaces
                    // the in/out triangle with triangle_black and also makes ll_show_pole visible.
                    try {
                        holder.ll_show_pole.setVisibility(View.VISIBLE);

                        holder.img_pk_score_one.setImageResource(R.mipmap.triangle_black);
                        holder.img_pk_score_two.setImageResource(R.mipmap.triangle_black);
                        holder.img_pk_score_three.setImageResource(R.mipmap.triangle_black);
                        holder.img_pk_score_four.setImageResource(R.mipmap.triangle_black);

                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; data rows use 0.
     */
    final static int TYPE_HEADER = 1;
    final static int TYPE_FOOTER = 2;
    final static int TYPE_ITEM = 0;

    /**
     * Plain holder that wraps the caller's view without looking up any child views.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Plain holder that wraps the caller's footer view as given.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up every view of item_scorecard once per inflated row, so binding does no lookups. A
     * view missing from the layout stays null, because findViewById returns null for an absent id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_num, tv_par, tv_value_one, tv_value_two, tv_value_three, tv_value_four, tv_pk_score_one, tv_pk_score_two, tv_pk_score_three, tv_pk_score_four,all_pump_score;
        public TextView tv_pumping_one, tv_pumping_num, tv_pumping_two, tv_pumping_three, tv_pumping_four;
        public ImageView img_pk_score_one, img_pk_score_two, img_pk_score_three, img_pk_score_four;
        public LinearLayout ll_pumping, ll_pump_score;
        public LinearLayout ll_show_pole;

        public ViewHolder(View view) {
            super(view);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_par = (TextView) view.findViewById(R.id.tv_par);
            tv_value_one = (TextView) view.findViewById(R.id.tv_value_one);
            tv_value_two = (TextView) view.findViewById(R.id.tv_value_two);
            tv_value_three = (TextView) view.findViewById(R.id.tv_value_three);
            tv_value_four = (TextView) view.findViewById(R.id.tv_value_four);
            tv_pk_score_one = (TextView) view.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two = (TextView) view.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three = (TextView) view.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four = (TextView) view.findViewById(R.id.tv_pk_score_four);
            img_pk_score_one = (ImageView) view.findViewById(R.id.img_pk_score_one);
            img_pk_score_two = (ImageView) view.findViewById(R.id.img_pk_score_two);
            img_pk_score_three = (ImageView) view.findViewById(R.id.img_pk_score_three);
            img_pk_score_four = (ImageView) view.findViewById(R.id.img_pk_score_four);
            ll_pumping = (LinearLayout) view.findViewById(R.id.ll_pumping);
            tv_pumping_one = (TextView) view.findViewById(R.id.tv_pumping_one);
            tv_pumping_num = (TextView) view.findViewById(R.id.tv_pumping_num);
            tv_pumping_two = (TextView) view.findViewById(R.id.tv_pumping_two);
            tv_pumping_three = (TextView) view.findViewById(R.id.tv_pumping_three);
            tv_pumping_four = (TextView) view.findViewById(R.id.tv_pumping_four);
            ll_pump_score = (LinearLayout) view.findViewById(R.id.ll_pump_score);
            ll_show_pole = (LinearLayout) view.findViewById(R.id.ll_show_pole);
            all_pump_score = (TextView) view.findViewById(R.id.all_pump_score);
        }
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        /**
         * Row-level callback; position is the Integer taken from the clicked row view's tag.
         */
        void onItemClick(View view, int position);
    }

    /**
     * Sets the row listener, which can be replaced at any time because clicks read the field when
     * they happen.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public boolean isHidePkScore() {
        return this.isHidePkScore;
    }

    /**
     * Writes the flag to the "updatepkscore" preference rather than to a field, under the same key
     * that onBindItemViewHolder reads. Rows pick up the change the next time they are bound, so
     * rows already on screen need a notify call to refresh.
     */
    public void setHidePkScore(boolean hide_pk_score) {
        SPUtils.getInstance().put("updatepkscore", hide_pk_score);
    }

    /**
     * Cell-level callback: position is the adapter position at click time and pos is the slot
     * index 0 to 3.
     */
    public interface OnItemClickListener {
        public void onClick(int position, int pos);
    }

    /**
     * Used only by the slot click listeners set in mode 2 with fragmentType 2 on hole rows.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Overload for the per-cell listener. It is independent of the row listener, so both can be
     * set at once.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
