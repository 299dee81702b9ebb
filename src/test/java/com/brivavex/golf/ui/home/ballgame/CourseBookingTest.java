package com.brivavex.golf.ui.home.ballgame;

import static com.brivavex.golf.ui.home.ballgame.BookingSteps.clickText;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.find;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.grantLocation;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.openFirstCourse;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.pickPeople;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.row;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.slots;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.mine.OrderDetailsActivity;
import com.brivavex.golf.utils.UI;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** Job 25: a course's tee time booked from the home tab, and the rules the booking screens keep. */
public class CourseBookingTest extends AppTestBase {

    /** Taps a tee time's free place and confirms it in the booking summary. */
    private static void bookSlot(OnlineBookingActivity online, int place) {
        UI.clear();
        row(online.findViewById(R.id.recyclerView), 0).findViewById(place).performClick();
        waitUntil("the booking summary", () -> online.getWindow().getDecorView().findViewById(R.id.tvConfirm) != null);
        online.getWindow().getDecorView().findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void bookingATeeTimeOnAnotherDayShowsItsOrder() throws Exception {
        grantLocation();
        MainActivity main = loginAsNewUser();
        OnlineBookingActivity online = openFirstCourse(main);
        TextView shown = online.findViewById(R.id.tv_time);
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
        Calendar day = Calendar.getInstance();
        day.setTime(f.parse(shown.getText().toString().substring(0, 10)));
        day.add(Calendar.DAY_OF_MONTH, 1);
        int before = slots(online).getData().get(0).getId();
        UI.clear();
        click(online, R.id.rl_time);
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.mnCalendar);
        String dayText = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
        if (find(calendar, dayText) == null) clickText(calendar, ">");
        clickText(calendar, dayText);
        waitUntil("the next day's tee times", () -> slots(online).getData().get(0).getId() != before);
        assertTrue(shown.getText().toString().startsWith(f.format(day.getTime())));

        pickPeople(online, 4);
        String teeTime = slots(online).getData().get(0).getOut_time();
        bookSlot(online, R.id.booking1);
        next(AddBookingInformationActivity.class);
        OrderDetailsActivity order = next(OrderDetailsActivity.class);
        String when = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " " + teeTime;
        waitUntil("the order", () -> texts(order.getWindow().getDecorView()).toString().contains(when));
        System.out.println("XX " + texts(order.getWindow().getDecorView()));
    }

    @Test
    public void headCountGroupingAndOneBookingADay() throws Exception {
        grantLocation();
        MainActivity main = loginAsNewUser();
        OnlineBookingActivity online = openFirstCourse(main);
        // a head count comes first
        bookSlotWithoutConfirm(online);
        assertEquals(online.getString(R.string.select_number_of_people_message), ShadowToast.getTextOfLatestToast());

        // another golfer has two of the first tee time's four places
        OnlineBooKingqQeryListBean first = slots(online).getData().get(0);
        BookingSteps.otherUserBooks(first.getId(), 1, 2);
        pickPeople(online, 2);
        // two players can't refuse to be grouped
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), online.getString(R.string.disagree_message));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(online.getString(R.string.must_group_by_rule_message)));
        waitUntil("the empty flights", () -> slots(online).getData().get(0).getId() != first.getId());

        pickPeople(online, 2);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), online.getString(R.string.agree_message));
        waitUntil("the shared flight", () -> slots(online).getData().get(0).getId() == first.getId());
        assertEquals(2, slots(online).getData().get(0).getVacancy_number());
        bookSlot(online, R.id.booking3);
        waitUntil("the grouping notice", () -> ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(online.getString(R.string.tee_time_message, "2", "2")));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), online.getString(R.string.accept_grouping_message));
        next(AddBookingInformationActivity.class);
        next(OrderDetailsActivity.class);

        // the same golfer books that course once a day
        OnlineBookingActivity again = openFirstCourse(main);
        pickPeople(again, 1);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), online.getString(R.string.agree_message));
        waitUntil("the tee times", () -> slots(again).getData().get(0).getId() != first.getId());
        bookSlotWithoutConfirm(again);
        waitUntil("the booked-already notice", () -> again.getWindow().getDecorView().findViewById(R.id.tvContent) != null);
        System.out.println("XX " + texts(again.getWindow().getDecorView()));
    }

    private static void bookSlotWithoutConfirm(OnlineBookingActivity online) {
        UI.clear();
        row(online.findViewById(R.id.recyclerView), 0).findViewById(R.id.booking4).performClick();
        waitUntil("the click", () -> true);
    }
}
