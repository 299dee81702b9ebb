/*
 * Opens a new user's settings screen from the mine tab's title bar and checks its version row,
 * logout, and closing the account. Each time it verifies on the server that the old token no
 * longer works, which user/me reports as errno 1001.
 */
package com.brivavex.golf.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MineFragment;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 37: the settings screen's version check and logout, and closing the account. */
public class SettingsTest extends AppTestBase {

    private static SetActivity openSettings() {
        MineFragment mine = Support.tab(loginAsNewUser(), R.id.tab_mine, MineFragment.class);
        ((TitleBar) mine.getView().findViewById(R.id.title_bar)).getRightView().performClick();
        return next(SetActivity.class);
    }

    private static JsonObject profile(String token) {
        return Support.call(token, "GET", "api/v1/front/user/me");
    }

    @Test
    public void logoutReturnsToLogin() {
        SetActivity set = openSettings();
        // The new-version mark is gone once the check finds nothing newer, so the tap below gets
        // the latest-version toast.
        waitUntil("the version check", () -> set.findViewById(R.id.new_version).getVisibility() == View.GONE);
        click(set, R.id.ver_lay);
        assertEquals(set.getString(R.string.you_are_using_the_latest_version), ShadowToast.getTextOfLatestToast());

        String token = UserDataManager.getInstance().getToken();
        click(set, R.id.logout);
        next(LoginActivity.class);
        assertEquals("", UserDataManager.getInstance().getToken());
        assertEquals(1001, profile(token).get("errno").getAsInt());
    }

    @Test
    public void closingTheAccountWaitsAsksAndRemovesIt() {
        SetActivity set = openSettings();
        String token = UserDataManager.getInstance().getToken();
        String phone = UserDataManager.getInstance().getUserPhone();
        int id = UserDataManager.getInstance().getUserId();
        click(set, R.id.close_account);
        LogOffActivity off = next(LogOffActivity.class);
        View next = off.findViewById(R.id.logout);
        // The next button starts unclickable and becomes clickable only later. So the main looper
        // is advanced ten seconds of virtual time before the check.
        assertFalse(next.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(next.isClickable());
        click(off, R.id.logout);
        // With the agreement box unticked, the tap only shows the reminder toast.
        assertEquals(off.getString(R.string.logoff_text_5_tip), ShadowToast.getTextOfLatestToast());

        ((CheckBox) off.findViewById(R.id.radio)).setChecked(true);
        click(off, R.id.logout);
        // Confirming in the dialog closes the account and returns to login.
        Support.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), off.getString(R.string.confirm)).performClick();
        next(LoginActivity.class);
        // The closed account's token is refused in the same way as a logged-out one.
        assertEquals(1001, profile(token).get("errno").getAsInt());
        // the phone number now registers a new account
        assertNotEquals(id, profile(Support.login(phone)).getAsJsonObject("data").get("id").getAsInt());
    }
}
