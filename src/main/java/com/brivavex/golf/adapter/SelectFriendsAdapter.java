/*
 * Binds each friend's name, area and phone into a row, shows a checked or unchecked box from the
 * is_selected flag, and loads a circular avatar. A tap on the checkbox goes through the base
 * adapter's child-click mechanism, so the hosting screen decides the selection and rebinds.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendlistBeans;

/**
 * 选择好友列表
 */
public class SelectFriendsAdapter extends BaseQuickAdapter<FriendlistBeans.PersonDataBean, BaseViewHolder> {
    /**
     * One instance is shared by every row: avatars are circle-cropped, kept out of the disk cache,
     * and show the app logo while loading or on error.
     */
    RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(false).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo);
    public SelectFriendsAdapter() {
        super(R.layout.select_friends_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendlistBeans.PersonDataBean item) {
        helper.setText(R.id.name_tv, item.getUsername());
        helper.setText(R.id.adder_tv, item.getArea());
        helper.setText(R.id.pho_tv, item.getPhone());
        // Registers the checkbox as a child view so the host's item-child-click listener gets the
        // tap.
        helper.addOnClickListener(R.id.selectFriend_tv);

        // Only exactly 1 counts as selected; every other value shows the default box.
        if (item.getIs_selected() == 1) {
            helper.getView(R.id.selectFriend_tv).setBackgroundResource(R.mipmap.checkbox_pay_pressed);
        } else {
            helper.getView(R.id.selectFriend_tv).setBackgroundResource(R.mipmap.checkbox_pay_default);
        }

        Glide.with(mContext)
                .load(item.getAvatar_url())
                .apply(options)
                .into((ImageView) helper.getView(R.id.user_img));
    }
}
