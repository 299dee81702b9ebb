/*
 * Shows each album photo in an EasePhotoView, loading its path with Glide through the row's
 * context. It uses the same bean type as the album grid but binds only the image path.
 */
package com.brivavex.golf.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.widget.photoview.EasePhotoView;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamAlbumBean;

import java.util.List;

public class TeamAlbumDetailsAdapter extends BaseQuickAdapter<TeamAlbumBean, BaseViewHolder> {

    public TeamAlbumDetailsAdapter(@Nullable List<TeamAlbumBean> data) {
        super(R.layout.team_album_details_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamAlbumBean item) {
        EasePhotoView easePhotoView = helper.getView(R.id.image);
        Glide.with(helper.itemView.getContext()).load(item.getPath()).into(easePhotoView);
    }
}
