/*
 * Static helpers for Robolectric tests of a round's extra screens. They create users, rounds and
 * PK rule sets by blocking on the app's own Retrofit APIService. They drive the UI from the home
 * screen into the scoring screen and its gear menu, and find views by their exact text inside
 * popups, dialogs and lists. Location and scan settings are held in system properties, and forget
 * clears them. idle and tapText run the main looper so that posted work and network callbacks
 * finish before the caller asserts anything.
 */
package com.brivavex.golf.ui.home.balloffice.ranging;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.balloffice.NewInningScoringActivity;
import com.brivavex.golf.ui.home.balloffice.RulesManagerActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.MyDialog;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * For the tests of a round's extra screens: rounds, rules and other users made through the
 * stand-in's API, the round's scoring screen opened from home, and views found in popups,
 * dialogs and lists.
 */
final class Rig {

    /**
     * Not instantiable; every member is static.
     */
    private Rig() {
    }

    static APIService api() {
        return RetrofitClient.getInstance().getApi();
    }

    /**
     * Turns any map or bean into a JSON request body with a fresh Gson; every create call below
     * sends its fields this way.
     */
    static RequestBody body(Object o) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(o));
    }

    /** A round at club 1 of the calling user with guests by name, teed off when told: {group id, appointment id}. */
    static int[] round(boolean started, String... guests) {
        List<Map<String, Object>> players = new ArrayList<>();
        // The user whose token UserDataManager holds (see as) goes first with is_appointment 1.
        // The tests rely on players(group).get(0) being that user and on the guests following in
        // argument order.
        players.add(Map.of("user_id", api().getUserInfoMe().blockingFirst().getData().getId(), "is_appointment", 1));
        // A guest carries only a name and an empty phone. With no guests, the round holds the
        // calling user alone.
        for (String g : guests) players.add(Map.of("name", g, "tel", ""));
        CreateVirtualBean r = api().createVirtual(body(Map.of("client_id", 1, "time", "00:00", "guest_info", players))).blockingFirst().getData();
        // Only a started round is teed off; the group and appointment ids come from the create
        // answer either way.
        if (started) api().setVirtualStart(body(Map.of("appointment_id", r.getAppointment_id()))).blockingFirst();
        return new int[]{r.getGroup_id(), r.getAppointment_id()};
    }

    /** The round's players (person ids), in order. */
    static List<DigitalScoreBeanTwo.PersonDataBean> players(int group) {
        return api().getFigureInfo(String.valueOf(group), 0, 0).blockingFirst().getData().getPersonData();
    }

    /** A PK rule set of that kind for the round; players whose index is in out are listed as left out (status 0). */
    static void rule(int group, int pkId, int... out) {
        List<Map<String, Object>> person = new ArrayList<>();
        List<DigitalScoreBeanTwo.PersonDataBean> ps = players(group);
        // One entry per player, in the order players returns, so out holds positions and not
        // person ids. For example, rule(g, 4, 1) gives the second player (the first guest) status
        // 0 and everyone else status 1.
        for (int i = 0; i < ps.size(); i++) {
            final int idx = i;
            person.add(Map.of("person_id", ps.get(i).getPerson_id(), "status", java.util.Arrays.stream(out).anyMatch(o -> o == idx) ? 0 : 1));
        }
        // A repeated index in out changes nothing, because anyMatch only tests membership.
        api().addPkRuleSet(body(Map.of("group_num", group, "pk_id", pkId, "person", person))).blockingFirst();
    }

    /** A new user's token (the stand-in's SMS login). */
    static String newUser() {
        String phone = AppTestBase.newPhone();
        // This is a two-step SMS login: sendSms returns a verification key, and ApiServer.smsCode
        // reads back the code issued for that phone. The token is only returned and never stored,
        // so the signed-in user stays current unless the caller wraps calls in as.
        String key = api().sendSms(body(Map.of("phone", phone))).blockingFirst().getData().getKey();
        return api().login(body(Map.of("verification_key", key, "verification_code", ApiServer.smsCode(phone))))
                .blockingFirst().getData().getAccess_token();
    }

    /** Calls the stand-in as the user with that token. */
    static <T> T as(String token, Supplier<T> work) {
        // Swaps the token held by UserDataManager only while work runs. The finally restores the
        // previous token even when work throws, so later calls act as the signed-in user again.
        String mine = UserDataManager.getInstance().getToken();
        UserDataManager.getInstance().setToken(token);
        try {
            return work.get();
        } finally {
            UserDataManager.getInstance().setToken(mine);
        }
    }

    /** The location the device reports from now on ("lng,lat", as the course data gives points). */
    static void at(String lngLat) {
        // Expects one comma with longitude first, so "113.3, 23.1" sets lng 113.3 and lat 23.1
        // after trimming. A string without a comma throws ArrayIndexOutOfBoundsException at p[1].
        String[] p = lngLat.split(",");
        System.setProperty("golf.location.lng", p[0].trim());
        System.setProperty("golf.location.lat", p[1].trim());
    }

    /** The device's settings back to their defaults for the tests that follow. */
    static void forget() {
        // Clears the location, city and scan-text properties; SyncTest runs this in @After so the
        // next test starts with none of them set.
        for (String k : new String[]{"golf.location.lng", "golf.location.lat", "golf.location.city", "golf.scan.text"}) System.clearProperty(k);
    }

    /** The user lets the app use the device's location. */
    static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The round's scoring screen, opened from the home screen's round tile. */
    static NewInningScoringActivity scoring(MainActivity main) {
        // Permission is granted before the tap, so the scoring screen already has it when it
        // starts.
        allowLocation();
        AppTestBase.click(main, R.id.home_ballgame);
        NewInningScoringActivity s = AppTestBase.next(NewInningScoringActivity.class);
        // A 1.5 s wall-clock wait that keeps running the looper, so the screen's startup loads
        // land before the caller reads it.
        idle(1500);
        return s;
    }

    /** An entry of the scoring screen's menu (the gear at the top). */
    static void menu(NewInningScoringActivity s, int label) {
        AppTestBase.click(s, R.id.iv_set);
        // The gear opens a popup. The entry is found by the label's full text in the current
        // locale, and its clickable ancestor is tapped.
        tapText(AppTestBase.popup(), s.getString(label));
    }

    static RulesManagerActivity rulesManager(MainActivity main) {
        NewInningScoringActivity s = scoring(main);
        menu(s, R.string.pk_rules_label_str);
        RulesManagerActivity rm = AppTestBase.next(RulesManagerActivity.class);
        // This waits for only one rule row, so a caller that needs a certain count still waits for
        // it itself.
        AppTestBase.waitUntil("the rules", () -> ((ViewGroup) rm.findViewById(R.id.rules_manager_rv)).getChildCount() > 0);
        return rm;
    }

    /**
     * Runs the main looper every 20 ms until ms of real time have passed, so answers that arrive
     * on other threads get their posted callbacks run. An interrupt is rethrown unchecked.
     */
    static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The shown view under root whose text is text, or null. */
    static View withText(View root, String text) {
        // Searches depth first with children in index order, so the first visible match wins. A
        // hidden parent hides its whole subtree, and the text must match exactly, not as part of a
        // longer string.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the text, or the list row or button around it that listens for taps. */
    static void tapText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no shown \"" + text + "\"", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Runs the looper once so that whatever the click posted has happened before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's question dialog (MyDialog) shown last, once it is up. */
    static View question() {
        Dialog[] d = new Dialog[1];
        // Keeps the last MyDialog that is still showing. The one-slot array lets the lambda pass
        // it out of waitUntil.
        AppTestBase.waitUntil("a question", () -> (d[0] = ShadowDialog.getShownDialogs().stream()
                .filter(x -> x instanceof MyDialog && x.isShowing()).reduce((a, b) -> b).orElse(null)) != null);
        return d[0].getWindow().getDecorView();
    }

    /** The first number a label shows ("Green center: 365.0" gives 365). */
    static double number(View label) {
        // Matches an optional minus sign, digits and an optional decimal part. A label with no
        // digits fails with its text in the message.
        Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(((TextView) label).getText());
        if (!m.find()) throw new AssertionError("no number in " + ((TextView) label).getText());
        return Double.parseDouble(m.group());
    }

    /** The stand-in's stored records of a table (its memory, which no route lists). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> table(String name) {
        try {
            // Reads ApiServer's static db field by reflection and calls its t method with the
            // table name. The result is copied into a new ArrayList for the caller, and any
            // missing field or method fails as an AssertionError.
            Field db = ApiServer.class.getDeclaredField("db");
            db.setAccessible(true);
            Method t = db.getType().getDeclaredMethod("t", String.class);
            t.setAccessible(true);
            return new ArrayList<>((List<Map<String, Object>>) t.invoke(db.get(null), name));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
