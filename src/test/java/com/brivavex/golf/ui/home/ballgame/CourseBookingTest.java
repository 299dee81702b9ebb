/*
 * Books tee times through the golf-booking screens and checks the rules they enforce. A head count
 * comes before booking, players join a tee time that is already partly booked, and a golfer books
 * a course once a day. The tests also check the half-day and nine filters, course search and the
 * events list. BookingSteps opens the first course's tee-time screen with its slots loaded.
 * Another golfer's booking is made directly over HTTP, so the screen sees a partly filled tee
 * time. Most tests first move to the next day on the calendar, and waits poll until the adapter's
 * data has changed.
 */
package com.brivavex.golf.ui.home.ballgame;

import static com.brivavex.golf.ui.home.ballgame.BookingSteps.clickInDialog;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.clickText;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.dialogTexts;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.find;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.grantLocation;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.openFirstCourse;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.pickPeople;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.slots;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Job 25: a course's tee time booked from the home tab, and the rules the booking screens keep. */
public class CourseBookingTest extends AppTestBase {

    /** Taps a tee time's free place and confirms it in the booking summary. */
    private static void bookSlot(OnlineBookingActivity online, int place) {
        UI.clear();
        // The place is one of the first row's booking buttons, such as booking1 or booking3.
        // Tapping it opens a summary whose tvConfirm is found in the window's view tree.
        row(online.findViewById(R.id.recyclerView), 0).findViewById(place).performClick();
        // The summary is polled for in the decor view until it has been added.
        waitUntil("the booking summary", () -> online.getWindow().getDecorView().findViewById(R.id.tvConfirm) != null);
        online.getWindow().getDecorView().findViewById(R.id.tvConfirm).performClick();
    }

    /**
     * Books four places on the next day's first tee time and expects the order details to show
     * that day and time.
     */
    @Test
    public void bookingATeeTimeOnAnotherDayShowsItsOrder() throws Exception {
        grantLocation();
        MainActivity main = loginAsNewUser();
        OnlineBookingActivity online = openFirstCourse(main);
        // tv_time starts with the day as yyyy.MM.dd followed by other text, so only its start is
        // compared.
        TextView shown = online.findViewById(R.id.tv_time);
        Calendar day = pickNextDay(online);
        assertTrue(shown.getText().toString().startsWith(new SimpleDateFormat("yyyy.MM.dd").format(day.getTime())));

        // Four players are chosen first, since a booking needs a head count.
        pickPeople(online, 4);
        // The tee time is read before booking, because the order screen shows it later together
        // with the day.
        String teeTime = slots(online).getData().get(0).getOut_time();
        bookSlot(online, R.id.booking1);
        // The booking passes through the information screen before the order details open.
        next(AddBookingInformationActivity.class);
        OrderDetailsActivity order = next(OrderDetailsActivity.class);
        // The order writes the date as yyyy-MM-dd, unlike the picker's dotted form, then a space
        // and the tee time.
        String when = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " " + teeTime;
        waitUntil("the order", () -> texts(order.getWindow().getDecorView()).toString().contains(when));
    }

    @Test
    public void theHalfDayAndTheNineChosenPickTheTeeTimes() throws Exception {
        grantLocation();
        OnlineBookingActivity online = openFirstCourse(loginAsNewUser());
        // the next day, whose morning is still to come; a day picked shows its morning
        pickNextDay(online);
        // A picked day starts on its morning, so each tee time is before noon. Comparing HH:mm
        // text with "12:00" orders times correctly as long as hours have two digits.
        assertTrue(slots(online).getData().stream().allMatch(s -> s.getOut_time().compareTo("12:00") < 0));

        click(online, R.id.afternoon);
        // Both conditions are needed so the wait doesn't pass on the morning list that is still
        // shown.
        waitUntil("the afternoon's tee times", () -> !slots(online).getData().isEmpty() && slots(online).getData().get(0).getOut_time().compareTo("12:00") >= 0);
        assertTrue(slots(online).getData().stream().allMatch(s -> s.getOut_time().compareTo("12:00") >= 0));
        int first = slots(online).getData().get(0).getPartitions_id();
        // Every slot of one list shares the partitions_id of the nine currently chosen.
        assertTrue(slots(online).getData().stream().allMatch(s -> s.getPartitions_id() == first));

        // the other nine of the course
        click(online, R.id.rl_holes_nine);
        // The nine picker is a popup, so its list is read from the latest popup window.
        RecyclerView nines = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        row(nines, 1).findViewById(R.id.number).performClick();
        // A changed partitions_id tells the new nine's list from the old one. The next assertion
        // checks that the afternoon choice survives the switch.
        waitUntil("the other nine's tee times", () -> !slots(online).getData().isEmpty() && slots(online).getData().get(0).getPartitions_id() != first);
        assertTrue(slots(online).getData().stream().allMatch(s -> s.getPartitions_id() != first && s.getOut_time().compareTo("12:00") >= 0));
    }

