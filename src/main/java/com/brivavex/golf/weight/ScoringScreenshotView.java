/*
 * Fills a prebuilt grid of TextViews with golf round data for up to four players. The constructors
 * inflate one layout into this RelativeLayout and cache every cell in a field, so all setters must
 * run after construction and only change text, colour, background or visibility. The caller pushes
 * data piece by piece: par labels, names and tee colours from a person list, one column per hole
 * from a score list via setDigitalScore, and the out, in and total sums. Positive score
 * differences get a "+" prefix, and negative ones get a highlight colour or a red background. Team
 * details are written into two separate groups of views at once.
 */
package com.brivavex.golf.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;

import java.util.List;

public class ScoringScreenshotView extends RelativeLayout {

    /**
     * Par labels for the whole round, the in half and the out half, each written as given by its
     * own setter.
     */
    private TextView tv_par_tot;
    private TextView tv_par_in;
    private TextView tv_par_out;

    /**
     * Player name labels, filled by list position in setName; position 0 goes to the first label
     * and so on up to position 3.
     */
    private TextView tv_name_one;
    private TextView tv_name_two;
    private TextView tv_name_three;
    private TextView tv_name_four;

    /**
     * Tee labels for the four players; setTeeGround only swaps their background drawable and never
     * sets their text.
     */
    private TextView tv_tee_one;
    private TextView tv_tee_two;
    private TextView tv_tee_three;
    private TextView tv_tee_four;

    /**
     * Total labels that setTOTScoring* fill with the same text and colour as the matching
     * tv_pk_score_*_tot view; tv_name_tee_tot is the one written by setTOTScoringThree.
     */
    private TextView tv_name_one_tot;
    private TextView tv_name_two_tot;
    private TextView tv_name_tee_tot;
    private TextView tv_name_four_tot;

    /**
     * Per-player out values, set as plain text by setOutOne to setOutFour with no formatting.
     */
    private TextView tv_value_out_1;
    private TextView tv_value_out_2;
    private TextView tv_value_out_3;
    private TextView tv_value_out_4;

    /**
     * Per-player in values, set as plain text by setInOne to setInFour.
     */
    private TextView tv_value_in_1;
    private TextView tv_value_in_2;
    private TextView tv_value_in_3;
    private TextView tv_value_in_4;

    /**
     * Per-player overall totals, set as plain text by setTOTOne to setTOTFour.
     */
    private TextView tv_value_one_tot;
    private TextView tv_value_two_tot;
    private TextView tv_value_three_tot;
    private TextView tv_value_four_tot;

    /**
     * Per-player total difference labels; setTOTScoring* hides each one when its text is empty and
     * turns it red when the text contains a minus sign.
     */
    private TextView tv_pk_score_one_tot;
    private TextView tv_pk_score_two_tot;
    private TextView tv_pk_score_three_tot;
    private TextView tv_pk_score_four_tot;

    /**
     * Per-player in-half difference labels, formatted by setTvPkScoreIn1 to setTvPkScoreIn4 with a
     * sign and a colour.
     */
    private TextView tv_pk_score_in_1;
    private TextView tv_pk_score_in_2;
    private TextView tv_pk_score_in_3;
    private TextView tv_pk_score_in_4;

    /**
     * Per-player out-half difference labels, formatted by setTvPkScoreOut1 to setTvPkScoreOut4 in
     * the same way as the in-half labels.
     */
    private TextView tv_pk_score_out_1;
    private TextView tv_pk_score_out_2;
    private TextView tv_pk_score_out_3;
    private TextView tv_pk_score_out_4;

    /**
     * Hole header cells, one per column; setColumnData writes each entry's num here, split onto
     * two lines when it carries a par part.
     */
    private TextView tv_num_1;
    private TextView tv_num_2;
    private TextView tv_num_3;
    private TextView tv_num_4;
    private TextView tv_num_5;

    private TextView tv_num_6;
    private TextView tv_num_7;
    private TextView tv_num_8;
    private TextView tv_num_9;
    private TextView tv_num_10;

    private TextView tv_num_11;
    private TextView tv_num_12;
    private TextView tv_num_13;
    private TextView tv_num_14;
    private TextView tv_num_15;

    private TextView tv_num_16;
    private TextView tv_num_17;
    private TextView tv_num_18;

    /**
     * Score cells of the grid: the numeric suffix is the column shared with tv_num_N, and one,
     * two, three and four are the player rows, so column N of player two is tv_value_two_N.
     */
    private TextView tv_value_one_1;
    private TextView tv_value_two_1;
    private TextView tv_value_three_1;
    private TextView tv_value_four_1;

    private TextView tv_value_one_2;
    private TextView tv_value_two_2;
    private TextView tv_value_three_2;
    private TextView tv_value_four_2;

    private TextView tv_value_one_3;
    private TextView tv_value_two_3;
    private TextView tv_value_three_3;
    private TextView tv_value_four_3;

    private TextView tv_value_one_4;
    private TextView tv_value_two_4;
    private TextView tv_value_three_4;
    private TextView tv_value_four_4;

    private TextView tv_value_one_5;
    private TextView tv_value_two_5;
    private TextView tv_value_three_5;
    private TextView tv_value_four_5;

    private TextView tv_value_one_6;
    private TextView tv_value_two_6;
    private TextView tv_value_three_6;
    private TextView tv_value_four_6;

    private TextView tv_value_one_7;
    private TextView tv_value_two_7;
    private TextView tv_value_three_7;
    private TextView tv_value_four_7;

