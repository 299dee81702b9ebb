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

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 7: a round made from the home screen's round tile, a guest added, the tee order, the start. */
public class CreateRoundTest extends RoundTestBase {

    private static NewInningScoringActivity newRound() {
        MainActivity main = loginAsNewUser();
        RoundSteps.grant();
        click(main, R.id.home_ballgame);
        NewInningScoringActivity round = next(NewInningScoringActivity.class);
        waitUntil("the new round", () -> round.findViewById(R.id.add_ball_player).getVisibility() == View.VISIBLE
                && text(round).contains("A9"));
        return round;
    }

    /** Opens the add-player screen from the new round and fills the guest dialog. */
    private static BallgameAddPlayerActivity addGuest(NewInningScoringActivity round, String name, String tel) {
        click(round, R.id.add_ball_player);
        BallgameAddPlayerActivity add = next(BallgameAddPlayerActivity.class);
        View screen = add.getWindow().getDecorView();
        waitUntil("the player grid", () -> find(screen, R.id.iv_add) != null);
        tap(screen, R.id.iv_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_virtual_player).performClick();
        type(add, R.id.input_name, name);
        type(add, R.id.input_tel, tel);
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
        BallgameAddPlayerActivity add = addGuest(round, "李雷", "");
        waitUntil("the guest in the grid", () -> text(add).contains("李雷"));
        click(add, R.id.sava_player);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(round).receiveResult(shadowOf(round).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitUntil("the guest on the card", () -> text(round).contains("李雷"));

        click(round, R.id.tv_goto_scoring);
        click(round, R.id.tvConfirm); // no PK rule: tee off all the same
        NewHoleSortingActivity order = next(NewHoleSortingActivity.class);
        waitUntil("the tee order and the holes to start on", () -> text(order).contains("李雷") && text(order).contains("B9"));
        click(order, R.id.tv_save);
        NewInningScoringActivity started = next(NewInningScoringActivity.class);
        waitUntil("the started round", () -> text(started).contains("李雷"));
        assertEquals(started.getString(R.string.home_rounds), title(started));
        assertEquals(View.GONE, started.findViewById(R.id.tv_goto_scoring).getVisibility());
        assertTrue(round.isFinishing());
    }

    @Test
    public void aGuestNeedsANameAndAPhoneNumberThatIsOne() {
        NewInningScoringActivity round = newRound();
        BallgameAddPlayerActivity add = addGuest(round, " ", "");
        assertEquals(add.getString(R.string.enter_name_message), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_name, "李雷");
        type(add, R.id.input_tel, "12345");
        click(add, R.id.tvConfirm);
        assertEquals(add.getString(R.string.the_format_of_the_phone_number_is_incorrect), ShadowToast.getTextOfLatestToast());
        assertNotNull("the dialog stays open", find(add.getWindow().getDecorView(), R.id.input_name));
    }

    @Test
    public void aNewRoundMovesToACourseOfThreeNinesAndPlaysTheTwoChosen() {
        NewInningScoringActivity round = newRound();
        click(round, R.id.ball_name);
        ChooseBallFieldActivity courses = next(ChooseBallFieldActivity.class);
        waitUntil("the courses", () -> RoundSteps.row(courses.getWindow().getDecorView(), "湖景国际高尔夫俱乐部") != null);
        RoundSteps.row(courses.getWindow().getDecorView(), "湖景国际高尔夫俱乐部").performClick();
        assertTrue(courses.isFinishing());
        shadowOf(round).receiveResult(shadowOf(round).getNextStartedActivityForResult().intent, shadowOf(courses).getResultCode(),
                shadowOf(courses).getResultIntent());
        waitUntil("its first two nines", () -> text(round).contains("湖景国际高尔夫俱乐部") && text(round).contains("F9"));

        androidx.recyclerview.widget.RecyclerView front = round.findViewById(R.id.first_nine_rv);
        assertEquals(3, front.getAdapter().getItemCount());
        front.getChildAt(1).performClick(); // F, already the back nine
        assertEquals(round.getString(R.string.cannot_be_same_as_back_nine), ShadowToast.getTextOfLatestToast());
        front.getChildAt(2).performClick(); // G
        waitUntil("G and F", () -> text(round).contains("G9") && !text(round).contains("E9"));
    }
}
