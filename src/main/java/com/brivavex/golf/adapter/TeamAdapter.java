/*
 * Shows one team card per row with logo, name, slogan, place and member count, plus an edit icon
 * for teams the user may edit. Taps on the edit icon reach the host through the child-click
 * listener. The logo is loaded by GlideUtils, which is also given a team icon mipmap.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.utils.GlideUtils;

import java.util.List;

public class TeamAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {

    public TeamAdapter(@Nullable List<TeamBean> data) {
        super(R.layout.qiudui_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {
        if (item == null) {
            return;
        }

        ImageView ivIcon = helper.getView(R.id.icon);
        GlideUtils.showImage(helper.itemView.getContext(), item.getTeam_image(), R.mipmap.iv_qiudui_icon, ivIcon);

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getTeam_name());

        TextView tvSlogan = helper.getView(R.id.tv_slogan);
        tvSlogan.setText(item.getTeam_slogan());

        helper.setText(R.id.tv_address, item.getTeam_place());

        // 点击事件
        helper.addOnClickListener(R.id.iv_edit);

        ImageView ivEditView = helper.getView(R.id.iv_edit);
        // The edit icon is visible only when the bean reports edit permission. The click listener
        // is registered either way, but a GONE view receives no taps.
        if (item.haveEditPermission()) {
            ivEditView.setVisibility(View.VISIBLE);
        } else {
            ivEditView.setVisibility(View.GONE);
        }

        TextView tvPeopleNum = helper.getView(R.id.tv_people_num);
        // The member count text is the number followed by a localised suffix, for example 12
        // followed by the people string.
        tvPeopleNum.setText(item.getNo() + helper.itemView.getContext().getString(R.string.people));
    }
}
