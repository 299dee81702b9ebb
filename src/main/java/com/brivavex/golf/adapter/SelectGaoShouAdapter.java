/*
 * Lets the user pick at most two players from a list shown inside a dialog fragment. The picks are
 * held in mSelectedUser and matched by name, so beans sharing a name toggle together. Tapping a
 * row's checkbox calls setSelectOption, which adds or removes the player and rebinds every row;
 * adding the second pick also dismisses the dialog.
 */
package com.brivavex.golf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MatchPlayBean;
import com.brivavex.golf.dialogs.SelectGaoShouDialogFragment;
import com.brivavex.golf.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectGaoShouAdapter extends BaseQuickAdapter<MatchPlayBean, BaseViewHolder> {

    private SelectGaoShouDialogFragment fragment;

    public SelectGaoShouAdapter(@Nullable List<MatchPlayBean> data, SelectGaoShouDialogFragment fragment) {
        super(R.layout.select_goushou_item_layout, data);
        this.fragment = fragment;
    }

    /**
     * Public so the dialog can read the chosen players; it holds the same bean objects that the
     * list shows.
     */
    public List<MatchPlayBean> mSelectedUser = new ArrayList<>();

    /**
     * Linear scan by name with TextUtils.equals, which also counts two null names as equal.
     */
    private boolean isSelected(MatchPlayBean bean) {
        for (MatchPlayBean mp : mSelectedUser) {
            if (TextUtils.equals(mp.getName(), bean.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置选中与否
     *
     * @param item
     */
    private void setSelectOption(MatchPlayBean item) {
        // Deselecting removes every entry with a matching name; walking backwards keeps the
        // remaining indexes valid while items are removed.
        if (isSelected(item)) {
            int length = mSelectedUser.size();
            for (int i = length - 1; i >= 0; i--) {
                if (TextUtils.equals(mSelectedUser.get(i).getName(), item.getName())) {
                    mSelectedUser.remove(mSelectedUser.get(i));
                }
            }
        } else {
            // With two already chosen, a third pick only shows a toast and leaves the selection
            // unchanged.
            if (mSelectedUser.size() >= 2) {
                ToastUtils.showLong("最多只能选择两人!");
                return;
            }
            mSelectedUser.add(item);

            // When the second player is added, the dialog closes at once; dismissAllowingStateLoss
            // avoids an exception if its state has already been saved.
            if (mSelectedUser.size() >= 2) {
                fragment.dismissAllowingStateLoss();
            }
        }
        // Rebinds all rows so that each checkbox matches the new selection.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchPlayBean item) {
        if (item == null) {
            return;
        }
        // Any exception while binding is printed, and the row stays partly filled.
        try {
            TextView name = helper.getView(com.golfera.golf.R.id.name);
            name.setText(item.getName());

            ImageView imgAvatar = helper.getView(R.id.headportrait);
            Glide.with(mContext).load(item.getHeadportrait()).placeholder(R.mipmap.ic_app_logo).error(R.mipmap.ic_app_logo).into(imgAvatar);

            ImageView number = helper.getView(com.golfera.golf.R.id.number);
            if (isSelected(item)) {
                number.setImageResource(R.mipmap.pk_checkbox_pressed);
            } else {
                number.setImageResource(R.mipmap.checkbox_pay_default);
            }
            number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectOption(item);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