    @Test
    public void headCountGroupingAndOneBookingADay() throws Exception {
        grantLocation();
        click(loginAsNewUser(), R.id.home_booking);
        BallgameActivity courses = next(BallgameActivity.class);
        OnlineBookingActivity online = openFirstCourse(courses);
        // the next day, whose first tee time doesn't pass while the test runs
        pickNextDay(online);
        // a head count comes first
        bookSlotWithoutConfirm(online);
        assertEquals(online.getString(R.string.select_number_of_people_message), ShadowToast.getTextOfLatestToast());

        // another golfer has two of the first tee time's four places
        OnlineBooKingqQeryListBean first = slots(online).getData().get(0);
        // The club id comes from the screen intent's "id" extra, defaulting to 0 when absent. The
        // other golfer takes two places on the first tee time.
        BookingSteps.otherUserBooks(first.getId(), online.getIntent().getIntExtra("id", 0), 2);
        // Picking a head count now brings up a grouping question.
        pickPeople(online, 2);
        // two players can't refuse to be grouped
        clickInDialog(online.getString(R.string.disagree_message));
        assertTrue(dialogTexts().contains(online.getString(R.string.must_group_by_rule_message)));
        waitUntil("the empty flights", () -> slots(online).getData().get(0).getId() != first.getId());

        pickPeople(online, 2);
        // After agreeing, the shared tee time leads the list again with 4 − 2 = 2 places free.
        clickInDialog(online.getString(R.string.agree_message));
        waitUntil("the shared flight", () -> slots(online).getData().get(0).getId() == first.getId());
        assertEquals(2, slots(online).getData().get(0).getVacancy_number());
        bookSlot(online, R.id.booking3);
        // The notice fills both numbers of tee_time_message with "2".
        waitUntil("the grouping notice", () -> dialogTexts().contains(online.getString(R.string.tee_time_message, "2", "2")));
        clickInDialog(online.getString(R.string.accept_grouping_message));
        next(AddBookingInformationActivity.class);
        next(OrderDetailsActivity.class);

        // the same golfer books that course once a day
        OnlineBookingActivity again = openFirstCourse(courses);
        pickNextDay(again);
        pickPeople(again, 1);
        // The agree text is read through the first screen; it is the same string resource.
        clickInDialog(online.getString(R.string.agree_message));
        // With 2 + 2 places now taken, the first tee time leaves the list, so the first slot
        // changes.
        waitUntil("the tee times", () -> slots(again).getData().get(0).getId() != first.getId());
        bookSlotWithoutConfirm(again);
        // A second booking at the same course that day brings a notice instead of a summary. The
        // notice text ends with the tee time already booked.
        waitUntil("the booked-already notice", () -> again.getWindow().getDecorView().findViewById(R.id.tvContent) != null);
        TextView notice = again.getWindow().getDecorView().findViewById(R.id.tvContent);
        assertTrue(notice.getText().toString().endsWith(first.getOut_time()));
    }

