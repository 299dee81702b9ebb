/*
 * Static helpers shared by the mine tab tests. loginAs walks through consent and SMS login for a
 * given phone, and rowOf, assertShown and tap act as a finger would on lists, entries and
 * tap-guarded buttons. close runs an activity's teardown callbacks, and book creates a reservation
 * through the API so a test can start with one in place. All of them drive the Robolectric main
 * looper through AppTestBase.
 */
package com.brivavex.golf.ui.mine.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.MineFragment;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Assert;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

import apiserver.ApiServer;

/**
 * For the tests of the mine tab's reservations, cards, slips and stored bags: the start as a given
 * user, the mine tab's entries, and bookings made beside the app.
 */
public final class MineSupport {
    /** The seed user 张伟: a member at 阳光湖 with consumption slips and stored bags there (seed.json). */
    public static final String ZHANG_WEI = "13800000000";

    private MineSupport() {
    }

    /** The start as the user with this phone, as AppTestBase.loginAsNewUser does for a new one. */
    public static MainActivity loginAs(String phone) {
        AppTestBase.startToConsent();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        LoginActivity login = AppTestBase.next(LoginActivity.class);
        AppTestBase.type(login, R.id.et_phone_login, phone);
        AppTestBase.click(login, R.id.send_code);
        // The send button stops being clickable once the code request has gone through, and only
        // then does ApiServer.smsCode have a code for this phone.
        AppTestBase.waitUntil("the SMS key", () -> !login.findViewById(R.id.send_code).isClickable());
        AppTestBase.type(login, R.id.et_code_login, ApiServer.smsCode(phone));
        ((android.widget.CompoundButton) login.findViewById(R.id.radio)).setChecked(true);
        AppTestBase.click(login, R.id.login);
        return AppTestBase.next(MainActivity.class);
    }

    /** The row of a list that shows text, scrolled to as a finger would. */
    public static View rowOf(RecyclerView rv, String text) {
        View[] row = new View[1];
        AppTestBase.waitUntil("a row with " + text, () -> {
            // Every adapter position is scanned on each poll, and the scan stops at the first row
            // whose texts contain the text.
            for (int i = 0; i < rv.getAdapter().getItemCount() && row[0] == null; i++) {
                rv.scrollToPosition(i);
                // Measuring and laying out at the list's current size makes the RecyclerView bind
                // the scrolled-to row, so findViewHolderForAdapterPosition can return it.
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
                if (h != null && AppTestBase.texts(h.itemView).contains(text)) row[0] = h.itemView;
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Ends a screen as leaving it would, so that its timers stop polling. */
    public static void close(Activity screen) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        // Pause, stop and destroy run in the order a real exit uses, so each lifecycle step is
        // seen.
        i.callActivityOnPause(screen);
        i.callActivityOnStop(screen);
        i.callActivityOnDestroy(screen);
    }

    /** Taps a view guarded against double taps, once the app's one second guard is over. */
    public static void tap(Activity screen, int id) {
        // Only the main looper's virtual clock moves forward here. A guard timed by the wall
        // clock, as WebPagesTest meets, is not passed this way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTestBase.click(screen, id);
    }

    /** Taps an entry of the mine tab; returns the screen it opens. */
    public static <A extends Activity> A open(MainActivity main, int entry, Class<A> cls) {
        Support.tab(main, R.id.tab_mine, MineFragment.class);
        assertShown(main.findViewById(entry));
        AppTestBase.click(main, entry);
        return AppTestBase.next(cls);
    }

    /**
     * Lets the tab draw its frames for a second as a device would (the page slides in frame by
     * frame), scrolls to an entry as a finger would; the entry must then be on screen, whole.
     */
    public static void assertShown(View entry) {
        View root = entry.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms each make about one second. Each frame is drawn onto a bitmap so
        // animations advance as on a device.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
        // With immediate set to true, the scrolling parents jump to bring the whole entry into
        // view instead of animating.
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        String name = entry.getResources().getResourceEntryName(entry.getId());
        // A visible height equal to the full height means no part of the entry is clipped by the
        // screen or a scrolling parent.
        Assert.assertTrue(name + " is not on screen", entry.isShown() && entry.getHeight() > 0
                && entry.getGlobalVisibleRect(seen) && seen.height() == entry.getHeight());
    }

    /**
     * Books the first tee time a week ahead at 阳光湖 (a day the booking tests leave alone) for `places` players as the user with this token:
     * the booker, the guests (phone, name) and places "to be confirmed"; returns its group_id.
     */
    public static int book(String token, int places, String... guests) {
        // LocalDate.now uses the machine's clock and time zone, so the booked day moves with the
        // day the tests run.
        String day = LocalDate.now().plusDays(7).toString();
        // Asks club 1 for slots for four players on that day and takes the first slot's id. A day
        // with no slots fails with an index error.
        int slot = Support.call(token, "GET", "api/v1/front/queryList", "id", 1, "appointment_time", day, "people_num", 4)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        StringBuilder info = new StringBuilder("[{\"name\":\"订场人\",\"sex\":1,\"is_appointment\":1}");
        // Guests come in pairs of phone and name, and an unpaired last element is ignored.
        for (int i = 0; i + 1 < guests.length; i += 2) {
            info.append(",{\"tel\":\"").append(guests[i]).append("\",\"name\":\"").append(guests[i + 1]).append("\",\"sex\":1}");
        }
        // Filled places are the booker plus one per guest pair, and the rest up to places become
        // virtual to-be-confirmed entries. For example, with places 4 and one guest pair, i runs
        // over 2 and 3 and adds two entries.
        for (int i = 1 + guests.length / 2; i < places; i++) {
            info.append(",{\"name\":\"待确认\",\"is_virtual_person\":1}");
        }
        JsonObject made = Support.call(token, "POST", "api/v1/front/createAppointment", "appointment_id", slot, "client_id", 1,
                "people_number", places, "guest_info", info.append(']'));
        return made.getAsJsonObject("data").get("group_id").getAsInt();
    }
}
