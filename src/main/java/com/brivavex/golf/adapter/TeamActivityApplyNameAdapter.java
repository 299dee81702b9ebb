/*
 * Binds the name column of the sign-up list: a sequence-number badge, the member's name and an
 * optional role tag. The logged-in user's row gets a filled badge with a white number and a
 * highlighted name; other rows get an outlined badge and a white name. It uses the same member
 * bean as the content adapter.
 */
package com.brivavex.golf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.utils.UserDataManager;

import java.util.List;

public class TeamActivityApplyNameAdapter extends BaseQuickAdapter<TeamActivityApplyMembersBean, BaseViewHolder> {

    public TeamActivityApplyNameAdapter(@Nullable List<TeamActivityApplyMembersBean> data) {
        super(R.layout.team_activity_apply_name_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamActivityApplyMembersBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvTag = helper.getView(R.id.tv_tag);

        // Both branches set the background and both colours, so a recycled row is fully restyled
        // for its new member.
        if (item.getUser_id() == UserDataManager.getInstance().getUserId()) {
            tvNum.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
            tvNum.setTextColor(helper.itemView.getContext().getColor(R.color.white));
            tvName.setTextColor(helper.itemView.getContext().getColor(R.color.ff1dbca1));
        } else {
            tvNum.setBackgroundResource(R.drawable.stoke_1dp_round_1dbca1_100dp_bg);
            tvNum.setTextColor(helper.itemView.getContext().getColor(R.color.ff1dbca1));
            tvName.setTextColor(helper.itemView.getContext().getColor(R.color.white));
        }

        // An empty or null role name hides the tag instead of showing a blank chip.
        if (!TextUtils.isEmpty(item.getRole_name())){
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(item.getRole_name());
        } else {
            tvTag.setVisibility(View.GONE);
        }

        tvName.setText(item.getName());
        // Numbering is one-based from the layout position, so the third row shows 3.
        tvNum.setText("" + (helper.getLayoutPosition() + 1));
    }
}
