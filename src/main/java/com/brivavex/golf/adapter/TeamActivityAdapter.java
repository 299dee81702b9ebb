/*
 * Binds team events into cards showing a photo, team name, responsibility line, place, date range
 * and a status label. The status label comes from the event state code, and taps on it go to the
 * host through the base adapter's child-click mechanism. In history mode the status label also
 * gets a grey rounded background.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamActivityBean;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.weight.RoundCornerImageView;

import java.util.List;

public class TeamActivityAdapter extends BaseQuickAdapter<TeamActivityBean, BaseViewHolder> {

    /**
     * Stays false when the one-argument constructor is used; history mode is fixed for the
     * adapter's lifetime.
     */
    private boolean isHistory;

    public TeamActivityAdapter(@Nullable List<TeamActivityBean> data) {
        super(R.layout.team_activity_item_layout, data);
    }

    public TeamActivityAdapter(@Nullable List<TeamActivityBean> data, boolean isHistory) {
        super(R.layout.team_activity_item_layout, data);
        this.isHistory = isHistory;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, TeamActivityBean item) {
        if (item == null) {
            return;
        }
        RoundCornerImageView iv_photo = helper.getView(com.golfera.golf.R.id.iv_photo);
        // Built again on each bind; it uses the team album default icon as placeholder and error
        // image.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_team_album_defult_icon).error(R.mipmap.iv_team_album_defult_icon);
        Glide.with(mContext).load(item.getEvent_image()).apply(options).into(iv_photo);

        helper.<TextView>getView(com.golfera.golf.R.id.tv_name).setText(item.getTeam_name());

        TextView tv_content = helper.getView(R.id.tv_content);
        // A null or empty value clears the text, so a recycled row does not keep the previous
        // event's line.
        if (!TextUtils.isEmpty(item.getTeam_undertake())) {
            tv_content.setText(mContext.getString(R.string.team_responsibility) + item.getTeam_undertake());
        } else {
            tv_content.setText("");
        }

        helper.<TextView>getView(com.golfera.golf.R.id.tv_address).setText(item.getEvent_place());

        // Both the start and end times go through DateUtils.dataM_D and are joined by "-" to form
        // the shown range.
        helper.<TextView>getView(com.golfera.golf.R.id.tv_time).setText(DateUtils.dataM_D(item.getStart_time()) + "-" + DateUtils.dataM_D(item.getEnd_time()));

        TextView tv_part = helper.<TextView>getView(R.id.tv_part);
        // Registers the status label so the host's item-child-click listener receives its taps.
        helper.addOnClickListener(R.id.tv_part);

        // Only history mode changes the background; otherwise the background is left as set by the
        // layout.
        if (isHistory) {//历史
            tv_part.setBackgroundResource(R.drawable.round_10dp_979797);
        }
        //          活动状态（0 未发布/1 报名中/2 报名截至/3 进行中/4 已结束/5 搁置/6 已参与
        if (item.getEvent_state() == 0) {
            tv_part.setText(mContext.getString(R.string.pending_release));
        } else if (item.getEvent_state() == 1) {
            tv_part.setText(mContext.getString(R.string.registration_participation));
        } else if (item.getEvent_state() == 2) {
            tv_part.setText(mContext.getString(R.string.registration_deadline));
        } else if (item.getEvent_state() == 3) {
            tv_part.setText(mContext.getString(R.string.in_progress));
        } else if (item.getEvent_state() == 4) {
            tv_part.setText(mContext.getString(R.string.completed_str));
        } else if (item.getEvent_state() == 5) {
            tv_part.setText(mContext.getString(R.string.shelved));
        } else if (item.getEvent_state() == 6) {
            tv_part.setText(mContext.getString(R.string.participated));
        } else {
            tv_part.setText("");
        }
    }
}
