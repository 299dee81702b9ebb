/*
 * Follows a new user's profile from the first-start form to the profile screen. The form refuses
 * an empty nickname, a filled form is saved, and later the name is edited in a dialog. Each step
 * is checked on screen and against the server's user/me answer.
 */
package com.brivavex.golf.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.dialogs.InitUserInfoFragment;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.MineFragment;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.mine.orders.MineSupport;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 36: a new user's profile form at the first start, the mine tab, and the profile screen. */
public class ProfileTest extends AppTestBase {

    @Test
    public void newUserFillsInTheProfileAndEditsIt() {
        MainActivity main = loginAsNewUser();
        View[] form = new View[1];
        // The form is a fragment that the main screen adds after login, so the fragment list is
        // polled until an InitUserInfoFragment is attached.
        waitUntil("the profile form", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof InitUserInfoFragment) {
                    form[0] = f.getView();
                }
            }
            return form[0] != null;
        });
        form[0].findViewById(R.id.tv_submit).performClick();
        // Submitting the empty form first proves the nickname check runs before anything is saved.
        assertEquals(main.getString(R.string.init_user_info_nickname_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) form[0].findViewById(R.id.et_nickname)).setText("小白");
        ((EditText) form[0].findViewById(R.id.et_name)).setText("李雷");
        // Choosing female is what the server's sex value of 0 is checked against below.
        form[0].findViewById(R.id.tv_female).performClick();
        form[0].findViewById(R.id.tv_submit).performClick();
        MineFragment mine = Support.tab(main, R.id.tab_mine, MineFragment.class);
        Support.waitShown(mine.getView(), "李雷");
        JsonObject me = profile();
        assertEquals("小白", me.get("nick_name").getAsString());
        assertEquals(0, me.get("sex").getAsInt());

        // The entry must be fully on screen after the tab settles, before it is clicked.
        MineSupport.assertShown(main.findViewById(R.id.ll_personal_information));
        click(main, R.id.ll_personal_information);
        PersonalCenterActivity center = next(PersonalCenterActivity.class);
        Support.waitShown(center.getWindow().getDecorView(), "小白");
        click(center, R.id.ll_name);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) Support.withText(edit.getWindow().getDecorView(), "李雷")).setText("韩梅梅");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Support.waitShown(center.findViewById(R.id.tv_name), "韩梅梅");
        assertEquals("韩梅梅", profile().get("name").getAsString());
        // The nickname must be unchanged, so editing the name touches only that field.
        assertEquals("小白", profile().get("nick_name").getAsString());
    }

    private static JsonObject profile() {
        return Support.call(UserDataManager.getInstance().getToken(), "GET", "api/v1/front/user/me").getAsJsonObject("data");
    }
}
