/*
 * Fills a portrait scorecard layout for up to four players and 18 hole columns. The three
 * constructors all end in the one that inflates scoring_screen_shot_portrait_layout into this
 * RelativeLayout and looks up each TextView once, storing it in a field. Callers then push data
 * through the public setters. The par, in, out and total setters copy text as given. The PK
 * setters and setColumnData also choose visibility, sign prefix, text color and background from
 * the value. setDigitalScore walks a list of hole rows and hands each one, with the five views of
 * one column, to setColumnData. setName and setTeeGround fill player slots by list position.
 */
package com.brivavex.golf.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;

import java.util.List;

/**
 * Holds no score data of its own beyond view references; the shown values live only in the
 * TextViews, so each setter call replaces what an earlier call left in the same view.
 */
public class ScoringScreenshotPortraitView extends RelativeLayout {

    /**
     * Par texts for the whole round and for the in and out halves, written unchanged by setParTot,
     * setParIn and setParOut.
     */
    private TextView tv_par_tot;
    private TextView tv_par_in;
    private TextView tv_par_out;

    /**
     * Player name slots filled by list position in setName: slot one takes index 0 and slot four
     * takes index 3.
     */
    private TextView tv_name_one;
    private TextView tv_name_two;
    private TextView tv_name_three;
    private TextView tv_name_four;

    /**
     * Tee marker per player; only its background drawable changes, through the private
     * setTeeGround overload.
     */
    private TextView tv_tee_one;
    private TextView tv_tee_two;
    private TextView tv_tee_three;
    private TextView tv_tee_four;

    /**
     * Second view per player for the PK total: setTOTScoring* writes the same text and color here
     * as into tv_pk_score_*_tot, but never hides it. The third one is named tv_name_tee_tot and
     * pairs with tv_pk_score_three_tot.
     */
    private TextView tv_name_one_tot;
    private TextView tv_name_two_tot;
    private TextView tv_name_tee_tot;
    private TextView tv_name_four_tot;

    /**
     * Per-player out and in stroke values, shown as given with no sign or color handling.
     */
    private TextView tv_value_out_1;
    private TextView tv_value_out_2;
    private TextView tv_value_out_3;
    private TextView tv_value_out_4;

    private TextView tv_value_in_1;
    private TextView tv_value_in_2;
    private TextView tv_value_in_3;
    private TextView tv_value_in_4;

    //总杆
    private TextView tv_value_one_tot;
    private TextView tv_value_two_tot;
    private TextView tv_value_three_tot;
    private TextView tv_value_four_tot;

    /**
     * Per-player PK total, hidden by setTOTScoring* when the value is an empty string and shown
     * again for any other value.
     */
    private TextView tv_pk_score_one_tot;
    private TextView tv_pk_score_two_tot;
    private TextView tv_pk_score_three_tot;
    private TextView tv_pk_score_four_tot;

    /**
     * PK values for the in half; setTvPkScoreIn1 to 4 hide the view on empty input and prefix
     * positive values with a plus sign.
     */
    private TextView tv_pk_score_in_1;
    private TextView tv_pk_score_in_2;
    private TextView tv_pk_score_in_3;
    private TextView tv_pk_score_in_4;

    /**
     * PK values for the out half, handled with the same rules by setTvPkScoreOut1 to 4.
     */
    private TextView tv_pk_score_out_1;
    private TextView tv_pk_score_out_2;
    private TextView tv_pk_score_out_3;
    private TextView tv_pk_score_out_4;

    /**
     * Header of each hole column; setColumnData writes the row's num text here, split over two
     * lines when it carries a Par part.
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
     * Score grid named tv_value_<player>_<column>, four players by 18 columns; each cell shows
     * either the dimmed yardage, when the row has no score for that player, or the score with its
     * sign.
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


    /*
    *
    下面是球队信息
    * */
    //球队名称
    private TextView tv_team_name1;

    //球队时间
    private TextView tv_team_time1;

    //球童
    private TextView tv_qiu_tong1;

    //球车
    private TextView tv_qiu_che1;

    //包厢
    private TextView tv_box1;

    /**
     * Wraps tv_qiu_tong1, tv_qiu_che1 and tv_box1 so setTeamInfo can show or hide all three at
     * once.
     */
    private LinearLayout ll_ball_info;

    /**
     * Delegates with null attributes, so code and XML construction run the same inflation and
     * lookups.
     */
    public ScoringScreenshotPortraitView(Context context) {
        this(context,null);
    }

