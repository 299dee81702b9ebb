/*
 * Two 8421 tests for four players. The first switches the participant count to three and checks
 * that a save without picked players is refused. It then picks P1 to P3, ticks deduct points and
 * rod hole, and lays a fourfold mine on hole A3 through the mine screen, whose result is passed
 * back by hand. It checks the stored count, the unpicked fourth player's status, the score field
 * and the mine, then changes the deduction in the edit screen. The second test waits for the
 * server's player list before choosing, switches the count to four and back to three in the edit
 * screen, and checks that the saved three-player set is kept.
 */
package com.brivavex.golf.ui.home.pkrule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.net.RetrofitClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * Jobs 18 and 24: 8421 with three of four players picked, its deduction choice and a hole mined
 * four times over, read back by its edit and history screens.
 */
public class Pk8421Test extends PkRuleTestBase {

    @Test
    public void threeOfFourWithAMineIsSavedAndReadBack() throws Exception {
        PKRuleActivity rules = openRules(4);
        chooseRule(rules, "8421");
        PK8421ActivityV1 pk = next(PK8421ActivityV1.class);
        View root = pk.getWindow().getDecorView();
        shows(pk, "P4", pk.getString(R.string.four_player_mutual_label));
        click(pk, R.id.id_participants);
        // The count option is found as text anywhere under the screen's root, so the tap works
        // wherever the options are drawn.
        clickText(root, pk.getString(R.string.three_player_mutual_label));
        save(pk, R.id.save);
        assertEquals(pk.getString(R.string.please_select_participants_label), toast());
        click(pk, R.id.select_personnel_tv);
        for (String p : new String[]{"P1", "P2", "P3"}) {
            clickText(root, p);
        }
        // Confirms the participant dialog, so the three picks are applied before the score options
        // are ticked.
        click(pk, R.id.dialog_participants_sel_confirm);
        click(pk, R.id.deduct_points_8421);
        click(pk, R.id.rod_hole_8421);

        click(pk, R.id.pk8421_dl);
        LayAMineActivity mine = next(LayAMineActivity.class);
        shows(mine, "A3");
        clickText(mine.getWindow().getDecorView(), "A3");
        click(mine, R.id.lay_a_mine_multiple_x4);
        click(mine, R.id.lay_a_mine_save);
        // Robolectric does not return the mine screen's result by itself, so it is handed to the
        // 8421 screen here.
        shadowOf(pk).receiveResult(mine.getIntent(), Activity.RESULT_OK, shadowOf(mine).getResultIntent());
        save(pk, R.id.save);
        waitUntil("the screen to close", pk::isFinishing);

        int set = currentSet();
        DetailPkRuleRussBean saved = saved(set);
        assertEquals(3, saved.getPerson_num());
        // The fourth player, left unpicked, is stored with status 0.
        assertEquals(0, saved.getPerson().get(3).getStatus());
        // Deduct points ticked with rod hole is stored as the single field 2.
        assertEquals(Collections.singletonList(2), saved.getOther().getScore_type_filed());
        // Exactly one mine has the value "4" with its multiple flag set.
        assertEquals(1, saved.getOther().getMine().stream().filter(m -> "4".equals(m.getValue()) && m.isMultiple()).count());
        UpdatePK8421ActivityV1 update = edit(UpdatePK8421ActivityV1.class);
        shows(update, pk.getString(R.string.three_player_mutual_label), "P3");
        click(update, R.id.buckle_one_plus_four_8421);
        save(update, R.id.save);
        waitUntil("the edit screen to close", update::isFinishing);
        saved = saved(set);
        // Buckle-one-plus-four ticked in the edit screen replaces the stored field with 3.
        assertEquals(Collections.singletonList(3), saved.getOther().getScore_type_filed());
        // The mine of value "4" is still stored once after the edit; only its value is checked
        // here.
        assertEquals(1, saved.getOther().getMine().stream().filter(m -> "4".equals(m.getValue())).count());
        shows(history(History8421ActivityV1.class), pk.getString(R.string.three_player_mutual_label), "P3");
    }

    @Test
    public void countChosenBackToTheSavedOneKeepsThePlayers() throws Exception {
        PKRuleActivity rules = openRules(4);
        chooseRule(rules, "8421");
        PK8421ActivityV1 pk = next(PK8421ActivityV1.class);
        View root = pk.getWindow().getDecorView();
        shows(pk, "P4", pk.getString(R.string.four_player_mutual_label));
        // the server's player list resets the count and the rows when it comes: choose after it
        waitUntil("the player list", () -> !ShadowDialog.getLatestDialog().isShowing()
                && RetrofitClient.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        click(pk, R.id.id_participants);
        clickText(root, pk.getString(R.string.three_player_mutual_label));
        click(pk, R.id.select_personnel_tv);
        for (String p : new String[]{"P1", "P2", "P3"}) {
            clickText(root, p);
        }
        click(pk, R.id.dialog_participants_sel_confirm);
        save(pk, R.id.save);
        waitUntil("the screen to close", pk::isFinishing);

        int set = currentSet();
        UpdatePK8421ActivityV1 update = edit(UpdatePK8421ActivityV1.class);
        root = update.getWindow().getDecorView();
        shows(update, pk.getString(R.string.three_player_mutual_label), "P3");
        click(update, R.id.id_participants);
        clickText(root, pk.getString(R.string.four_player_mutual_label));
        // Choosing three again, without picking players anew, must still save a three-player set.
        click(update, R.id.id_participants);
        clickText(root, pk.getString(R.string.three_player_mutual_label));
        save(update, R.id.save);
        waitUntil("the edit screen to close", update::isFinishing);
        assertEquals(3, saved(set).getPerson_num());
    }
}
