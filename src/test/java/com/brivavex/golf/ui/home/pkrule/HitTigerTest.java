/*
 * Sets up the hit-tiger rule for three players and checks that a save without a tiger is refused
 * with a toast. It then chooses P2 as the fixed tiger, picks a reward option and saves. The saved
 * rule set is read back through the API, reopened in its edit screen where the scoring rule is
 * changed, and finally checked on the history screen once the round has ended.
 */
package com.brivavex.golf.ui.home.pkrule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;

import org.junit.Test;

/** Job 20: hit tiger with a fixed tiger, which its save requires, read back by its edit and history screens. */
public class HitTigerTest extends PkRuleTestBase {

    @Test
    public void fixedTigerMustBeChosenAndIsReadBack() throws Exception {
        PKRuleActivity rules = openRules(3);
        chooseRule(rules, "打老虎");
        // With three players the rule list asks for confirmation before it opens the rule screen,
        // as PKRuleTest shows for rounds of fewer than four.
        clickText(dialog(), rules.getString(R.string.confirm));
        HitTigerActivity tiger = next(HitTigerActivity.class);
        shows(tiger, "P1/P2/P3", "3");
        save(tiger, R.id.sava);
        assertEquals(tiger.getString(R.string.please_select_tiger_label), toast());
        RecyclerView left = tiger.findViewById(R.id.recyclerView_left);
        left.getChildAt(0).findViewById(R.id.select_name).performClick();
        // Runs pending main-looper work so that the chooser dialog opened by the tap is shown
        // before its text is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        clickText(dialog(), "P2");
        pick(tiger, R.id.rl_reward, R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label);
        save(tiger, R.id.sava);
        waitUntil("the screen to close", tiger::isFinishing);

        int set = currentSet();
        // The chosen reward option is stored as award 4.
        assertEquals(4, saved(set).getAward());
        String[] shown = {tiger.getString(R.string.fixed_tiger_label), "P2",
                tiger.getString(R.string.birdie_plus_2_eagle_plus_4_double_eagle_plus_8_label)};
        UpdateHitTigerActivity update = edit(UpdateHitTigerActivity.class);
        shows(update, shown);
        pick(update, R.id.rl_rule, R.string.match_play_label_str);
        save(update, R.id.sava);
        waitUntil("the edit screen to close", update::isFinishing);
        // Match play chosen in the edit screen is stored as score_type 1.
        assertEquals(1, saved(set).getOther().getScore_type());
        shows(history(HistoryHitTigerActivity.class), "P2", tiger.getString(R.string.match_play_label_str));
    }
}
