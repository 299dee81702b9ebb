/*
 * Shows friend search results. Each row gets a name or a placeholder, a phone number, a round
 * bordered avatar and an add button. The button's text, background and clickability follow the
 * result's status string. The button is hidden when the result's IM username equals the chat id
 * held by UserDataManager. Taps on the button and on the row layout go to the adapter's child
 * click listener.
 */
package com.brivavex.golf.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.GlideCircleWithBorder;

public class AddFriendSearchAdapter extends BaseQuickAdapter<FriendSearchBean, BaseViewHolder> {

    public AddFriendSearchAdapter() {
        super(R.layout.add_friends_search_item);

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendSearchBean bean) {

        // Only an exactly empty name gets the no-name placeholder.
        if (bean.getName().equals("")) {
            helper.setText(R.id.name_tv, R.string.no_name);
        } else {
            helper.setText(R.id.name_tv, bean.getName());
        }


        helper.setText(R.id.adder_tv, bean.getPhone());

        helper.addOnClickListener(R.id.addFriend_tv);
        helper.addOnClickListener(R.id.relative_layout);

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                .asBitmap()
                .load(bean.getAvatar_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.app_logo))
                .placeholder(R.mipmap.app_logo))
                .transform(new GlideCircleWithBorder(mContext, 1, Color.parseColor("#ffffff")))
        ).into((ImageView) helper.getView(R.id.user_img));
        // Visibility is set in both branches so a recycled row does not keep the previous item's
        // hidden or shown button.
        String chatId = UserDataManager.getInstance().getChatId();
        if (bean.getIm_username().equals(chatId)) {
            helper.getView(R.id.addFriend_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.addFriend_tv).setVisibility(View.VISIBLE);
        }
        try {
            // Status "0" shows a clickable request-to-add button and "1" a non-clickable
            // applied-for button with another background. Status "2" shows a clickable
            // send-message button. Any other value leaves the button as it was last bound, which
            // in a recycled row is the previous item's state.
            if (bean.getStatus().equals("0")) {
                helper.setText(R.id.addFriend_tv, R.string.request_to_add);
                helper.getView(R.id.addFriend_tv).setBackgroundResource(R.drawable.translucent_6_328e8e_2);
                helper.getView(R.id.addFriend_tv).setClickable(true);
            } else if (bean.getStatus().equals("1")) {
                helper.setText(R.id.addFriend_tv, R.string.applied_for);
                helper.getView(R.id.addFriend_tv).setBackgroundResource(R.drawable.bg_corners_10_bg5);
                helper.getView(R.id.addFriend_tv).setClickable(false);
            } else if (bean.getStatus().equals("2")) {
                helper.getView(R.id.addFriend_tv).setClickable(true);
                helper.setText(R.id.addFriend_tv, R.string.send_msg);
                helper.getView(R.id.addFriend_tv).setBackgroundResource(R.drawable.translucent_6_328e8e_2);
            }
        } catch (NullPointerException e) {
            // A null status throws on equals and lands here, leaving the button's text and
            // background unchanged.
            e.fillInStackTrace();
        }

    }


}
