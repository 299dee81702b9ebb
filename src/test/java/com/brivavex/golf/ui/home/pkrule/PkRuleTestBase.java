/*
 * Base for the PK rule tests. openRules creates and starts a round through the API, opens it from
 * the home screen and reaches the rule list through the scoring screen's menu. edit and history
 * reach a rule's edit and history screens along the app's own paths, and currentSet and saved read
 * the stored rule through the API. openRules must run first, because it sets main, scoring, group
 * and players, which the other helpers read. The view helpers find texts in view trees, tap the
 * nearest clickable parent and idle the main looper, so that each tap's effects are in place
 * before the next step.
 */
package com.brivavex.golf.ui.home.pkrule;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.balloffice.HistoryBallOfficeActivity;
import com.brivavex.golf.ui.home.balloffice.NewInningScoringActivity;
import com.brivavex.golf.ui.home.balloffice.NewIntegralCardActivity;
import com.brivavex.golf.ui.home.balloffice.PkScoringActivity;
import com.brivavex.golf.ui.home.balloffice.RoundTestBase;
import com.brivavex.golf.ui.home.balloffice.RulesManagerActivity;
import com.brivavex.golf.utils.UI;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A logged-in user's started round with players, whose scoring screen (opened from the home
 * screen's round tile) leads to the PK rule screens: its menu to the rule list, its rule manager to
 * a rule's edit screen, and the round's card in the history of rounds to a rule's history screen.
 */
public abstract class PkRuleTestBase extends RoundTestBase {
    /**
     * The round's group id, set by openRules and used by currentSet and history; PKRuleTest checks
     * it in the scoring intent.
     */
    protected int group;
    /**
     * The round's players as the API lists them; LetRodTest takes the first two as P1 and P2.
     */
    protected List<LocationBallOfficeBean.DataDTO.UserInfoDTO> players;
    /**
     * Kept for history, which taps the home screen's history entry.
     */
    private MainActivity main;
    /**
     * The scoring screen that fromMenu and edit open their menus from.
     */
    private NewInningScoringActivity scoring;

    private static APIService api() {
        return RetrofitClient.getInstance().getApi();
    }

    private static RequestBody body(JSONObject o) {
        return RequestBody.create(MediaType.parse("application/json"), o.toString());
    }

