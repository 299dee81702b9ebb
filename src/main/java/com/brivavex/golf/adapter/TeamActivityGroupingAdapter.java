/*
 * Binds each tee-time group: its number, a four-column grid of members, the departure time and
 * hole, and a marker when the logged-in user is in the group. isMyGroup decides membership by
 * turning each untyped member entry back into a typed bean through a Gson round trip. convert uses
 * that result for both the badge style and the marker. Taps on the row's touch overlay go to the
 * child-click listener.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.UserDataManager;

import java.util.List;

public class TeamActivityGroupingAdapter extends BaseQuickAdapter<TeamGroupDetailBean.PersonDataBean, BaseViewHolder> {

    public TeamActivityGroupingAdapter(@Nullable List<TeamGroupDetailBean.PersonDataBean> data) {
        super(R.layout.team_activity_grouping_item_layout, data);
    }

    /**
     * 判断当前分组是否包含登录用户
     */
    public boolean isMyGroup(TeamGroupDetailBean.PersonDataBean item) {
        // Member entries arrive as untyped objects, so each non-list entry is serialised to JSON
        // and parsed as a PersonDataItemBean before its user id is compared; list entries are
        // skipped. Any exception, for example from a null member list, is logged and the method
        // reports that the user is not in the group.
        try {
            TeamGroupDetailBean.PersonDataItemBean itemBean;
            boolean havePerson = false;
            for (Object object : item.getPerson_data()) {
                if (!(object instanceof List)) {
                    Gson gson = new Gson();
                    itemBean = gson.fromJson(gson.toJson(object), TeamGroupDetailBean.PersonDataItemBean.class);
                    if (itemBean != null && itemBean.getUser_id() == UserDataManager.getInstance().getUserId()) {
                        havePerson = true;
                    }
                }
            }
            return havePerson;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamGroupDetailBean.PersonDataBean item) {
        TextView tvGroupNum = helper.getView(R.id.tv_grouping_num);
        // The number shown is the raw layout position, with no one added.
        tvGroupNum.setText("" + (helper.getLayoutPosition()));
        if (isMyGroup(item)) {
            tvGroupNum.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
        } else {
            tvGroupNum.setBackgroundResource(R.drawable.stoke_1dp_round_1dbca1_100dp_bg);
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Each bind builds a new grid manager with four members per row and a new nested
        // TeamGroupingHeadAdapter, then fills it with this group's member list.
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        TeamGroupingHeadAdapter mAdapter = new TeamGroupingHeadAdapter(null);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setNewData(item.getPerson_data());

        TextView tvData = helper.getView(R.id.tv_time);
        // The departure time arrives as a string and is parsed to a long before it is formatted. A
        // non-numeric value is logged and the time text is not set.
        try {
            tvData.setText(DateUtils.dataY_M_D_mm(Long.parseLong(item.getDeparture_time())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tvHole = helper.getView(R.id.tv_hole);
        tvHole.setText(item.getDeparture_hole());

        TextView tvMytag = helper.getView(R.id.tv_my_tag);
        if (isMyGroup(item)) {
            tvMytag.setVisibility(View.VISIBLE);
        } else {
            tvMytag.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.view_touch_click);
    }
}
