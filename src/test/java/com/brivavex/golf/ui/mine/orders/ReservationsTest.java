/*
 * Robolectric tests that drive the mine tab's reservation screens against the app's server. Each
 * test logs in a new user, makes a booking through the API, then opens it from the reservation
 * list with openReservation and acts on the detail page. The first test adds a guest through the
 * guest form, checking its name and phone validation, then books a caddy, cancels the order and
 * finds it in the history. The second picks a contact found by search and types another guest over
 * it. The third declines an invitation booked by another user, then accepts it. Server-side
 * results are checked with Support.call, and every asynchronous step is awaited with waitUntil or
 * Support.waitShown.
 */
package com.brivavex.golf.ui.mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.dialogs.AddUserOrderDialogFragment;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.mine.HistoryReservationActivity;
import com.brivavex.golf.ui.mine.InvitedOrderDetailsActivity;
import com.brivavex.golf.ui.mine.MyReservationActivity;
import com.brivavex.golf.ui.mine.OrderDetailsActivity;
import com.brivavex.golf.utils.UserDataManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 39: the user's reservations, a booking's players and its cancelling, and an invitation answered. */
public class ReservationsTest extends AppTestBase {

    /** Opens the first reservation of the mine tab's list. */
    private static <A extends android.app.Activity> A openReservation(MainActivity main, Class<A> cls) {
        // The row is found by the club's name, so each test's booking must be at that club. cls
        // names the detail page the click is expected to start, which serves for own orders and
        // for invitations alike.
        MyReservationActivity list = MineSupport.open(main, R.id.ll_my_reserve, MyReservationActivity.class);
        MineSupport.rowOf(list.findViewById(R.id.recyclerView), "阳光湖高尔夫俱乐部").findViewById(R.id.rl_data).performClick();
        return next(cls);
    }

    @Test
    public void aGuestTakesAPlaceOfMyBookingThenICancelIt() {
        MainActivity main = loginAsNewUser();
        String token = UserDataManager.getInstance().getToken();
        // The booking is made through the API before the list is opened, so the list loads with it
        // in it; group identifies it for the server check after cancelling.
        int group = MineSupport.book(token, 3);
        OrderDetailsActivity order = openReservation(main, OrderDetailsActivity.class);
        View page = order.getWindow().getDecorView();
        Support.waitShown(page, "1/3");

        MineSupport.rowOf(order.findViewById(R.id.recyclerView), "待确认").findViewById(R.id.iv_option).performClick();
        // A one-element array lets the lambda hand back the fragment, because a lambda can capture
        // only effectively final locals. The wait ends once a guest form fragment has its view,
        // since fragment transactions are committed asynchronously.
        AddUserOrderDialogFragment[] form = new AddUserOrderDialogFragment[1];
        waitUntil("the guest form", () -> {
            for (Fragment f : order.getSupportFragmentManager().getFragments()) {
                if (f instanceof AddUserOrderDialogFragment && f.getView() != null) form[0] = (AddUserOrderDialogFragment) f;
            }
            return form[0] != null;
        });
        View sheet = form[0].getView();
        // Validation is checked in order: saving with no name gives the enter-name toast, and a
        // five-digit phone gives the format error. Only the eleven-digit number is accepted, which
        // takes the counter from 1/3 to 2/3.
        sheet.findViewById(R.id.tv_save).performClick();
        assertTrue(ShadowToast.showedToast(order.getString(R.string.enter_guest_name_message)));
        ((EditText) sheet.findViewById(R.id.tv_name)).setText("王五");
        ((EditText) sheet.findViewById(R.id.ed_phone)).setText("12345");
        sheet.findViewById(R.id.tv_save).performClick();
        assertTrue(ShadowToast.showedToast(order.getString(R.string.guest_phone_number_format_error_message)));
        ((EditText) sheet.findViewById(R.id.ed_phone)).setText("13911112222");
        sheet.findViewById(R.id.tv_save).performClick();
        Support.waitShown(page, "2/3");
        // The returned row is unused: the lookup by the guest's name is the check that the guest
        // is listed.
        MineSupport.rowOf(order.findViewById(R.id.recyclerView), "王五");

        // the caddy asked for is still asked for when the order is opened again
        click(order, R.id.designated_caddy);
        type(order, R.id.designated_caddy_input_box, "A001");
        click(order, R.id.confirm);
        waitUntil("the caddy booked", () -> ShadowToast.showedToast(order.getString(R.string.successfully_booked_caddy)));
        // Closing the page and opening it again builds a new activity. The caddy number shown and
        // the hidden designated-caddy button therefore come from the reloaded order, not from this
        // page's state.
        MineSupport.close(order);
        OrderDetailsActivity again = openReservation(main, OrderDetailsActivity.class);
        Support.waitShown(again.getWindow().getDecorView(), "A001");
        assertEquals(View.GONE, again.findViewById(R.id.designated_caddy).getVisibility());

        click(again, R.id.cancel_order);
        // The latest dialog is the cancel-reasons one just opened by cancel_order; it is submitted
        // without a reason being chosen.
        Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.submit).performClick();
        waitUntil("the cancel", () -> ShadowToast.showedToast(again.getString(R.string.cancel_success)));
        // The cancel is confirmed on the server: afterwards the booking's appointment_state must
        // read 3.
        assertEquals(3, Support.call(token, "GET", "api/v1/front/getBookingDetails", "group_id", group)
                .getAsJsonObject("data").get("appointment_state").getAsInt());