    /** Logs in as P1, starts a round of P1..Pn at club 1 now and opens its rule list from the scoring screen. */
    protected PKRuleActivity openRules(int n) throws Exception {
        main = loginAsNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The logged-in user's id makes P1 that user; the other guests get user_id 0 and no
        // booking.
        int me = api().getUserInfoMe().blockingFirst().getData().getId();
        JSONArray guests = new JSONArray();
        for (int i = 1; i <= n; i++) {
            // With n = 3 this builds P1 (the user, booked), then P2 and P3 with user_id 0 and
            // is_appointment 0.
            guests.put(new JSONObject().put("user_id", i == 1 ? me : 0).put("name", "P" + i).put("tel", "").put("is_appointment", i == 1 ? 1 : 0));
        }
        // The current time is formatted as date and time separated by one space, then split at it
        // into the year and time fields.
        String[] now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()).split(" ");
        CreateVirtualBean round = api().createVirtual(body(new JSONObject().put("client_id", 1).put("guest_info", guests)
                .put("year", now[0]).put("time", now[1]))).blockingFirst().getData();
        // The round is started through the API before the home screen's round tile is tapped.
        api().setVirtualStart(body(new JSONObject().put("appointment_id", round.getAppointment_id()))).blockingFirst();
        group = round.getGroup_id();
        players = api().getGolferPerson(group).blockingFirst().getData();
        click(main, R.id.home_ballgame);
        scoring = next(NewInningScoringActivity.class);
        // Waiting for the last player's name ensures the scoring screen has loaded the round
        // before its menu is used.
        shows(scoring, "P" + n);
        PKRuleActivity rules = fromMenu(PKRuleActivity.class);
        // More than three texts on the screen is taken as the list having loaded its rules.
        waitUntil("the rule list", () -> texts(rules.getWindow().getDecorView()).size() > 3);
        return rules;
    }

    /** The screen that the scoring screen's menu entry for PK rules opens. */
    private <A extends Activity> A fromMenu(Class<A> cls) {
        // The settings icon opens a popup, whose PK rules entry is found by its label.
        click(scoring, R.id.iv_set);
        clickText(popup(), scoring.getString(R.string.pk_rules_label_str));
        return next(cls);
    }

    /** The edit screen of the round's rule set, opened from the scoring screen's rule manager once the screen has the rule. */
    protected <A extends Activity> A edit(Class<A> cls) {
        // Polls with the looper clock running until the scoring screen shows its PK entry, so the
        // rule manager is opened only after that.
        poll("the PK entry", () -> scoring.findViewById(R.id.pk_scoring).getVisibility() == View.VISIBLE);
        RulesManagerActivity manager = fromMenu(RulesManagerActivity.class);
        ViewGroup list = manager.findViewById(R.id.rules_manager_rv);
        waitUntil("the rule", () -> list.getChildCount() > 0);
        // The manager's first row is taken as the round's rule set.
        list.getChildAt(0).performClick();
        return next(cls);
    }

    /** The round ended, then its rule set's history screen, opened from its card in the history of rounds. */
    protected <A extends Activity> A history(Class<A> cls) throws Exception {
        // Ends the round through the API so that it shows in the history of rounds.
        api().scoreEnd(body(new JSONObject().put("group_id", group))).blockingFirst();
        click(main, R.id.ll_personal_history_ballgame);
        Activity rounds = next(HistoryBallOfficeActivity.class);
        // tap takes the first view with this id in the tree, so the first card of the history list
        // is opened.
        tap(rounds, R.id.rl_data);
        NewIntegralCardActivity card = next(NewIntegralCardActivity.class);
        poll("the PK entry", () -> card.findViewById(R.id.pk_scoring).getVisibility() == View.VISIBLE);
        click(card, R.id.pk_scoring);
        tap(next(PkScoringActivity.class), R.id.pk_rule_ck);
        return next(cls);
    }

    /** Waits for a view with that id under the screen (list rows included) and taps it. */
    private static void tap(Activity a, int id) {
        // findViewById on the decor view searches the whole tree, list rows included, and returns
        // the first match.
        waitUntil("a shown " + a.getResources().getResourceEntryName(id), () -> a.getWindow().getDecorView().findViewById(id) != null);
        a.getWindow().getDecorView().findViewById(id).performClick();
        // Runs the main-looper work posted by the click, such as a screen start, before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for cond while the main looper's clock runs on, so that the screens' timed reloads come round. */
    private static void poll(String what, BooleanSupplier cond) {
        waitUntil(what, () -> {
            // Each check first moves the main looper's clock on by 200 ms, so delayed posts run
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return cond.getAsBoolean();
        });
    }

    /** The rule set that the round plays now, as the app asks the stand-in for it. */
    protected int currentSet() {
        // The group's current set id, as returned by changePkRule.
        return api().changePkRule(group).blockingFirst().getData().getPk_set_id();
    }

    /** The rule set as the app reads it back. */
    protected DetailPkRuleRussBean saved(int set) {
        return api().detailPkRule(set).blockingFirst().getData();
    }

    /** Taps a rule of the list by its name, scrolled into view as a user would. */
    protected static void chooseRule(PKRuleActivity rules, String name) {
        RecyclerView list = rules.findViewById(R.id.recyclerView);
        // Scrolls one position at a time until the name shows as visible text or the positions run
        // out; if the name never appears, clickText fails with the texts shown.
        for (int i = 0; find(list, name) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        clickText(list, name);
    }

    /** Opens the drop-down of a setting row and picks an option of it. */
    protected static void pick(Activity a, int row, int option) {
        click(a, row);
        clickText(popup(), a.getString(option));
    }

    /** Taps save once the last tap is far enough back for the screen to take it. */
    protected static void save(Activity a, int id) {
        UI.clear();
        click(a, id);
    }

    protected static String toast() {
        // Text of the latest toast, which can be one shown by an earlier step if the current step
        // showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog's views. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Waits until the screen shows all of the texts. */
    protected static void shows(Activity a, String... want) {
        try {
            // On timeout the error is rethrown with the screen's class name and the texts it does
            // show.
            waitUntil(Arrays.toString(want), () -> texts(a.getWindow().getDecorView()).containsAll(Arrays.asList(want)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + a.getClass().getSimpleName() + ", which shows " + texts(a.getWindow().getDecorView()));
        }
    }

    /** Clicks the nearest clickable view around the text shown under root. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no text " + text + " in " + texts(root), v);
        // Climbs the parents until it reaches a clickable one, so text inside a row or button
        // reaches that row or button.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs the work the click posted on the main looper before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // A hidden or gone view and everything under it are skipped, so only visible text can
        // match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the trimmed text exactly: "P1" does not match a view showing "P1/P2".
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Searches depth first, and the first match in child order wins.
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
