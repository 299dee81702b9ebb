/*
 * Shows a team photo grid that can also hold one add-button tile, marked by type 1. Photos are
 * type 0 and carry a checked flag for selection. The host toggles the add tile with showAddButton
 * and hideAddButton, clears selection with clearCheck, and asks isAddedButton whether the tile is
 * present. The add tile is always inserted at index 0, and only while the list holds fewer than 50
 * entries.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamAlbumBean;

import java.util.List;

public class TeamAlbumAdapter extends BaseQuickAdapter<TeamAlbumBean, BaseViewHolder> {

    public TeamAlbumAdapter(@Nullable List<TeamAlbumBean> data) {
        super(R.layout.team_album_item_layout, data);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearCheck() {
        // Only photos are unchecked; the add tile is skipped. The whole list is then redrawn.
        for (TeamAlbumBean item : getData()) {
            if (item.getType() == 0) {
                item.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isAddedButton() {
        boolean havaView = false;
        for (TeamAlbumBean item : getData()) {
            if (item.getType() == 1) {
                havaView = true;
            }
        }
        return havaView;
    }

    /**
     * 隐藏加号View
     */
    public void hideAddButton() {
        // Holds the index of the add tile, with -1 meaning none, in which case nothing is removed.
        // With the tile at index 0, it is removed there and only that position is animated out.
        int addIndex = -1;
        for (TeamAlbumBean item : getData()) {
            if (item.getType() == 1) {
                addIndex = getData().indexOf(item);
            }
        }

        if (addIndex != -1) {
            getData().remove(addIndex);
            notifyItemRemoved(addIndex);
        }
    }

    /**
     * 展示加号View
     */
    public void showAddButton() {
        boolean havaView = false;
        for (TeamAlbumBean item : getData()) {
            if (item.getType() == 1) {
                havaView = true;
            }
        }

        // The add tile goes to the front only if it is absent and the list holds fewer than 50
        // items. For example, 49 photos become 50 entries with the tile, while 50 photos get no
        // tile.
        if (!havaView && getData().size() < 50) {
            TeamAlbumBean item = new TeamAlbumBean();
            item.setType(1);
            getData().add(0, item);
            notifyItemInserted(0);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamAlbumBean item) {
        if (item == null) {
            return;
        }

        ImageView ivView = helper.getView(R.id.iv);
        ImageView ivAddView = helper.getView(R.id.iv_add);
        ImageView ivCheckView = helper.getView(R.id.iv_check);
        // The add tile hides the photo and the check mark. A photo tile shows the check mark only
        // when checked, and loads its path with the default album icon as both placeholder and
        // error image.
        if (item.getType() == 1) {
            ivAddView.setVisibility(View.VISIBLE);
            ivView.setVisibility(View.GONE);
            ivCheckView.setVisibility(View.GONE);
        } else {
            ivAddView.setVisibility(View.GONE);
            ivView.setVisibility(View.VISIBLE);
            if (item.isCheck()) {
                ivCheckView.setVisibility(View.VISIBLE);
            } else {
                ivCheckView.setVisibility(View.GONE);
            }
            Glide.with(mContext)
                    .load(item.getPath())
                    .placeholder(R.mipmap.iv_team_album_defult_icon)
                    .error(R.mipmap.iv_team_album_defult_icon)
                    .into(ivView);
        }

        // Both image views are child-click targets, so the host tells photo taps from add taps by
        // view id.
        helper.addOnClickListener(R.id.iv);
        helper.addOnClickListener(R.id.iv_add);

    }
}