    private TextView tv_value_one_8;
    private TextView tv_value_two_8;
    private TextView tv_value_three_8;
    private TextView tv_value_four_8;

    private TextView tv_value_one_9;
    private TextView tv_value_two_9;
    private TextView tv_value_three_9;
    private TextView tv_value_four_9;

    private TextView tv_value_one_10;
    private TextView tv_value_two_10;
    private TextView tv_value_three_10;
    private TextView tv_value_four_10;

    private TextView tv_value_one_11;
    private TextView tv_value_two_11;
    private TextView tv_value_three_11;
    private TextView tv_value_four_11;

    private TextView tv_value_one_12;
    private TextView tv_value_two_12;
    private TextView tv_value_three_12;
    private TextView tv_value_four_12;

    private TextView tv_value_one_13;
    private TextView tv_value_two_13;
    private TextView tv_value_three_13;
    private TextView tv_value_four_13;

    private TextView tv_value_one_14;
    private TextView tv_value_two_14;
    private TextView tv_value_three_14;
    private TextView tv_value_four_14;

    private TextView tv_value_one_15;
    private TextView tv_value_two_15;
    private TextView tv_value_three_15;
    private TextView tv_value_four_15;

    private TextView tv_value_one_16;
    private TextView tv_value_two_16;
    private TextView tv_value_three_16;
    private TextView tv_value_four_16;

    private TextView tv_value_one_17;
    private TextView tv_value_two_17;
    private TextView tv_value_three_17;
    private TextView tv_value_four_17;

    private TextView tv_value_one_18;
    private TextView tv_value_two_18;
    private TextView tv_value_three_18;
    private TextView tv_value_four_18;

    /**
     * First team info group; setTeamInfo writes the same five values here and into the second
     * group.
     */
    private TextView tv_team_name1;
    private TextView tv_team_time1;
    private TextView tv_qiu_tong1;
    private TextView tv_qiu_che1;
    private TextView tv_box1;

    /**
     * Second team info group, mirroring the first field by field so both places show identical
     * text.
     */
    private TextView tv_team_name2;
    private TextView tv_team_time2;
    private TextView tv_qiu_tong2;
    private TextView tv_qiu_che2;
    private TextView tv_box2;


    /**
     * Chains to the two-argument constructor with no attributes, so code-built and XML-built
     * instances share one setup path.
     */
    public ScoringScreenshotView(Context context) {
        this(context,null);
    }

    /**
     * Chains with a default style attribute of 0, so all setup lives in the three-argument
     * constructor.
     */
    public ScoringScreenshotView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Does all of the view's setup; every setter depends on the fields assigned here.
     */
    public ScoringScreenshotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout's children must be attached to this view before the lookups below, or
        // findViewById has nothing to search and every field stays null.
        inflate(context, R.layout.scoring_screen_shot_layout,this);

        // Each lookup returns null if the layout lacks that id; only the tvPkScore setters check
        // for a null view, and the other setters call methods on their field directly.
        tv_par_tot =  findViewById(R.id.tv_par_tot);
        tv_par_in =  findViewById(R.id.tv_par_in);
        tv_par_out =  findViewById(R.id.tv_par_out);

        tv_name_one =  findViewById(R.id.tv_name_one);
        tv_name_two =  findViewById(R.id.tv_name_two);
        tv_name_three =  findViewById(R.id.tv_name_three);
        tv_name_four =  findViewById(R.id.tv_name_four);

        tv_tee_one =  findViewById(R.id.tv_tee_one);
        tv_tee_two =  findViewById(R.id.tv_tee_two);
        tv_tee_three =  findViewById(R.id.tv_tee_three);
        tv_tee_four =  findViewById(R.id.tv_tee_four);

        tv_name_one_tot =  findViewById(R.id.tv_name_one_tot);
        tv_name_two_tot =  findViewById(R.id.tv_name_two_tot);
        tv_name_tee_tot =  findViewById(R.id.tv_name_tee_tot);
        tv_name_four_tot =  findViewById(R.id.tv_name_four_tot);

        tv_value_out_1 =  findViewById(R.id.tv_value_out_1);
        tv_value_out_2 =  findViewById(R.id.tv_value_out_2);
        tv_value_out_3 =  findViewById(R.id.tv_value_out_3);
        tv_value_out_4 =  findViewById(R.id.tv_value_out_4);

        tv_value_in_1 =  findViewById(R.id.tv_value_in_1);
        tv_value_in_2 =  findViewById(R.id.tv_value_in_2);
        tv_value_in_3 =  findViewById(R.id.tv_value_in_3);
        tv_value_in_4 =  findViewById(R.id.tv_value_in_4);

        tv_value_one_tot =  findViewById(R.id.tv_value_one_tot);
        tv_value_two_tot =  findViewById(R.id.tv_value_two_tot);
        tv_value_three_tot =  findViewById(R.id.tv_value_three_tot);
        tv_value_four_tot =  findViewById(R.id.tv_value_four_tot);

        tv_pk_score_one_tot =  findViewById(R.id.tv_pk_score_one_tot);
        tv_pk_score_two_tot =  findViewById(R.id.tv_pk_score_two_tot);
        tv_pk_score_three_tot =  findViewById(R.id.tv_pk_score_three_tot);
        tv_pk_score_four_tot =  findViewById(R.id.tv_pk_score_four_tot);

