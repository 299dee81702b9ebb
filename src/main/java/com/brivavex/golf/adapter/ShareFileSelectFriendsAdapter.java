/*
 * Binds friends for a share-target list, showing each username and avatar. The select control is
 * registered as a child click, so picking and any selection display are handled by the host
 * screen.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendlistBean;

import java.util.List;

public class ShareFileSelectFriendsAdapter extends BaseQuickAdapter<FriendlistBean.DataBean, BaseViewHolder> {
    public ShareFileSelectFriendsAdapter(@Nullable List<FriendlistBean.DataBean> data) {
        super(R.layout.share_file_select_friends_item_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FriendlistBean.DataBean item) {
        // A null item returns early, leaving the row showing whatever it last held.
        if (item == null) {
            return;
        }
        try {
            // Lets the host's item-child-click listener receive taps on the select control.
            helper.addOnClickListener(R.id.selectFriend_tv);
            TextView title = helper.getView(R.id.name_tv);
            title.setText(item.getUsername());


            ImageView titleImg = helper.getView(R.id.user_img);
            // The app logo is shown while the avatar loads and when it fails.
            Glide.with(mContext).load(item.getAvatar_url())
                    .placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo)
                    .into(titleImg);
        } catch (Exception e) {
            // Binding errors are only printed, so a failure can leave the row partly filled.
            e.printStackTrace();
        }
    }
}
