package com.brivavex.golf.ui.home.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.brivavex.golf.AppTestBase.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;

import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.QiuDuiFragment;
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventsActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.blankj.utilcode.util.ClickUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** For the team tests: the teams tab, the wheel pickers, views by text, and calls on the API stand-in beside the app. */
final class TeamSupport {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private TeamSupport() {
    }

    static QiuDuiFragment teamsTab(MainActivity main) {
        return tab(main, R.id.tab_teams, QiuDuiFragment.class);
    }

    /** Picks a tab of the main screen's bottom bar; returns its fragment. */
    static <F extends Fragment> F tab(MainActivity main, int item, Class<F> cls) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** The team's row in the teams tab, once the list shows it. */
    static View teamRow(QiuDuiFragment teams, String name) {
        return row(teams.getView().findViewById(R.id.recyclerView), name);
    }

    /** The row of list that shows text, once the list has it; scrolls the list to it as a swipe would. */
    static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        AppTestBase.waitUntil("a row with " + text, () -> later(() -> {
            for (int p = 0; row[0] == null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (texts(list.getChildAt(i)).contains(text)) row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        }));
        return row[0];
    }

    /** Lets 100 ms pass on the main looper (delayed posts and frames run); returns cond's value then. */
    static boolean later(java.util.function.BooleanSupplier cond) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return cond.getAsBoolean();
    }

    /** The app user's token, for calls made beside the app. */
    static String token() {
        return UserDataManager.getInstance().getToken();
    }

    /** Logs the user with this phone in by SMS code beside the app; returns the token. */
    static String login(String phone) {
        String key = api(null, "POST", "verificationCodes/sendCode", "phone", phone).getAsJsonObject("data").get("key").getAsString();
        return api(null, "POST", "user/login", "verification_key", key, "verification_code", ApiServer.smsCode(phone))
                .getAsJsonObject("data").get("access_token").getAsString();
    }

    /** Calls the stand-in beside the app and checks errno 0; returns the envelope. */
    static JsonObject api(String token, String method, String path, Object... kv) {
        StringBuilder url = new StringBuilder(System.getProperty("golf.api.url")).append("api/v1/front/").append(path).append('?');
        for (int i = 0; i + 1 < kv.length; i += 2) {
            url.append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), StandardCharsets.UTF_8)).append('&');
        }
        Request.Builder b = new Request.Builder().url(url.toString())
                .method(method, method.equals("GET") ? null : RequestBody.create("{}", MediaType.get("application/json")));
        if (token != null) b.header("Authorization", token);
        try (Response r = HTTP.newCall(b.build()).execute()) {
            JsonObject out = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals(path + ": " + out, 0, out.get("errno").getAsInt());
            return out;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A team made by the user of token, placed in 上海市上海市; returns its id. */
    static int createTeam(String token, String name) {
        return api(token, "POST", "creatFrontTeam", "team_name", name, "team_icon", "", "team_place", "上海市上海市",
                "team_slogan", "slogan", "team_introduce", "intro").getAsJsonObject("data").get("id").getAsInt();
    }

    /** Makes the app user a member of the seeded team 1 (阳光湖球队): it applies and the team's captain approves. */
    static void joinSeedTeam() {
        api(token(), "POST", "joinTeam", "team_id", 1, "reason", "入队", "recommend_name", "张伟");
        int uid = api(token(), "GET", "user/me").getAsJsonObject("data").get("id").getAsInt();
        String captain = login("13800000000");
        for (JsonElement a : api(captain, "GET", "applicationList", "team_id", 1, "type", 1).getAsJsonArray("data")) {
            JsonObject app = a.getAsJsonObject();
            if (app.get("user_id").getAsInt() == uid && app.get("statue").getAsInt() == 0) {
                api(captain, "POST", "examine", "team_id", 1, "record_id", app.get("id").getAsInt(), "status", 1);
            }
        }
    }

    /** The seeded team 阳光湖球队's screen, opened from the teams tab by a new user who has just joined it. */
    static TeamEventsActivity seedTeam() {
        MainActivity main = AppTestBase.loginAsNewUser();
        joinSeedTeam();
        teamRow(teamsTab(main), "阳光湖球队").performClick();
        return AppTestBase.next(TeamEventsActivity.class);
    }

    /** Puts the app user in the position roleId of team 1, in the stand-in's memory: no call of the app or route of the stand-in does that. */
    @SuppressWarnings("unchecked")
    static void giveSeedTeamRole(int roleId) {
        int uid = api(token(), "GET", "user/me").getAsJsonObject("data").get("id").getAsInt();
        try {
            java.lang.reflect.Field db = ApiServer.class.getDeclaredField("db");
            db.setAccessible(true);
            java.lang.reflect.Method t = db.getType().getDeclaredMethod("t", String.class);
            t.setAccessible(true);
            for (java.util.Map<String, Object> m : (List<java.util.Map<String, Object>>) t.invoke(db.get(null), "team_members")) {
                if (((Number) m.get("team_id")).intValue() == 1 && ((Number) m.get("user_id")).intValue() == uid) m.put("role_id", roleId);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view guarded by ClickUtils' shared gate, which stays shut for a second after any guarded tap. */
    static void tap(View v) {
        ReflectionHelpers.setStaticField(ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown fragment of this class in the activity (dialogs included). */
    static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity a, Class<F> cls) {
        List<F> found = new ArrayList<>();
        AppTestBase.waitUntil("a shown " + cls.getSimpleName(), () -> later(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) found.add(cls.cast(f));
            }
            return !found.isEmpty();
        }));
        return found.get(0);
    }

    /** Turns the wheels of the latest picker dialog to these positions, as a swipe would, and confirms. */
    static void pick(int... positions) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), wheels);
        for (int i = 0; i < positions.length; i++) {
            NumberPicker w = wheels.get(i);
            int old = w.getValue();
            w.setValue(positions[i]);
            NumberPicker.OnValueChangeListener l = ReflectionHelpers.getField(w, "mOnValueChangeListener");
            if (l != null) l.onValueChange(w, old, positions[i]);
        }
        withText(d.getWindow().getDecorView(), d.getContext().getString(android.R.string.ok)).performClick();
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The view under root that shows text. */
    static View withText(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        assertFalse("nothing shows " + text, found.isEmpty());
        return found.get(0);
    }

    private static void find(View v, String text, List<View> out) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, out);
        }
    }
}