        MineSupport.close(again);
        // A fresh list is opened from the mine tab, and its history tab must still list the
        // cancelled booking under the club's name.
        click(MineSupport.open(main, R.id.ll_my_reserve, MyReservationActivity.class), R.id.tv_history);
        HistoryReservationActivity history = next(HistoryReservationActivity.class);
        MineSupport.rowOf(history.findViewById(R.id.recyclerView), "阳光湖高尔夫俱乐部");
    }

    @Test
    public void aContactPickedThenTypedOverKeepsItsSex() {
        MainActivity main = loginAsNewUser();
        String token = UserDataManager.getInstance().getToken();
        int group = MineSupport.book(token, 4);
        // A player is saved to the booking through the API first. The page therefore starts at
        // 2/4, and that player is there to be found by name in the form's search list.
        Support.call(token, "POST", "api/v1/front/saveGamePerson", "group_id", group, "name", "王五", "tel", "13911112222");
        OrderDetailsActivity order = openReservation(main, OrderDetailsActivity.class);
        Support.waitShown(order.getWindow().getDecorView(), "2/4");
        MineSupport.rowOf(order.findViewById(R.id.recyclerView), "待确认").findViewById(R.id.iv_option).performClick();
        AddUserOrderDialogFragment[] form = new AddUserOrderDialogFragment[1];
        waitUntil("the guest form", () -> {
            for (Fragment f : order.getSupportFragmentManager().getFragments()) {
                if (f instanceof AddUserOrderDialogFragment && f.getView() != null) form[0] = (AddUserOrderDialogFragment) f;
            }
            return form[0] != null;
        });
        View sheet = form[0].getView();
        EditText name = sheet.findViewById(R.id.tv_name);
        // The field is focused and one character typed. Then the main looper's clock is moved a
        // second on, so that work the name field posts with a delay of up to a second runs before
        // the contact list is awaited.
        name.requestFocus();
        name.setText("王");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView found = sheet.findViewById(R.id.recyclerView);
        waitUntil("the contacts found", () -> found.getAdapter() != null);
        MineSupport.rowOf(found, "王五").findViewById(R.id.ll_name).performClick();
        // another guest is typed over the picked contact, then made a woman
        name.setText("赵六");
        ((EditText) sheet.findViewById(R.id.ed_phone)).setText("13933334444");
        sheet.findViewById(R.id.rl_sex).performClick();
        row(popup().findViewById(R.id.recyclerView), 1).findViewById(R.id.number).performClick();
        sheet.findViewById(R.id.tv_save).performClick();
        Support.waitShown(order.getWindow().getDecorView(), "3/4");
        // The check is on the picked contact, not the guest typed over it: the first contact the
        // server finds by the picked name must have sex 1 after the save.
        assertEquals(1, Support.call(token, "GET", "api/v1/front/screenBook", "search", "王五")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("sex").getAsInt());
    }

    @Test
    public void anInvitedPlayerSaysNoThenJoins() {
        MainActivity main = loginAsNewUser();
        // A second user, logged in through the API only, books with the signed-in user's phone as
        // an invitee. The signed-in user's list then shows an invitation, and its row opens
        // InvitedOrderDetailsActivity.
        String booker = Support.login(newPhone());
        MineSupport.book(booker, 3, UserDataManager.getInstance().getUserPhone(), "被邀请人");

        InvitedOrderDetailsActivity invite = openReservation(main, InvitedOrderDetailsActivity.class);
        View page = invite.getWindow().getDecorView();
        Support.waitShown(page, invite.getString(R.string.reservation_invitation));
        // The decline is clicked only after join_order becomes visible, which is the sign that the
        // answer buttons are shown.
        waitUntil("the answers", () -> invite.findViewById(R.id.join_order).getVisibility() == View.VISIBLE);
        click(invite, R.id.dot_join_order);
        // Declining asks for confirmation in a dialog, whose button is found by its confirm text.
        Support.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), invite.getString(R.string.confirm)).performClick();
        // the decline button reads the same words: wait for the answer's state
        waitUntil("the decline", () -> invite.getString(R.string.no_time_to_participate).equals(
                ((android.widget.TextView) invite.findViewById(R.id.tv_state)).getText().toString()));
        // After declining, the decline button must be disabled, while join_order stays usable for
        // the next step.
        assertTrue(!invite.findViewById(R.id.dot_join_order).isEnabled());

        click(invite, R.id.join_order);
        // Joining after a decline is allowed: the page must then read participated and hide
        // join_order.
        Support.waitShown(page, invite.getString(R.string.participated));
        assertEquals(View.GONE, invite.findViewById(R.id.join_order).getVisibility());
        MineSupport.close(invite);
    }
}
