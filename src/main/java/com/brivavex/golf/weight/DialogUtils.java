/*
 * Builds the app's modal dialogs: a privacy consent prompt with tappable agreement links,
 * cancel-order reasons, leaving or dissolving a team, adding or editing a group entry, applying to
 * join a team, a QR code viewer, a location-service prompt, a tips notice and an album share
 * chooser. Each show method follows the same order: it stops when the Activity is null or
 * finishing, shows an AlertDialog first, then adjusts window flags, sets the content layout and
 * window layout params, finds views and wires click listeners. Results go back through the small
 * callback interfaces at the end of the class, and input dialogs check trimmed text and toast
 * before calling back. The cancel-order dialog keeps its selected reason in a static field shared
 * by every instance.
 */
package com.brivavex.golf.weight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamArchitectureBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.ui.web.WebHtmlActivity;
import com.brivavex.golf.utils.AntiShakeUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

public class DialogUtils {

    /**
     * String to bitmap
     *
     * @param base64
     * @return
     */
    public static Bitmap createBitmapFromBase64(String base64) {
        // Base64.DEFAULT tolerates line breaks in the input; malformed Base64 makes decode throw
        // IllegalArgumentException and a null string throws before decoding, while bytes that are
        // not a decodable image make decodeByteArray return null instead of a Bitmap.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Privacy Policy dialog
     *
     * @param mContext
     * @param onButton
     * @return
     */
    public static AlertDialog showPrivacyDialog(Activity mContext, final DialogUtils.OnTowButton onButton) {
        // When the Activity is null or finishing no dialog is shown and null is returned, so
        // callers must check the result before using it.
        if (null != mContext && !mContext.isFinishing()) {
            // show() runs before any window setup so getWindow() returns the live window; setting
            // the content view on that window replaces the dialog's own content, and the
            // findViewById lookups below only find views after that call.
            final AlertDialog dlg = new AlertDialog.Builder(mContext, R.style.dialog_no_fullscreen_no_title_bottom_anim).show();
            // Neither outside taps nor the back key close this dialog, and neither button
            // dismisses it either, so the caller has to close the returned dialog from its
            // callback.
            dlg.setCanceledOnTouchOutside(false);
            dlg.setCancelable(false);
            Window window = dlg.getWindow();
            // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets views in the window take
            // focus and use the soft keyboard; SOFT_INPUT_STATE_VISIBLE then asks for the keyboard
            // when the window gains focus. The other dialogs repeat this same setup.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setContentView(R.layout.dialog_privacy_layout);

            // The params are read from the window after its content is set and only take effect
            // once written back with setAttributes.
            WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            TextView txtContent = (TextView) dlg.findViewById(R.id.tv_content);

            TextView txtCancel = (TextView) dlg.findViewById(com.golfera.golf.R.id.tv_cancel);
            txtCancel.setOnClickListener(v -> {
                if (null != onButton) {
                    onButton.onCancelClick();
                }
            });

            TextView txtOK = (TextView) dlg.findViewById(R.id.tv_ok);
            txtOK.setOnClickListener(v -> {
                if (null != onButton) {
                    onButton.onOKClick();
                }
            });


            String str = mContext.getString(R.string.welcome_message);
            String str1 = mContext.getString(R.string.welcome_message1);
            String str2 = mContext.getString(R.string.welcome_message2);
            LogUtils.i("DialogUtils.showPrivacyDialog: " + str);
            // Adds 8 pixels of extra spacing between lines on top of the normal 1x multiplier.
            txtContent.setLineSpacing(8, 1f);
            // Without LinkMovementMethod the ClickableSpans below would be drawn but would never
            // receive taps.
            txtContent.setMovementMethod(LinkMovementMethod.getInstance());
            // The text is assembled by appending in order: welcome_message, the clickable
            // agreement title, welcome_message1, the clickable policy title, then
            // welcome_message2, so the two links sit inside the surrounding sentences.
            txtContent.setText("");
            txtContent.append(str);
            SpannableStringBuilder agreement = new SpannableStringBuilder(mContext.getString(R.string.mine_user_agreement));
            // The span runs from 0 to the full length of the agreement title, so the whole title
            // is the link; SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended next to it from joining
            // the span.
            agreement.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // The tap only opens the page when UI.isFastClick() returns true; otherwise it
                    // is ignored.
                    if (!UI.isFastClick()) {
                        return;
                    }
                    // WebHtmlActivity receives the page title under "title" and the page address
                    // under "html"; it is launched from the hosting Activity.
                    Intent intent = new Intent(mContext, WebHtmlActivity.class);
                    intent.putExtra("title", mContext.getString(R.string.mine_user_agreement));
                    intent.putExtra("html", "https://h5.app.example/user_agreement.html");
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super applies the default link color and underline first, and the next two
                    // lines override both, giving teal text without an underline.
                    super.updateDrawState(ds);
                    ds.setColor(Utils.getApp().getColor(R.color.teal_700));
                    ds.setUnderlineText(false);
                }
            }, 0, mContext.getString(R.string.mine_user_agreement).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtContent.append(agreement);
            txtContent.append(str1);
            SpannableStringBuilder privacyPolicy = new SpannableStringBuilder(mContext.getString(R.string.mine_privacy_policy));
            // Built the same way as the agreement link, covering the whole privacy policy title
            // and opening its own page.
            privacyPolicy.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (!UI.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, WebHtmlActivity.class);
                    intent.putExtra("title", mContext.getString(R.string.mine_privacy_policy));
                    intent.putExtra("html", "https://h5.app.example/privacy.html");
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Utils.getApp().getColor(R.color.teal_700));
                    ds.setUnderlineText(false);
                }
            }, 0, mContext.getString(R.string.mine_privacy_policy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtContent.append(privacyPolicy);
            txtContent.append(str2);
            // A transparent highlight stops the pressed link from being painted with a colored
            // background block.
            txtContent.setHighlightColor(Color.TRANSPARENT);

            return dlg;
        }
        return null;
    }

    /**
     * 显示退出/解散球队提示
     *
     * @param mContext
     * @param title
     * @param tips
     * @param hint
     * @param onSingleButton2
     */
    public static void showOutOrDissolutionTeamDialog(Activity mContext, String title, String tips, String hint, final OnSingleButton2<String> onSingleButton2) {
        // Returns nothing, so the caller cannot hold this dialog; it closes itself through cancel,
        // an outside tap or a valid confirm.
        if (null != mContext && !mContext.isFinishing()) {
            final AlertDialog dlg = new AlertDialog.Builder(mContext, R.style.dialog_no_fullscreen_no_title_bottom_anim).show();
            // An outside tap dismisses the dialog without calling the callback.
            dlg.setCanceledOnTouchOutside(true);
            Window window = dlg.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setContentView(R.layout.dialog_out_team);

            WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            EditText editText = dlg.findViewById(R.id.et_msg);
            editText.setHint(hint);

            TextView tvTitle = (TextView) dlg.findViewById(com.golfera.golf.R.id.tv_title);
            // A null or empty title hides the title view entirely instead of leaving a blank line.
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }

            TextView tvTips = (TextView) dlg.findViewById(com.golfera.golf.R.id.tv_tips);
            tvTips.setText(tips);

            TextView txtCancel = (TextView) dlg.findViewById(com.golfera.golf.R.id.tv_cancel);
            TextView txtOK = (TextView) dlg.findViewById(R.id.tv_ok);

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only dismisses; the callback is not told about it.
                    dlg.dismiss();
                }
            });

            txtOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reason is trimmed, so input of only spaces counts as empty: a toast is
                    // shown and the dialog stays open.
                    String msg = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.showLong(mContext.getString(R.string.please_enter_reason));
                        return;
                    }
                    if (onSingleButton2 != null) {
                        onSingleButton2.onButtonClick(msg);
                    }
                    // Dismissal comes after the callback, so the callback runs while the dialog is
                    // still showing.
                    dlg.dismiss();
                }
            });
        }
    }

    /**
     * Receives the final remark text: either a fixed reason string or the user's own trimmed
     * input.
     */
    public interface OnCancelOrderCallBack {
        void onButtonClick(String remarks);
    }

    /**
     * Selected cancel reason, 1 to 4 in the order of the four rows; being static it is shared by
     * every cancel-order dialog and reset to 1 each time one is shown.
     */
    private static int type;

    /**
     * cancel order remarks dialog
     *
     * @param mContext
     * @param onCancelOrderCallBack
     * @return
     */
    public static AlertDialog showCancelOrderDialog(Activity mContext, final OnCancelOrderCallBack onCancelOrderCallBack) {
        if (null != mContext && !mContext.isFinishing()) {
            AlertDialog dlg = new AlertDialog.Builder(mContext, R.style.dialog_no_fullscreen_no_title_bottom_anim).show();
            dlg.setCanceledOnTouchOutside(true);
            Window window = dlg.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setContentView(R.layout.dialog_cancelorder);

            WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            RelativeLayout rlConsensus = dlg.findViewById(R.id.rl_consensus);
            ImageView ivConsensus = dlg.findViewById(R.id.iv_consensus);
            // The first reason starts checked, matching the type of 1 set below.
            ivConsensus.setBackgroundResource(R.mipmap.checkbox_pay_pressed);

            RelativeLayout rlStrokeChange = dlg.findViewById(R.id.rl_stroke_change);
            ImageView ivStrokeChange = dlg.findViewById(R.id.iv_stroke_change);

            RelativeLayout rlCourseReason = dlg.findViewById(R.id.rl_course_reason);
            ImageView ivCourseReason = dlg.findViewById(R.id.iv_course_reason);

            RelativeLayout rlOtherReasons = dlg.findViewById(R.id.rl_other_reasons);
            ImageView ivOtherReasons = dlg.findViewById(R.id.iv_other_reasons);

            EditText edRemarks = dlg.findViewById(R.id.ed_remarks);

            TextView tvSubmit = dlg.findViewById(R.id.submit);
            type = 1;
            // Each row click checks its own icon, unchecks the other three and records its number
            // in type; only the fourth row shows the remarks field, and INVISIBLE keeps that
            // field's space in the layout when hidden.
            rlConsensus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivConsensus.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivStrokeChange.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivCourseReason.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivOtherReasons.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    edRemarks.setVisibility(View.INVISIBLE);
                    type = 1;
                }
            });
            rlStrokeChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivConsensus.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivStrokeChange.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivCourseReason.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivOtherReasons.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    edRemarks.setVisibility(View.INVISIBLE);
                    type = 2;
                }
            });
            rlCourseReason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivConsensus.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivStrokeChange.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivCourseReason.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivOtherReasons.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    edRemarks.setVisibility(View.INVISIBLE);
                    type = 3;
                }
            });
            rlOtherReasons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivConsensus.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivStrokeChange.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivCourseReason.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivOtherReasons.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    edRemarks.setVisibility(View.VISIBLE);
                    type = 4;
                }
            });
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks rejected by AntiShakeUtils.isInvalidClick are dropped before any
                    // remark is built.
                    if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                    }
                    String remarks;
                    // Types 1 to 3 map to fixed strings; for example, choosing the course reason
                    // row sets type 3 and sends course_reason_message. Any other value, including
                    // 4, requires typed remarks.
                    if (type == 1) {
                        remarks = mContext.getString(R.string.negotiated_agreement_message);
                    } else if (type == 2) {
                        remarks = mContext.getString(R.string.guest_itinerary_change_message);
                    } else if (type == 3) {
                        remarks = mContext.getString(R.string.course_reason_message);
                    } else {
                        remarks = edRemarks.getText().toString().trim();
                        // For the other-reason case, blank input shows a toast and keeps the
                        // dialog open without calling back.
                        if (TextUtils.isEmpty(remarks)) {
                            ToastUtils.showShort(mContext.getString(R.string.enter_other_reason_message));
                            return;
                        }
                    }

                    if (null != onCancelOrderCallBack) {
                        onCancelOrderCallBack.onButtonClick(remarks);
                    }

                    // The dialog closes only after a remark has been delivered, or when the user
                    // taps outside it.
                    dlg.dismiss();
                }
            });
            return dlg;
        }
        return null;

    }

    /**
     * Shows a prompt to turn on location services; the OK button leaves the dialog open
     *
     * @param mContext
     * @param content
     * @param onTowButton
     * @return
     */
    public static AlertDialog showLocationServerDialog(Activity mContext, String content, final OnTowButton onTowButton) {
        if (null != mContext && !mContext.isFinishing()) {
            // Uses a different style from the other dialogs and sets only gravity below, so its
            // width and height come from that style and layout.
            final AlertDialog dlg = new AlertDialog.Builder(mContext, R.style.dialog_no_sullscreen_no_title).show();
            // Outside taps do not close it, but setCancelable is left at its default, so the back
            // key still can.
            dlg.setCanceledOnTouchOutside(false);
            Window window = dlg.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setContentView(R.layout.dialog_open_location_service_layout);

            WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);

            TextView txtContent = (TextView) dlg.findViewById(R.id.tv_content);
            txtContent.setText(content);

            dlg.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel dismisses before notifying, so the callback sees the dialog already
                    // closed.
                    dlg.dismiss();
                    if (null != onTowButton) {
                        onTowButton.onCancelClick();
                    }
                }
            });

            dlg.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK only notifies; the caller must dismiss the returned dialog once it has
                    // handled the request.
                    if (null != onTowButton) {
                        onTowButton.onOKClick();
                    }
                }
            });
            return dlg;
        }
        return null;
    }

    private static int parkerPosition;
    private static String environment;

    /**
     * 显示编辑球组的dialog
     *
     * @param mContext
     * @param teamBean
     * @param bean
     * @param onSingleButton
     */
    public static void showEditTeamArchitecture(Activity mContext, TeamBean teamBean,
                                                TeamArchitectureBean bean,
                                                final DialogUtils.OnTowButton2 onSingleButton) {
        // Both teamBean and bean are dereferenced below, so neither may be null.
        if (null != mContext && !mContext.isFinishing()) {
            final AlertDialog dlg = new AlertDialog.Builder(mContext, R.style.dialog_no_fullscreen_no_title_bottom_anim).show();
            dlg.setCanceledOnTouchOutside(true);
            Window window = dlg.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setContentView(R.layout.dialog_edit_team_architecture);

            WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            EditText editText = dlg.findViewById(com.golfera.golf.R.id.et_name);
            // The name field starts filled with the entry's current role name.
            editText.setText(bean.getRole_name());

            TextView txtOK = dlg.findViewById(com.golfera.golf.R.id.tv_save);
            TextView txtEdit = dlg.findViewById(R.id.tv_edit);
            TextView txtDelete = dlg.findViewById(R.id.tv_delete);

            // The edit and delete actions appear only when the team grants the matching
            // architecture permission; otherwise they are removed from the layout with GONE.
            if (teamBean.haveArchitectureEditPermission()) {
                txtEdit.setVisibility(View.VISIBLE);
            } else {
                txtEdit.setVisibility(View.GONE);
            }

            if (teamBean.haveArchitectureDeletePermission()) {
                txtDelete.setVisibility(View.VISIBLE);
            } else {
                txtDelete.setVisibility(View.GONE);
            }

            // Delete is reported through onCancelClick of OnTowButton2, not through a separate
            // method.
            txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onSingleButton) {
                        onSingleButton.onCancelClick();
                    }

                    dlg.dismiss();
                }
            });

            LinearLayout llEdit = dlg.findViewById(com.golfera.golf.R.id.ll_edit);
            TextView tvTitle = dlg.findViewById(com.golfera.golf.R.id.tv_title);
            // Edit mode enables the name field, swaps the title to the edit text, hides the edit
            // and delete row and reveals the save button.
            txtEdit.setOnClickListener(v -> {
                editText.setEnabled(true);
                tvTitle.setText(mContext.getString(R.string.edit_message));
                llEdit.setVisibility(View.GONE);
                txtOK.setVisibility(View.VISIBLE);
            });
            txtOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save needs a non-blank trimmed name; the new name goes to onOKClick before
                    // the dialog closes.
                    String msg = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.showLong(mContext.getString(R.string.enter_architecture_name_message));
                        return;
                    }
                    if (onSingleButton != null) {
                        onSingleButton.onOKClick(msg);
                    }
                    dlg.dismiss();
                }
            });

        }

    }

    /**
     * 显示添加球组的dialog
     *
     * @param mContext
     */
    public static void showAddTeamArchitecture(Activity mContext, String title,
                                               final DialogUtils.OnSingleButton2<String> onSingleButton) {
        if (null != mContext && !mContext.isFinishing()) {
            final AlertDialog dlg = new AlertDialog.Builder(mContext, R.style.dialog_no_fullscreen_no_title_bottom_anim).show();
            dlg.setCanceledOnTouchOutside(true);
            Window window = dlg.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setContentView(R.layout.dialog_add_team_architecture);

            WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // There is no cancel button here; the dialog closes on an outside tap, the back key or
            // a valid save.
            EditText editText = dlg.findViewById(com.golfera.golf.R.id.et_name);

            TextView txtOK = dlg.findViewById(com.golfera.golf.R.id.tv_save);

            TextView tvTitle = dlg.findViewById(com.golfera.golf.R.id.tv_title);
            tvTitle.setText(title);

            txtOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank or space-only name shows a toast and leaves the dialog open.
                    String msg = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.showLong(mContext.getString(R.string.enter_architecture_name_message));
                        return;
                    }
                    if (onSingleButton != null) {
                        onSingleButton.onButtonClick(msg);
                    }
                    dlg.dismiss();
                }
            });

        }

    }

    public static AlertDialog showQrcodeDialog(Activity mContext, String imgData, String title, String tips) {
        if (null != mContext && !mContext.isFinishing()) {
            final AlertDialog dlg = new AlertDialog.Builder(mContext, R.style.dialog_no_fullscreen_no_title_bottom_anim).show();
            dlg.setCanceledOnTouchOutside(true);
            Window window = dlg.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setContentView(R.layout.dialog_qr_code_data);

            WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            TextView tvTitle = dlg.findViewById(com.golfera.golf.R.id.tv_title);
            tvTitle.setText(title);

            TextView tvTips = dlg.findViewById(com.golfera.golf.R.id.tv_tips);
            tvTips.setText(tips);

            ImageView ivCode = dlg.findViewById(R.id.iv_code);
            // The Base64 image is decoded to a Bitmap synchronously on the calling thread before
            // Glide is given it, so large payloads cost that time up front.
            Glide.with(mContext).asBitmap().load(createBitmapFromBase64(imgData)).into(ivCode);

            ImageView ivClose = dlg.findViewById(R.id.iv_close);
            // The close icon is the only button; outside taps also dismiss.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                }
            });
            return dlg;
        }
        return null;

    }

    /**
     * 申请加入球队
     *
     * @param mContext
     * @param onSingleButton3
     */
    public static void showApplyJoinTeamDialog(Activity mContext,
                                               final DialogUtils.OnSingleButton3 onSingleButton3) {
        if (null != mContext && !mContext.isFinishing()) {
            final AlertDialog dlg = new AlertDialog.Builder(mContext, R.style.dialog_no_fullscreen_no_title_bottom_anim).show();
            dlg.setCanceledOnTouchOutside(true);
            Window window = dlg.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setContentView(R.layout.dialog_apply_join_team_layout);

            WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            EditText editText = dlg.findViewById(com.golfera.golf.R.id.et_name);

            EditText etMsg = dlg.findViewById(R.id.et_msg);
            TextView txtOK = dlg.findViewById(com.golfera.golf.R.id.tv_save);
            txtOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both fields are required and checked in order: a blank referrer name stops
                    // before the reason is read, and each failure shows its own toast.
                    String name = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showLong(mContext.getString(R.string.enter_referrer_message));
                        return;
                    }
                    String msg = etMsg.getText().toString().trim();
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.showLong(mContext.getString(R.string.enter_application_reason_message));
                        return;
                    }
                    if (onSingleButton3 != null) {
                        // The callback is the raw OnSingleButton3 type and receives the name first
                        // and the reason second, both trimmed strings.
                        onSingleButton3.onButtonClick(name, msg);
                    }
                    dlg.dismiss();
                }
            });

        }

    }

    public static void showGroupingManagerTipsDialog(Activity mContext, String tips,
                                                     final DialogUtils.OnSingleButton2<String> onSingleButton2) {
        if (null != mContext && !mContext.isFinishing()) {
            final AlertDialog dlg = new AlertDialog.Builder(mContext, R.style.dialog_no_fullscreen_no_title_bottom_anim).show();
            dlg.setCanceledOnTouchOutside(true);
            Window window = dlg.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setContentView(R.layout.dialog_grouping_manager_tips_layout);

            WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            View txtOK = dlg.findViewById(R.id.tv_button);
            txtOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The button hands the same tips string back to the caller unchanged, then
                    // closes the dialog.
                    if (onSingleButton2 != null) {
                        onSingleButton2.onButtonClick(tips);
                    }
                    dlg.dismiss();
                }
            });

            TextView tvTips = dlg.findViewById(R.id.tv_content);
            // The tips text is wrapped in a colored font tag and placed before the
            // grouping_manager_tips resource string; the combined string is parsed as HTML, so any
            // markup inside tips is interpreted too.
            tvTips.setText(Html.fromHtml("<font color='#1DBCA1'>" + tips + "</font>" + mContext.getResources().getString(R.string.grouping_manager_tips)));


        }

    }

    /**
     * team album share dialog
     *
     * @param activity
     * @param onSingleButton
     */
    public static void showTeamAlbumShareDialog(Activity activity, final OnSingleButton2 onSingleButton) {
        if (null != activity && !activity.isFinishing()) {
            // The raw OnSingleButton2 receives the chosen target as a boxed Integer.
            AlertDialog dlg = new AlertDialog.Builder(activity, R.style.dialog_no_fullscreen_no_title_bottom_anim).show();
            dlg.setCanceledOnTouchOutside(true);
            Window window = dlg.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setContentView(R.layout.dialog_team_album_share_layout);

            WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            View txt_cancel = dlg.findViewById(com.golfera.golf.R.id.tv_cancel);
            // Cancel closes the sheet without telling the caller.
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                }
            });

            View ll_im = dlg.findViewById(R.id.ll_im);
            ll_im.setOnClickListener(v -> {
                if (onSingleButton != null) {
                    onSingleButton.onButtonClick(0);// 0: IM, 1: WeChat
                }
                dlg.dismiss();
            });

            View ll_wx = dlg.findViewById(R.id.ll_wx);
            ll_wx.setOnClickListener(v -> {
                if (onSingleButton != null) {
                    onSingleButton.onButtonClick(1);// 0: IM, 1: WeChat
                }
                dlg.dismiss();
            });
        }
    }

    /**
     * Two-action callback used by the privacy and location dialogs.
     */
    public interface OnTowButton {
        void onCancelClick();

        void onOKClick();
    }

    public interface OnSingleButton {
        void onButtonClick();
    }

    /**
     * Single-action callback that carries one value, such as the text typed into a dialog.
     */
    public interface OnSingleButton2<T> {
        void onButtonClick(T bean);
    }

    public interface OnSingleButton3<T, E> {
        void onButtonClick(T bean1, E bean2);
    }

    /**
     * Used by the edit dialog: onCancelClick reports a delete and onOKClick carries the new name.
     */
    public interface OnTowButton2<T> {
        void onCancelClick();

        void onOKClick(T bean);
    }

    public interface OnTestMapButton {
        void onButtonClick(String oa, String pay, String service, String sport, String netfit, String cWare);
    }

}
