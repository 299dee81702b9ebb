/*
 * Shows a list of users, each as an avatar and name with an optional delete button, plus an
 * optional add-button entry, using the quick-adapter base class. Each entry is either an
 * add-button entry (isAddButton true) or a real user, and the two cases use opposite visibility
 * for the user card and the add icon. The type field, set once in the constructor, chooses whether
 * the add and delete controls can appear. Taps on iv_add and iv_delete are registered as child
 * clicks, so the host handles them through the base adapter's child-click listener.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.VirtualGameListBean;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

public class EstablishBallOfficeUserAdapter extends BaseQuickAdapter<VirtualGameListBean.UserDataBean, BaseViewHolder> {

    /**
     * Set once per adapter. A value of 1 hides the add icon and every delete button; any other
     * value allows them, with delete further gated per user.
     */
    private int type;

    public EstablishBallOfficeUserAdapter(List<VirtualGameListBean.UserDataBean> data, int type) {
        super(R.layout.establish_ball_office_user_item_layout, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VirtualGameListBean.UserDataBean item) {
        // A null entry is skipped, so nothing in the row is changed on this bind.
        if (item == null) {
            return;
        }
        try {
            ConstraintLayout root = helper.getView(R.id.user_root);
            ImageView iv_add = helper.getView(com.golfera.golf.R.id.iv_add);
            //添加按钮点击事件
            helper.addOnClickListener(com.golfera.golf.R.id.iv_add);
            // Both child clicks are registered on every bind, before the branches below, so
            // whichever control is visible reports its tap.
            helper.addOnClickListener(R.id.iv_delete);
            // Add-button entry: the whole user card is hidden and only the add icon can show,
            // unless type is 1.
            if (item.isAddButton()) { //添加按钮
                root.setVisibility(View.GONE);
                if (type == 1) {
                    iv_add.setVisibility(View.GONE);
                } else {
                    iv_add.setVisibility(View.VISIBLE);
                }
            } else {
                // Real user: the add icon is always hidden here. Every visibility is set
                // explicitly because rows are recycled between the two kinds of entry.
                root.setVisibility(View.VISIBLE);
                iv_add.setVisibility(View.GONE);
                RoundImageView head = helper.getView(R.id.head);
                TextView tv_name = helper.getView(com.golfera.golf.R.id.tv_name);
                ImageView iv_delete = helper.getView(R.id.iv_delete);
                if (type == 1) {
                    iv_delete.setVisibility(View.GONE);
                    iv_add.setVisibility(View.GONE);
                } else {
                    // A user whose is_appointee equals 1 gets no delete button. Any other value,
                    // including 0, shows it.
                    if (item.getIs_appointee() != 1) {
                        iv_delete.setVisibility(View.VISIBLE);
                    } else {
                        iv_delete.setVisibility(View.GONE);
                    }

                }
                // 显示头像
                Glide.with(mContext).load(item.getAvatar_url()).placeholder(R.mipmap.ic_app_logo)
                        .error(R.mipmap.ic_app_logo).into(head);

                tv_name.setText(item.getName());
            }
        } catch (Exception e) {
            // Any exception while binding is only printed, so the row keeps whatever was set
            // before the failure.
            e.printStackTrace();
        }
    }
}
