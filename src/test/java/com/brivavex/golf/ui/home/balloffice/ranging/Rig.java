package com.brivavex.golf.ui.home.balloffice.ranging;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.balloffice.NewInningScoringActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Setup of a round through the stand-in's API, and the views a round's extra screens show in lists and popups. */
final class Rig {

    private Rig() {
    }

    static APIService api() {
        return RetrofitClient.getInstance().getApi();
    }

    static RequestBody body(Object o) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(o));
    }

    /** A round at club 1 of the logged-in user with guests by name, teed off when told: {group id, appointment id}. */
    static int[] round(boolean started, String... guests) {
        List<Map<String, Object>> players = new ArrayList<>();
        players.add(Map.of("user_id", UserDataManager.getInstance().getUserId(), "is_appointment", 1));
        for (String g : guests) players.add(Map.of("name", g, "tel", ""));
        CreateVirtualBean r = api().createVirtual(body(Map.of("client_id", 1, "time", "00:00", "guest_info", players))).blockingFirst().getData();
        if (started) api().setVirtualStart(body(Map.of("appointment_id", r.getAppointment_id()))).blockingFirst();
        return new int[]{r.getGroup_id(), r.getAppointment_id()};
    }

    /** The round's scoring screen, opened from the home screen's round tile. */
    static NewInningScoringActivity scoring(MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        AppTestBase.click(main, R.id.home_ballgame);
        NewInningScoringActivity s = AppTestBase.next(NewInningScoringActivity.class);
        idle(1500);
        return s;
    }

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
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup window shown last, laid out at a phone's size so its lists have rows. */
    static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", pop);
        View v = pop.getContentView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }
}
