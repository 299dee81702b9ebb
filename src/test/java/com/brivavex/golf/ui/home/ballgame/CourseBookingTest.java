package com.brivavex.golf.ui.home.ballgame;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.OnlineBookingAdapter;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.mine.OrderDetailsActivity;
import com.brivavex.golf.utils.UI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 25: a course's tee time booked from the home tab. */
public class CourseBookingTest extends AppTestBase {

    static View row(RecyclerView rv, int pos) {
        waitUntil("row " + pos, () -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void bookingATeeTime() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = loginAsNewUser();
        click(main, R.id.home_booking);
        BallgameActivity list = next(BallgameActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitUntil("courses", () -> rv.getAdapter().getItemCount() > 0);
        System.out.println("XX " + texts(list.getWindow().getDecorView()));
        row(rv, 0).findViewById(R.id.home_booking).performClick();
        OnlineBookingActivity online = next(OnlineBookingActivity.class);
        RecyclerView slots = online.findViewById(R.id.recyclerView);
        waitUntil("slots", () -> ((OnlineBookingAdapter) slots.getAdapter()).getData().size() > 0);
        System.out.println("XX " + texts(online.getWindow().getDecorView()));
        UI.clear();
        click(online, R.id.rl_number_persons);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(pop.getContentView().findViewById(R.id.recyclerView), 3).findViewById(R.id.number).performClick();
        waitUntil("slots for 4", () -> ((OnlineBookingAdapter) slots.getAdapter()).getData().size() > 0);
        System.out.println("XX " + texts(online.getWindow().getDecorView()));
        UI.clear();
        row(slots, 0).findViewById(R.id.booking1).performClick();
        waitUntil("confirm", () -> online.getWindow().getDecorView().findViewById(R.id.tvConfirm) != null);
        System.out.println("XX " + texts(online.getWindow().getDecorView()));
        online.getWindow().getDecorView().findViewById(R.id.tvConfirm).performClick();
        AddBookingInformationActivity add = next(AddBookingInformationActivity.class);
        System.out.println("XX " + texts(add.getWindow().getDecorView()));
        OrderDetailsActivity order = next(OrderDetailsActivity.class);
        waitUntil("x", () -> false);
    }
}
