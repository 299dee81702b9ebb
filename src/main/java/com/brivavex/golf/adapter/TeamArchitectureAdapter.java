/*
 * Lists a team's roles in a drag-reorderable list, with one row per role that shows only its role
 * name.
 */
package com.brivavex.golf.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamArchitectureBean;

import java.util.List;

/**
 * 战队架构适配器
 */
public class TeamArchitectureAdapter extends BaseItemDraggableAdapter<TeamArchitectureBean, BaseViewHolder> {

    public TeamArchitectureAdapter(@Nullable List<TeamArchitectureBean> data) {
        // Every row inflates team_architecture_item_layout. Drag handling comes from
        // BaseItemDraggableAdapter, so this class only binds the text.
        super(R.layout.team_architecture_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamArchitectureBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getRole_name());
    }
}
