/*
 * Shows team search results with the team's name, icon and place, plus an apply button that is
 * registered as a child-click target.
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

public class SearchTeamAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {

    public SearchTeamAdapter(@Nullable List<TeamBean> data) {
        super(R.layout.search_qiudui_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {
        if (item == null) {
            return;
        }
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        tvName.setText(item.getTeam_name());
        ImageView image = (ImageView) helper.getView(butterknife.R.id.icon);
        // Image loading goes to GlideUtils, with the row's context, the team image, the
        // iv_qiudui_icon resource and the target view.
        GlideUtils.showImage(helper.itemView.getContext(), item.getTeam_image(), R.mipmap.iv_qiudui_icon, image);
        TextView tvAddress = (TextView) helper.getView(R.id.tv_address);
        tvAddress.setText(item.getTeam_place());
        TextView tvApply = (TextView) helper.getView(R.id.tv_apply);
        // Teams already joined hide the apply button; the child click is still registered, but a
        // GONE view cannot be tapped.
        tvApply.setVisibility(item.isIs_join() ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.tv_apply);
    }
}
