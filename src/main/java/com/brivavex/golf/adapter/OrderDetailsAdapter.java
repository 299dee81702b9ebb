/*
 * Lists the players of a booking in item_previeworder rows and lets the caller act on non-contact
 * players through an option icon. onBindViewHolder fills the role, name, title and phone from each
 * PlayStaffBean. It decides the icon's visibility from the two state fields and its image from the
 * virtual-person flag. It wires a click that passes through AntiShakeUtils, then the
 * optionButtonClickable flag, then OnItemClickCallBack. The callback and the flag are both read at
 * click time, not at bind time.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.utils.AntiShakeUtils;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every bind: only the value 0 allows the option icon to show.
     */
    public int game_state;
    /**
     * Read together with game_state: the icon shows only when this is 0 or 1.
     */
    public int app_state;
    /**
     * The constructor stores the caller's list reference, so later changes to it appear once the
     * adapter is notified.
     */
    private List<BookingDetailsBean.PlayStaffBean> mDatas;
    private Context mContext;
    // 是否可以点击选项按钮
    private boolean optionButtonClickable = true;
    private OnItemClickCallBack onItemClickCallBack;

    public OrderDetailsAdapter(Context context, List<BookingDetailsBean.PlayStaffBean> datas, int state, int app_state) {
        mContext = context;
        mDatas = datas;
        this.game_state = state;
        this.app_state = app_state;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public boolean isOptionButtonClickable() {
        return optionButtonClickable;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        NormalHolder mHolder = (NormalHolder) holder;
        final BookingDetailsBean.PlayStaffBean playStaffBean = mDatas.get(position);
        // is_appointment 1 marks the contact person; 0 labels a guest with its list position
        // appended, e.g. position 2 gives the guest string followed by 2. Other values leave the
        // label text unchanged.
        switch (playStaffBean.getIs_appointment()) {
            case 0:
                mHolder.type.setText(holder.itemView.getContext().getString(R.string.guest) + position);
                break;
            case 1:
                mHolder.type.setText(holder.itemView.getContext().getString(R.string.contact_person));
                break;
        }
        final String name = playStaffBean.getName();
        mHolder.name.setText(name);
        // 判断是否是虚拟人员，是的话不显示性别
        if (playStaffBean.getIs_virtual_person() == 1) {
            mHolder.sex.setText("");
        } else {
            // Any sex value other than 1 gets the mrs title.
            if (playStaffBean.getSex() != 1) {
                mHolder.sex.setText(holder.itemView.getContext().getString(R.string.mrs));
            } else {
                mHolder.sex.setText(holder.itemView.getContext().getString(R.string.mr));
            }
        }
        // A null phone shows as empty text.
        mHolder.phone.setText(playStaffBean.getTel() != null ? playStaffBean.getTel() : "");
        if (playStaffBean.getIs_appointment() == 1) {//预约人不显示icon
            mHolder.tv_play_staff.setVisibility(View.VISIBLE);
            mHolder.iv_option.setVisibility(View.GONE);
        } else {
            mHolder.tv_play_staff.setVisibility(View.GONE);
            // Example: game_state 0 with app_state 1 shows the icon; game_state 0 with app_state
            // 2, or any non-zero game_state, hides it.
            if (game_state == 0) {
                if (app_state == 0 || app_state == 1) {
                    mHolder.iv_option.setVisibility(View.VISIBLE);
                } else {
                    mHolder.iv_option.setVisibility(View.GONE);
                }
            } else {
                mHolder.iv_option.setVisibility(View.GONE);
            }
            // Virtual players get order_icon_add and real guests get order_icon_jian; the
            // callback's first argument carries the same flag, so the handler can tell which case
            // the tap was.
            if (playStaffBean.getIs_virtual_person() == 1) {//虚拟人
                mHolder.iv_option.setImageResource(R.drawable.order_icon_add);
            } else {
                mHolder.iv_option.setImageResource(R.drawable.order_icon_jian);
            }
        }
        // A listener is set on every row, but a GONE icon receives no clicks, so contact rows and
        // hidden icons never reach the callback. The position used in the role label is the one
        // captured at this bind.
        mHolder.iv_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that AntiShakeUtils reports as invalid are dropped before the callback or
                // the flag is checked.
                if (AntiShakeUtils.isInvalidClick(v))
                    return;
                if (onItemClickCallBack != null && isOptionButtonClickable()) {
                    // The role is the initiator string for the contact and guest plus the
                    // bind-time position otherwise, unlike the type label, which uses
                    // contact_person.
                    onItemClickCallBack.onUserItemClick(playStaffBean.getIs_virtual_person() == 1,
                            playStaffBean.getId(), playStaffBean.getIs_appointment() == 1 ? holder.itemView.getContext().getString(R.string.initiator) :
                                    holder.itemView.getContext().getString(R.string.guest) + position, playStaffBean.getName());
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_previeworder, parent, false);
        return new NormalHolder(view);
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }

    /**
     * Read only when the icon is clicked, so a change takes effect for rows already bound, without
     * rebinding.
     */
    public void setOptionButtonClickable(boolean optionButtonClickable) {
        this.optionButtonClickable = optionButtonClickable;
    }

    /**
     * Receives whether the player is virtual, the player id, the role label and the player name.
     */
    public interface OnItemClickCallBack {
        void onUserItemClick(boolean isVitalPerson, int playerId,String role, String playerName);
    }

    /**
     * Looks up the six row views once per inflated row, so binding only sets values.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {
        public final TextView type;
        public final TextView name;
        public final TextView sex;
        public final TextView phone;
        private final ImageView iv_option;
        private final TextView tv_play_staff;

        public NormalHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            name = itemView.findViewById(R.id.name);
            sex = itemView.findViewById(R.id.sex);
            phone = itemView.findViewById(R.id.phone);
            iv_option = itemView.findViewById(R.id.iv_option);
            tv_play_staff = itemView.findViewById(R.id.tv_play_staff);
        }
    }
}
