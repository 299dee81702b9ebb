/*
 * Lists team join and leave requests, showing the team image and name, a request type, the last
 * update time and a colored review status. The constructor takes the list. convert skips null
 * items and reads every field straight from MyTeamApplyBean, so no state carries over between
 * rows.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MyTeamApplyBean;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.GlideUtils;

import java.util.List;

public class MyTeamApplyAdapter extends BaseQuickAdapter<MyTeamApplyBean, BaseViewHolder> {


    public MyTeamApplyAdapter(@Nullable List<MyTeamApplyBean> data) {
        super(R.layout.my_team_apply_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamApplyBean item) {
        if (item == null) {
            return;
        }
        ImageView iv_head = helper.getView(com.golfera.golf.R.id.iv_head);
        GlideUtils.showImage(helper.itemView.getContext(), item.getTeam_image(), iv_head);

        TextView tv_name = helper.getView(com.golfera.golf.R.id.tv_name);
        tv_name.setText(item.getTeam_name());

        TextView tv_type = helper.getView(R.id.tv_type);
        // Dissolution outranks removal, and both outrank the request type. Type 1 is a join
        // request and any other value is a leave request.
        if(item.getIs_dissolve() == 1){
            tv_type.setText(helper.itemView.getContext().getString(R.string.team_dissolution));
        } else if (item.getIs_kick() == 1) {
            tv_type.setText(helper.itemView.getContext().getString(R.string.removed_from_team));
        }else {
            if (item.getType() == 1) {
                tv_type.setText(helper.itemView.getContext().getString(R.string.join_team_application));
            } else {
                tv_type.setText(helper.itemView.getContext().getString(R.string.leave_team_request));
            }
        }


        TextView tv_time = helper.getView(com.golfera.golf.R.id.tv_time);
        // updated_at must be a decimal number string. Long.parseLong throws NumberFormatException
        // on null, empty or non-numeric text, and nothing in convert catches it.
        tv_time.setText(DateUtils.getDateTime(Long.parseLong(item.getUpdated_at())));

        TextView tv_status = helper.getView(com.golfera.golf.R.id.tv_status);
        // Status 0 shows pending in orange, 1 shows approved in green, and 2 shows not approved in
        // red. Other values set neither text nor background here.
        if (item.getStatue() == 0) {
            tv_status.setText(helper.itemView.getContext().getString(R.string.applied_for));
            tv_status.setBackgroundResource(R.drawable.round_fcac2e_100dp_bg);
        } else if(item.getStatue() == 1){
            tv_status.setText(helper.itemView.getContext().getString(R.string.approved));
            tv_status.setBackgroundResource(R.drawable.round_1dbca1_100dp_bg);
        }else  if( item.getStatue() == 2){
            tv_status.setText(helper.itemView.getContext().getString(R.string.not_approved));
            tv_status.setBackgroundResource(R.drawable.round_ff4d4f_100dp_bg);
        }



    }
}
