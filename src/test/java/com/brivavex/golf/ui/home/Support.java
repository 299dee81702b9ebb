/*
 * Helpers shared by the start, main and mine screen tests. call builds a query-string URL on the
 * base the API server returns, sends it with OkHttp and parses the JSON reply. login chains two
 * calls, sending a code and then logging in with the code ApiServer reports, to get a token for
 * users acting beside the app. tab selects a bottom-bar tab and returns the visible fragment.
 * waitShown polls a view tree for a text while advancing the main looper, and withText searches a
 * tree depth first for an exact text.
 */
package com.brivavex.golf.ui.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * For the tests of the start, main and mine screens: calls on the API stand-in made beside the app
 * (another user's or the back office's part of a test, checks of what the stand-in holds), the
 * main screen's tabs, and views found by the text they show.
 */
public final class Support {
    /**
     * One client serves every call, so its connection pool is reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Support() {
    }

    /** Calls path with the pairs kv as parameters; returns the answer's envelope {errno,msg,data}. */
    public static JsonObject call(String token, String method, String path, Object... kv) {
        // the stand-in of this test's sandbox: golf.api.url names the one started last, maybe in another
        StringBuilder url = new StringBuilder(ApiServer.start()).append(path).append('?');
        // kv runs key, value, key, value; the bound drops a trailing key without a value. Values
        // are URL-encoded as UTF-8 but keys are not, and a trailing '&' is left, e.g. ("phone",
        // 138) gives path?phone=138&.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            url.append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), StandardCharsets.UTF_8)).append('&');
        }
        Request.Builder b = new Request.Builder().url(url.toString())
                .method(method, method.equals("GET") ? null : RequestBody.create("{}", MediaType.get("application/json")));
        if (token != null) {
            b.header("Authorization", token);
        }
        try (Response r = CLIENT.newCall(b.build()).execute()) {
            // A reply that isn't a JSON object makes Gson throw; an IOException is rethrown
            // unchecked so callers need not declare it.
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs the user with this phone in by SMS code; returns the token. */
    public static String login(String phone) {
        // The send step returns a key naming the code, and ApiServer.smsCode gives the code issued
        // for that phone, so no message has to be read.
        String key = call(null, "POST", "api/v1/front/verificationCodes/sendCode", "phone", phone)
                .getAsJsonObject("data").get("key").getAsString();
        return call(null, "POST", "api/v1/front/user/login", "verification_key", key, "verification_code", ApiServer.smsCode(phone))
                .getAsJsonObject("data").get("access_token").getAsString();
    }

    /** Picks a tab of the main screen's bottom bar, as a tap would; returns the fragment shown. */
    public static <F extends Fragment> F tab(MainActivity main, int item, Class<F> cls) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        // Idling lets the pager switch pages and the fragments update before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Pager fragments stay attached off screen, so the user-visible hint tells the shown
            // one from its neighbours.
            if (cls.isInstance(f) && f.getUserVisibleHint()) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " is not shown, page " + pager.getCurrentItem());
    }

    /** Waits until root shows text, letting the app's clock run meanwhile (its delays, animations). */
    public static void waitShown(View root, String text) {
        AppTestBase.waitUntil(text, () -> {
            // Each poll moves the looper's clock on by 100 ms, so posted delays and animations
            // progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return AppTestBase.texts(root).contains(text);
        });
    }

    /** The view under root that shows text. */
    public static View withText(View root, String text) {
        View found = find(root, text);
        assertNotNull("nothing shows " + text, found);
        return found;
    }

    private static View find(View v, String text) {
        // String.valueOf turns a null text into "null" instead of throwing.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // The search goes depth first, and the first match in child order wins.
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
