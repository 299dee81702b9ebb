/*
 * Binds friends in a selectable list showing name, avatar, area, phone and a checkbox image that
 * mirrors each item's isSelect flag. The checkbox is registered as a child click on
 * selectFriend_tv. The row's image changes only when the item's flag changes and the row is bound
 * again.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendlistBean;

import java.util.List;

public class NewSelectFriendsAdapter extends BaseQuickAdapter<FriendlistBean.DataBean, BaseViewHolder> {


    public NewSelectFriendsAdapter(@Nullable List<FriendlistBean.DataBean> data) {
        super(R.layout.new_select_friends_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendlistBean.DataBean item) {
        if (item == null) {
            return;
        }
        // Any exception during binding is printed and swallowed. Views set before the failing call
        // keep their values and later ones are skipped, so the list does not crash.
        try {
            helper.addOnClickListener(R.id.selectFriend_tv);
            TextView name_tv = helper.getView(R.id.name_tv);
            name_tv.setText(item.getUsername());

            TextView selectFriendTv = helper.getView(R.id.selectFriend_tv);
            if (item.isSelect()) {
                selectFriendTv.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
            } else {
                selectFriendTv.setBackgroundResource(R.mipmap.checkbox_pay_default);
            }
            ImageView userImg = helper.getView(R.id.user_img);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_app_logo)//占位图
                    .error(R.mipmap.ic_app_logo);//错误图
            // mContext is BaseQuickAdapter's context. The app logo shows while the avatar loads
            // and stays if loading fails.
            Glide.with(mContext).load(item.getAvatar_url()).apply(options).into(userImg);

            helper.setText(R.id.adder_tv, item.getArea());
            helper.setText(R.id.pho_tv, item.getPhone());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
