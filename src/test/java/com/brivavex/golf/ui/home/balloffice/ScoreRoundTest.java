package com.brivavex.golf.ui.home.balloffice;

import static com.brivavex.golf.ui.home.balloffice.RoundSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 9: scoring a started round hole by hole on its cards, and the cards' totals (job 10: as a picture). */
public class ScoreRoundTest extends RoundTestBase {

    /** A started round of the user and a guest (set up further as told), entered from the home screen's round tile. */
    static NewInningScoringActivity card(java.util.function.IntConsumer setup) {
        MainActivity main = loginAsNewUser();
        RoundSteps.grant();
        int[] round = RoundSteps.round(true, "李雷");
        setup.accept(round[0]);
        click(main, R.id.home_ballgame);
        NewInningScoringActivity card = next(NewInningScoringActivity.class);
        waitUntil("the card", () -> text(card).contains("李雷") && text(card).contains("A9"));
        return card;
    }

    @Test
    public void aStartedRoundLoadsWithApproximateLocationOnly() {
        MainActivity main = loginAsNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        RoundSteps.round(true, "李雷");
        click(main, R.id.home_ballgame);
        NewInningScoringActivity card = next(NewInningScoringActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(card).getLastRequestedPermission();
        card.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}); // precise location refused
        waitUntil("the card", () -> text(card).contains("李雷") && text(card).contains("A9"));
    }

    /** The hole's scoring popup, opened from the first player's cell of that hole's column. */
    private static RecyclerView holePopup(android.app.Activity card, int hole) {
        RecyclerView holes = card.findViewById(R.id.rv_digital_scoring_center);
        holes.getChildAt(hole).findViewById(R.id.tv_value_one).performClick();
        View pop = popup();
        pop.findViewById(R.id.conventional_score).performClick();
        return (RecyclerView) popup().findViewById(R.id.rv_score);
    }

    private static String shown(android.app.Activity card, int id) {
        return ((TextView) RoundSteps.find(card.getWindow().getDecorView(), id)).getText().toString();
    }

    @Test
    public void aHoleScoredOverAndUnderParCountsInTheTotals() {
        NewInningScoringActivity card = card(group -> { });
        RecyclerView players = holePopup(card, 0); // A1, par 4
        players.getChildAt(0).findViewById(R.id.tv_add).performClick();
        players.getChildAt(1).findViewById(R.id.tv_sub).performClick();
        assertEquals("+1", ((TextView) players.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
        popup().findViewById(R.id.tv_commit).performClick();
        waitUntil("the totals", () -> shown(card, R.id.tv_value_one_tot).equals("73"));
        assertEquals("71", shown(card, R.id.tv_value_two_tot));
        assertEquals("+1", shown(card, R.id.tv_pk_score_one_tot));
        assertEquals("-1", shown(card, R.id.tv_pk_score_two_tot));
        assertTrue(text(card).contains("37 35 36 36")); // OUT: 36 par +1 and -1; IN untouched
        // read back on that hole's column (the card has moved on to A2), each player's own score
        RecyclerView holes = card.findViewById(R.id.rv_digital_scoring_center);
        holes.scrollToPosition(0);
        assertEquals(List.of("A1", "4", "+1", "-1"), texts(row(holes, 0)).subList(0, 4));
    }

    @Test
    public void aScoreStaysWithinWhatTheParAllows() {
        NewInningScoringActivity card = card(group -> { });
        View me = holePopup(card, 0).getChildAt(0); // A1, par 4: an albatross at best
        for (int i = 0; i < 4; i++) me.findViewById(R.id.tv_sub).performClick();
        assertEquals("-3", ((TextView) me.findViewById(R.id.tv_value)).getText().toString());
        assertEquals(card.getString(R.string.min_value_warning_label) + "-3", ShadowToast.getTextOfLatestToast());
    }

    /** The screen to edit the round's players, opened from the card's menu. */
    private static TurnoverActivity editPlayers(NewInningScoringActivity card) {
        click(card, R.id.iv_set);
        RoundSteps.row(popup(), card.getString(R.string.edit_ball_player)).performClick();
        return next(TurnoverActivity.class);
    }

    @Test
    public void aGuestIsTakenOffTheRoundFromItsMenu() {
        NewInningScoringActivity card = card(group -> { });
        TurnoverActivity edit = editPlayers(card);
        waitUntil("the players", () -> RoundSteps.row(edit.getWindow().getDecorView(), "李雷") != null);
        RoundSteps.row(edit.getWindow().getDecorView(), "李雷").findViewById(R.id.iv_delete).performClick();
        click(edit, R.id.tvConfirm);
        waitUntil("the guest gone", () -> !text(edit).contains("李雷"));
        click(edit, R.id.save);
        assertTrue(edit.isFinishing());
        View players = card.findViewById(R.id.ll_top_content); // the card's own player header
        RoundSteps.poll("the guest off the card", () -> !texts(players).contains("李雷"));
    }

    @Test
    public void theGuestTakenOffIsTheOneTappedThoughTheListReloadsMeanwhile() {
        NewInningScoringActivity card = card(group -> RoundSteps.api().virtualBallAddPerson(
                new java.util.HashMap<>(java.util.Map.of("group_id", group, "name", "韩梅梅", "tel", ""))).blockingFirst());
        TurnoverActivity edit = editPlayers(card);
        int group = edit.getIntent().getIntExtra("group_id", 0);
        waitUntil("the guests", () -> RoundSteps.row(edit.getWindow().getDecorView(), "韩梅梅") != null);
        RoundSteps.takeOffTheTappedGuestWhileAnotherGoes(edit, group);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // codes drawn as a device would, large enough to read back
    @Config(qualifiers = "+xxxhdpi")
    public void theEditScreensCodeToScanWithWeChatIsTheRoundsJoinLink() {
        TurnoverActivity edit = editPlayers(card(group -> { }));
        row(edit.findViewById(R.id.recyclerView), 2).performClick(); // a free place: the sheet of ways to add a player
        assertEquals(RoundSteps.joinLink(edit), RoundSteps.codeToScan(edit));
    }

    @Test
    public void scoringTheLastHoleLeftOffersToEndTheRound() {
        NewInningScoringActivity card = card(group -> RoundSteps.scoreAll(group, 0, 101));
        holePopup(card, 0);
        popup().findViewById(R.id.tv_commit).performClick(); // both at par
        waitUntil("the offer to end", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(card.getString(R.string.completed_all_holes_question_label)));
        RoundSteps.button(ShadowDialog.getLatestDialog(), card.getString(R.string.confirm_end_label)).performClick();
        waitUntil("the round over", card::isFinishing);
        assertEquals(card.getString(R.string.had_over_ballgame), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCardBesideTheMapScoresAndShowsAsAPicture() {
        NewInningScoringActivity card = card(group -> { });
        click(card, R.id.iv_set); // no PK rule yet: the menu's PK entry sets one up, or skips to the card beside the map
        RoundSteps.row(popup(), card.getString(R.string.pk_rules_label_str)).performClick();
        click(next(PKRuleActivity.class), R.id.skip);
        RangingScoringActivity ranging = next(RangingScoringActivity.class);
        waitUntil("its card", () -> text(ranging).contains("李雷") && text(ranging).contains("A9"));
        RecyclerView players = holePopup(ranging, 0);
        players.getChildAt(1).findViewById(R.id.tv_add).performClick();
        popup().findViewById(R.id.tv_commit).performClick();
        waitUntil("the totals", () -> shown(ranging, R.id.tv_value_two_tot).equals("73"));
        RoundSteps.tap(ranging.getWindow().getDecorView(), R.id.tvPortraitScreen);
        LookScoringPortraitActivity look = next(LookScoringPortraitActivity.class);
        assertTrue(new java.io.File(look.getIntent().getStringExtra("bp")).length() > 0);
    }

    /** The PK card of a started round with a stroke play rule, won by the user on A1. */
    static PkScoringActivity pkCard() {
        return pkCard(RoundSteps::pkWonOnA1);
    }

    static PkScoringActivity pkCard(java.util.function.IntConsumer setup) {
        NewInningScoringActivity card = card(setup);
        RoundSteps.poll("the PK entry", () -> card.findViewById(R.id.pk_scoring).getVisibility() == View.VISIBLE);
        click(card, R.id.pk_scoring);
        PkScoringActivity pk = next(PkScoringActivity.class);
        waitUntil("the PK card", () -> {
            RecyclerView holes = pk.findViewById(R.id.rv_scoring_center); // it opens at the hole to play: back to A1
            if (holes != null) holes.scrollToPosition(0);
            return RoundSteps.row(pk.getWindow().getDecorView(), "A1") != null && text(pk).contains("李雷");
        });
        return pk;
    }

    @Test
    public void aPkRulesCardShowsWhoWonTheHole() {
        PkScoringActivity pk = pkCard();
        // strokes over par (par, a bogey), then the PK points (won, lost)
        String a1 = String.join(" ", texts(RoundSteps.row(pk.getWindow().getDecorView(), "A1")));
        assertTrue(a1, a1.startsWith("A1 Par:4 0 +1") && a1.contains(" 1 -1 "));
        assertTrue(text(pk).contains("比杆赛"));
    }

    @Test
    public void aYieldRuleTakesTheSameShareOffEveryPlayersOutPkPoints() {
        // yield rule 3 with a score of 2: a third of A1's 1 and -1 is nothing, so OUT keeps them
        PkScoringActivity pk = pkCard(group -> RoundSteps.pkWonOnA1(group, java.util.Map.of("yield_score", 3, "score", 2)));
        waitUntil("the OUT row", () -> {
            ((RecyclerView) pk.findViewById(R.id.rv_scoring_center)).scrollToPosition(9);
            return RoundSteps.row(pk.getWindow().getDecorView(), "OUT") != null;
        });
        String out = String.join(" ", texts(RoundSteps.row(pk.getWindow().getDecorView(), "OUT")));
        assertTrue(out, out.endsWith(" 1 -1"));
    }
}
