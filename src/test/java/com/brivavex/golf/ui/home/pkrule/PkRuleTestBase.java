package com.brivavex.golf.ui.home.pkrule;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.utils.UI;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A logged-in user's round with players, and the PK rule screens opened as its scoring screens open them. */
public abstract class PkRuleTestBase extends AppTestBase {
    protected int group;
    protected int app;
    protected List<LocationBallOfficeBean.DataDTO.UserInfoDTO> players;

    /** Logs in, creates a round of players P1..Pn through the app's API and opens PKRuleActivity. */
    protected PKRuleActivity openRules(int n) throws Exception {
        loginAsNewUser();
        JSONArray guests = new JSONArray();
        for (int i = 1; i <= n; i++) {
            guests.put(new JSONObject().put("user_id", 0).put("name", "P" + i).put("tel", "").put("sex", 1).put("is_appointment", 0));
        }
        String body = new JSONObject().put("client_id", 1).put("guest_info", guests).toString();
        CreateVirtualBean round = RetrofitClient.getInstance().getApi()
                .createVirtual(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst().getData();
        group = round.getGroup_id();
        app = round.getAppointment_id();
        players = RetrofitClient.getInstance().getApi().getGolferPerson(group).blockingFirst().getData();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens that the start and login opened
        }
        PKRuleActivity rules = launch(PKRuleActivity.class, extras(new Intent()));
        waitUntil("the rule list", () -> texts(rules.getWindow().getDecorView()).size() > 3);
        return rules;
    }

    /** The extras the scoring screens hand to the rule screens. */
    protected Intent extras(Intent i) {
        return i.putExtra("clientId", 1).putExtra("group_num", group).putExtra("app_id", app)
                .putExtra("userinfo", (Serializable) players).putExtra("orderRef", "").putExtra("play_time", "08:00")
                .putExtra("name", "").putExtra("is_virtual", 1);
    }

    /** The rule set that the round plays now, as the app asks the stand-in for it. */
    protected int currentSet() {
        return RetrofitClient.getInstance().getApi().changePkRule(group).blockingFirst().getData().getPk_set_id();
    }

    /** The rule set as the app reads it back. */
    protected DetailPkRuleRussBean saved(int set) {
        return RetrofitClient.getInstance().getApi().detailPkRule(set).blockingFirst().getData();
    }

    /** Taps a rule of the list by its name, scrolled into view as a user would. */
    protected static void chooseRule(PKRuleActivity rules, String name) {
        RecyclerView list = rules.findViewById(R.id.recyclerView);
        for (int i = 0; find(list, name) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        clickText(list, name);
    }

    /** Opens the drop-down of a setting row and picks an option of it. */
    protected static void pick(Activity a, int row, int option) {
        click(a, row);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(pop.getContentView(), a.getString(option));
    }

    /** Taps save once the last tap is far enough back for the screen to take it. */
    protected static void save(Activity a, int id) {
        UI.clear();
        click(a, id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog's views. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Waits until the screen shows all of the texts. */
    protected static void shows(Activity a, String... want) {
        try {
            waitUntil(Arrays.toString(want), () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList(want)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + a.getClass().getSimpleName() + ", which shows " + texts(a.getWindow().getDecorView()));
        }
    }

    /** Clicks the nearest clickable view around the text shown under root. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no text " + text + " in " + texts(root), v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
