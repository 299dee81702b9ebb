/*
 * Shows member heads for a team grouping from an untyped item list. Each item that is not itself a
 * list goes through a Gson round trip to become a PersonDataItemBean, and then its avatar and name
 * are bound.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.utils.GlideUtils;

import com.google.gson.Gson;

import java.util.List;

/**
 * 建队分组头像适配器
 */
public class TeamGroupingHeadAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public TeamGroupingHeadAdapter(@Nullable List<Object> data) {
        super(R.layout.team_grouping_head_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        try {
            // Nested list items are skipped, so that row keeps whatever its views showed when
            // inflated or last bound.
            if (item instanceof List) {
                return;
            }
            // Serialising the item and parsing it back turns any object with matching field names
            // into PersonDataItemBean. Fields missing from the JSON keep the bean's defaults.
            Gson jsonHelper = new Gson();
            String json = jsonHelper.toJson(item);
            TeamGroupDetailBean.PersonDataItemBean teamMemberBean = jsonHelper.fromJson(json, TeamGroupDetailBean.PersonDataItemBean.class);
            ImageView iv_head = helper.getView(R.id.iv_head);
            GlideUtils.showImage(helper.itemView.getContext(), teamMemberBean.getImage(), iv_head);
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(teamMemberBean.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
