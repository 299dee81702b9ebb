/*
 * Robolectric tests of the indoor venue flow. A new user goes from the home tab's golf booking
 * through the indoor switch to a venue, its bays' hourly cells, its goods and its coaches, then to
 * the reservations screen under the Mine tab. The helpers open screens in that order and find
 * bookable cells again from the live views each time, so counts follow the server's latest state.
 * The tests book and cancel hours, check the bay screen's selection limit and the order form's
 * toasts, buy goods, ask for a coach, page through purchases, and search for venues. Debounced
 * buttons are pressed through tap, which reopens the library's shared click gate first.
 */
package com.brivavex.golf.ui.indoor;

import static com.brivavex.golf.ui.home.ballgame.BookingSteps.clickText;
import static com.brivavex.golf.ui.home.ballgame.BookingSteps.grantLocation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.IndoorReserveFontListBean;
import com.brivavex.golf.bean.ReservationListBean;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.MineFragment;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.home.ballgame.BallgameActivity;
import com.brivavex.golf.ui.indoor.frag.IndoorOnlineBookingFragment;
import com.brivavex.golf.ui.indoor.frag.IndoorOnlineCoachFragment;
import com.brivavex.golf.ui.indoor.frag.IndoorOnlineGoodFragment;
import com.brivavex.golf.utils.UI;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 26 to 28: indoor venues, their bays' hours booked and cancelled, their goods and coaches. */
public class IndoorBookingTest extends AppTestBase {

    /** Home tab, golf booking, the indoor switch, the nearest venue. */
    static IndoorBookingDetailsActivity openFirstVenue(MainActivity main) {
        UI.clear();
        click(main, R.id.home_booking);
        click(next(BallgameActivity.class), R.id.switch_btn_rl);
        IndoorBallgameActivity venues = next(IndoorBallgameActivity.class);
        // The first venue row is the one the tests expect to be nearest.
        row(venues.findViewById(R.id.recyclerView), 0).performClick();
        return next(IndoorBookingDetailsActivity.class);
    }

    /** A new user's indoor venue search: home tab, golf booking, the indoor switch, search. */
    static IndoorBallgameSearchActivity openVenueSearch() {
        grantLocation();
        MainActivity main = loginAsNewUser();
        click(main, R.id.home_booking);
        click(next(BallgameActivity.class), R.id.switch_btn_rl);
        click(next(IndoorBallgameActivity.class), R.id.id_ballgame_search);
        return next(IndoorBallgameSearchActivity.class);
    }

