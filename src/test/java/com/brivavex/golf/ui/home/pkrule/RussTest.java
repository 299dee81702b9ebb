/*
 * Drives the Las Vegas rule screen for a four-player set through its save checks, where each
 * missing choice blocks the save with its own toast in a fixed order: pairing first, then scoring.
 * After a successful save, the stored bean is read back. The edit screen must show both choices
 * and can change the scoring. The history screen then shows the edited values.
 */
package com.brivavex.golf.ui.home.pkrule;

import static org.junit.Assert.assertEquals;


import com.brivavex.golf.R;
import com.brivavex.golf.bean.DetailPkRuleRussBean;

import org.junit.Test;

/** Job 19: Las Vegas (Russ), with the pairing and scoring its save requires, read back by its edit and history screens. */
public class RussTest extends PkRuleTestBase {

    @Test
    public void lasNeedsPairsOrDynamicAndAScoringAndIsReadBack() throws Exception {
        PKRuleActivity rules = openRules(4);
        chooseRule(rules, "拉斯");
        RussActivity russ = next(RussActivity.class);
        // The screen opens on the fixed pairing, so the first save fails on the personnel check.
        shows(russ, russ.getString(R.string.fixed_las_label), "P4");
        save(russ, R.id.sava);
        assertEquals(russ.getString(R.string.please_select_fixed_las_personnel_label), toast());
        // Switching to the dynamic pairing lifts the personnel check, so the next refusal is the
        // scoring one.
        pick(russ, R.id.rl_classification, R.string.dynamic_las_label);
        save(russ, R.id.sava);
        assertEquals(russ.getString(R.string.please_select_scoring_rule_label), toast());
        pick(russ, R.id.rl_scoring, R.string.product_of_strokes_label);
        save(russ, R.id.sava);
        waitUntil("the screen to close", russ::isFinishing);

        int set = currentSet();
        DetailPkRuleRussBean saved = saved(set);
        // The stored codes follow the labels picked: dynamic saves as 2 and product of strokes as
        // 4, and after the edit sum of strokes reads back as 3.
        assertEquals(2, saved.getOther().getPortfolio_classify());
        assertEquals(4, saved.getOther().getScore_type());
        // The labels are taken from the creation screen before the edit screen opens, so the edit
        // screen is checked against the same resource text.
        String[] shown = {russ.getString(R.string.dynamic_las_label), russ.getString(R.string.product_of_strokes_label)};
        UpdateRussActivity update = edit(UpdateRussActivity.class);
        shows(update, shown);
        pick(update, R.id.rl_scoring, R.string.sum_of_strokes_label);
        save(update, R.id.sava);
        waitUntil("the edit screen to close", update::isFinishing);
        assertEquals(3, saved(set).getOther().getScore_type());
        shows(history(HistoryRussActivity.class), russ.getString(R.string.dynamic_las_label), russ.getString(R.string.sum_of_strokes_label));
    }
}