        tv_pk_score_in_1 =  findViewById(R.id.tv_pk_score_in_1);
        tv_pk_score_in_2 =  findViewById(R.id.tv_pk_score_in_2);
        tv_pk_score_in_3 =  findViewById(R.id.tv_pk_score_in_3);
        tv_pk_score_in_4 =  findViewById(R.id.tv_pk_score_in_4);

        tv_pk_score_out_1 =  findViewById(R.id.tv_pk_score_out_1);
        tv_pk_score_out_2 =  findViewById(R.id.tv_pk_score_out_2);
        tv_pk_score_out_3 =  findViewById(R.id.tv_pk_score_out_3);
        tv_pk_score_out_4 =  findViewById(R.id.tv_pk_score_out_4);

        // Hole header lookups for all eighteen columns, in the same order as the score cell
        // lookups below.
        tv_num_1 =  findViewById(R.id.tv_num_1);
        tv_num_2 =  findViewById(R.id.tv_num_2);
        tv_num_3 =  findViewById(R.id.tv_num_3);
        tv_num_4 =  findViewById(R.id.tv_num_4);
        tv_num_5 =  findViewById(R.id.tv_num_5);

        tv_num_6 =  findViewById(R.id.tv_num_6);
        tv_num_7 =  findViewById(R.id.tv_num_7);
        tv_num_8 =  findViewById(R.id.tv_num_8);
        tv_num_9 =  findViewById(R.id.tv_num_9);
        tv_num_10 =  findViewById(R.id.tv_num_10);

        tv_num_11 =  findViewById(R.id.tv_num_11);
        tv_num_12 =  findViewById(R.id.tv_num_12);
        tv_num_13 =  findViewById(R.id.tv_num_13);
        tv_num_14 =  findViewById(R.id.tv_num_14);
        tv_num_15 =  findViewById(R.id.tv_num_15);

        tv_num_16 =  findViewById(R.id.tv_num_16);
        tv_num_17 =  findViewById(R.id.tv_num_17);
        tv_num_18 =  findViewById(R.id.tv_num_18);

        tv_value_one_1 =  findViewById(R.id.tv_value_one_1);
        tv_value_two_1 =  findViewById(R.id.tv_value_two_1);
        tv_value_three_1 =  findViewById(R.id.tv_value_three_1);
        tv_value_four_1 =  findViewById(R.id.tv_value_four_1);

        tv_value_one_2 =  findViewById(R.id.tv_value_one_2);
        tv_value_two_2 =  findViewById(R.id.tv_value_two_2);
        tv_value_three_2 =  findViewById(R.id.tv_value_three_2);
        tv_value_four_2 =  findViewById(R.id.tv_value_four_2);

        tv_value_one_3 =  findViewById(R.id.tv_value_one_3);
        tv_value_two_3 =  findViewById(R.id.tv_value_two_3);
        tv_value_three_3 =  findViewById(R.id.tv_value_three_3);
        tv_value_four_3 =  findViewById(R.id.tv_value_four_3);

        tv_value_one_4 =  findViewById(R.id.tv_value_one_4);
        tv_value_two_4 =  findViewById(R.id.tv_value_two_4);
        tv_value_three_4 =  findViewById(R.id.tv_value_three_4);
        tv_value_four_4 =  findViewById(R.id.tv_value_four_4);

        tv_value_one_5 =  findViewById(R.id.tv_value_one_5);
        tv_value_two_5 =  findViewById(R.id.tv_value_two_5);
        tv_value_three_5 =  findViewById(R.id.tv_value_three_5);
        tv_value_four_5 =  findViewById(R.id.tv_value_four_5);

        tv_value_one_6 =  findViewById(R.id.tv_value_one_6);
        tv_value_two_6 =  findViewById(R.id.tv_value_two_6);
        tv_value_three_6 =  findViewById(R.id.tv_value_three_6);
        tv_value_four_6 =  findViewById(R.id.tv_value_four_6);

        tv_value_one_7 =  findViewById(R.id.tv_value_one_7);
        tv_value_two_7 =  findViewById(R.id.tv_value_two_7);
        tv_value_three_7 =  findViewById(R.id.tv_value_three_7);
        tv_value_four_7 =  findViewById(R.id.tv_value_four_7);

        tv_value_one_8 =  findViewById(R.id.tv_value_one_8);
        tv_value_two_8 =  findViewById(R.id.tv_value_two_8);
        tv_value_three_8 =  findViewById(R.id.tv_value_three_8);
        tv_value_four_8 =  findViewById(R.id.tv_value_four_8);

        tv_value_one_9 =  findViewById(R.id.tv_value_one_9);
        tv_value_two_9 =  findViewById(R.id.tv_value_two_9);
        tv_value_three_9 =  findViewById(R.id.tv_value_three_9);
        tv_value_four_9 =  findViewById(R.id.tv_value_four_9);

        tv_value_one_10 =  findViewById(R.id.tv_value_one_10);
        tv_value_two_10 =  findViewById(R.id.tv_value_two_10);
        tv_value_three_10 =  findViewById(R.id.tv_value_three_10);
        tv_value_four_10 =  findViewById(R.id.tv_value_four_10);

        tv_value_one_11 =  findViewById(R.id.tv_value_one_11);
        tv_value_two_11 =  findViewById(R.id.tv_value_two_11);
        tv_value_three_11 =  findViewById(R.id.tv_value_three_11);
        tv_value_four_11 =  findViewById(R.id.tv_value_four_11);

