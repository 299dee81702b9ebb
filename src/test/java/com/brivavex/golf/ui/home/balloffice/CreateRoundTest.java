/*
 * Covers making and changing a golf round through the scoring screens: a new round from the home
 * tile, guests added, the tee order drawn and saved, and the round moved to another course or to
 * chosen nines. Screens are reached with click and next. Where an activity starts another for a
 * result, the test hands the result back itself through the Robolectric shadow's receiveResult,
 * since Robolectric doesn't deliver it on its own. RoundSteps supplies view lookups, polling, the
 * API client and longer checks; ScoreRoundTest supplies rounds that have already started.
 */
package com.brivavex.golf.ui.home.balloffice;

import static com.brivavex.golf.ui.home.balloffice.RoundSteps.find;
import static com.brivavex.golf.ui.home.balloffice.RoundSteps.tap;
import static com.brivavex.golf.ui.home.balloffice.RoundSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 7: a round made from the home screen's round tile, a guest added, the tee order, the start. */
public class CreateRoundTest extends RoundTestBase {

    /**
     * Logs in a new user, grants what RoundSteps.grant grants, and waits until the round screen
     * shows its add-player button and the A9 label.
     */
    private static NewInningScoringActivity newRound() {
        MainActivity main = loginAsNewUser();
        RoundSteps.grant();
        click(main, R.id.home_ballgame);
        NewInningScoringActivity round = next(NewInningScoringActivity.class);
        waitUntil("the new round", () -> round.findViewById(R.id.add_ball_player).getVisibility() == View.VISIBLE
                && text(round).contains("A9"));
        return round;
    }

    /** The add-player screen opened from the new round, with its sheet of ways to add a player. */
    private static BallgameAddPlayerActivity addSheet(NewInningScoringActivity round) {
        click(round, R.id.add_ball_player);
        BallgameAddPlayerActivity add = next(BallgameAddPlayerActivity.class);
        View screen = add.getWindow().getDecorView();
        // The add-player screen loads its grid first. Tapping iv_add then opens the sheet as a
        // dialog, which callers read through ShadowDialog.getLatestDialog.
        waitUntil("the player grid", () -> find(screen, R.id.iv_add) != null);
        tap(screen, R.id.iv_add);
        return add;
    }

