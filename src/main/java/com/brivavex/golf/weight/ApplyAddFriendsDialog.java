/*
 * A modal dialog showing a found user's avatar, name and phone, with an editable request message
 * prefilled with the current user's name. Confirm or cancel reports the choice and the trimmed
 * message to the listener, then closes the dialog. Button labels are read only in onCreate, so the
 * setters must be called before the dialog is first shown.
 */
package com.brivavex.golf.weight;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.utils.UserDataManager;

public class ApplyAddFriendsDialog extends Dialog implements android.view.View.OnClickListener {
    /**
     * Labels for the confirm and cancel buttons, applied once in onCreate; an empty or null
     * negative label hides the cancel button.
     */
    private String positiveName;
    private String negativeName;
    private EditText edMsg;
    private Context mContext;
    private TextView mConfirm;
    private TextView mCancel;
    private FriendSearchBean friendSearchBean;
    private TextView tvName;
    private TextView tvPhone;

    public interface OncloseListener {
        void onClick(boolean confirm, String remark);
    }

    private OncloseListener listener;

    private RoundImageView head;

    /**
     * The listener may be null, in which case the buttons only dismiss the dialog.
     */
    public ApplyAddFriendsDialog(@NonNull Context context, FriendSearchBean friendSearchBean, int themeResId, OncloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
        this.friendSearchBean = friendSearchBean;
    }

    @Override
    public void onClick(View v) {
        // The listener is notified before dismiss. Cancel always reports an empty remark; confirm
        // reports the edited text trimmed, so "  Hello " arrives as "Hello".
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(false,"");
                }
                dismiss();
                break;
            case R.id.confirm:
                if (listener != null) {
                    listener.onClick(true,edMsg.getText().toString().trim());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_add_friends_dialog);
        // Only outside touches are blocked. The back key can still cancel the dialog, and that
        // path skips onClick, so the listener is not called.
        setCanceledOnTouchOutside(false);
        head = (RoundImageView) findViewById(R.id.head);
        tvName = (TextView) findViewById(com.golfera.golf.R.id.tv_name);
        tvPhone = (TextView) findViewById(com.golfera.golf.R.id.tv_phone);
        mConfirm = (TextView) findViewById(R.id.confirm);
        mCancel = (TextView) findViewById(R.id.cancel);
        edMsg = findViewById(R.id.edMsg);
        // The greeting is the current user's name placed between two string resources, and the
        // user can edit it before confirming.
        edMsg.setText(mContext.getString(R.string.i_am) + UserDataManager.getInstance().getName() + mContext.getString(R.string.hope_to_be_your_friend));
        if (TextUtils.isEmpty(negativeName)) {
            mCancel.setVisibility(View.GONE);
        } else {
            mCancel.setVisibility(View.VISIBLE);
            mCancel.setText(negativeName);
        }
        mConfirm.setText(positiveName);
        mConfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        //加载图片
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(friendSearchBean.getAvatar_url())
                .placeholder(R.mipmap.ic_app_logo)).error(R.mipmap.ic_app_logo))
                .into(head);
        tvName.setText(friendSearchBean.getName());
        tvPhone.setText(friendSearchBean.getPhone());
    }

    /**
     * Returns this so calls can be chained, for example
     * setPositiveButton("Send").setNegativeButton("Cancel") before show().
     */
    public ApplyAddFriendsDialog setNegativeButton(String name) {
        negativeName = name;
        return this;
    }

    public ApplyAddFriendsDialog setPositiveButton(String name) {
        positiveName = name;
        return this;
    }

}
