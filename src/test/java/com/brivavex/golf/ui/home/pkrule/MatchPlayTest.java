/*
 * Configures match play for four players by picking an option in each setting row, saves, and
 * checks that the edit screen shows every chosen option. It then changes the add-on setting, saves
 * again and reads the stored adit and yield score through the API. It ends by checking that the
 * history screen shows the new setting and the handicap.
 */
package com.brivavex.golf.ui.home.pkrule;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DetailPkRuleRussBean;

import org.junit.Test;

/** Job 22: match play set up from the rule list, read back and changed by its edit screen, shown by its history screen. */
public class MatchPlayTest extends PkRuleTestBase {

    @Test
    public void matchPlaySavedIsReadBackAndUpdated() throws Exception {
        PKRuleActivity rules = openRules(4);
        chooseRule(rules, "比洞");
        MatchPlayActivity play = next(MatchPlayActivity.class);
        shows(play, "P1/P2/P3/P4");
        pick(play, R.id.rl_reward, R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label);
        pick(play, R.id.rl_adit, R.string.down_hole_add_1_points_label);
        // The hole-closing row must be visible after the add-on pick, since the next step picks
        // from it.
        assertEquals(View.VISIBLE, play.findViewById(R.id.rl_holeclosing_title).getVisibility());
        pick(play, R.id.rl_holeclosing, R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label);
        pick(play, R.id.rl_givetake, R.string.mutual_handicap_3_1_label);
        save(play, R.id.sava);
        waitUntil("the screen to close", play::isFinishing);

        int set = currentSet();
        UpdateMatchPlayActivity edit = edit(UpdateMatchPlayActivity.class);
        shows(edit, "P1/P2/P3/P4", edit.getString(R.string.mutual_handicap_3_1_label),
                edit.getString(R.string.birdie_plus_2_eagle_plus_5_double_eagle_plus_10_label),
                edit.getString(R.string.down_hole_add_1_points_label),
                edit.getString(R.string.par_collect_1_birdie_collect_2_eagle_collect_4_label));
        pick(edit, R.id.rl_adit, R.string.par_hole_pass_label);
        save(edit, R.id.sava);
        waitUntil("the edit screen to close", edit::isFinishing);
        DetailPkRuleRussBean saved = saved(set);
        // Pass on a par hole is stored as adit 1, and the 3:1 mutual handicap as yield score 3.
        assertEquals(1, saved.getAdit());
        assertEquals(3, saved.getOther().getYield_score());

        shows(history(HistoryMatchPlayActivity.class), edit.getString(R.string.par_hole_pass_label),
                edit.getString(R.string.mutual_handicap_3_1_label));
    }
}
