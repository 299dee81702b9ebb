/*
 * Fills each item_friendapplication row from a friend-request entry: the username, phone, request
 * reason and avatar, with app_logo as the image fallback. refuseTv and addTv are registered as
 * child clicks, so the host tells the two actions apart by view id in its child-click listener.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.QueryFriendBean;

public class FriendApplicationAdapter extends BaseQuickAdapter<QueryFriendBean.DataBean, BaseViewHolder> {
    public FriendApplicationAdapter() {
        super(R.layout.item_friendapplication);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueryFriendBean.DataBean item) {
        // String concatenation turns a null username or phone into the text "null" instead of
        // passing null to setText.
        helper.setText(com.golfera.golf.R.id.name, "" + item.getUsername());
        helper.setText(R.id.phone, "" + item.getPhone());
        helper.setText(R.id.tvApplyMsg, item.getReason());
        Glide.with(mContext).load(item.getAvatar_url()).placeholder(R.mipmap.app_logo)
                .error(R.mipmap.app_logo).into((ImageView) helper.getView(R.id.img));
        helper.addOnClickListener(R.id.refuseTv);
        helper.addOnClickListener(R.id.addTv);
    }
}
