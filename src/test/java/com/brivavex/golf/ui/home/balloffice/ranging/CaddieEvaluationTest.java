/*
 * A round ending with a caddie should lead to an evaluation, and these tests check what that
 * evaluation sends. Each test logs in a new user and creates a started round with the guest 李雷. It
 * chooses the round's caddies through the API, then ends the round from the scoring screen's menu.
 * It acts on the evaluation screen and then checks rows in the "evaluations" or "payments" tables,
 * keeping only those whose user_id is the current user.
 */
package com.brivavex.golf.ui.home.balloffice.ranging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.balloffice.BatEvaluateActivity;
import com.brivavex.golf.ui.home.balloffice.NewInningScoringActivity;
import com.brivavex.golf.utils.UserDataManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Job 14: ending a round that has a caddie leads to the caddie's evaluation, sent to the server. */
public class CaddieEvaluationTest extends AppTestBase {

    /** A round with caddie 王芳 (club 1's first), ended from its scoring screen's menu: the evaluation screen. */
    private static BatEvaluateActivity endRoundWithCaddie() {
        // Caddie id 1 is confirmed for the round; the evaluation screen must then show 王芳, and the
        // sent evaluation must list caddie id 1.
        return endRound(() -> Rig.api().notarizeChangeCaddie(1).blockingFirst());
    }

    /** The same with the round's caddies chosen by chooseCaddies, 王芳 first. */
    private static BatEvaluateActivity endRound(Runnable chooseCaddies) {
        MainActivity main = loginAsNewUser();
        Rig.round(true, "李雷");
        // Caddies are set after the round exists and before its scoring screen opens, so the
        // screen sees them when it loads.
        chooseCaddies.run();
        NewInningScoringActivity scoring = Rig.scoring(main);
        Rig.menu(scoring, R.string.end_game_label);
        // The question's confirming button carries the same label as the menu entry that raised
        // it.
        Rig.tapText(Rig.question(), scoring.getString(R.string.end_game_label));
        // no hole has a score yet: the app asks again before ending
        Rig.tapText(Rig.question(), scoring.getString(R.string.confirm_end_message));
        BatEvaluateActivity evaluate = next(BatEvaluateActivity.class);
        // Waits for both the caddie's name and the level rows, since the tests tap "满意" in that
        // list next.
        waitUntil("the caddie and the levels", () -> texts(evaluate.findViewById(R.id.bat_name)).contains("王芳")
                && texts(evaluate.findViewById(R.id.bat_boy_girl_evaluate_rv)).contains("满意"));
        return evaluate;
    }

    /**
     * Matching on the current user's id keeps rows from other users out; comparing through
     * Number.intValue accepts whatever numeric type the table holds.
     */
    private static List<Map<String, Object>> mine() {
        int me = UserDataManager.getInstance().getUserId();
        return Rig.table("evaluations").stream().filter(e -> ((Number) e.get("user_id")).intValue() == me).collect(Collectors.toList());
    }

    /** The tip orders the user placed. */
    private static List<Map<String, Object>> myTips() {
        int me = UserDataManager.getInstance().getUserId();
        return Rig.table("payments").stream().filter(e -> ((Number) e.get("user_id")).intValue() == me).collect(Collectors.toList());
    }

    @Test
    public void theEvaluationOfTheRoundsCaddieIsSent() {
        BatEvaluateActivity evaluate = endRoundWithCaddie();
        Rig.tapText(evaluate.getWindow().getDecorView(), "满意");
        type(evaluate, R.id.ed_bat_remarks, "看线很准");
        click(evaluate, R.id.sava);
        waitUntil("the screen to close", evaluate::isFinishing);
        // The user is new, so the only row of theirs is this evaluation.
        Map<String, Object> sent = mine().get(0);
        assertEquals("满意", sent.get("grade"));
        assertEquals("看线很准", sent.get("content"));
        assertEquals(List.of(1), sent.get("caddies"));
    }

    @Test
    public void aWrongBagRecordIsSentOnlyWithItsDetails() {
        BatEvaluateActivity evaluate = endRoundWithCaddie();
        // Ticking the wrong bag record with no details makes the save fail with a toast instead of
        // sending.
        click(evaluate, R.id.ll_qgyw);
        click(evaluate, R.id.sava);
        assertEquals(evaluate.getString(R.string.enter_invalid_club_info_label), ShadowToast.getTextOfLatestToast());
        // After a pause, no row for this user proves nothing was sent, and the screen stays open.
        Rig.idle(500);
        assertEquals(0, mine().size());
        assertFalse(evaluate.isFinishing());

        type(evaluate, R.id.ed_remarks, "少了一支7号铁");
        click(evaluate, R.id.sava);
        waitUntil("the screen to close", evaluate::isFinishing);
        // Once the details are typed, the same save goes through with is_error set to 1 and the
        // typed text.
        assertEquals(1, mine().get(0).get("is_error"));
        assertEquals("少了一支7号铁", mine().get(0).get("error_content"));
    }

    @Test
    public void aTipPaidOnlineWithWeChatIsOrderedWithItsAmount() {
        BatEvaluateActivity evaluate = endRoundWithCaddie();
        click(evaluate, R.id.tv_line_pay);
        click(evaluate, R.id.whchat_pay);
        type(evaluate, R.id.ed_bat_price, "100");
        click(evaluate, R.id.sava);
        waitUntil("the tip's order", () -> myTips().size() == 1);
        // The amount is stored as the text "100", and the tip goes to the round's caddie, 王芳.
        assertEquals("100", myTips().get(0).get("money"));
        assertEquals("王芳", myTips().get(0).get("caddie_name"));
    }

    @Test
    public void theCaddieTappedForTheTipIsNotTheOneEvaluated() {
        // Both caddie 1 and caddie 2 are confirmed with allow_score 1.
        BatEvaluateActivity evaluate = endRound(() -> Rig.api().newNotarizeChangeCaddie(Rig.body(Map.of("caddie",
                List.of(Map.of("caddie_id", 1, "allow_score", 1), Map.of("caddie_id", 2, "allow_score", 1))))).blockingFirst());
        // Choosing 球童2 in the tip list changes only who gets the tip; the evaluation still lists
        // caddie 1 alone.
        Rig.tapText(evaluate.findViewById(R.id.rv_bat_pay), "球童2");
        Rig.tapText(evaluate.getWindow().getDecorView(), "满意");
        type(evaluate, R.id.ed_bat_remarks, "看线很准");
        click(evaluate, R.id.sava);
        waitUntil("the screen to close", evaluate::isFinishing);
        assertEquals(List.of(1), mine().get(0).get("caddies"));
        assertEquals("看线很准", mine().get(0).get("content"));
    }
}