        tv_value_one_12 =  findViewById(R.id.tv_value_one_12);
        tv_value_two_12 =  findViewById(R.id.tv_value_two_12);
        tv_value_three_12 =  findViewById(R.id.tv_value_three_12);
        tv_value_four_12 =  findViewById(R.id.tv_value_four_12);

        tv_value_one_13 =  findViewById(R.id.tv_value_one_13);
        tv_value_two_13 =  findViewById(R.id.tv_value_two_13);
        tv_value_three_13 =  findViewById(R.id.tv_value_three_13);
        tv_value_four_13 =  findViewById(R.id.tv_value_four_13);

        tv_value_one_14 =  findViewById(R.id.tv_value_one_14);
        tv_value_two_14 =  findViewById(R.id.tv_value_two_14);
        tv_value_three_14 =  findViewById(R.id.tv_value_three_14);
        tv_value_four_14 =  findViewById(R.id.tv_value_four_14);

        tv_value_one_15 =  findViewById(R.id.tv_value_one_15);
        tv_value_two_15 =  findViewById(R.id.tv_value_two_15);
        tv_value_three_15 =  findViewById(R.id.tv_value_three_15);
        tv_value_four_15 =  findViewById(R.id.tv_value_four_15);

        tv_value_one_16 =  findViewById(R.id.tv_value_one_16);
        tv_value_two_16 =  findViewById(R.id.tv_value_two_16);
        tv_value_three_16 =  findViewById(R.id.tv_value_three_16);
        tv_value_four_16 =  findViewById(R.id.tv_value_four_16);

        tv_value_one_17 =  findViewById(R.id.tv_value_one_17);
        tv_value_two_17 =  findViewById(R.id.tv_value_two_17);
        tv_value_three_17 =  findViewById(R.id.tv_value_three_17);
        tv_value_four_17 =  findViewById(R.id.tv_value_four_17);

        tv_value_one_18 =  findViewById(R.id.tv_value_one_18);
        tv_value_two_18 =  findViewById(R.id.tv_value_two_18);
        tv_value_three_18 =  findViewById(R.id.tv_value_three_18);
        tv_value_four_18 =  findViewById(R.id.tv_value_four_18);

        // Two copies of the team fields, so setTeamInfo can show the same details in two places in
        // the layout.
        tv_team_name1 = findViewById(R.id.tv_team_name1);
        tv_team_time1 = findViewById(R.id.tv_team_time1);
        tv_qiu_tong1 = findViewById(R.id.tv_qiu_tong1);
        tv_qiu_che1 = findViewById(R.id.tv_qiu_che1);
        tv_box1 = findViewById(R.id.tv_box1);

