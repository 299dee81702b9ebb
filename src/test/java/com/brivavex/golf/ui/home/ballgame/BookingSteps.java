package com.brivavex.golf.ui.home.ballgame;

import static com.brivavex.golf.AppTestBase.click;
import static com.brivavex.golf.AppTestBase.next;
import static com.brivavex.golf.AppTestBase.row;
import static com.brivavex.golf.AppTestBase.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.OnlineBookingAdapter;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.utils.UI;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;


/** Steps through the app's booking screens, shared by the booking tests. */
public final class BookingSteps {

    private BookingSteps() {
    }

    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Clicks the clickable text under root that reads exactly text. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no clickable \"" + text + "\"", v);
        UI.clear();
        v.performClick();
        waitUntil("the click", () -> true);
    }

    /** The clickable text under v that reads exactly text, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks the text in whichever shown dialog holds it. */
    public static void clickInDialog(String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                clickText(d.getWindow().getDecorView(), text);
                return;
            }
        }
        throw new AssertionError("no dialog shows \"" + text + "\"");
    }

    /** The texts of every dialog still showing. */
    public static java.util.List<String> dialogTexts() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) out.addAll(com.brivavex.golf.AppTestBase.texts(d.getWindow().getDecorView()));
        }
        return out;
    }

    /** Home tab, golf booking, the first course: its tee time screen with the slots loaded. */
    public static OnlineBookingActivity openFirstCourse(MainActivity main) {
        UI.clear();
        click(main, R.id.home_booking);
        return openFirstCourse(next(BallgameActivity.class));
    }

    /** The first course of the course list: its tee time screen with the slots loaded. */
    public static OnlineBookingActivity openFirstCourse(BallgameActivity courses) {
        RecyclerView list = courses.findViewById(R.id.recyclerView);
        row(list, 0).findViewById(R.id.home_booking).performClick();
        OnlineBookingActivity online = next(OnlineBookingActivity.class);
        // from 11:50 today's morning has no tee time left: once its list is in, the afternoon's
        if (new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date()).matches("11:5.")) {
            long answered = System.currentTimeMillis() + 1000;
            waitUntil("the morning's tee times", () -> System.currentTimeMillis() > answered);
            click(online, R.id.afternoon);
        }
        waitUntil("tee times", () -> !slots(online).getData().isEmpty());
        return online;
    }

    public static OnlineBookingAdapter slots(OnlineBookingActivity online) {
        return (OnlineBookingAdapter) ((RecyclerView) online.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** Picks the head count in the screen's popup. */
    public static void pickPeople(OnlineBookingActivity online, int n) {
        UI.clear();
        click(online, R.id.rl_number_persons);
        RecyclerView numbers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recyclerView);
        row(numbers, n - 1).findViewById(R.id.number).performClick();
        waitUntil("the head count", () -> true);
    }

    /** Another user (logged in through the stand-in's HTTP API) books people places on a tee time. */
    public static void otherUserBooks(int slotId, int clubId, int people) {
        String token = Support.login(AppTestBase.newPhone());
        JsonObject answer = Support.call(token, "POST", "api/v1/front/createAppointment", "appointment_id", slotId,
                "client_id", clubId, "people_number", people);
        assertEquals(answer.toString(), 0, answer.get("errno").getAsInt());
    }
}
