/*
 * Lists team groups with their client name and start time, plus an action label whose text depends
 * on the mode set at construction. Mode 1 is for the team ranking-list page and shows a
 * view-ranking label. Mode 0, the default of the one-argument constructor, shows an enter-group
 * label.
 */
package com.brivavex.golf.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamGroupBean;
import com.brivavex.golf.utils.DateUtils;

import java.util.List;

public class TeamActivityGroupingListAdapter extends BaseQuickAdapter<TeamGroupBean, BaseViewHolder> {

    private int type = 0;//0普通；1球队排位赛榜单页

    public TeamActivityGroupingListAdapter(@Nullable List<TeamGroupBean> data) {
        super(R.layout.team_activity_grouping_list_item_layout, data);
    }

    public TeamActivityGroupingListAdapter(@Nullable List<TeamGroupBean> data, int type) {
        super(R.layout.team_activity_grouping_list_item_layout, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamGroupBean item) {
        if (item == null) {
            return;
        }
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getClient_name());

        TextView tvTime = helper.getView(R.id.tv_time);
        // The start time goes straight to DateUtils.dataY_M_D_mm without parsing, unlike the
        // grouping adapter, which receives it as text.
        tvTime.setText(DateUtils.dataY_M_D_mm(item.getStart_time()));

        TextView tvStart = helper.getView(R.id.tv_start);
        // Any mode other than 1, not only 0, falls back to the enter-group label.
        if (type == 1) {
            tvStart.setText(helper.itemView.getContext().getString(R.string.view_ranking));
        } else {
            tvStart.setText(helper.itemView.getContext().getString(R.string.enter_group));
        }
    }
}
