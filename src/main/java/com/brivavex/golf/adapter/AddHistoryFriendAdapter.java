/*
 * Shows friend request history. Each row gets a name or a no-name placeholder, a phone number, a
 * round avatar with a white border and a status label. No click listeners are registered here.
 */
package com.brivavex.golf.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.weight.GlideCircleWithBorder;

public class AddHistoryFriendAdapter extends BaseQuickAdapter<AddHistoryBean, BaseViewHolder> {

    public AddHistoryFriendAdapter() {
        super(R.layout.add_friends_history_item);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddHistoryBean bean) {
        // TextUtils.isEmpty covers both null and empty names, so either one gets the placeholder.
        if (TextUtils.isEmpty(bean.getName())) {
            helper.setText(R.id.name_tv, R.string.no_name);
        } else {
            helper.setText(R.id.name_tv, bean.getName());
        }
        helper.setText(R.id.adder_tv, bean.getPhone());

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                .asBitmap()
                .load(bean.getAvatar_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.app_logo)).placeholder(R.mipmap.app_logo))
                .transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#ffffff")))
        ).into((ImageView) helper.getView(R.id.user_img));
        try {
            // Status 0 shows applied-for, 1 shows approved and 2 shows refused. Any other value
            // keeps whatever label the recycled row last showed.
            if (bean.getStatus() == 0) {
                helper.setText(R.id.addFriend_tv, R.string.applied_for);
            } else if (bean.getStatus() == 1) {
                helper.setText(R.id.addFriend_tv, R.string.approved);
            } else if (bean.getStatus() == 2) {
                helper.setText(R.id.addFriend_tv, R.string.has_refused_to);
            }
        } catch (NullPointerException e) {
            // A NullPointerException while reading the status is caught, so binding finishes with
            // the label unchanged.
            e.fillInStackTrace();
        }
    }

}