    /**
     * XML constructor; passes a default style attribute of 0 to the full constructor.
     */
    public ScoringScreenshotPortraitView(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoringScreenshotPortraitView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children to this view, so the
        // findViewById calls below search the inflated tree; placed before this line they would
        // all return null.
        RelativeLayout.inflate(context, R.layout.scoring_screen_shot_portrait_layout, this);

        // Each lookup runs once here, and the setters reuse these references rather than searching
        // the tree on every update.
        tv_par_tot=(TextView) findViewById(R.id.tv_par_tot);
        tv_par_in=(TextView) findViewById(R.id.tv_par_in);
        tv_par_out=(TextView) findViewById(R.id.tv_par_out);

        tv_name_one=(TextView) findViewById(R.id.tv_name_one);
        tv_name_two=(TextView) findViewById(R.id.tv_name_two);
        tv_name_three=(TextView) findViewById(R.id.tv_name_three);
        tv_name_four=(TextView) findViewById(R.id.tv_name_four);

        tv_tee_one=(TextView) findViewById(R.id.tv_tee_one);
        tv_tee_two=(TextView) findViewById(R.id.tv_tee_two);
        tv_tee_three=(TextView) findViewById(R.id.tv_tee_three);
        tv_tee_four=(TextView) findViewById(R.id.tv_tee_four);


        tv_name_one_tot=(TextView) findViewById(R.id.tv_name_one_tot);
        tv_name_two_tot=(TextView) findViewById(R.id.tv_name_two_tot);
        tv_name_tee_tot=(TextView) findViewById(R.id.tv_name_tee_tot);
        tv_name_four_tot=(TextView) findViewById(R.id.tv_name_four_tot);


        tv_value_out_1=(TextView) findViewById(R.id.tv_value_out_1);
        tv_value_out_2=(TextView) findViewById(R.id.tv_value_out_2);
        tv_value_out_3=(TextView) findViewById(R.id.tv_value_out_3);
        tv_value_out_4=(TextView) findViewById(R.id.tv_value_out_4);


        tv_value_in_1=(TextView) findViewById(R.id.tv_value_in_1);
        tv_value_in_2=(TextView) findViewById(R.id.tv_value_in_2);
        tv_value_in_3=(TextView) findViewById(R.id.tv_value_in_3);
        tv_value_in_4=(TextView) findViewById(R.id.tv_value_in_4);

        tv_value_one_tot=(TextView) findViewById(R.id.tv_value_one_tot);
        tv_value_two_tot=(TextView) findViewById(R.id.tv_value_two_tot);
        tv_value_three_tot=(TextView) findViewById(R.id.tv_value_three_tot);
        tv_value_four_tot=(TextView) findViewById(R.id.tv_value_four_tot);

        tv_pk_score_one_tot=(TextView) findViewById(R.id.tv_pk_score_one_tot);
        tv_pk_score_two_tot=(TextView) findViewById(R.id.tv_pk_score_two_tot);
        tv_pk_score_three_tot=(TextView) findViewById(R.id.tv_pk_score_three_tot);
        tv_pk_score_four_tot=(TextView) findViewById(R.id.tv_pk_score_four_tot);

        tv_pk_score_in_1=(TextView) findViewById(R.id.tv_pk_score_in_1);
        tv_pk_score_in_2=(TextView) findViewById(R.id.tv_pk_score_in_2);
        tv_pk_score_in_3=(TextView) findViewById(R.id.tv_pk_score_in_3);
        tv_pk_score_in_4=(TextView) findViewById(R.id.tv_pk_score_in_4);

        tv_pk_score_out_1=(TextView) findViewById(R.id.tv_pk_score_out_1);
        tv_pk_score_out_2=(TextView) findViewById(R.id.tv_pk_score_out_2);
        tv_pk_score_out_3=(TextView) findViewById(R.id.tv_pk_score_out_3);
        tv_pk_score_out_4=(TextView) findViewById(R.id.tv_pk_score_out_4);





        // Hole headers tv_num_1 to tv_num_18 match the column arguments that setDigitalScore
        // passes, one header per column.
        tv_num_1=(TextView) findViewById(R.id.tv_num_1);
        tv_num_2=(TextView) findViewById(R.id.tv_num_2);
        tv_num_3=(TextView) findViewById(R.id.tv_num_3);
        tv_num_4=(TextView) findViewById(R.id.tv_num_4);
        tv_num_5=(TextView) findViewById(R.id.tv_num_5);
        tv_num_6=(TextView) findViewById(R.id.tv_num_6);
        tv_num_7=(TextView) findViewById(R.id.tv_num_7);
        tv_num_8=(TextView) findViewById(R.id.tv_num_8);
        tv_num_9=(TextView) findViewById(R.id.tv_num_9);
        tv_num_10=(TextView) findViewById(R.id.tv_num_10);
        tv_num_11=(TextView) findViewById(R.id.tv_num_11);

        tv_num_12=(TextView) findViewById(R.id.tv_num_12);
        tv_num_13=(TextView) findViewById(R.id.tv_num_13);
        tv_num_14=(TextView) findViewById(R.id.tv_num_14);
        tv_num_15=(TextView) findViewById(R.id.tv_num_15);
        tv_num_16=(TextView) findViewById(R.id.tv_num_16);
        tv_num_17=(TextView) findViewById(R.id.tv_num_17);
        tv_num_18=(TextView) findViewById(R.id.tv_num_18);

        // Grid lookups are grouped by column: each block of four holds players one to four for one
        // column, the same grouping setDigitalScore hands to setColumnData.
        tv_value_one_1=(TextView) findViewById(R.id.tv_value_one_1);
        tv_value_two_1=(TextView) findViewById(R.id.tv_value_two_1);
        tv_value_three_1=(TextView) findViewById(R.id.tv_value_three_1);
        tv_value_four_1=(TextView) findViewById(R.id.tv_value_four_1);

        tv_value_one_2=(TextView) findViewById(R.id.tv_value_one_2);
        tv_value_two_2=(TextView) findViewById(R.id.tv_value_two_2);
        tv_value_three_2=(TextView) findViewById(R.id.tv_value_three_2);
        tv_value_four_2=(TextView) findViewById(R.id.tv_value_four_2);

        tv_value_one_3=(TextView) findViewById(R.id.tv_value_one_3);
        tv_value_two_3=(TextView) findViewById(R.id.tv_value_two_3);
        tv_value_three_3=(TextView) findViewById(R.id.tv_value_three_3);
        tv_value_four_3=(TextView) findViewById(R.id.tv_value_four_3);

        tv_value_one_4=(TextView) findViewById(R.id.tv_value_one_4);
        tv_value_two_4=(TextView) findViewById(R.id.tv_value_two_4);
        tv_value_three_4=(TextView) findViewById(R.id.tv_value_three_4);
        tv_value_four_4=(TextView) findViewById(R.id.tv_value_four_4);

        tv_value_one_5=(TextView) findViewById(R.id.tv_value_one_5);
        tv_value_two_5=(TextView) findViewById(R.id.tv_value_two_5);
        tv_value_three_5=(TextView) findViewById(R.id.tv_value_three_5);
        tv_value_four_5=(TextView) findViewById(R.id.tv_value_four_5);

        tv_value_one_6=(TextView) findViewById(R.id.tv_value_one_6);
        tv_value_two_6=(TextView) findViewById(R.id.tv_value_two_6);
        tv_value_three_6=(TextView) findViewById(R.id.tv_value_three_6);
        tv_value_four_6=(TextView) findViewById(R.id.tv_value_four_6);

        tv_value_one_7=(TextView) findViewById(R.id.tv_value_one_7);
        tv_value_two_7=(TextView) findViewById(R.id.tv_value_two_7);
        tv_value_three_7=(TextView) findViewById(R.id.tv_value_three_7);
        tv_value_four_7=(TextView) findViewById(R.id.tv_value_four_7);

        tv_value_one_8=(TextView) findViewById(R.id.tv_value_one_8);
        tv_value_two_8=(TextView) findViewById(R.id.tv_value_two_8);
        tv_value_three_8=(TextView) findViewById(R.id.tv_value_three_8);
        tv_value_four_8=(TextView) findViewById(R.id.tv_value_four_8);

        tv_value_one_9=(TextView) findViewById(R.id.tv_value_one_9);
        tv_value_two_9=(TextView) findViewById(R.id.tv_value_two_9);
        tv_value_three_9=(TextView) findViewById(R.id.tv_value_three_9);
        tv_value_four_9=(TextView) findViewById(R.id.tv_value_four_9);

        tv_value_one_10=(TextView) findViewById(R.id.tv_value_one_10);
        tv_value_two_10=(TextView) findViewById(R.id.tv_value_two_10);
        tv_value_three_10=(TextView) findViewById(R.id.tv_value_three_10);
        tv_value_four_10=(TextView) findViewById(R.id.tv_value_four_10);

        tv_value_one_11=(TextView) findViewById(R.id.tv_value_one_11);
        tv_value_two_11=(TextView) findViewById(R.id.tv_value_two_11);
        tv_value_three_11=(TextView) findViewById(R.id.tv_value_three_11);
        tv_value_four_11=(TextView) findViewById(R.id.tv_value_four_11);

        tv_value_one_12=(TextView) findViewById(R.id.tv_value_one_12);
        tv_value_two_12=(TextView) findViewById(R.id.tv_value_two_12);
        tv_value_three_12=(TextView) findViewById(R.id.tv_value_three_12);
        tv_value_four_12=(TextView) findViewById(R.id.tv_value_four_12);

        tv_value_one_13=(TextView) findViewById(R.id.tv_value_one_13);
        tv_value_two_13=(TextView) findViewById(R.id.tv_value_two_13);
        tv_value_three_13=(TextView) findViewById(R.id.tv_value_three_13);
        tv_value_four_13=(TextView) findViewById(R.id.tv_value_four_13);

        tv_value_one_14=(TextView) findViewById(R.id.tv_value_one_14);
        tv_value_two_14=(TextView) findViewById(R.id.tv_value_two_14);
        tv_value_three_14=(TextView) findViewById(R.id.tv_value_three_14);
        tv_value_four_14=(TextView) findViewById(R.id.tv_value_four_14);

        tv_value_one_15=(TextView) findViewById(R.id.tv_value_one_15);
        tv_value_two_15=(TextView) findViewById(R.id.tv_value_two_15);
        tv_value_three_15=(TextView) findViewById(R.id.tv_value_three_15);
        tv_value_four_15=(TextView) findViewById(R.id.tv_value_four_15);

        tv_value_one_16=(TextView) findViewById(R.id.tv_value_one_16);
        tv_value_two_16=(TextView) findViewById(R.id.tv_value_two_16);
        tv_value_three_16=(TextView) findViewById(R.id.tv_value_three_16);
        tv_value_four_16=(TextView) findViewById(R.id.tv_value_four_16);

        tv_value_one_17=(TextView) findViewById(R.id.tv_value_one_17);
        tv_value_two_17=(TextView) findViewById(R.id.tv_value_two_17);
        tv_value_three_17=(TextView) findViewById(R.id.tv_value_three_17);
        tv_value_four_17=(TextView) findViewById(R.id.tv_value_four_17);

        tv_value_one_18=(TextView) findViewById(R.id.tv_value_one_18);
        tv_value_two_18=(TextView) findViewById(R.id.tv_value_two_18);
        tv_value_three_18=(TextView) findViewById(R.id.tv_value_three_18);
        tv_value_four_18=(TextView) findViewById(R.id.tv_value_four_18);

        tv_team_name1=(TextView) findViewById(R.id.tv_team_name1);
        tv_team_time1=(TextView) findViewById(R.id.tv_team_time1);
        tv_qiu_tong1=(TextView) findViewById(R.id.tv_qiu_tong1);
        tv_qiu_che1=(TextView) findViewById(R.id.tv_qiu_che1);
        tv_box1=(TextView) findViewById(R.id.tv_box1);

        // Looked up as a LinearLayout, so the id must name a LinearLayout in the layout or this
        // cast fails.
        ll_ball_info=(LinearLayout) findViewById(R.id.ll_ball_info);
    }

