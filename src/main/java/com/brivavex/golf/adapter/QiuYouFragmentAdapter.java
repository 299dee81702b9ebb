/*
 * Binds friend entries into item_qiuyoufragment rows: the name, the area, a sex icon with a
 * matching background, and the avatar, which Glide loads into a RoundImageView. Taps on rl_name
 * are registered as child clicks for the owning screen to handle.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.weight.RoundImageView;

/**
 * 球友Fragment
 */
public class QiuYouFragmentAdapter extends BaseQuickAdapter<FriendlistBean.DataBean, BaseViewHolder> {

    public QiuYouFragmentAdapter() {
        super(R.layout.item_qiuyoufragment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendlistBean.DataBean item) {
        helper.setText(R.id.name, item.getUsername());
        // Concatenating with "" turns the area into text, whatever its type.
        helper.setText(R.id.city, item.getArea()+"");
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        // Only 0 selects the female icon and the f29090 background; every other value gets the
        // male pair.
        if (item.getSex() == 0) {
            iv_sex.setBackgroundResource(R.mipmap.sex_female);
            helper.getView(R.id.ll_sex_bg).setBackgroundResource(R.drawable.bg_corners_8_f29090);
        } else {
            iv_sex.setBackgroundResource(R.mipmap.sex_male);
            helper.getView(R.id.ll_sex_bg).setBackgroundResource(R.drawable.bg_corners_8_b11);
        }
        ((RequestBuilder) Glide.with(mContext).load(item.getAvatar_url()).placeholder(R.mipmap.app_logo)).into((RoundImageView) helper.getView(R.id.roundimagview));
        helper.addOnClickListener(R.id.rl_name);
    }
}
