/*
 * Drives phone-and-code and WX sign-in for the app. A tap on the send-code control checks the
 * phone number and asks LoginPresenter for an SMS; onSmsSuccess keeps the returned key and starts
 * a 60-second countdown, and the login tap sends that key with the typed code. The phone path, the
 * WX path through onGetWXTokenSuccess, and BindPhoneActivity's result all end in onLoginSuccess,
 * which stores the token and chat id and then signs into chat through LoginFragmentViewModel
 * before opening MainActivity. While the agreement checkbox is unticked, a login tap goes through
 * a PrivacyGuide prompt first.
 */
package com.brivavex.golf.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.hyphenate.easeui.domain.EaseUser;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;
import com.brivavex.golf.contract.LoginContract;
import com.brivavex.golf.dialog.UpdateDialog;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.HMSPushHelper;
import com.brivavex.golf.huanxinchat.common.interfaceOrImplement.OnResourceParseCallback;
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;
import com.brivavex.golf.huanxinchat.section.contact.viewmodels.ContactsViewModel;
import com.brivavex.golf.huanxinchat.section.login.viewmodels.LoginFragmentViewModel;
import com.brivavex.golf.presenter.LoginPresenter;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.web.WebHtmlActivity;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.RegexUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UpdateApkUtil;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.WxLoginUtils;
import com.brivavex.golf.weight.PrivacyGuide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    private static final String TAG = LoginActivity.class.getName();


    @BindView(R.id.et_phone_login)
    EditText phoneLogin;

    @BindView(com.golfera.golf.R.id.send_code)
    TextView sendCode;

    @BindView(R.id.et_code_login)
    EditText codeLogin;

    @BindView(R.id.policy)
    TextView policy;
    @BindView(R.id.radio)
    CheckBox radio;

    @BindView(R.id.login)
    TextView login;

    @BindView(R.id.mBtnWeiXin)
    ImageView mBtnWeiXin;

    @BindView(R.id.rl_login_ing)
    RelativeLayout rl_login_ing;

    /**
     * Key returned by the SMS request. It is null until onSmsSuccess runs, and the login tap
     * refuses to go on while it is null or empty. Each new SMS success replaces it.
     */
    private String key;
    /**
     * Current privacy prompt, kept so that a repeated prompt can hide the previous one first.
     */
    private PrivacyGuide privacyGuide;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

        // The presenter is created and attached here, so presenter calls from clicks or callbacks
        // depend on initView having run.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);

        // The hot-update request runs only when BaseApplication.isFirstActivity() is true. Its
        // result arrives in onHotUpdateSuccess.
        if (((BaseApplication) getApplication()).isFirstActivity()) {
            mPresenter.hotUpdate();
        }

        showRequestUserService(policy);


    }


    /**
     * Set to the current clock time each time a chat login starts.
     */
    public static long startTime;
    /**
     * Created by the first chatLogin call and reused on every later call.
     */
    private LoginFragmentViewModel mFragmentViewModel;
    /**
     * Name of the latest chat login attempt, read by the error handler when it builds the
     * user-not-found message.
     */
    private String mImName;
    /**
     * Request code for BindPhoneActivity; onActivityResult handles only results that carry it.
     */
    private static final int LOGIN_CODE = 100;

    /**
     * 登录
     */
    private void chatLogin(final String imName, String imPassword) {
        startTime = System.currentTimeMillis();
        mImName = imName;
        // The observer is registered only once. Registering again on each retry would add another
        // observer, and the success steps would then run more than once per result.
        if (mFragmentViewModel == null) {
        mFragmentViewModel = new ViewModelProvider(this).get(LoginFragmentViewModel.class);
        mFragmentViewModel.getLoginObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<EaseUser>(true) {
                @Override
                public void onSuccess(EaseUser data) {
                    // Profile data held by UserDataManager is copied into the chat preferences and
                    // the profile manager, so chat screens show the same name and avatar.
                    String avatarUrl = UserDataManager.getInstance().getAvatarUrl();
                    String name = UserDataManager.getInstance().getName();
                    PreferenceManager.getInstance().setCurrentUserAvatar(avatarUrl);
                    DemoHelper.getInstance().getUserProfileManager().updateUserAvatar(avatarUrl);
                    PreferenceManager.getInstance().setCurrentUserNick(name);
                    DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(name);
                    // Auto login is switched on and initChat runs before MainActivity starts and
                    // this screen finishes.
                    DemoHelper.getInstance().setAutoLogin(true);
                    initChat();
                    ToastUtils.showShort(LoginActivity.this.getString(R.string.login_successful));
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    // Hides the overlay that onLoading showed, so the user can try again.
                    rl_login_ing.setVisibility(View.GONE);
                    // Code 202 shows the authentication-failed text, and 204 shows the
                    // user-not-found text with a colon and the chat name appended. Any other code
                    // shows the message exactly as received.
                    if (code == 202) {
                        ToastUtils.showLong(R.string.demo_error_user_authentication_failed);
                    } else if (code == 204) {
                        ToastUtils.showLong(getString(R.string.huanxin_user_does_not_exist) + ":" + mImName);
                    } else {
                        ToastUtils.showLong(message);
                    }
                }

                @Override
                public void onLoading(EaseUser data) {
                    rl_login_ing.setVisibility(View.VISIBLE);
                }

                @Override
                public void hideLoading() {

                }
            });
        });
        }
        // Runs on every call with this call's arguments; the result arrives in the observer above.
        mFragmentViewModel.login(imName, imPassword);

    }

    /**
     * get the entered phone number
     *
     * @return
     */
    private String getUsername() {
        // The input is trimmed, so a number typed with surrounding spaces still passes the checks
        // and is sent without them.
        return phoneLogin.getText().toString().trim();
    }

    /**
     * 登录成功后的相关初始化方法
     */
    final void initChat() {
        // init translation manager
        DemoHelper.getInstance().initTranslationManager();
        // get hms token
        HMSPushHelper.getInstance().getHMSToken(this);
        // Starts a contact list load through a ContactsViewModel scoped to this activity.
        ContactsViewModel contactsViewModel = new ViewModelProvider(this).get(ContactsViewModel.class);
        contactsViewModel.loadContactList(true);

    }

    @OnClick({R.id.login, com.golfera.golf.R.id.send_code, R.id.mBtnWeiXin, R.id.rl_login_ing})
    public void onViewClicked(View v) {
        // The send-code and login branches check the phone number in the same order: empty first,
        // then RegexUtils.isMobileExact. Each stops at the first failure with a toast. The overlay
        // id has no case, so a tap on it does nothing here.
        switch (v.getId()) {
            case R.id.mBtnWeiXin:
                // With the box unticked, the prompt is shown instead and starts the WX login only
                // if accepted. The key and the empty code passed to it are not used on this path.
                if (radio.isChecked()) {
                    WxLoginUtils.getInstance().login();
                } else {
                    showPrivacy(true, key, "");
                }

                break;
            case com.golfera.golf.R.id.send_code:
                if (TextUtils.isEmpty(getUsername())) {
                    ToastUtils.showShort(getString(R.string.the_phone_number_cannot_be_empty));
                    return;
                }
                if (!RegexUtils.isMobileExact(getUsername())) {
                    ToastUtils.showShort(getString(R.string.the_format_of_the_phone_number_is_incorrect));
                    return;
                }
                // No countdown starts here; it starts only when onSmsSuccess reports a key.
                mPresenter.sendSms(getUsername());
                break;
            case R.id.login:
                // Hides the soft keyboard before any check can show a toast.
                UiUtils.hindSoftInput(this);
                if (TextUtils.isEmpty(getUsername())) {
                    ToastUtils.showShort(getString(R.string.the_phone_number_cannot_be_empty));
                    return;
                }
                if (!RegexUtils.isMobileExact(getUsername())) {
                    ToastUtils.showShort(getString(R.string.the_format_of_the_phone_number_is_incorrect));
                    return;
                }
                String code = codeLogin.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(getString(R.string.the_verification_code_cannot_be_empty));
                    return;
                }
                // Rejects a code typed before any SMS request, because the presenter logs in with
                // the key and the code together.
                if (key == null || key.equals("")) {
                    ToastUtils.showShort(getString(R.string.please_obtain_the_verification_code_first));
                    return;
                }
                if (radio.isChecked()) {
                    mPresenter.login(key, code);
                } else {
                    // The key and code are captured now, so if the prompt is accepted, the login
                    // uses these values even if the fields change in the meantime.
                    showPrivacy(false, key, code);
                }
                break;

        }
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    @Override
    public void onSmsSuccess(SendCodeBean sendCodeBean) {
        // Each success replaces the key and starts a new countdown of 60 000 ms that ticks every 1
        // 000 ms.
        key = sendCodeBean.getKey();
        new MyCountDownTimer(60000, 1000).start();
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        // The three fields are checked in order. The first missing one stops the login with its
        // own toast, and nothing is stored.
        if (TextUtils.isEmpty(bean.getAccess_token())) {
            ToastUtils.showLong(getString(R.string.token_null));
            return;
        }
        if (TextUtils.isEmpty(bean.getIm_username())) {
            ToastUtils.showLong(getString(R.string.im_null));
            return;
        }
        if (TextUtils.isEmpty(bean.getIm_password())) {
            ToastUtils.showLong(getString(R.string.im_paw_null));
            return;
        }
        // The token and chat id are stored before the chat login starts, so they stay saved even
        // if the chat login fails.
        UserDataManager.getInstance().setToken(bean.getAccess_token());
        UserDataManager.getInstance().setChatId(bean.getIm_username());
        chatLogin(bean.getIm_username(), bean.getIm_password());

    }

    @Override
    public void refreshToken(LoginBean bean) {

    }


    /**
     * Drives the send-code label during the wait after an SMS request.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override //计时过程
        public void onTick(long l) {
            //防止计时过程中重复点击
            sendCode.setClickable(false);
            // Integer division drops the remainder, so 59 500 ms left shows as 59s.
            sendCode.setText(l / 1000 + "s");

        }

        @Override //计时完毕的方法
        public void onFinish() {
            //重新给Button设置文字
            sendCode.setText(getString(R.string.obtain_verification_code));
            //设置可点击
            sendCode.setClickable(true);
        }
    }


    // 这里是对service用户协议html的点击事件
    public void showRequestUserService(TextView textView) {
        getString(R.string.welcome_message1);
        // LinkMovementMethod routes taps to the ClickableSpans. The text is cleared first so that
        // a repeated call does not append the links twice.
        textView.setLineSpacing(8.0F, 1.0F);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText("");

        // The span covers the whole bracketed title, from 0 to its length.
        SpannableStringBuilder accept = new SpannableStringBuilder("《"+getString(R.string.mine_user_agreement)+"》");
        ClickableSpan requestUserService = new ClickableSpan() {

            public void onClick(@NonNull View view) {
                // The page opens only when UI.isFastClick() returns true; otherwise the tap is
                // dropped.
                if (!UI.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, WebHtmlActivity.class);
                // The title and the page address go to WebHtmlActivity as the "title" and "html"
                // extras.
                intent.putExtra("title", LoginActivity.this.getString(R.string.mine_user_agreement));
                intent.putExtra("html", "https://h5.app.example/userAgreement_20231030.html");
                startActivity(intent);
            }

            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                // Link text is drawn in teal_700 without an underline.
                paint.setColor(Utils.getApp().getColor(R.color.teal_700));
                paint.setUnderlineText(false);
            }
        };
        accept.setSpan(requestUserService, 0, ("《"+getString(R.string.mine_user_agreement)+"》").length(), 33);
        textView.append(accept);
        // The appends produce, in order: the agreement link, the and_str text, then the privacy
        // link.
        textView.append(getString(R.string.and_str));

        SpannableStringBuilder porpLanguage = new SpannableStringBuilder("《"+getString(R.string.mine_privacy_policy)+"》");
        ClickableSpan REQUEST_PROP_LANGUAGE = new ClickableSpan() {
            public void onClick(@NonNull View view) {
                if (!UI.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, WebHtmlActivity.class);
                intent.putExtra("title", LoginActivity.this.getString(R.string.mine_privacy_policy));
                intent.putExtra("html", "https://h5.app.example/gqsd_privacy.html");
                startActivity(intent);
            }

            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(Utils.getApp().getColor(R.color.teal_700));
                paint.setUnderlineText(false);
            }
        };
        porpLanguage.setSpan(REQUEST_PROP_LANGUAGE, 0, ("《"+getString(R.string.mine_privacy_policy)+"》").length(), 33);
        textView.append(porpLanguage);
        // A transparent highlight keeps a colored box from showing behind a tapped link.
        textView.setHighlightColor(Color.TRANSPARENT);
    }


    @Override
    public void onHotUpdateSuccess(HotUpdateBean bean) {
        // The bean is stored in UpdateApkUtil, and the dialog appears only if isUpdate and
        // isShowDialog are both true.
        UpdateApkUtil.get().setHotUpdateBean(bean);

        if (UpdateApkUtil.get().isUpdate() && UpdateApkUtil.get().isShowDialog()) {
            // Neither an outside touch nor the back key can dismiss this dialog.
            BasePopupView basePopupView = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new UpdateDialog(this));
            basePopupView.show();
        }


    }


    private void showPrivacy(boolean isWX, String key, String code) {
        // Hides any prompt that is still open, so only one shows at a time.
        if (privacyGuide != null) {
            privacyGuide.hide();
        }
        privacyGuide = new PrivacyGuide(this, 1);
        privacyGuide.show(new PrivacyGuide.OnStatusClickListener() {
            @Override
            public void onStatus(int position) {
                // Position 1 runs the pending login and ticks the checkbox, so later taps skip the
                // prompt. Any other position only hides the prompt.
                if (position ==  1) {
                    if (isWX) {
                        WxLoginUtils.getInstance().login();
                    } else {
                        mPresenter.login(key, code);
                    }
                    radio.setChecked(true);
                    privacyGuide.hide();
                } else {
                    privacyGuide.hide();
                }
            }
        });
    }

    @Override
    public void onGetWXTokenSuccess(WXLoginBean bean) {

        try {
            // An empty phone sends the user to BindPhoneActivity with the unionid, and the result
            // comes back in onActivityResult. Otherwise the WX fields are copied into a LoginBean
            // and go through the same checks as a phone login.
            if (TextUtils.isEmpty(bean.getPhone())) {
                Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                intent.putExtra("unionid", bean.getUnionid());
                startActivityForResult(intent, LOGIN_CODE);
            } else {
                onLoginSuccess(new LoginBean(bean.getAccess_token(), bean.getToken_type(), bean.getExpires_in(), bean.getIm_password(),bean.getIm_username()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void receiveStickyEvent(EventMessage eventMessage) {
        // Event code 9999 carries a code string that is passed to getWXToken; the reply arrives in
        // onGetWXTokenSuccess.
        switch (eventMessage.getCode()) {
            case 9999:
                String code = (String) eventMessage.getData();
                mPresenter.getWXToken(code);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for LOGIN_CODE is handled; any other result leaves the user on this
        // screen.
        if (requestCode == LOGIN_CODE && resultCode == RESULT_OK) {
            try {
                // A null data intent, or a missing "wx_login_bean" extra, throws a
                // NullPointerException that the catch below prints, and the login does not go on.
                WXLoginBean bean = (WXLoginBean) data.getSerializableExtra("wx_login_bean");
                onLoginSuccess(new LoginBean(bean.getAccess_token(), bean.getToken_type(), bean.getExpires_in(), bean.getIm_password(),bean.getIm_username()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