        tv_team_name2 = findViewById(R.id.tv_team_name2);
        tv_team_time2 = findViewById(R.id.tv_team_time2);
        tv_qiu_tong2 = findViewById(R.id.tv_qiu_tong2);
        tv_qiu_che2 = findViewById(R.id.tv_qiu_che2);
        tv_box2 = findViewById(R.id.tv_box2);

    }

    /**
     * Plain text write with no formatting; a null or empty value clears the label.
     */
    public void setParTot(String text) {
        this.tv_par_tot.setText(text);
    }

    public void setParIn(String text) {
        this.tv_par_in.setText(text);
    }

    public void setParOut(String text) {
        this.tv_par_out.setText(text);
    }

    /**
     * Fills up to four name labels from the person list; entries after the fourth are ignored, and
     * if the list has fewer entries the later labels keep their earlier text. A null list changes
     * nothing.
     */
    public void setName(List<DigitalScoreBeanTwo.PersonDataBean> data) {
        if (data != null) {
            // The index picks the label, so a list of three fills the first three names and leaves
            // tv_name_four untouched.
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    tv_name_one.setText(data.get(i).getName());
                } else if (i == 1) {
                    tv_name_two.setText(data.get(i).getName());
                } else if (i == 2) {
                    tv_name_three.setText(data.get(i).getName());
                } else if (i == 3) {
                    tv_name_four.setText(data.get(i).getName());
                }
            }
        }
    }


    /**
     * Applies each of the first four players' tee values to the matching tee label through the
     * private setTeeGround; a null list does nothing and extra entries are skipped.
     */
    public void setTeeGround(List<DigitalScoreBeanTwo.PersonDataBean> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    setTeeGround(tv_tee_one, data.get(0).getTee_ground());
                } else if (i == 1) {
                    setTeeGround(tv_tee_two, data.get(1).getTee_ground());
                } else if (i == 2) {
                    setTeeGround(tv_tee_three, data.get(2).getTee_ground());
                } else if (i == 3) {
                    setTeeGround(tv_tee_four, data.get(3).getTee_ground());
                }
            }
        }
    }

    /**
     * Shows the first player's total difference in two labels at once. An empty score hides the pk
     * label but still writes the empty text into both, and a score such as "-3" turns both labels
     * red while "5" leaves them in the calendar_text colour with no "+" added.
     */
    public void setTOTScoringOne(String score) {
        if (TextUtils.isEmpty(score)) {
            tv_pk_score_one_tot.setVisibility(View.GONE);
        } else {
            tv_pk_score_one_tot.setVisibility(View.VISIBLE);
        }
        // Colour is chosen by a simple substring test, so any text holding a minus sign counts as
        // negative.
        if (score.contains("-")) {
            tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_one_tot.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        // Both labels get the raw score, so unlike setTvPkScore* no "+" prefix is ever added here.
        tv_name_one_tot.setText(score);
        tv_pk_score_one_tot.setText(score);
    }

    /**
     * Same rules as setTOTScoringOne, applied to the second player's pk total and tv_name_two_tot.
     */
    public void setTOTScoringTwo(String score) {
        if (TextUtils.isEmpty(score)) {
            tv_pk_score_two_tot.setVisibility(View.GONE);
        } else {
            tv_pk_score_two_tot.setVisibility(View.VISIBLE);
        }
        if (score.contains("-")) {
            tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_two_tot.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        tv_name_two_tot.setText(score);
        tv_pk_score_two_tot.setText(score);
    }

    /**
     * Same rules as setTOTScoringOne, applied to the third player's pk total and its paired label
     * tv_name_tee_tot.
     */
    public void setTOTScoringThree(String score) {
        if (TextUtils.isEmpty(score)) {
            tv_pk_score_three_tot.setVisibility(View.GONE);
        } else {
            tv_pk_score_three_tot.setVisibility(View.VISIBLE);
        }
        if (score.contains("-")) {
            tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_tee_tot.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_tee_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        tv_name_tee_tot.setText(score);
        tv_pk_score_three_tot.setText(score);
    }

    /**
     * Same rules as setTOTScoringOne, applied to the fourth player's pk total and
     * tv_name_four_tot.
     */
    public void setTOTScoringFour(String score) {
        if (TextUtils.isEmpty(score)) {
            tv_pk_score_four_tot.setVisibility(View.GONE);
        } else {
            tv_pk_score_four_tot.setVisibility(View.VISIBLE);
        }
        if (score.contains("-")) {
            tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_four_tot.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        tv_name_four_tot.setText(score);
        tv_pk_score_four_tot.setText(score);
    }

    /**
     * Formats the first player's out-half difference. Null or empty hides the label. "-2" is shown
     * as is in colour b8, "0" is shown as "0" in calendar_text, and any other value such as "3"
     * becomes "+3" in calendar_text.
     */
    public void setTvPkScoreOut1(String score) {
        if (TextUtils.isEmpty(score)) {
            // TextUtils.isEmpty accepts null, so a null score takes this branch and never reaches
            // the contains call below.
            if(tv_pk_score_out_1 != null) {
                tv_pk_score_out_1.setVisibility(View.GONE);
            }
        } else {
            int color;
            if (score.contains("-")) {
                color = getResources().getColor(R.color.b8);
            } else if (score.equals("0")) {
                color = getResources().getColor(R.color.calendar_text);
            } else {
                score = "+" + score;
                color = getResources().getColor(R.color.calendar_text);
            }
            // The colour and prefix are worked out before this null check, so a missing view only
            // skips the writes.
            if(tv_pk_score_out_1 != null) {
                tv_pk_score_out_1.setVisibility(View.VISIBLE);
                tv_pk_score_out_1.setText(score);
                tv_pk_score_out_1.setTextColor(color);
            }
        }
    }

    /**
     * Same formatting as setTvPkScoreOut1 for the second player: hidden when empty, b8 when
     * negative, "+" added when positive.
     */
    public void setTvPkScoreOut2(String score) {
        if (TextUtils.isEmpty(score)) {
            if(tv_pk_score_out_2 != null) {
                tv_pk_score_out_2.setVisibility(View.GONE);
            }
        } else {
            int color;
            if (score.contains("-")) {
                color = getResources().getColor(R.color.b8);
            } else if (score.equals("0")) {
                color = getResources().getColor(R.color.calendar_text);
            } else {
                score = "+" + score;
                color = getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_out_2 != null) {
                tv_pk_score_out_2.setVisibility(View.VISIBLE);
                tv_pk_score_out_2.setText(score);
                tv_pk_score_out_2.setTextColor(color);
            }
        }
    }

    /**
     * Same formatting as setTvPkScoreOut1 for the third player's out-half label.
     */
    public void setTvPkScoreOut3(String score) {
        if (TextUtils.isEmpty(score)) {
            if(tv_pk_score_out_3 != null) {
                tv_pk_score_out_3.setVisibility(View.GONE);
            }
        } else {
            int color;
            if (score.contains("-")) {
                color = getResources().getColor(R.color.b8);
            } else if (score.equals("0")) {
                color = getResources().getColor(R.color.calendar_text);
            } else {
                score = "+" + score;
                color = getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_out_3 != null) {
                tv_pk_score_out_3.setVisibility(View.VISIBLE);
                tv_pk_score_out_3.setText(score);
                tv_pk_score_out_3.setTextColor(color);
            }
        }
    }

    /**
     * Same formatting as setTvPkScoreOut1 for the fourth player's out-half label.
     */
    public void setTvPkScoreOut4(String score) {
        if (TextUtils.isEmpty(score)) {
            if(tv_pk_score_out_4 != null) {
                tv_pk_score_out_4.setVisibility(View.GONE);
            }
        } else {
            int color;
            if (score.contains("-")) {
                color = getResources().getColor(R.color.b8);
            } else if (score.equals("0")) {
                color = getResources().getColor(R.color.calendar_text);
            } else {
                score = "+" + score;
                color = getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_out_4 != null) {
                tv_pk_score_out_4.setVisibility(View.VISIBLE);
                tv_pk_score_out_4.setText(score);
                tv_pk_score_out_4.setTextColor(color);
            }
        }
    }

    /**
     * In-half counterpart of setTvPkScoreOut1 for the first player; for example "4" is shown as
     * "+4" and "-1" as "-1" in colour b8.
     */
    public void setTvPkScoreIn1(String score) {
        if (TextUtils.isEmpty(score)) {
            if(tv_pk_score_in_1 != null) {
                tv_pk_score_in_1.setVisibility(View.GONE);
            }
        } else {
            int color;
            if (score.contains("-")) {
                color = getResources().getColor(R.color.b8);
            } else if (score.equals("0")) {
                color = getResources().getColor(R.color.calendar_text);
            } else {
                score = "+" + score;
                color = getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_in_1 != null) {
                tv_pk_score_in_1.setVisibility(View.VISIBLE);
                tv_pk_score_in_1.setText(score);
                tv_pk_score_in_1.setTextColor(color);
            }
        }
    }

    /**
     * Same in-half formatting for the second player.
     */
    public void setTvPkScoreIn2(String score) {
        if (TextUtils.isEmpty(score)) {
            if(tv_pk_score_in_2 != null) {
                tv_pk_score_in_2.setVisibility(View.GONE);
            }
        } else {
            int color;
            if (score.contains("-")) {
                color = getResources().getColor(R.color.b8);
            } else if (score.equals("0")) {
                color = getResources().getColor(R.color.calendar_text);
            } else {
                score = "+" + score;
                color = getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_in_2 != null) {
                tv_pk_score_in_2.setVisibility(View.VISIBLE);
                tv_pk_score_in_2.setText(score);
                tv_pk_score_in_2.setTextColor(color);
            }
        }
    }

    /**
     * Same in-half formatting for the third player.
     */
    public void setTvPkScoreIn3(String score) {
        if (TextUtils.isEmpty(score)) {
            if(tv_pk_score_in_3 != null) {
                tv_pk_score_in_3.setVisibility(View.GONE);
            }
        } else {
            int color;
            if (score.contains("-")) {
                color = getResources().getColor(R.color.b8);
            } else if (score.equals("0")) {
                color = getResources().getColor(R.color.calendar_text);
            } else {
                score = "+" + score;
                color = getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_in_3 != null) {
                tv_pk_score_in_3.setVisibility(View.VISIBLE);
                tv_pk_score_in_3.setText(score);
                tv_pk_score_in_3.setTextColor(color);
            }
        }
    }

    /**
     * Same in-half formatting for the fourth player.
     */
    public void setTvPkScoreIn4(String score) {
        if (TextUtils.isEmpty(score)) {
            if(tv_pk_score_in_4 != null) {
                tv_pk_score_in_4.setVisibility(View.GONE);
            }
        } else {
            int color;
            if (score.contains("-")) {
                color = getResources().getColor(R.color.b8);
            } else if (score.equals("0")) {
                color = getResources().getColor(R.color.calendar_text);
            } else {
                score = "+" + score;
                color = getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_in_4 != null) {
                tv_pk_score_in_4.setVisibility(View.VISIBLE);
                tv_pk_score_in_4.setText(score);
                tv_pk_score_in_4.setTextColor(color);
            }
        }
    }

    /**
     * Picks a tee background by substring, and the first match wins in the order blue, red, gold,
     * white, blank. A value matching none of them leaves the current background in place. The
     * value "blank" selects the tee_shape_black drawable.
     */
    private void setTeeGround(TextView v, String teeGround) {
        if (teeGround.contains("blue")) {
            v.setBackgroundResource(R.drawable.tee_shape_blue);
        } else if (teeGround.contains("red")) {
            v.setBackgroundResource(R.drawable.tee_shape_red);
        } else if (teeGround.contains("gold")) {
            v.setBackgroundResource(R.drawable.tee_shape_gold);
        } else if (teeGround.contains("white")) {
            v.setBackgroundResource(R.drawable.tee_shape_white);
        } else if (teeGround.contains("blank")) {
            v.setBackgroundResource(R.drawable.tee_shape_black);
        }
    }

    /**
     * Out-value setters write text unchanged; sign and colour formatting only happens in the
     * tvPkScore and setTOTScoring methods.
     */
    public void setOutOne(String text) {
        this.tv_value_out_1.setText(text);
    }

    public void setOutTwo(String text) {
        this.tv_value_out_2.setText(text);
    }

    public void setOutThree(String text) {
        this.tv_value_out_3.setText(text);
    }

    public void setOutFour(String text) {
        this.tv_value_out_4.setText(text);
    }

    /**
     * In-value setters, also plain text with no sign or colour handling.
     */
    public void setInOne(String text) {
        this.tv_value_in_1.setText(text);
    }

    public void setInTwo(String text) {
        this.tv_value_in_2.setText(text);
    }

    public void setInThree(String text) {
        this.tv_value_in_3.setText(text);
    }

    public void setInFour(String text) {
        this.tv_value_in_4.setText(text);
    }

    /**
     * Overall total setters; these write tv_value_*_tot, a different set of views from the pk
     * totals that setTOTScoring* writes.
     */
    public void setTOTOne(String text) {
        this.tv_value_one_tot.setText(text);
    }

    public void setTOTTwo(String text) {
        this.tv_value_two_tot.setText(text);
    }

    public void setTOTThree(String text) {
        this.tv_value_three_tot.setText(text);
    }

    public void setTOTFour(String text) {
        this.tv_value_four_tot.setText(text);
    }

    /**
     * Writes the five team values into both view groups, so the two copies always show the same
     * text after this call.
     */
    public void setTeamInfo(String teamName, String time, String qiuTong, String qiuChe,String box) {
        tv_team_name1.setText(teamName);
        tv_team_time1.setText(time);
        tv_qiu_tong1.setText(qiuTong);
        tv_qiu_che1.setText(qiuChe);
        tv_box1.setText(box);

        tv_team_name2.setText(teamName);
        tv_team_time2.setText(time);
        tv_qiu_tong2.setText(qiuTong);
        tv_qiu_che2.setText(qiuChe);
        tv_box2.setText(box);
    }





    /**
     * Renders one hole column: the header from num, then for each of the four players either a
     * signed score or, when no score is present, the yardage. Every branch sets text colour and
     * background, so a cell drawn before is fully redrawn.
     */
    @SuppressLint("SetTextI18n")
    private void setColumnData(DigitalScoreBean digitalScoreBean,  TextView tv_num_1, TextView tv_value_one_1,TextView tv_value_two_1, TextView tv_value_three_1,TextView tv_value_four_1){
        // Any exception stops the rest of this column and is only printed; cells already written
        // keep their new values and later ones keep their old ones.
        try {
            String num = digitalScoreBean.getNum();
            // A num such as "7 Par:4" is split on "Par:" into "7 " and "4" and shown as two lines;
            // a num without "Par" is shown as it is.
            if(digitalScoreBean.getNum().contains("Par")){
                String[] split = num.split("Par:");
                tv_num_1.setText(split[0] + "\n" + split[1]);
            } else {
                tv_num_1.setText(digitalScoreBean.getNum());
            }
            // A score counts as present only when it is non-empty and not the literal text "null";
            // otherwise the cell falls back to the yardage branch.
            if (!TextUtils.isEmpty(digitalScoreBean.getOneScore()) && !TextUtils.equals("null", digitalScoreBean.getOneScore())) {
                // A value that is not an integer throws NumberFormatException here, which the
                // catch below absorbs, so the column stops at this cell.
                int score =  Integer.parseInt(digitalScoreBean.getOneScore());
                tv_value_one_1.setText(digitalScoreBean.getOneScore());
                // Present scores are drawn in white, while yardage fallbacks use
                // translucent_50_white so the two kinds can be told apart.
                tv_value_one_1.setTextColor(getContext().getResources().getColor(R.color.white));
                // Sign formatting: 2 becomes "+2" with no background, 0 becomes "0", and -1
                // becomes "-1" on the bg_red_25_bg drawable.
                if (score > 0) {
                    tv_value_one_1.setText("+" + score);
                    // Passing 0 clears any red background left from an earlier negative score in
                    // this same cell.
                    tv_value_one_1.setBackgroundResource(0);
                } else if (score == 0) {
                    tv_value_one_1.setText(score + "");
                    tv_value_one_1.setBackgroundResource(0);
                } else {
                    tv_value_one_1.setText(score + "");
                    tv_value_one_1.setBackgroundResource(R.drawable.bg_red_25_bg);
                }
            } else {
                //显示码数
                tv_value_one_1.setText(digitalScoreBean.getOneYardage());
                // Resetting colour and background here keeps a cell that once showed a score from
                // keeping its white text or red background.
                tv_value_one_1.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                tv_value_one_1.setBackgroundResource(0);
            }
            // Same score-or-yardage rule for the second player's cell in this column.
            if (!TextUtils.isEmpty(digitalScoreBean.getTwoScore()) && !TextUtils.equals("null", digitalScoreBean.getTwoScore())) {
                int score =  Integer.parseInt(digitalScoreBean.getTwoScore());
                tv_value_two_1.setTextColor(getContext().getResources().getColor(R.color.white));
                if (score > 0) {
                    tv_value_two_1.setText("+" + score);
                    tv_value_two_1.setBackgroundResource(0);
                } else if (score == 0) {
                    tv_value_two_1.setText(score + "");
                    tv_value_two_1.setBackgroundResource(0);
                } else {
                    tv_value_two_1.setText(score + "");
                    tv_value_two_1.setBackgroundResource(R.drawable.bg_red_25_bg);
                }
            } else {
                //显示码数
                tv_value_two_1.setText(digitalScoreBean.getTwoYardage());
                tv_value_two_1.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                tv_value_two_1.setBackgroundResource(0);
            }
            // Same score-or-yardage rule for the third player's cell.
            if (!TextUtils.isEmpty(digitalScoreBean.getThreeScore()) && !TextUtils.equals("null", digitalScoreBean.getThreeScore())) {
                int score =  Integer.parseInt(digitalScoreBean.getThreeScore());
                tv_value_three_1.setTextColor(getContext().getResources().getColor(R.color.white));
                if (score > 0) {
                    tv_value_three_1.setText("+" + score);
                    tv_value_three_1.setBackgroundResource(0);
                } else if (score == 0) {
                    tv_value_three_1.setText(score + "");
                    tv_value_three_1.setBackgroundResource(0);
                } else {
                    tv_value_three_1.setText(score + "");
                    tv_value_three_1.setBackgroundResource(R.drawable.bg_red_25_bg);
                }
            } else {
                //显示码数
                tv_value_three_1.setText(digitalScoreBean.getThreeYardage());
                tv_value_three_1.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                tv_value_three_1.setBackgroundResource(0);
            }
            // Same score-or-yardage rule for the fourth player's cell.
            if (!TextUtils.isEmpty(digitalScoreBean.getFourScore()) && !TextUtils.equals("null", digitalScoreBean.getFourScore())) {
                int score =  Integer.parseInt(digitalScoreBean.getFourScore());
                tv_value_four_1.setTextColor(getContext().getResources().getColor(R.color.white));
                if (score > 0) {
                    tv_value_four_1.setText("+" + score);
                    tv_value_four_1.setBackgroundResource(0);
                } else if (score == 0) {
                    tv_value_four_1.setText(score + "");
                    tv_value_four_1.setBackgroundResource(0);
                } else {
                    tv_value_four_1.setText(score + "");
                    tv_value_four_1.setBackgroundResource(R.drawable.bg_red_25_bg);
                }
            } else {
                //显示码数
                tv_value_four_1.setText(digitalScoreBean.getFourYardage());
                tv_value_four_1.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                tv_value_four_1.setBackgroundResource(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps score list positions onto the eighteen grid columns. Positions 0 to 8 fill columns 1 to
     * 9 and positions 10 to 18 fill columns 10 to 18; position 9 and any position past 18 match no
     * branch and draw nothing. A null list throws here and the exception is only printed.
     */
    public void setDigitalScore(List<DigitalScoreBean> digitalScoreBeanList)  {
        try {
            for (int i = 0; i < digitalScoreBeanList.size(); i++) {
                DigitalScoreBean digitalScoreBean = digitalScoreBeanList.get(i);
                // Entries whose num is exactly "OUT" or "IN" are skipped, but they still use up
                // their list position, so the entries after them keep their own index-to-column
                // mapping.
                if (!TextUtils.equals("OUT", digitalScoreBean.getNum()) && !TextUtils.equals("IN", digitalScoreBean.getNum())) {
                    // The column is picked by list index, not by the entry's num, so the caller
                    // must order the list to match the grid.
                    if (i == 0) {
                        setColumnData(digitalScoreBean, tv_num_1, tv_value_one_1, tv_value_two_1, tv_value_three_1, tv_value_four_1);
                    } else if (i == 1) {
                        setColumnData(digitalScoreBean, tv_num_2, tv_value_one_2, tv_value_two_2, tv_value_three_2, tv_value_four_2);
                    } else if (i == 2) {
                        setColumnData(digitalScoreBean, tv_num_3, tv_value_one_3, tv_value_two_3, tv_value_three_3, tv_value_four_3);
                    } else if (i == 3) {
                        setColumnData(digitalScoreBean, tv_num_4, tv_value_one_4, tv_value_two_4, tv_value_three_4, tv_value_four_4);
                    } else if (i == 4) {
                        setColumnData(digitalScoreBean, tv_num_5, tv_value_one_5, tv_value_two_5, tv_value_three_5, tv_value_four_5);
                    } else if (i == 5) {
                        setColumnData(digitalScoreBean, tv_num_6, tv_value_one_6, tv_value_two_6, tv_value_three_6, tv_value_four_6);
                    } else if (i == 6) {
                        setColumnData(digitalScoreBean, tv_num_7, tv_value_one_7, tv_value_two_7, tv_value_three_7, tv_value_four_7);
                    } else if (i == 7) {
                        setColumnData(digitalScoreBean, tv_num_8, tv_value_one_8, tv_value_two_8, tv_value_three_8, tv_value_four_8);
                    } else if (i == 8) {
                        setColumnData(digitalScoreBean, tv_num_9, tv_value_one_9, tv_value_two_9, tv_value_three_9, tv_value_four_9);
                    } else if (i == 10) {
                        setColumnData(digitalScoreBean, tv_num_10, tv_value_one_10, tv_value_two_10, tv_value_three_10, tv_value_four_10);
                    } else if (i == 11) {
                        setColumnData(digitalScoreBean, tv_num_11, tv_value_one_11, tv_value_two_11, tv_value_three_11, tv_value_four_11);
                    } else if (i == 12) {
                        setColumnData(digitalScoreBean, tv_num_12, tv_value_one_12, tv_value_two_12, tv_value_three_12, tv_value_four_12);
                    } else if (i == 13) {
                        setColumnData(digitalScoreBean, tv_num_13, tv_value_one_13, tv_value_two_13, tv_value_three_13, tv_value_four_13);
                    } else if (i == 14) {
                        setColumnData(digitalScoreBean, tv_num_14, tv_value_one_14, tv_value_two_14, tv_value_three_14, tv_value_four_14);
                    } else if (i == 15) {
                        setColumnData(digitalScoreBean, tv_num_15, tv_value_one_15, tv_value_two_15, tv_value_three_15, tv_value_four_15);
                    } else if (i == 16) {
                        setColumnData(digitalScoreBean, tv_num_16, tv_value_one_16, tv_value_two_16, tv_value_three_16, tv_value_four_16);
                    } else if (i == 17) {
                        setColumnData(digitalScoreBean, tv_num_17, tv_value_one_17, tv_value_two_17, tv_value_three_17, tv_value_four_17);
                    } else if (i == 18) {
                        setColumnData(digitalScoreBean, tv_num_18, tv_value_one_18, tv_value_two_18, tv_value_three_18, tv_value_four_18);
                    }
                }
            }
        }catch (Exception e){
            // setColumnData handles its own exceptions, so errors reaching this catch come from
            // the list itself, such as a null list or a null entry whose getNum call fails.
            e.printStackTrace();
        }
    }
}
