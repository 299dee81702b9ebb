/*
 * Renders a ranking list in which each row shows place, total strokes, avatar and name. Place
 * comes from the row position, so the list must arrive already in ranking order. The first row
 * uses the highlight colour and shows the crown icon; all other rows are white without it. Avatars
 * load through GlideUtils.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamRankingBean;
import com.brivavex.golf.utils.GlideUtils;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

public class TeamActivityRankingAdapter extends BaseQuickAdapter<TeamRankingBean, BaseViewHolder> {

    public TeamActivityRankingAdapter(@Nullable List<TeamRankingBean> data) {
        super(R.layout.team_activity_ranking_item_layout, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TeamRankingBean item) {
        TextView tvRanking = helper.getView(R.id.tv_ranking);// 第x名
        TextView tvGrossScore = helper.getView(R.id.tv_gross_score);// 总杆数
        RoundImageView ivHead = helper.getView(R.id.iv_head);// 头像
        ImageView ivTips = helper.getView(R.id.iv_tips);// 桂冠
        TextView tvName = helper.getView(R.id.tv_name);// 名称

        // Both branches set the colours and the crown's visibility, so a recycled row drops the
        // first-place styling when bound at another position.
        if (helper.getLayoutPosition() == 0) {
            tvRanking.setTextColor(helper.itemView.getContext().getColor(R.color.fcac2e));// 第x名
            tvGrossScore.setTextColor(helper.itemView.getContext().getColor(R.color.fcac2e));// 总杆数
            tvName.setTextColor(helper.itemView.getContext().getColor(R.color.fcac2e));// 名称
            ivTips.setVisibility(View.VISIBLE);
        } else {
            tvRanking.setTextColor(helper.itemView.getContext().getColor(R.color.white));// 第x名
            tvGrossScore.setTextColor(helper.itemView.getContext().getColor(R.color.white));// 总杆数
            tvName.setTextColor(helper.itemView.getContext().getColor(R.color.white));// 名称
            ivTips.setVisibility(View.GONE);
        }

        // Place is one-based, so position 2 gives the third-place text.
        tvRanking.setText("第" + (helper.getLayoutPosition() + 1) + "名");
        // The total-strokes label is followed by getMainPole, the value shown as the score.
        tvGrossScore.setText("总杆数：" + item.getMainPole());
        tvName.setText(item.getName());
        GlideUtils.showImage(helper.itemView.getContext(), item.getAvatar_url(), ivHead);
    }
}
