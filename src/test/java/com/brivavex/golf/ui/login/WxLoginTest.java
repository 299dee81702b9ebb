/*
 * Plays a WeChat login end to end without the WeChat app. After consent and the privacy guide, the
 * test hands WXEntryActivity an intent shaped like WeChat's answer, carrying a fresh code. It then
 * catches the bind-phone screen that LoginActivity starts for a result and feeds the bind result
 * back. Finally it checks on the server that the phone is bound to that user and to that code. The
 * After step clears sticky EventBus events so an answer posted here cannot reach a later test.
 */
package com.brivavex.golf.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.utils.UserDataManager;
import com.golfera.golf.wxapi.WXEntryActivity;
import com.hjq.bar.TitleBar;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 3: WeChat login of a new user, who binds a phone number before main opens. */
public class WxLoginTest extends AppTestBase {

    @After
    public void forgetWeChatAnswer() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void weChatLoginBindsAPhoneAndOpensMain() {
        startToConsent();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        LoginActivity login = next(LoginActivity.class);
        // the agreement isn't ticked: the privacy guide asks, and agreeing sends the request
        click(login, R.id.mBtnWeiXin);
        click(login, R.id.tv_btn_agree_2);
        assertTrue(((CheckBox) login.findViewById(R.id.radio)).isChecked());
        // No WeChat app is installed under Robolectric, so the login can only go on through the
        // answer built by hand below.
        assertFalse(BaseApplication.getApplication().wxApi.isWXAppInstalled());

        // nanoTime makes the code unique for each run, so the server sees a WeChat account with no
        // phone yet and asks for binding.
        String code = "c" + System.nanoTime();
        launch(WXEntryActivity.class, weChatAnswer(code));
        // A one-slot array lets the waitUntil lambda store the started intent, since a lambda can
        // only capture effectively final locals.
        ShadowActivity.IntentForResult[] bind = new ShadowActivity.IntentForResult[1];
        waitUntil("the bind screen", () -> (bind[0] = shadowOf(login).getNextStartedActivityForResult()) != null);
        // The bind screen is launched by hand from the captured intent, because Robolectric
        // records the start for a result but does not open the screen.
        BindPhoneActivity screen = launch(BindPhoneActivity.class, bind[0].intent);
        TitleBar bar = screen.findViewById(R.id.title_bar);
        // Seven digits are too few for a phone number, so the first submit must be refused with
        // the format toast.
        type(screen, R.id.etPhone, "1380000");
        bar.getRightView().performClick();
        assertEquals(screen.getString(R.string.the_format_of_the_phone_number_is_incorrect), ShadowToast.getTextOfLatestToast());
        String phone = newPhone();
        type(screen, R.id.etPhone, phone);
        bar.getRightView().performClick();
        waitUntil("the binding", screen::isFinishing);
        // Hands the bind screen's result code and intent back to LoginActivity, which is what
        // moves it on to MainActivity.
        shadowOf(login).receiveResult(bind[0].intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        next(MainActivity.class);

        String token = UserDataManager.getInstance().getToken();
        assertEquals(phone, Support.call(token, "GET", "api/v1/front/user/me").getAsJsonObject("data").get("phone").getAsString());
        // the same WeChat account now logs straight in as that user
        assertEquals(phone, Support.call(null, "GET", "api/v1/front/wechatLogin", "code", code).getAsJsonObject("data").get("phone").getAsString());
    }

    /** The intent that WeChat opens the app's entry screen with, granting a login. */
    private static Intent weChatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wx_login_duzun";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + MainConstant.APP_ID;
        int sdk = 1;
        return new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
    }
}
