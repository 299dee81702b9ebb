/*
 * A draggable list of players that shows each row's 1-based order number, the player's name and a
 * head image loaded by Glide.
 */
package com.brivavex.golf.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivavex.golf.R
import com.brivavex.golf.bean.MatchPlayBean

class StartOrderAdapter(data: MutableList<MatchPlayBean>) : BaseItemDraggableAdapter<MatchPlayBean?, BaseViewHolder?>(
    R.layout.item_start_order, data
) {
    override fun convert(holder: BaseViewHolder?, bean: MatchPlayBean?) {
        if (holder != null) {
            // The number comes from the row's position, not the bean. Position 0 shows "1".
            holder.setText(R.id.tv_position, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.name_tv, bean?.name)
            val imageView: ImageView = holder.getView(com.golfera.golf.R.id.iv_icon)
            // The app logo shows while loading and again if the load fails.
            Glide.with(mContext).load(bean?.headportrait)
                .placeholder(R.mipmap.ic_app_logo)
                .error(R.mipmap.ic_app_logo).into(imageView)
        }
    }
}