    /**
     * Par setters copy the text unchanged; an empty string clears the view.
     */
    public void setParTot(String par_tot){
        tv_par_tot.setText(par_tot);
    }

    public void setParOut(String par_out){
        tv_par_out.setText(par_out);
    }

    public void setParIn(String par_in){
        tv_par_in.setText(par_in);
    }

    /**
     * Out values for players one to four, written as given; unlike the PK views, these are never
     * hidden or recolored.
     */
    public void setOutOne(String value_out_1){
        tv_value_out_1.setText(value_out_1);
    }

    public void setOutTwo(String value_out_2){
        tv_value_out_2.setText(value_out_2);
    }

    public void setOutThree(String value_out_3){
        tv_value_out_3.setText(value_out_3);
    }

    public void setOutFour(String value_out_4){
        tv_value_out_4.setText(value_out_4);
    }

    /**
     * In values for players one to four, written as given.
     */
    public void setInOne(String value_in_1){
        tv_value_in_1.setText(value_in_1);
    }

    public void setInTwo(String value_in_2){
        tv_value_in_2.setText(value_in_2);
    }

    public void setInThree(String value_in_3){
        tv_value_in_3.setText(value_in_3);
    }

    public void setInFour(String value_in_4){
        tv_value_in_4.setText(value_in_4);
    }

