/*
 * Shows friend search results with the avatar, username and phone from FriendlistBean.DataBean;
 * the list can be passed in at construction.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendlistBean;

import java.util.List;

public class SearchFriendAdapter extends BaseQuickAdapter<FriendlistBean.DataBean, BaseViewHolder> {

    public SearchFriendAdapter(@Nullable List<FriendlistBean.DataBean> data) {
        super(R.layout.search_friend_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendlistBean.DataBean item) {
        // Null entries are skipped, so the recycled row keeps whatever it showed last.
        if (item == null) {
            return;
        }
        try {
            ImageView event_photo = (ImageView) helper.getView(R.id.image);
            ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(item.getAvatar_url()).placeholder(R.mipmap.app_logo)).error(R.mipmap.app_logo)).into(event_photo);
            TextView tvName = (TextView) helper.getView(R.id.tvName);
            tvName.setText(item.getUsername());
            TextView tvPhone = (TextView) helper.getView(R.id.tvPhone);
            tvPhone.setText(item.getPhone());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
