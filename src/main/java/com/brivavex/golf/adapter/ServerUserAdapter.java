/*
 * Lists service staff from a slip record, one row per detail entry, with the name, the price after
 * a localized consumption label, and an avatar.
 */
package com.brivavex.golf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.SilpListBean;

/**
 * @describe 服务人员列表
 */

public class ServerUserAdapter extends BaseQuickAdapter<SilpListBean.DataBean.DetailsBean, BaseViewHolder> {

    public ServerUserAdapter() {
        super(R.layout.item_serveruser);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SilpListBean.DataBean.DetailsBean item) {
        helper.setText(com.golfera.golf.R.id.name, item.getGolfer_name());//name
        // The label is read through the item view's context and the price is appended by string
        // concatenation, so a null price would show as "null".
        helper.setText(R.id.tool_num, helper.itemView.getContext().getString(R.string.consumption) + item.getPrice());// 消耗
        // The avatar uses the app logo as both placeholder and error image.
        Glide.with(mContext).load(item.getGolfer_image())
                .placeholder(R.mipmap.ic_app_logo).error(R.mipmap.ic_app_logo)
                .into((ImageView)helper.getView(R.id.roundimagview));//头像
    }
}
