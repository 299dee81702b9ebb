/*
 * Tests the history of finished rounds. history() makes a started round with one guest for a new
 * user and scores every hole for both at par plus one. It runs any extra setup with the group id
 * and ends the round, and only then opens the history screen. Setup that needs a round still in
 * play must therefore go in moreSetup. finishedCard goes one step further to the round's score
 * card, from which the tests share a picture, confirm a caddie's club list and read PK points.
 */
package com.brivavex.golf.ui.home.balloffice;

import static com.brivavex.golf.ui.home.balloffice.RoundSteps.api;
import static com.brivavex.golf.ui.home.balloffice.RoundSteps.body;
import static com.brivavex.golf.ui.home.balloffice.RoundSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;

/** Jobs 10 and 11: a finished round in the history, its card, and the card shared as a picture. */
public class RoundHistoryTest extends RoundTestBase {

    /** The history with a finished round of the user and a guest, each a bogey on every hole (then more setup). */
    private static HistoryBallOfficeActivity history(java.util.function.IntConsumer moreSetup) {
        MainActivity main = loginAsNewUser();
        RoundSteps.grant();
        // true tees the round off, since scoring and ending need a started round.
        int[] round = RoundSteps.round(true, "李雷");
        // One over par on every hole; a leftOut of 0 skips only a hole whose id is 0.
        RoundSteps.scoreAll(round[0], 1, 0);
        moreSetup.accept(round[0]);
        // Ending comes after the extra setup, so that setup acts on a round still in play.
        api().scoreEnd(body(Map.of("group_id", round[0]))).blockingFirst();
        click(main, R.id.ll_personal_history_ballgame);
        HistoryBallOfficeActivity history = next(HistoryBallOfficeActivity.class);
        waitUntil("the finished round", () -> text(history).contains("李雷"));
        return history;
    }

    private static NewIntegralCardActivity finishedCard(java.util.function.IntConsumer moreSetup) {
        HistoryBallOfficeActivity history = history(moreSetup);
        RoundSteps.tap(history.getWindow().getDecorView(), R.id.rl_data);
        NewIntegralCardActivity card = next(NewIntegralCardActivity.class);
        // A total of 90 with +18 over par makes a par of 72, and 90 shows once the card has
        // loaded.
        waitUntil("the card", () -> text(card).contains("90"));
        return card;
    }

    @Test
    public void aFinishedRoundsCardSharesAsAPicture() {
        NewIntegralCardActivity card = finishedCard(group -> { });
        assertTrue(text(card).contains("45 45 45 45 90 90 +18 +18")); // OUT, IN, total and over par of both
        click(card, R.id.iv_share);
        LookScoringPortraitActivity look = next(LookScoringPortraitActivity.class);
        // The card is drawn to a file whose path arrives in the bp extra, and a non-empty file
        // shows that the picture was written.
        assertTrue(new File(look.getIntent().getStringExtra("bp")).length() > 0);
        click(look, R.id.tv_share);
        // Sharing starts a chooser, and the actual send intent with its image type is wrapped in
        // the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
    }

    @Test
    public void theClubsACaddieNotedAreConfirmedFromTheHistory() {
        int[] me = new int[1];
        HistoryBallOfficeActivity history = history(group -> {
            // The user is taken as the group's first person, read while the round is still open.
            me[0] = api().getGolferPerson(group).blockingFirst().getData().get(0).getPerson_id();
            api().confirmArm(me[0], 1).blockingFirst(); // the caddie's list of the player's clubs, to confirm
        });
        // The confirm button appears in the history row only after a timed refresh, so poll runs
        // the clock.
        RoundSteps.poll("the confirm button", () -> RoundSteps.find(history.getWindow().getDecorView(), R.id.golf_club_status_but) != null);
        RoundSteps.tap(history.getWindow().getDecorView(), R.id.golf_club_status_but);
        ConfirmGolfClubActivity clubs = next(ConfirmGolfClubActivity.class);
        click(clubs, R.id.id_confirm_correct_label);
        waitUntil("confirmed", clubs::isFinishing);
        // The server reads back a user confirm status of 2 after the correct-label tap.
        assertEquals(2, api().getBallArm(me[0]).blockingFirst().getData().getUserConfirmStatus());
    }

    @Test
    public void aFinishedRoundsPkPointsAreInItsHistory() {
        // The PK rule and the A1 scores replace that hole's bogeys before the round ends: the user
        // takes 4 and the guest 5.
        NewIntegralCardActivity card = finishedCard(RoundSteps::pkWonOnA1);
        RoundSteps.poll("the PK entry", () -> card.findViewById(R.id.pk_scoring).getVisibility() == android.view.View.VISIBLE);
        click(card, R.id.pk_scoring);
        PkScoringActivity pk = next(PkScoringActivity.class);
        assertTrue(pk.getIntent().getBooleanExtra("is_history", false));
        waitUntil("the PK history", () -> RoundSteps.row(pk.getWindow().getDecorView(), "A1") != null);
        String a1 = String.join(" ", texts(RoundSteps.row(pk.getWindow().getDecorView(), "A1")));
        // On A1 the user's 4 is 0 against par 4 and the guest's 5 is +1, and the PK points then
        // read 1 for the winner and -1 for the loser.
        assertTrue(a1, a1.startsWith("A1 Par:4 0 +1") && a1.contains(" 1 -1 ")); // over par, then PK points
    }

    @Test
    public void aYieldRuleTakesTheSameShareOffEveryPlayersOutPkPoints() {
        // yield_score 2 and score 1 are sent as the rule's other settings.
        NewIntegralCardActivity card = finishedCard(group -> RoundSteps.pkWonOnA1(group, Map.of("yield_score", 2, "score", 1)));
        RoundSteps.poll("the PK entry", () -> card.findViewById(R.id.pk_scoring).getVisibility() == android.view.View.VISIBLE);
        click(card, R.id.pk_scoring);
        PkScoringActivity pk = next(PkScoringActivity.class);
        waitUntil("the PK history", () -> RoundSteps.row(pk.getWindow().getDecorView(), "A1") != null);
        RecyclerView holes = (RecyclerView) RoundSteps.find(pk.getWindow().getDecorView(), R.id.rv_scoring_center);
        // Rows are made only as the list scrolls, so the OUT row must be scrolled into view before
        // it can be found.
        holes.scrollToPosition(9); // the OUT row, after the front nine
        RoundSteps.poll("the OUT row", () -> RoundSteps.row(holes, "OUT") != null);
        String out = String.join(" ", texts(RoundSteps.row(holes, "OUT")));
        assertTrue(out, out.endsWith(" 1 -1")); // the PK points: half of 1 and of -1 is 0, nothing taken off either
    }
}