    /** Fills the guest dialog of the add-player screen. */
    private static BallgameAddPlayerActivity addGuest(NewInningScoringActivity round, String name, String tel) {
        BallgameAddPlayerActivity add = addSheet(round);
        // Chooses the guest option of the sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_virtual_player).performClick();
        type(add, R.id.input_name, name);
        type(add, R.id.input_tel, tel);
        // Confirming validates both fields; callers check the toast or the grid.
        click(add, R.id.tvConfirm);
        return add;
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void aNewRoundGetsAGuestAndTeesOffInTheDrawnOrder() {
        NewInningScoringActivity round = newRound();
        assertEquals(round.getString(R.string.create_ball_game_title), title(round));
        // An empty phone number is accepted for a guest.
        BallgameAddPlayerActivity add = addGuest(round, "李雷", "");
        waitUntil("the guest in the grid", () -> text(add).contains("李雷"));
        click(add, R.id.sava_player);
        // The add screen sets RESULT_OK. The round screen gets that result by hand, matched to the
        // intent it started.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(round).receiveResult(shadowOf(round).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitUntil("the guest on the card", () -> text(round).contains("李雷"));

        click(round, R.id.tv_goto_scoring);
        click(round, R.id.tvConfirm); // no PK rule: tee off all the same
        NewHoleSortingActivity order = next(NewHoleSortingActivity.class);
        // The tee-order screen lists the guest and the starting nines, B9 among them.
        waitUntil("the tee order and the holes to start on", () -> text(order).contains("李雷") && text(order).contains("B9"));
        click(order, R.id.tv_save);
        NewInningScoringActivity started = next(NewInningScoringActivity.class);
        waitUntil("the started round", () -> text(started).contains("李雷"));
        // The started round reopens under the in-play title, without the go-to-scoring button, and
        // the creating screen is finishing.
        assertEquals(started.getString(R.string.home_rounds), title(started));
        assertEquals(View.GONE, started.findViewById(R.id.tv_goto_scoring).getVisibility());
        assertTrue(round.isFinishing());
    }

    @Test
    public void aGuestNeedsANameAndAPhoneNumberThatIsOne() {
        NewInningScoringActivity round = newRound();
        // A single space counts as no name.
        BallgameAddPlayerActivity add = addGuest(round, " ", "");
        assertEquals(add.getString(R.string.enter_name_message), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_name, "李雷");
        type(add, R.id.input_tel, "12345");
        click(add, R.id.tvConfirm);
        // A five-digit number is refused with a toast.
        assertEquals(add.getString(R.string.the_format_of_the_phone_number_is_incorrect), ShadowToast.getTextOfLatestToast());
        assertNotNull("the dialog stays open", find(add.getWindow().getDecorView(), R.id.input_name));
    }

    /** The course list opened from a round's card (from the view named), that course tapped. */
    private static ChooseBallFieldActivity chooseCourse(NewInningScoringActivity round, int from, String course) {
        click(round, from);
        ChooseBallFieldActivity courses = next(ChooseBallFieldActivity.class);
        // The course row is polled for until the list loads, then tapped.
        waitUntil("the courses", () -> RoundSteps.row(courses.getWindow().getDecorView(), course) != null);
        RoundSteps.row(courses.getWindow().getDecorView(), course).performClick();
        return courses;
    }

    /** A screen that the course list opened for a result, its answer handed back. */
    private static void answer(ChooseBallFieldActivity courses, Activity picker) {
        // Passes the picker's result code and intent to the course list, as if the picker had
        // returned to it.
        shadowOf(courses).receiveResult(shadowOf(courses).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    @Test
    public void aNewRoundMovesToACourseOfThreeNinesAndPlaysTheTwoChosen() {
        NewInningScoringActivity round = newRound();
        ChooseBallFieldActivity courses = chooseCourse(round, R.id.ball_name, "湖景国际高尔夫俱乐部");
        // Picking this course closes the list at once and hands its choice straight back to the
        // round.
        assertTrue(courses.isFinishing());
        shadowOf(round).receiveResult(shadowOf(round).getNextStartedActivityForResult().intent, shadowOf(courses).getResultCode(),
                shadowOf(courses).getResultIntent());
        // The round switches to the new course's first two nines; F9 shows the second one.
        waitUntil("its first two nines", () -> text(round).contains("湖景国际高尔夫俱乐部") && text(round).contains("F9"));

        androidx.recyclerview.widget.RecyclerView front = round.findViewById(R.id.first_nine_rv);
        // Three nines are offered for the front.
        assertEquals(3, front.getAdapter().getItemCount());
        front.getChildAt(1).performClick(); // F, already the back nine
        assertEquals(round.getString(R.string.cannot_be_same_as_back_nine), ShadowToast.getTextOfLatestToast());
        front.getChildAt(2).performClick(); // G
        // G becomes the front nine with F still behind it, and E no longer shows.
        waitUntil("G and F", () -> text(round).contains("G9") && !text(round).contains("E9"));
    }

    @Test
    public void theTeeOrderIsDrawnAgainFromThePkCard() {
        PkScoringActivity pk = ScoreRoundTest.pkCard();
        click(pk, R.id.tv_starting_order);
        StartingOrderActivity order = next(StartingOrderActivity.class);
        waitUntil("the order", () -> text(order).contains("李雷"));
        click(order, R.id.tv_prize_draw);
        // The draw's toast is polled, since the draw finishes some time after the click.
        RoundSteps.poll("the draw", () -> order.getString(R.string.draw_completed_label).equals(ShadowToast.getTextOfLatestToast()));
        click(order, R.id.tv_save);
        waitUntil("the order saved", order::isFinishing);
        assertEquals(order.getString(R.string.start_order_success), ShadowToast.getTextOfLatestToast());
        // The group id comes from the order screen's intent, 0 if missing.
        int group = order.getIntent().getIntExtra("group_id", 0);
        // blockingFirst waits for the call's first emission.
        assertEquals("1", RoundSteps.api().researchersList(0, 0, group).blockingFirst().getData().getIsDrawLots());
    }

    @Test
    public void anInvitationOverWeChatSaysWeChatIsNotInstalled() {
        addSheet(newRound());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin_user).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGuestTakenOffIsTheOneTappedThoughTheGridReloadsMeanwhile() {
        BallgameAddPlayerActivity add = addSheet(newRound());
        int group = add.getIntent().getIntExtra("group_id", 0);
        for (String g : new String[]{"李雷", "韩梅梅"}) {
            // Map.of gives an immutable map; wrapping it in a HashMap hands the call a mutable
            // one.
            RoundSteps.api().virtualBallAddPerson(new java.util.HashMap<>(java.util.Map.of("group_id", group, "name", g, "tel", ""))).blockingFirst();
        }
        // Waits for the second guest, so both are in the grid.
        RoundSteps.poll("the guests", () -> RoundSteps.row(add.getWindow().getDecorView(), "韩梅梅") != null);
        RoundSteps.takeOffTheTappedGuestWhileAnotherGoes(add, group);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // codes drawn as a device would, large enough to read back
    @Config(qualifiers = "+xxxhdpi")
    public void theCodeToScanWithWeChatIsTheRoundsJoinLink() {
        BallgameAddPlayerActivity add = addSheet(newRound());
        // The join code drawn on the sheet must decode to the round's join link.
        assertEquals(RoundSteps.joinLink(add), RoundSteps.codeToScan(add));
    }

    @Test
    public void aStartedRoundMovesToTwoOfAClubsThreeNines() {
        // The callback is empty, so the started round gets no extra setup.
        NewInningScoringActivity card = ScoreRoundTest.card(group -> { });
        // On a started card, the course change goes through the exchange icon.
        ChooseBallFieldActivity courses = chooseCourse(card, R.id.iv_ball_game_state_exchange, "湖景国际高尔夫俱乐部");
        ChooseVenueActivity nines = next(ChooseVenueActivity.class);
        // The nines have loaded once the G row appears, labelled "G(9" plus the holes string plus
        // ")".
        waitUntil("the nines", () -> RoundSteps.row(nines.getWindow().getDecorView(), "G(9" + nines.getString(R.string.holes) + ")") != null);
        click(nines, R.id.sava);
        // Saving with no nine chosen asks for two halves.
        assertEquals(nines.getString(R.string.please_select_two_halves), ShadowToast.getTextOfLatestToast());
        androidx.recyclerview.widget.RecyclerView list = nines.findViewById(R.id.recyclerView);
        // Of three taps, the third is refused because only two halves can be chosen.
        for (int i = 0; i < 3; i++) list.getChildAt(i).performClick();
        assertEquals(nines.getString(R.string.only_two_halves_can_be_selected), ShadowToast.getTextOfLatestToast());
        click(nines, R.id.sava);
        // The nine picker's answer goes to the course list, which then opens the moved round as a
        // new screen.
        answer(courses, nines);
        NewInningScoringActivity moved = RoundSteps.opened(NewInningScoringActivity.class);
        // The moved round shows E and F holes, and no G holes.
        waitUntil("E and F", () -> text(moved).contains("E1") && text(moved).contains("F9") && !text(moved).contains("G1"));
    }

    @Test
    public void aStartedRoundMovesToACourtOfAClub() {
        NewInningScoringActivity card = ScoreRoundTest.card(group -> { });
        ChooseBallFieldActivity courses = chooseCourse(card, R.id.iv_ball_game_state_exchange, "松谷高尔夫球会");
        ChooseCourtClientActivity courts = next(ChooseCourtClientActivity.class);
        waitUntil("the courts", () -> text(courts).contains("松谷东场"));
        click(courts, R.id.sava); // the first court is chosen unless another is tapped
        // The court picker's answer goes back through the course list in the same way.
        answer(courses, courts);
        NewInningScoringActivity moved = RoundSteps.opened(NewInningScoringActivity.class);
        // The moved round names the chosen court and shows its D nine.
        waitUntil("its holes", () -> text(moved).contains("松谷东场") && text(moved).contains("D9"));
    }
}