    @Test
    public void findingCoursesBySearchAndByEvents() {
        grantLocation();
        MainActivity main = loginAsNewUser();
        click(main, R.id.home_booking);
        BallgameActivity courses = next(BallgameActivity.class);
        click(courses, R.id.id_ballgame_search);
        BallgameSearchActivity search = next(BallgameSearchActivity.class);
        // An empty search only toasts a prompt.
        click(search, R.id.id_ballgame_search_tv);
        assertEquals(search.getString(R.string.enter_course_name_message), ShadowToast.getTextOfLatestToast());
        type(search, R.id.id_ballgame_search_et, "松谷");
        click(search, R.id.id_ballgame_search_tv);
        RecyclerView found = search.findViewById(R.id.rv_ball_search);
        // The result list must be shown and hold exactly one course.
        waitUntil("the course found", () -> found.isShown() && found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        OnlineBookingActivity online = next(OnlineBookingActivity.class);
        assertEquals("松谷高尔夫球会", ((TextView) online.findViewById(R.id.name)).getText().toString());
        type(search, R.id.id_ballgame_search_et, "没有这个球场");
        click(search, R.id.id_ballgame_search_tv);
        // An unknown name ends in the not-found toast.
        waitUntil("not found", () -> search.getString(R.string.course_not_found_message).equals(ShadowToast.getTextOfLatestToast()));

        UI.clear();
        click(main, R.id.home_activities_and_events);
        BallgameActivity withEvents = next(BallgameActivity.class);
        // The course row is found by its name, and its home_booking button leads to that course's
        // events.
        com.brivavex.golf.ui.mine.orders.MineSupport.rowOf(withEvents.findViewById(R.id.recyclerView), "阳光湖高尔夫俱乐部").findViewById(R.id.home_booking).performClick();
        BallgameActivitiesAndEventsActivity events = next(BallgameActivitiesAndEventsActivity.class);
        // the course's title, and its activities under their tab
        waitUntil("the course's activities", () -> texts(events.getWindow().getDecorView()).contains("春季会员日"));
        assertTrue(texts(events.getWindow().getDecorView()).contains("阳光湖高尔夫俱乐部"));
    }

    @Test
    public void aSuggestionGoesWhenTheTypedNameNoLongerMatches() {
        grantLocation();
        click(loginAsNewUser(), R.id.home_booking);
        click(next(BallgameActivity.class), R.id.id_ballgame_search);
        BallgameSearchActivity search = next(BallgameSearchActivity.class);
        RecyclerView top = search.findViewById(R.id.rv_search_top);
        type(search, R.id.id_ballgame_search_et, "松谷");
        waitUntil("the suggestion", () -> top.getChildCount() == 1);
        type(search, R.id.id_ballgame_search_et, "松谷没有");
        waitUntil("the suggestion gone, not left to tap", () -> top.getChildCount() == 0);
    }

    private static void bookSlotWithoutConfirm(OnlineBookingActivity online) {
        UI.clear();
        // booking4 on the first row is tapped without handling what follows, for cases that raise
        // a toast or notice instead of a summary.
        row(online.findViewById(R.id.recyclerView), 0).findViewById(R.id.booking4).performClick();
        // The condition is already true, so the wait ends on its first check.
        waitUntil("the click", () -> true);
    }

    /** Picks on the calendar the day after the one shown and waits for its tee times: that day. */
    private static Calendar pickNextDay(OnlineBookingActivity online) throws Exception {
        Calendar day = Calendar.getInstance();
        // The first ten characters of tv_time are the yyyy.MM.dd day. Adding one lets Calendar
        // roll over month and year ends, so the 31st of a 31-day month becomes the 1st.
        day.setTime(new SimpleDateFormat("yyyy.MM.dd").parse(((TextView) online.findViewById(R.id.tv_time)).getText().toString().substring(0, 10)));
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The current first slot id is kept to tell the new day's list from the old.
        int before = slots(online).getData().get(0).getId();
        UI.clear();
        click(online, R.id.rl_time);
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.mnCalendar);
        String dayText = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
        // When the day number is not a clickable text on the calendar's current page, ">" pages
        // forward first. For example, the 1st after a month's last day needs the next page.
        if (find(calendar, dayText) == null) clickText(calendar, ">");
        clickText(calendar, dayText);
        waitUntil("the next day's tee times", () -> !slots(online).getData().isEmpty() && slots(online).getData().get(0).getId() != before);
        return day;
    }
}
