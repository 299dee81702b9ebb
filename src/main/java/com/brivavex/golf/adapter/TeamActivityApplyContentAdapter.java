/*
 * Binds one applicant's sign-up details into a list row: WeChat id, phone, how they travel, where
 * they stay, whether they attend dinner, whether they bring guests and how many. Numeric codes on
 * the bean become fixed Chinese labels, and the traffic code also decides which traffic views are
 * visible. Each bind ends by colouring every text field, in the highlight colour when the row
 * belongs to the logged-in user as reported by UserDataManager, white otherwise. A tap on the
 * guest count goes to the adapter's child-click listener.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.utils.UserDataManager;

import java.util.List;

public class TeamActivityApplyContentAdapter extends BaseQuickAdapter<TeamActivityApplyMembersBean, BaseViewHolder> {

    public TeamActivityApplyContentAdapter(@Nullable List<TeamActivityApplyMembersBean> data) {
        super(R.layout.team_activity_apply_content_item_layout, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TeamActivityApplyMembersBean item) {
        // A null item returns before any view is touched, leaving the row's views unchanged.
        if (item == null) {
            return;
        }
        TextView tvWeiXin = helper.getView(R.id.tv_weixin);
        tvWeiXin.setText(item.getWechat_num());

        TextView tvPhone = helper.getView(R.id.tv_phone);
        // Concatenating with an empty string turns the phone value into text whatever its declared
        // type; if it were passed as a bare int, TextView.setText would treat it as a string
        // resource id.
        tvPhone.setText("" + item.getPhone());

        TextView tvTrafficSingle = helper.getView(R.id.tv_traffic_single);
        TextView tvTrafficGoTo = helper.getView(R.id.tv_traffic_goto);
        TextView tvTrafficBack = helper.getView(R.id.tv_traffic_back);
        LinearLayout llTrafficTwo = helper.getView(R.id.ll_traffic_two);

        // Modes 0 and 1 show one label and hide the two-line block. Mode 2 shows only the outbound
        // trip text. Any other value, such as 3, shows both the trip and the return journey.
        if (item.getTraffic_mode() == 0) {
            tvTrafficSingle.setVisibility(View.VISIBLE);
            tvTrafficSingle.setText("跟团");
            llTrafficTwo.setVisibility(View.GONE);
        } else if (item.getTraffic_mode() == 1) {
            tvTrafficSingle.setVisibility(View.VISIBLE);
            tvTrafficSingle.setText("自驾");
            llTrafficTwo.setVisibility(View.GONE);
        } else if (item.getTraffic_mode() == 2) {
            tvTrafficSingle.setVisibility(View.GONE);
            llTrafficTwo.setVisibility(View.VISIBLE);

            tvTrafficGoTo.setVisibility(View.VISIBLE);
            tvTrafficGoTo.setText(item.getTrip());
            tvTrafficBack.setVisibility(View.GONE);
        } else {
            tvTrafficSingle.setVisibility(View.GONE);
            llTrafficTwo.setVisibility(View.VISIBLE);

            tvTrafficGoTo.setVisibility(View.VISIBLE);
            tvTrafficGoTo.setText(item.getTrip());
            tvTrafficBack.setVisibility(View.VISIBLE);
            tvTrafficBack.setText(item.getJourney());
        }

        // Only stay codes 0, 1 and 2 set a label; other codes set no text here.
        TextView tvStay = helper.getView(R.id.tv_stay);
        if (item.getStay() == 0) {
            tvStay.setText("自费（自定）");
        } else if (item.getStay() == 1) {
            tvStay.setText("跟团（单人间）");
        } else if (item.getStay() == 2) {
            tvStay.setText("跟团（双人间）");
        }

        TextView tvDinner = helper.getView(R.id.tv_dinner);
        // Only 0 counts as attending; any other value shows the not-attending label.
        if (item.getIs_attend_dinner() == 0) {
            tvDinner.setText("参加");
        } else {
            tvDinner.setText("不参加");
        }

        TextView tvCarry = helper.getView(R.id.tv_have_carry);
        // The same rule as dinner applies: 0 means yes and every other value means no.
        if (item.getIs_carry() == 0) {
            tvCarry.setText("是");
        } else {
            tvCarry.setText("否");
        }

        TextView tvCarryNum = helper.getView(R.id.tv_carry_num);
        // A null guest list shows 0 rather than throwing. Otherwise the count is the list size, so
        // three guest entries show 3.
        if (item.getGuest_data() == null) {
            tvCarryNum.setText("0");
        } else {
            tvCarryNum.setText("" + item.getGuest_data().size());
        }
        // Makes the count a child-click target, so the adapter's item-child-click listener
        // receives taps on it.
        helper.addOnClickListener(R.id.tv_carry_num);
        // Compares the row's user id with the logged-in user's id. The result drives every colour
        // below. Each field's colour is set on every bind, so a recycled row does not keep another
        // member's highlight.
        boolean isMyItem = item.getUser_id() == UserDataManager.getInstance().getUserId();
        tvWeiXin.setTextColor(helper.itemView.getContext().getColor(isMyItem ? R.color.ff1dbca1 : R.color.white));
        tvPhone.setTextColor(helper.itemView.getContext().getColor(isMyItem ? R.color.ff1dbca1 : R.color.white));
        tvTrafficSingle.setTextColor(helper.itemView.getContext().getColor(isMyItem ? R.color.ff1dbca1 : R.color.white));
        tvTrafficGoTo.setTextColor(helper.itemView.getContext().getColor(isMyItem ? R.color.ff1dbca1 : R.color.white));
        tvTrafficBack.setTextColor(helper.itemView.getContext().getColor(isMyItem ? R.color.ff1dbca1 : R.color.white));
        tvStay.setTextColor(helper.itemView.getContext().getColor(isMyItem ? R.color.ff1dbca1 : R.color.white));
        tvDinner.setTextColor(helper.itemView.getContext().getColor(isMyItem ? R.color.ff1dbca1 : R.color.white));
        tvCarry.setTextColor(helper.itemView.getContext().getColor(isMyItem ? R.color.ff1dbca1 : R.color.white));
        tvCarryNum.setTextColor(helper.itemView.getContext().getColor(isMyItem ? R.color.ff1dbca1 : R.color.white));
    }
}
