/*
 * Draws each row of a team-activity applicant list. A row shows a one-based number badge, the
 * avatar, the name and an optional role tag. The signed-in user's own row uses a filled badge, and
 * every other row uses an outlined one.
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
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.utils.GlideUtils;
import com.brivavex.golf.utils.UserDataManager;

import java.util.List;

/**
 * 邀请队员未选中,已选中适配器
 */
public class TeamApplyDefaultAdapter extends BaseQuickAdapter<TeamActivityApplyMembersBean, BaseViewHolder> {

    /**
     * Rows come from the given list of applicant beans, and every row inflates
     * team_apply_default_item_layout.
     */
    public TeamApplyDefaultAdapter(@Nullable List<TeamActivityApplyMembersBean> data) {
        super(R.layout.team_apply_default_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamActivityApplyMembersBean item) {
        if (item == null) {
            return;
        }
        TextView tv_num = helper.getView(R.id.tv_num);
        // Layout position is zero-based, so the first row shows "1". The int addition runs before
        // the + "" turns it into text, so position 2 gives "3" and not "21".
        tv_num.setText(helper.getLayoutPosition() + 1 + "");

        TextView tv_name = helper.getView(R.id.tv_name);
        // Rows are compared to the logged-in user by user_id. Both branches set the badge
        // background, the badge text colour and the name colour, so a recycled holder never keeps
        // the look of the other state.
        if (item.getUser_id() == UserDataManager.getInstance().getUserId()) {
            tv_num.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
            tv_num.setTextColor(helper.itemView.getContext().getColor(R.color.white));
            tv_name.setTextColor(helper.itemView.getContext().getColor(R.color.ff1dbca1));
        } else {
            tv_num.setBackgroundResource(R.drawable.stoke_1dp_round_1dbca1_100dp_bg);
            tv_num.setTextColor(helper.itemView.getContext().getColor(R.color.ff1dbca1));
            tv_name.setTextColor(helper.itemView.getContext().getColor(R.color.white));
        }

        ImageView iv_photo = helper.getView(R.id.iv_photo);
        GlideUtils.showImage(helper.itemView.getContext(), item.getImage(), iv_photo);

        tv_name.setText(item.getName());

        TextView tv_flag = helper.getView(R.id.tv_flag);
        String position = item.getRole_name();
        // An empty or null role name hides the tag with GONE so it takes no space. A non-empty
        // name makes it visible again, which matters for recycled rows.
        if (TextUtils.isEmpty(position)) {
            tv_flag.setVisibility(View.GONE);
        } else {
            tv_flag.setVisibility(View.VISIBLE);
            tv_flag.setText(position);
        }
    }
}
