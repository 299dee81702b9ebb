/*
 * Tests the update check against versions published through the admin endpoint of the API server.
 * Each test publishes a newer version, walks the app to where it checks, and reads the dialog's
 * text and buttons. UpdateApkUtil keeps its answer in a static instance, so the Before step clears
 * it by reflection and each test checks afresh. The After step publishes the seed version again so
 * later tests find nothing newer.
 */
package com.brivavex.golf.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.MineFragment;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.mine.SetActivity;
import com.brivavex.golf.utils.UpdateApkUtil;
import com.hjq.bar.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import apiserver.ApiServer;

/** Job 4: the update check at the first start, its dialog and download, and in the settings. */
public class UpdateTest extends AppTestBase {
    /** Release notes as the back office writes them ("\\n" for a line break) and as shown. */
    private static final String NOTES = "新版本\\n修复问题";
    /**
     * These are the notes as the dialog must show them, with each escaped two-character line break
     * turned into a real newline.
     */
    private static final String SHOWN = "新版本\n修复问题";

    @Before
    public void forgetEarlierAnswer() throws Exception {
        Field f = UpdateApkUtil.class.getDeclaredField("instance");
        f.setAccessible(true);
        // The field is static, so the target object is null. Without this, an answer cached by an
        // earlier test would decide whether a dialog appears.
        f.set(null, null);
    }

    @After
    public void releaseSeedVersion() {
        publish("2.0.7", 207, 0, "当前版本", "");
    }

    /** The back office releases a version: the stand-in offers it from then on. */
    private static void publish(String version, int code, int forced, String notes, String url) {
        // The forced argument is sent as released_type. The tests use 1 for an update that hides
        // the cancel button and 0 for one that shows it.
        Support.call(null, "POST", "api/v1/admin/app/version", "app_type", 1, "version", version,
                "version_code", code, "released_type", forced, "describe", notes, "app_url", url);
    }

    @Test
    public void newerVersionIsOfferedAtFirstStartAndDownloaded() {
        // The download URL points at an endpoint of the running API server, so the download can
        // finish inside the test.
        publish("2.0.8", 208, 0, NOTES, ApiServer.start() + "api/v1/front/app/version");
        startToConsent();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        LoginActivity login = next(LoginActivity.class);
        waitUntil("the update dialog", () -> texts(login.getWindow().getDecorView()).contains(SHOWN));
        assertEquals(View.VISIBLE, login.findViewById(R.id.update_cancel).getVisibility());
        click(login, R.id.update_submit);
        TextView update = login.findViewById(R.id.update_submit);
        // The submit button's text changes to the install label only after the download ends, and
        // that change is what this waits for.
        waitUntil("the download", () -> update.getText().toString().equals(login.getString(R.string.install_now)));
    }

    @Test
    public void forcedUpdateCannotBeCancelledAndSettingsOfferItAgain() {
        publish("2.1.0", 210, 1, NOTES, "");
        MainActivity main = loginAsNewUser();
        MineFragment mine = Support.tab(main, R.id.tab_mine, MineFragment.class);
        ((TitleBar) mine.getView().findViewById(R.id.title_bar)).getRightView().performClick();
        SetActivity set = next(SetActivity.class);
        waitUntil("the new version mark", () -> set.findViewById(R.id.new_version).getVisibility() == View.VISIBLE);
        click(set, R.id.ver_lay);
        assertTrue(texts(set.getWindow().getDecorView()).contains(SHOWN));
        assertEquals(View.INVISIBLE, set.findViewById(R.id.update_cancel).getVisibility());
    }
}
