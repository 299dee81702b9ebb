/*
 * Binds one member search result per row: avatar, name, phone number in full-width parentheses, an
 * optional role label, and a founder tag.
 */
package com.brivavex.golf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamMemberBean;
import com.brivavex.golf.utils.GlideUtils;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberBean, BaseViewHolder> {

    public TeamMemberAdapter(@Nullable List<TeamMemberBean> data) {
        super(R.layout.team_member_serach_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberBean item) {
        if (item == null) {
            return;
        }
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.showImage(helper.itemView.getContext(), item.getAvatar_url(), iv_icon);

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());

        TextView tv_phone = helper.getView(R.id.tv_phone);
        // The phone value is joined between full-width brackets by string concatenation, so
        // whatever getPhone returns is shown inside them.
        tv_phone.setText("（" + item.getPhone() + "）");

        TextView tv_architecture = helper.getView(R.id.tv_architecture);
        // An empty or null role name hides the role label. Otherwise the label is shown again and
        // filled, so recycled rows stay correct.
        if (TextUtils.isEmpty(item.getRole_name())) {
            tv_architecture.setVisibility(View.GONE);
        } else {
            tv_architecture.setVisibility(View.VISIBLE);
            tv_architecture.setText(item.getRole_name());
        }

        TextView tv_create = helper.getView(R.id.tv_create);
        int founder = item.getIsFounder();
        // Only isFounder == 1 shows the founder tag. Any other value, including 0, hides it.
        if (founder == 1) {
            tv_create.setVisibility(View.VISIBLE);
        } else {
            tv_create.setVisibility(View.GONE);
        }
    }
}