    /**
     * Total strokes per player, also written without sign or color handling.
     */
    public void setTOTOne(String value_tot_1){
        tv_value_one_tot.setText(value_tot_1);
    }

    public void setTOTTwo(String value_tot_2){
        tv_value_two_tot.setText(value_tot_2);
    }

    public void setTOTThree(String value_tot_3){
        tv_value_three_tot.setText(value_tot_3);
    }

    public void setTOTFour(String value_tot_4){
        tv_value_four_tot.setText(value_tot_4);
    }
    //合计
    public void setTOTScoringOne(String pk_score_one_tot){
        // An empty string hides the PK total; any other value makes it visible, so a view hidden
        // by an earlier empty call returns when a value arrives.
        if(TextUtils.isEmpty(pk_score_one_tot)){
            tv_pk_score_one_tot.setVisibility(View.GONE);
        }else {
            tv_pk_score_one_tot.setVisibility(View.VISIBLE);
        }
        // A minus anywhere in the text turns both views red. Otherwise both go back to
        // calendar_text, which also clears a red left by an earlier negative value. For example
        // "-2" shows red, while "3" and "0" use calendar_text. No plus sign is added here, unlike
        // the in and out PK setters.
        if(pk_score_one_tot.contains("-")){
            tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_one_tot.setTextColor(getResources().getColor(R.color.red));
        }else{
            tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        // The name-row view gets the same text even when the PK view is hidden.
        tv_name_one_tot.setText(pk_score_one_tot);
        tv_pk_score_one_tot.setText(pk_score_one_tot);
    }

    /**
     * Same rules as setTOTScoringOne, for player two.
     */
    public void setTOTScoringTwo(String pk_score_two_tot){
        if(TextUtils.isEmpty(pk_score_two_tot)){
            tv_pk_score_two_tot.setVisibility(View.GONE);
        }else {
            tv_pk_score_two_tot.setVisibility(View.VISIBLE);
        }
        if(pk_score_two_tot.contains("-")){
            tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_two_tot.setTextColor(getResources().getColor(R.color.red));
        }else{
            tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        tv_name_two_tot.setText(pk_score_two_tot);
        tv_pk_score_two_tot.setText(pk_score_two_tot);
    }

    /**
     * Same rules for player three, whose name-row view is tv_name_tee_tot.
     */
    public void setTOTScoringThree(String pk_score_three_tot){
        if(TextUtils.isEmpty(pk_score_three_tot)){
            tv_pk_score_three_tot.setVisibility(View.GONE);
        }else {
            tv_pk_score_three_tot.setVisibility(View.VISIBLE);
        }
        if(pk_score_three_tot.contains("-")){
            tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_tee_tot.setTextColor(getResources().getColor(R.color.red));
        }else{
            tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_tee_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        tv_name_tee_tot.setText(pk_score_three_tot);
        tv_pk_score_three_tot.setText(pk_score_three_tot);
    }

    /**
     * Same rules for player four.
     */
    public void setTOTScoringFour(String pk_score_four_tot){
        if(TextUtils.isEmpty(pk_score_four_tot)){
            tv_pk_score_four_tot.setVisibility(View.GONE);
        }else {
            tv_pk_score_four_tot.setVisibility(View.VISIBLE);
        }

        if(pk_score_four_tot.contains("-")){
            tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_four_tot.setTextColor(getResources().getColor(R.color.red));
        }else{
            tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        tv_name_four_tot.setText(pk_score_four_tot);

        tv_pk_score_four_tot.setText(pk_score_four_tot);
    }

    /**
     * A null list leaves the current names untouched. A non-null list first blanks all four slots,
     * so a shorter list does not leave old names behind; for example, two players after four
     * clears slots three and four. Entries past index 3 are visited by the loop but ignored.
     */
    public void setName(List<DigitalScoreBeanTwo.PersonDataBean> person_data){
        if(person_data!=null) {
            tv_name_one.setText("");
            tv_name_two.setText("");
            tv_name_three.setText("");
            tv_name_four.setText("");
            for (int i = 0; i < person_data.size(); i++) {
                if (i == 0) {
                    tv_name_one.setText(person_data.get(i).getName());
                } else if (i == 1) {
                    tv_name_two.setText(person_data.get(i).getName());
                } else if (i == 2) {
                    tv_name_three.setText(person_data.get(i).getName());
                } else if (i == 3) {
                    tv_name_four.setText(person_data.get(i).getName());
                }
            }
        }
    }

    /**
     * Unlike setName, slots are not reset first, so with fewer than four players the unused tee
     * views keep whatever background they had. Each entry's tee string goes to the private
     * overload, and entries past index 3 are ignored.
     */
    public void setTeeGround(List<DigitalScoreBeanTwo.PersonDataBean> person_data){
        if(person_data!=null) {
            for (int i = 0; i < person_data.size(); i++) {
                if (i == 0) {
                    setTeeGround(tv_tee_one, person_data.get(0).getTee_ground());
                } else if (i == 1) {
                    setTeeGround(tv_tee_two, person_data.get(1).getTee_ground());
                } else if (i == 2) {
                    setTeeGround(tv_tee_three, person_data.get(2).getTee_ground());
                } else if (i == 3) {
                    setTeeGround(tv_tee_four, person_data.get(3).getTee_ground());
                }
            }

        }
    }

    /**
     * Formats one PK value. Empty input hides the view. Text with a minus shows as is in color b8,
     * and exactly "0" shows as is in calendar_text. Anything else gets a leading plus, so "2"
     * becomes "+2" in calendar_text.
     */
    public void setTvPkScoreIn1(String pkScoreIn1){
        if(TextUtils.isEmpty(pkScoreIn1)){
            // The view is null-checked before use, so a layout without this id makes the call do
            // nothing.
            if(tv_pk_score_in_1!=null) {
                tv_pk_score_in_1.setVisibility(View.GONE);
            }
        }else{
            int color=0;
            if(pkScoreIn1.contains("-")){
                color=getResources().getColor(R.color.b8);
            }else if(pkScoreIn1.equals("0")){
                color=getResources().getColor(R.color.calendar_text);
            }else {
                pkScoreIn1="+"+pkScoreIn1;
                color=getResources().getColor(R.color.calendar_text);
            }
            // Visibility is restored before the text is set, undoing a GONE left by an earlier
            // empty value.
            if(tv_pk_score_in_1!=null) {
                tv_pk_score_in_1.setVisibility(View.VISIBLE);
                tv_pk_score_in_1.setText(pkScoreIn1);
                tv_pk_score_in_1.setTextColor(color);
            }
        }

    }

    /**
     * Same formatting as setTvPkScoreIn1, applied to player two's in value; the parameter keeps
     * the name pkScoreIn1.
     */
    public void setTvPkScoreIn2(String pkScoreIn1){
        if(TextUtils.isEmpty(pkScoreIn1)){
            if(tv_pk_score_in_2!=null) {
                tv_pk_score_in_2.setVisibility(View.GONE);
            }
        }else{
            int color=0;
            if(pkScoreIn1.contains("-")){
                color=getResources().getColor(R.color.b8);
            }else if(pkScoreIn1.equals("0")){
                color=getResources().getColor(R.color.calendar_text);
            }else {
                pkScoreIn1="+"+pkScoreIn1;
                color=getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_in_2!=null) {
                tv_pk_score_in_2.setVisibility(View.VISIBLE);
                tv_pk_score_in_2.setText(pkScoreIn1);
                tv_pk_score_in_2.setTextColor(color);
            }
        }
    }

    /**
     * Same formatting, applied to player three's in value.
     */
    public void setTvPkScoreIn3(String pkScoreIn1){
        if(TextUtils.isEmpty(pkScoreIn1)){
            if(tv_pk_score_in_3!=null) {
                tv_pk_score_in_3.setVisibility(View.GONE);
            }
        }else{
            int color=0;
            if(pkScoreIn1.contains("-")){
                color=getResources().getColor(R.color.b8);
            }else if(pkScoreIn1.equals("0")){
                color=getResources().getColor(R.color.calendar_text);
            }else {
                pkScoreIn1="+"+pkScoreIn1;
                color=getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_in_3!=null) {
                tv_pk_score_in_3.setVisibility(View.VISIBLE);
                tv_pk_score_in_3.setText(pkScoreIn1);
                tv_pk_score_in_3.setTextColor(color);
            }
        }

    }

    /**
     * Same formatting, applied to player four's in value.
     */
    public void setTvPkScoreIn4(String pkScoreIn1){
        if(TextUtils.isEmpty(pkScoreIn1)){
            if(tv_pk_score_in_4!=null) {
                tv_pk_score_in_4.setVisibility(View.GONE);
            }
        }else{
            int color=0;
            if(pkScoreIn1.contains("-")){
                color=getResources().getColor(R.color.b8);
            }else if(pkScoreIn1.equals("0")){
                color=getResources().getColor(R.color.calendar_text);
            }else {
                pkScoreIn1="+"+pkScoreIn1;
                color=getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_in_4!=null) {
                tv_pk_score_in_4.setVisibility(View.VISIBLE);
                tv_pk_score_in_4.setText(pkScoreIn1);
                tv_pk_score_in_4.setTextColor(color);
            }
        }

    }


    /**
     * Out-half counterpart of the in setters, with the same rules: empty hides, a minus gives
     * color b8, "0" stays plain and other values gain a plus.
     */
    public void setTvPkScoreOut1(String pkScoreOut1){
        if(TextUtils.isEmpty(pkScoreOut1)){
            if(tv_pk_score_out_1!=null) {
                tv_pk_score_out_1.setVisibility(View.GONE);
            }
        }else{
            int color=0;
            if(pkScoreOut1.contains("-")){
                color=getResources().getColor(R.color.b8);
            }else if(pkScoreOut1.equals("0")){
                color=getResources().getColor(R.color.calendar_text);
            }else {
                pkScoreOut1="+"+pkScoreOut1;
                color=getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_out_1!=null) {
                tv_pk_score_out_1.setVisibility(View.VISIBLE);
                tv_pk_score_out_1.setText(pkScoreOut1);
                tv_pk_score_out_1.setTextColor(color);
            }
        }

    }

    /**
     * Same out-half formatting for player two.
     */
    public void setTvPkScoreOut2(String pkScoreOut1){
        if(TextUtils.isEmpty(pkScoreOut1)){
            if(tv_pk_score_out_2!=null) {
                tv_pk_score_out_2.setVisibility(View.GONE);
            }
        }else{
            int color=0;
            if(pkScoreOut1.contains("-")){
                color=getResources().getColor(R.color.b8);
            }else if(pkScoreOut1.equals("0")){
                color=getResources().getColor(R.color.calendar_text);
            }else {
                pkScoreOut1="+"+pkScoreOut1;
                color=getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_out_2!=null) {
                tv_pk_score_out_2.setVisibility(View.VISIBLE);
                tv_pk_score_out_2.setText(pkScoreOut1);
                tv_pk_score_out_2.setTextColor(color);
            }
        }

    }
    /**
     * Same out-half formatting for player three.
     */
    public void setTvPkScoreOut3(String pkScoreOut1){
        if(TextUtils.isEmpty(pkScoreOut1)){
            if(tv_pk_score_out_3!=null) {
                tv_pk_score_out_3.setVisibility(View.GONE);
            }
        }else{
            int color=0;
            if(pkScoreOut1.contains("-")){
                color=getResources().getColor(R.color.b8);
            }else if(pkScoreOut1.equals("0")){
                color=getResources().getColor(R.color.calendar_text);
            }else {
                pkScoreOut1="+"+pkScoreOut1;
                color=getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_out_3!=null) {
                tv_pk_score_out_3.setVisibility(View.VISIBLE);
                tv_pk_score_out_3.setText(pkScoreOut1);
                tv_pk_score_out_3.setTextColor(color);
            }
        }

    }


    /**
     * Same out-half formatting for player four.
     */
    public void setTvPkScoreOut4(String pkScoreOut1){
        if(TextUtils.isEmpty(pkScoreOut1)){
            if(tv_pk_score_out_4!=null) {
                tv_pk_score_out_4.setVisibility(View.GONE);
            }
        }else{
            int color=0;
            if(pkScoreOut1.contains("-")){
                color=getResources().getColor(R.color.b8);
            }else if(pkScoreOut1.equals("0")){
                color=getResources().getColor(R.color.calendar_text);
            }else {
                pkScoreOut1="+"+pkScoreOut1;
                color=getResources().getColor(R.color.calendar_text);
            }
            if(tv_pk_score_out_4!=null) {
                tv_pk_score_out_4.setVisibility(View.VISIBLE);
                tv_pk_score_out_4.setText(pkScoreOut1);
                tv_pk_score_out_4.setTextColor(color);
            }
        }

    }

    /**
     * 球座颜色
     */
    private void setTeeGround(TextView textView, String tee_ground){
        // Checks are case-sensitive substring tests in a fixed order, so the first match wins; a
        // value containing both "blue" and "red" gets the blue shape. A value that matches none of
        // the five tests leaves the view's current background in place.
        if (tee_ground.contains("blue")){
            //蓝
            textView.setBackgroundResource(R.drawable.tee_shape_blue);
        }else if(tee_ground.contains("red")){
            textView.setBackgroundResource(R.drawable.tee_shape_red);
            //红
        }else if(tee_ground.contains("gold")){
            textView.setBackgroundResource(R.drawable.tee_shape_gold);
            //金
        }else if(tee_ground.contains("white")){
            textView.setBackgroundResource(R.drawable.tee_shape_white);
            //白
        }else if(tee_ground.contains("blank")){
            textView.setBackgroundResource(R.drawable.tee_shape_black);
        }
    }

    /**
     * Rows are placed by their position in the list, not by their num text. Positions 0 to 8 fill
     * columns 1 to 9. Position 9 has no branch, and positions 10 to 18 fill columns 10 to 18.
     * Positions past 18 are ignored.
     */
    public void setDigitalScore(List<DigitalScoreBean> digital_score){
        try {
            // A null list throws on size() and is caught below, leaving the grid as it was.
            for (int i = 0; i <digital_score.size();i++){
                DigitalScoreBean item= digital_score.get(i);
                // Rows whose num is exactly "OUT" or "IN" are skipped. The skip does not shift
                // later rows, because i still advances. TextUtils.equals compares null safely, so
                // a row with a null num reaches the column branches.
                if(TextUtils.equals("OUT",item.getNum())||TextUtils.equals("IN",item.getNum())){

                }else {
                    if (i==0) {
                        setColumnData(item,tv_num_1,tv_value_one_1,tv_value_two_1,tv_value_three_1,tv_value_four_1);
                    }else if (i==1) {
                        setColumnData(item,tv_num_2,tv_value_one_2,tv_value_two_2,tv_value_three_2,tv_value_four_2);
                    } else if (i==2) {
                        setColumnData(item,tv_num_3,tv_value_one_3,tv_value_two_3,tv_value_three_3,tv_value_four_3);
                    } else if (i==3) {
                        setColumnData(item,tv_num_4,tv_value_one_4,tv_value_two_4,tv_value_three_4,tv_value_four_4);
                    }else if (i==4) {
                        setColumnData(item,tv_num_5,tv_value_one_5,tv_value_two_5,tv_value_three_5,tv_value_four_5);
                    }  else if (i==5) {
                        setColumnData(item,tv_num_6,tv_value_one_6,tv_value_two_6,tv_value_three_6,tv_value_four_6);
                    } else if (i==6) {
                        setColumnData(item,tv_num_7,tv_value_one_7,tv_value_two_7,tv_value_three_7,tv_value_four_7);
                    }else if (i==7) {
                        setColumnData(item,tv_num_8,tv_value_one_8,tv_value_two_8,tv_value_three_8,tv_value_four_8);
                    } else if (i==8) {
                        setColumnData(item,tv_num_9,tv_value_one_9,tv_value_two_9,tv_value_three_9,tv_value_four_9);
                    }else if (i==10) {
                        setColumnData(item,tv_num_10,tv_value_one_10,tv_value_two_10,tv_value_three_10,tv_value_four_10);
                    }else if (i==11) {
                        setColumnData(item,tv_num_11,tv_value_one_11,tv_value_two_11,tv_value_three_11,tv_value_four_11);
                    } else if (i==12) {
                        setColumnData(item,tv_num_12,tv_value_one_12,tv_value_two_12,tv_value_three_12,tv_value_four_12);
                    } else if (i==13) {
                        setColumnData(item,tv_num_13,tv_value_one_13,tv_value_two_13,tv_value_three_13,tv_value_four_13);
                    }else if (i==14) {
                        setColumnData(item,tv_num_14,tv_value_one_14,tv_value_two_14,tv_value_three_14,tv_value_four_14);
                    }  else if (i==15) {
                        setColumnData(item,tv_num_15,tv_value_one_15,tv_value_two_15,tv_value_three_15,tv_value_four_15);
                    }  else if (i==16) {
                        setColumnData(item,tv_num_16,tv_value_one_16,tv_value_two_16,tv_value_three_16,tv_value_four_16);
                    }else if (i==17) {
                        setColumnData(item,tv_num_17,tv_value_one_17,tv_value_two_17,tv_value_three_17,tv_value_four_17);
                    }else if (i==18) {
                        setColumnData(item,tv_num_18,tv_value_one_18,tv_value_two_18,tv_value_three_18,tv_value_four_18);
                    }
                }
            }
        }catch (Exception e){
            // An exception that escapes the loop ends it, and columns already filled keep their
            // new values. setColumnData catches its own errors, so those do not stop the loop.
            e.printStackTrace();
        }
    }

    /***
     *
     * 设置数据
     */
    @SuppressLint("SetTextI18n")
    private void setColumnData(DigitalScoreBean item,
                               TextView tv_name,
                               TextView tv_value_one,
                               TextView tv_value_two,
                               TextView tv_value_three,
                               TextView tv_value_four) {

        try {
            // A num containing "Par" is split on "Par:" and shown as two lines, so "1Par:4"
            // becomes "1" above "4". If "Par" appears without the colon, the split yields one
            // element and s[1] throws. The catch at the end then leaves this column's score cells
            // unchanged.
            if (item.getNum().contains("Par")) {
                String[] s = item.getNum().split("Par:");
                tv_name.setText(s[0] + "\n" + s[1]);
            } else {
                tv_name.setText(item.getNum());
            }
            // A missing score, empty or the literal text "null", shows that player's yardage in
            // translucent_50_white with no background instead of a number.
            if (TextUtils.isEmpty(item.getOneScore()) || TextUtils.equals("null", item.getOneScore()))  {
                tv_value_one.setText(item.getOneYardage());
                tv_value_one.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                // Resource 0 clears the background, removing a red shape that an earlier negative
                // score left in this cell.
                tv_value_one.setBackgroundResource(0);
            } else {
                // The score must parse as an integer. Text such as "2.5" throws
                // NumberFormatException, which the catch below absorbs, and players two to four of
                // this column are then not updated.
                int score = Integer.parseInt(item.getOneScore());
                tv_value_one.setText(item.getOneScore());
                tv_value_one.setTextColor(getContext().getResources().getColor(R.color.white));
                // Sign formatting works by value: 3 shows "+3" and 0 shows "0". -1 shows "-1" on
                // bg_red_25_bg, and negative scores are the only ones given a background.
                if(score>0){
                    tv_value_one.setText("+"+score);
                    tv_value_one.setBackgroundResource(0);
                }else if(score==0){
                    tv_value_one.setText(""+score);
                    tv_value_one.setBackgroundResource(0);
                }else {
                    tv_value_one.setText(""+score);
                    tv_value_one.setBackgroundResource(R.drawable.bg_red_25_bg);
                }
            }

            // Player two follows the same rules as player one: yardage when the score is missing,
            // otherwise the parsed score with sign and background.
            if (TextUtils.isEmpty(item.getTwoScore()) || TextUtils.equals("null", item.getTwoScore())) {
                tv_value_two.setText(item.getTwoYardage());
                tv_value_two.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                tv_value_two.setBackgroundResource(0);
            } else {
                int score = Integer.parseInt(item.getTwoScore());
                tv_value_two.setTextColor(getContext().getResources().getColor(R.color.white));
                if(score>0){
                    tv_value_two.setText("+"+score);
                    tv_value_two.setBackgroundResource(0);
                }else if(score==0){
                    tv_value_two.setText(""+score);
                    tv_value_two.setBackgroundResource(0);
                }else {
                    tv_value_two.setText(""+score);
                    tv_value_two.setBackgroundResource(R.drawable.bg_red_25_bg);
                }
            }

            // Player three uses the same missing-score and sign rules.
            if (TextUtils.isEmpty(item.getThreeScore()) || TextUtils.equals("null", item.getThreeScore())) {
                tv_value_three.setText(item.getThreeYardage());
                tv_value_three.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                tv_value_three.setBackgroundResource(0);
            } else {
                int score = Integer.parseInt(item.getThreeScore());
                tv_value_three.setTextColor(getContext().getResources().getColor(R.color.white));
                if(score>0){
                    tv_value_three.setText("+"+score);
                    tv_value_three.setBackgroundResource(0);
                }else if(score==0){
                    tv_value_three.setText(""+score);
                    tv_value_three.setBackgroundResource(0);
                }else {
                    tv_value_three.setText(""+score);
                    tv_value_three.setBackgroundResource(R.drawable.bg_red_25_bg);
                }
            }

            // Player four uses the same rules; a parse failure here is caught after players one to
            // three are already written.
            if (TextUtils.isEmpty(item.getFourScore()) || TextUtils.equals("null", item.getFourScore())) {
                tv_value_four.setText(item.getFourYardage());
                tv_value_four.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                tv_value_four.setBackgroundResource(0);
            } else {
                int score = Integer.parseInt(item.getFourScore());

                tv_value_four.setTextColor(getContext().getResources().getColor(R.color.white));
                if(score>0){
                    tv_value_four.setText("+"+score);
                    tv_value_four.setBackgroundResource(0);
                }else if(score==0){
                    tv_value_four.setText(""+score);
                    tv_value_four.setBackgroundResource(0);
                }else {
                    tv_value_four.setText(""+score);
                    tv_value_four.setBackgroundResource(R.drawable.bg_red_25_bg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Name and time are always written. The other three values are written only when type is 0.
     * Any other type hides their container and leaves the old texts inside it in place.
     */
    public void setTeamInfo(String name, String time, String qiuTong, String qiuChe, String box,int type) {
        tv_team_name1.setText(name);
        tv_team_time1.setText(time);
        if(type==0) {
            ll_ball_info.setVisibility(VISIBLE);
            tv_qiu_tong1.setText(qiuTong);
            tv_qiu_che1.setText(qiuChe);
            tv_box1.setText(box);
        }else{
            ll_ball_info.setVisibility(GONE);
        }
    }
}
