/*
 * Sets kick-out multiples for a round's rule and checks how they were saved. The test gives a
 * round one rule and opens the kick screen from the rules manager. There it must pick the rule
 * before going on, and pick a hole before choosing a multiple. It then sets a multiple from A2 on
 * and none from B1 on. The step screen's result is handed back to the first screen by hand, and
 * the saved settings are read back from the API in hole order.
 */
package com.brivavex.golf.ui.home.balloffice.ranging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.PkKickBean;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.balloffice.KickTAAKickActivity;
import com.brivavex.golf.ui.home.balloffice.KickTAAKickNextStepActivity;
import com.brivavex.golf.ui.home.balloffice.RulesManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Job 16: the kick-out game, a multiple for each hole of a rule from a chosen hole on, in play order. */
public class KickTest extends AppTestBase {

    /** The list's row for that position, scrolled to and laid out. */
    private static View scrolledTo(RecyclerView list, int position) {
        // Scrolling first makes the list bind that position, so row() can find a view far down the
        // list.
        list.scrollToPosition(position);
        return row(list, position);
    }

    @Test
    public void multiplesSetFromAHoleOnAreSavedInPlayOrder() {
        MainActivity main = loginAsNewUser();
        int[] round = Rig.round(true, "李雷");
        Rig.rule(round[0], 6);
        RulesManagerActivity rules = Rig.rulesManager(main);
        click(rules, R.id.tv_kick_TA_a_kick);
        KickTAAKickActivity kick = next(KickTAAKickActivity.class);
        RecyclerView matches = kick.findViewById(R.id.rv_rule_list);
        // The round was given one rule, so exactly one row is expected.
        waitUntil("the rule", () -> matches.getChildCount() == 1);
        click(kick, R.id.tv_next_step);
        // Going on with no rule chosen is refused with a toast.
        assertEquals(kick.getString(R.string.please_select_match), ShadowToast.getTextOfLatestToast());
        matches.getChildAt(0).performClick();
        click(kick, R.id.tv_next_step);
        KickTAAKickNextStepActivity step = next(KickTAAKickNextStepActivity.class);
        RecyclerView holes = step.findViewById(R.id.rv_hole_list);
        waitUntil("the holes", () -> holes.getChildCount() > 0);
        click(step, R.id.tv_multiple_2);
        assertEquals(step.getString(R.string.please_select_hole), ShadowToast.getTextOfLatestToast());

        // from A2 on twice the points, then from B1 on no PK at all
        scrolledTo(holes, 1).performClick();
        click(step, R.id.tv_multiple_2);
        scrolledTo(holes, 9).performClick();
        click(step, R.id.tv_multiple_no);
        click(step, R.id.tv_next_step);
        waitUntil("the save", step::isFinishing);
        // The step screen's result code is passed to the kick screen against the intent it
        // started, since the test delivers it itself.
        shadowOf(kick).receiveResult(shadowOf(kick).getNextStartedActivityForResult().intent, shadowOf(step).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());

        List<Integer> expected = new ArrayList<>(Collections.nCopies(18, 0));
        // Expected multiples: 1 for A1 (untouched), 2 for A2 to A9 (set from A2 on), and 0 for B1
        // to B9 (no PK from B1 on).
        for (int i = 0; i < 9; i++) expected.set(i, i == 0 ? 1 : 2);
        List<Integer> saved = new ArrayList<>();
        List<Integer> fairways = new ArrayList<>();
        for (PkKickBean.KickSetting k : Rig.api().getPkKickAll(round[0]).blockingFirst().getData().get(0).getKick_setting()) {
            saved.add(k.getMultiples());
            fairways.add(k.getFairway_id());
        }
        assertEquals(expected, saved);
        // Settings follow play order: fairway ids 101 and 102 for the first two holes, and 209 for
        // the eighteenth.
        assertEquals(List.of(101, 102), fairways.subList(0, 2));
        assertEquals(209, (int) fairways.get(17));
    }
}
