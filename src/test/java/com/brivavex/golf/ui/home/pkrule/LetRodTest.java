/*
 * Opens the handicap screen from a hole-grab rule for three players and checks its selection
 * limits. Submitting with nobody chosen gives a minimum toast, and choosing all three gives a
 * maximum-of-two toast. After one stroke is added and the screen is submitted, its result intent
 * is handed back to the hole-grab screen, which then shows P1/P2. The saved rule set must carry
 * the let-rod flag, the stroke count and both players' person ids.
 */
package com.brivavex.golf.ui.home.pkrule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DetailPkRuleRussBean;

import org.junit.Test;

import java.util.Arrays;

/** Job 23: the handicap (let rod) screen of a hole grab, its limits, and the handicap saved and read back. */
public class LetRodTest extends PkRuleTestBase {

    @Test
    public void handicapNeedsOneToAllButOnePlayerAndIsSaved() throws Exception {
        PKRuleActivity rules = openRules(3);
        chooseRule(rules, "抢洞");
        clickText(dialog(), rules.getString(R.string.confirm));
        MatchPlayActivity grab = next(MatchPlayActivity.class);
        shows(grab, "P1/P2/P3");
        click(grab, R.id.rl_letrod_title);
        LetRodActivity let = next(LetRodActivity.class);
        View root = let.getWindow().getDecorView();
        shows(let, "A1", "P3");
        click(let, R.id.pa_eagle);
        click(let, R.id.submit);
        assertEquals(let.getString(R.string.minimum_selection_one_person_label), toast());
        clickText(root, "P1");
        clickText(root, "P2");
        clickText(root, "P3");
        // The third pick is refused because at most n−1 players may take the handicap; with 3
        // players that is 2, which leaves P1 and P2 chosen.
        assertEquals(let.getString(R.string.max_selection_limit_label, "2"), toast());
        click(let, R.id.btn_plus);
        click(let, R.id.submit);
        // Robolectric does not pass a finished activity's result back by itself, so the handicap
        // screen's result intent is delivered to the grab screen here.
        shadowOf(grab).receiveResult(let.getIntent(), Activity.RESULT_OK, shadowOf(let).getResultIntent());
        shows(grab, "P1/P2");
        save(grab, R.id.sava);
        waitUntil("the screen to close", grab::isFinishing);

        int set = currentSet();
        DetailPkRuleRussBean saved = saved(set);
        assertEquals(1, saved.getOther().getIs_let_rod());
        // After one tap on the plus button, the stroke count is stored as the string "1".
        assertEquals("1", saved.getOther().getThree());
        // The handicapped players are stored as their person ids turned into strings, in the order
        // of the round's player list.
        assertEquals(Arrays.asList(players.get(0).getPerson_id() + "", players.get(1).getPerson_id() + ""),
                saved.getOther().getLet_rod_person());
        shows(edit(UpdateMatchPlayActivity.class), "P1/P2");
    }
}