    /** The first row of one of the venue's tabs, once loaded. */
    static View firstOf(IndoorBookingDetailsActivity venue, Class<? extends Fragment> tab) {
        for (Fragment f : venue.getSupportFragmentManager().getFragments()) {
            // The tab fragment's view must already exist; row waits until its list has a first
            // row.
            if (tab.isInstance(f)) return row(f.getView().findViewById(R.id.recyclerView), 0);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The first bay's hours: its screen, with the cells that can be booked, row by row. */
    static IndoorStartBookingActivity openFirstBay(IndoorBookingDetailsActivity venue) {
        firstOf(venue, IndoorOnlineBookingFragment.class).performClick();
        IndoorStartBookingActivity bay = next(IndoorStartBookingActivity.class);
        // The hours load asynchronously, so the screen is returned only once at least one bookable
        // cell shows.
        waitUntil("the bay's hours", () -> !free(bay).isEmpty());
        return bay;
    }

    /**
     * The list is rebuilt from the current views on every call, so two calls can differ after the
     * bay reloads.
     */
    static List<View> free(IndoorStartBookingActivity bay) {
        List<View> out = new ArrayList<>();
        collect(bay.findViewById(R.id.scrollablePanel), out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        // findViewById also matches the view itself and its descendants, so a whole cell is
        // matched by the price label inside it.
        TextView price = v.findViewById(R.id.price);
        // A view counts as bookable only if it is clickable, has a click listener, and has a price
        // text starting with ¥. Such a view is taken whole and not searched further.
        if (v.isClickable() && v.hasOnClickListeners() && price != null && price.getText().toString().startsWith("¥")) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * A tap on a view with blankj's debouncing listener: its one gate for the whole app opens again
     * on a delayed post that a paused looper (or the end of an earlier test) never runs.
     */
    static void tap(android.app.Activity a, int id) {
        try {
            // This is the same static gate that TeamSupport.tap opens, reached here by class name;
            // the null target marks the field as static.
            java.lang.reflect.Field gate = Class.forName("com.blankj.utilcode.util.ClickUtils$OnDebouncingClickListener").getDeclaredField("mEnabled");
            gate.setAccessible(true);
            gate.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        click(a, id);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void bookingTwoHoursOfABayShowsThemInTheReservations() {
        grantLocation();
        MainActivity main = loginAsNewUser();
        IndoorStartBookingActivity bay = openFirstBay(openFirstVenue(main));
        List<View> cells = free(bay);
        cells.get(0).performClick();
        cells.get(1).performClick();
        // Two selected cells total ¥240, so each costs ¥120 in this fixture.
        assertEquals("¥240", text(bay, R.id.total_price));
        List<String> hours = new ArrayList<>();
        // The selection list's adapter data holds the chosen cells in order, read as "day time"
        // for the final comparison.
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) bay.findViewById(R.id.sel_recyclerView)).getAdapter()).getData()) {
            hours.add(((IndoorReserveFontListBean.XYDetails) o).getDay() + " " + ((IndoorReserveFontListBean.XYDetails) o).getTime());
        }
        click(bay, R.id.confirm_place_order);
        IndoorPlaceOrderActivity order = next(IndoorPlaceOrderActivity.class);
        type(order, R.id.ed_name, "王小明");
        // The booking button is debounced, so tap reopens the gate before the click.
        tap(order, R.id.tv_make_an_appointment);
        IndoorReservationActivity reservations = next(IndoorReservationActivity.class);
        RecyclerView list = reservations.findViewById(R.id.recyclerView);
        // The user is new, so exactly two reservations must appear.
        waitUntil("the two reservations", () -> list.getAdapter().getItemCount() == 2);
        List<String> booked = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ReservationListBean.ReservationDetails r = (ReservationListBean.ReservationDetails) o;
            // Each reservation must carry the fixture venue, the first bay, and the customer name
            // typed on the order form.
            assertEquals("城市高尔夫练习馆 1号打位 王小明", r.getVenuesName() + " " + r.getName() + " " + r.getCustomerName());
            // Inserting at the front reverses the list's order. For example, a list showing B then
            // A gives [A, B], which must match the selection order.
            booked.add(0, r.getDay() + " " + r.getTime());
        }
        assertEquals(hours, booked);
    }

    @Test
    public void theBayScreensRules() {
        grantLocation();
        MainActivity main = loginAsNewUser();
        IndoorStartBookingActivity bay = openFirstBay(openFirstVenue(main));
        click(bay, R.id.confirm_place_order);
        // Ordering with nothing selected is refused with a toast.
        assertEquals(bay.getString(R.string.indoor_select_an_appointment_order), ShadowToast.getTextOfLatestToast());
        List<View> cells = free(bay);
        for (int i = 0; i < 5; i++) cells.get(i).performClick();
        // The fifth tap is refused with the four-cell limit toast, so the total stays at 4 × ¥120
        // = ¥480.
        assertEquals(bay.getString(R.string.indoor_up_to_4_orders_can_be_booked), ShadowToast.getTextOfLatestToast());
        assertEquals("¥480", text(bay, R.id.total_price));
        cells.get(0).performClick();
        // Tapping a selected cell again unselects it: ¥480 − ¥120 = ¥360.
        assertEquals("¥360", text(bay, R.id.total_price));
        click(bay, R.id.confirm_place_order);
        IndoorPlaceOrderActivity order = next(IndoorPlaceOrderActivity.class);
        tap(order, R.id.tv_make_an_appointment);
        // An empty name is rejected first.
        assertEquals(order.getString(R.string.enter_name_message), ShadowToast.getTextOfLatestToast());
        type(order, R.id.ed_name, "王小明");
        type(order, R.id.ed_phone, "123");
        tap(order, R.id.tv_make_an_appointment);
        // With a name given, the phone "123" fails the format check.
        assertEquals(order.getString(R.string.the_format_of_the_phone_number_is_incorrect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingAReservationFromTheMineTabFreesTheHour() {
        grantLocation();
        MainActivity main = loginAsNewUser();
        IndoorBookingDetailsActivity venue = openFirstVenue(main);
        IndoorStartBookingActivity bay = openFirstBay(venue);
        // The count of bookable cells before the purchase is kept for both later checks.
        int before = free(bay).size();
        free(bay).get(0).performClick();
        click(bay, R.id.confirm_place_order);
        IndoorPlaceOrderActivity order = next(IndoorPlaceOrderActivity.class);
        type(order, R.id.ed_name, "王小明");
        tap(order, R.id.tv_make_an_appointment);
        next(IndoorReservationActivity.class);
        // The bay screen is still alive behind the reservations, and its cells must drop by
        // exactly the one hour sold.
        waitUntil("the hour sold", () -> free(bay).size() == before - 1);

        // The Mine tab's indoor entry opens a fresh reservations screen.
        MineFragment mine = Support.tab(main, R.id.tab_mine, MineFragment.class);
        mine.getView().findViewById(R.id.ll_mine_indoor_online).performClick();
        IndoorReservationActivity reservations = next(IndoorReservationActivity.class);
        // The only reservation is the hour just booked.
        row(reservations.findViewById(R.id.recyclerView), 0).performClick();
        IndoorReservationDetailsActivity details = next(IndoorReservationDetailsActivity.class);
        waitUntil("the reservation", () -> text(details, R.id.venues_name).equals("城市高尔夫练习馆"));
        tap(details, R.id.cancel_reservation);
        // Cancelling asks for confirmation, which is tapped by its confirm text.
        clickText(details.getWindow().getDecorView(), details.getString(R.string.confirm));
        // The cancel button's own text turns into the canceled label when the cancellation
        // succeeds.
        waitUntil("cancelled", () -> text(details, R.id.cancel_reservation).equals(details.getString(R.string.canceled)));
        // The venue screen is still open, so the bay is reopened from it and its hours are fetched
        // again.
        IndoorStartBookingActivity again = openFirstBay(venue);
        // The freed hour makes the count return to its value before booking.
        assertEquals(before, free(again).size());
    }

    @Test
    public void buyingGoodsAndAskingForACoach() {
        grantLocation();
        MainActivity main = loginAsNewUser();
        IndoorBookingDetailsActivity venue = openFirstVenue(main);
        firstOf(venue, IndoorOnlineGoodFragment.class).performClick();
        GoodDetailsActivity good = next(GoodDetailsActivity.class);
        waitUntil("the goods", () -> text(good, R.id.name).equals("10小时打位套餐"));
        // The quantity starts at 1, and the right arrow raises it to 2.
        assertEquals("1", text(good, R.id.tv_number));
        click(good, R.id.iv_number_right);
        click(good, R.id.tv_make_an_appointment);
        IndoorReservationDetailsActivity bought = next(IndoorReservationDetailsActivity.class);
        waitUntil("the purchase", () -> text(bought, R.id.name).equals("10小时打位套餐"));
        // The purchase shows quantity x2 and a total of ¥1998, which is ¥999 per package.
        assertTrue(texts(bought.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("x2", "¥1998")));

        firstOf(venue, IndoorOnlineCoachFragment.class).performClick();
        CoachDetailsActivity coach = next(CoachDetailsActivity.class);
        waitUntil("the coach", () -> texts(coach.getWindow().getDecorView()).contains("刘教练"));
        // Asking for a coach shows the venue's phone number in the formatted call text.
        click(coach, R.id.tv_make_an_appointment);
        // the request goes to the venue, and the venue's phone is offered
        assertTrue(texts(coach.getWindow().getDecorView()).contains(coach.getString(R.string.call_appointment_phone_number, "021-60000003")));

        // the purchase is listed under the second tab of the Mine tab's indoor reservations
        Support.tab(main, R.id.tab_mine, MineFragment.class).getView().findViewById(R.id.ll_mine_indoor_online).performClick();
        IndoorReservationActivity reservations = next(IndoorReservationActivity.class);
        // the bookings' list, loaded first, would otherwise come back after the purchases'
        waitUntil("the bookings", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        com.google.android.material.tabs.TabLayout tabs = reservations.findViewById(R.id.tabLayout);
        // The second tab must be the purchases tab.
        assertEquals(reservations.getString(R.string.indoor_tab_purchases), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // The adapter's data list is read once, and the following wait polls that same list
        // object.
        List<?> orders = ((BaseQuickAdapter<?, ?>) ((RecyclerView) reservations.findViewById(R.id.recyclerView)).getAdapter()).getData();
        waitUntil("the goods order", () -> orders.size() == 1 && ((ReservationListBean.ReservationDetails) orders.get(0)).getName().equals("10小时打位套餐"));
    }

    @Test
    public void choosingTheBookingsTabAfterASecondPageOfPurchases() {
        MainActivity main = loginAsNewUser();
        // Eleven purchases made through the API need two pages, since the first page holds ten.
        for (int i = 0; i < 11; i++) {
            Support.call(com.brivavex.golf.utils.UserDataManager.getInstance().getToken(), "POST", "api/v1/front/submitIndoorGoodFont", "id", 1, "venues_id", 1);
        }
        Support.tab(main, R.id.tab_mine, MineFragment.class).getView().findViewById(R.id.ll_mine_indoor_online).performClick();
        IndoorReservationActivity reservations = next(IndoorReservationActivity.class);
        // The wait for the loading dialog to close makes the bookings load finish before the tab
        // switch.
        waitUntil("the bookings", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        com.google.android.material.tabs.TabLayout tabs = reservations.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        List<?> orders = ((BaseQuickAdapter<?, ?>) ((RecyclerView) reservations.findViewById(R.id.recyclerView)).getAdapter()).getData();
        waitUntil("the first page of purchases", () -> orders.size() == 10);
        // a pull up at the end of the list: the layout hands it to this listener
        com.scwang.smart.refresh.layout.SmartRefreshLayout more = reservations.findViewById(R.id.refreshLayout);
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) org.robolectric.util.ReflectionHelpers.getField(more, "mLoadMoreListener")).onLoadMore(more);
        // Loading more must append the eleventh purchase to the same list.
        waitUntil("the second page", () -> orders.size() == 11);
        // Switching back to bookings must replace the purchases in the shared list.
        tabs.getTabAt(0).select();
        waitUntil("the bookings", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // the user has booked no bay: none of the purchases stays listed under the bookings
        assertEquals(0, orders.size());
    }

    @Test
    public void findingAVenueAndItsRoomsPhotos() {
        IndoorBallgameSearchActivity search = openVenueSearch();
        // The keyword matches exactly one fixture venue.
        type(search, R.id.id_ballgame_search_et, "城市");
        click(search, R.id.id_ballgame_search_tv);
        RecyclerView found = search.findViewById(R.id.rv_ball_search);
        waitUntil("the venue found", () -> found.isShown() && found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        IndoorBookingDetailsActivity venue = next(IndoorBookingDetailsActivity.class);
        // The venue's business hours mark that the details have loaded.
        waitUntil("the venue's details", () -> text(venue, R.id.bussibessTime).equals("09:00-21:00"));
        // The banner's ViewPager2 keeps its pages in a RecyclerView as its first child, so a page
        // is tapped as a row.
        RecyclerView pages = (RecyclerView) ((com.youth.banner.Banner<?, ?>) venue.findViewById(R.id.banner)).getViewPager2().getChildAt(0);
        // The page tapped is the banner's current item, which is the one on screen.
        row(pages, ((com.youth.banner.Banner<?, ?>) venue.findViewById(R.id.banner)).getViewPager2().getCurrentItem()).performClick();
        IndoorBannerDetailsActivity photos = next(IndoorBannerDetailsActivity.class);
        RecyclerView shown = photos.findViewById(R.id.recyclerView);
        // all rooms' photos first, then one room's
        waitUntil("all photos", () -> ((BaseQuickAdapter<?, ?>) shown.getAdapter()).getData().size() == 3);
        // Position 2 of the top list picks a single room, which must narrow the photos from three
        // to two.
        row(photos.findViewById(R.id.recyclerViewTop), 2).performClick();
        waitUntil("the bar's photos", () -> ((BaseQuickAdapter<?, ?>) shown.getAdapter()).getData().size() == 2);
    }

    @Test
    public void aSuggestionGoesWhenTheNextKeywordFindsNoVenue() {
        IndoorBallgameSearchActivity search = openVenueSearch();
        type(search, R.id.id_ballgame_search_et, "城市");
        RecyclerView suggested = search.findViewById(R.id.rv_search_top);
        // The call waits for the first suggestion to appear; the row it returns is not used.
        row(suggested, 0);
        // The second keyword matches no venue, so its suggestions must empty.
        type(search, R.id.id_ballgame_search_et, "城市无此馆");
        // a suggestion left on screen would point past the emptied list when tapped
        waitUntil("the old suggestion gone", () -> suggested.getChildCount() == 0);
    }
}
