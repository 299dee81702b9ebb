/*
 * Lists requests to join a team, each with the applicant's avatar, name, reason, last-update time
 * and a status badge. Status codes 0, 1 and 2 pick the applied-for, approved and not-approved
 * strings, each with its own rounded background. The whole bind runs inside one try block, so a
 * failure is logged instead of interrupting the list.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.GlideUtils;

import java.util.List;

public class TeamApplyAdapter extends BaseQuickAdapter<ApplyTeamBean, BaseViewHolder> {

    public TeamApplyAdapter(@Nullable List<ApplyTeamBean> data) {
        super(R.layout.team_apply_item_layout, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ApplyTeamBean item) {
        if (item == null) {
            return;
        }
        try {
            ImageView ivHead = helper.getView(R.id.iv_head);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvReason = helper.getView(R.id.tv_reason);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvStatus = helper.getView(R.id.tv_status);

            GlideUtils.showImage(helper.itemView.getContext(),item.getAvatar_url(), ivHead);
            tvName.setText(item.getName());
            tvReason.setText(item.getReason());

            // Status codes other than 0, 1 or 2 leave the badge text and background unchanged.
            if (item.getStatue() == 0) {
                tvStatus.setText(helper.itemView.getContext().getString(R.string.applied_for));
                tvStatus.setBackgroundResource(R.drawable.round_fcac2e_100dp_bg);
            } else if (item.getStatue() == 1) {
                tvStatus.setText(helper.itemView.getContext().getString(R.string.approved));
                tvStatus.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
            } else if (item.getStatue() == 2) {
                tvStatus.setText(helper.itemView.getContext().getString(R.string.not_approved));
                tvStatus.setBackgroundResource(R.drawable.round_ff4d4f_100dp_bg);
            }

            // updated_at arrives as text and is parsed to a long. Because this is the last step, a
            // parse failure skips only the time, and the fields above are already set.
            tvTime.setText(DateUtils.getDateTime(Long.parseLong(item.getUpdated_at())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
