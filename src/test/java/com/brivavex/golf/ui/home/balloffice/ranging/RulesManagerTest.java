/*
 * Checks the rule manager reached from a round's scoring screen. Rule sets made through the API
 * appear as rows of the rule name followed by its included players' names. A tapped row starts the
 * settings screen for its own kind, carrying the set's id. The add button stops showing once the
 * round has four sets. started drains Robolectric's queue of started intents until one for the
 * wanted screen appears.
 */
package com.brivavex.golf.ui.home.balloffice.ranging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.balloffice.RulesManagerActivity;
import com.brivavex.golf.ui.home.pkrule.UpdateFightAgainstLandlordsActivity;
import com.brivavex.golf.ui.home.pkrule.UpdatePK8421ActivityV1;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 15: the rules of a round, listed from its scoring screen, each opening its own rule's settings. */
public class RulesManagerTest extends AppTestBase {

    /** The intent the app started last for that screen. */
    private static Intent started(Class<?> screen) {
        // Each poll takes the next started intent and skips those for other screens; the first
        // match is kept and returned.
        Intent[] found = new Intent[1];
        waitUntil("a started " + screen.getSimpleName(), () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theRoundsRulesAreListedWithTheirPlayersAndEachOpensItsOwnSettings() {
        MainActivity main = loginAsNewUser();
        int[] round = Rig.round(true, "李雷");
        // Kind 6 with every player, then kind 4 with the player at index 1 (the guest) left out.
        Rig.rule(round[0], 6);
        Rig.rule(round[0], 4, 1);
        // Read back through pkRuleAll so that each row's expected id can be taken by the same
        // position in the server's list.
        List<PkRuleAllBean.RuleBean> sets = Rig.api().pkRuleAll(round[0], round[1], 1).blockingFirst().getData().getRule();
        RulesManagerActivity rules = Rig.rulesManager(main);
        ViewGroup list = rules.findViewById(R.id.rules_manager_rv);
        waitUntil("both rules", () -> list.getChildCount() == 2);
        String me = Rig.players(round[0]).get(0).getName();
        // The first row lists the rule's name and then every player, the signed-in user first.
        assertEquals(List.of("8421", me, "李雷"), texts(list.getChildAt(0)));
        // a player left out of the landlords game is not shown under it
        assertEquals(List.of("斗地主", me), texts(list.getChildAt(1)));
        assertTrue(rules.findViewById(R.id.rules_manager_add).getVisibility() == View.VISIBLE);

        // Each tap is matched to the next intent for its own screen, so the two screens' ids
        // cannot be confused.
        list.getChildAt(1).performClick();
        Intent landlords = started(UpdateFightAgainstLandlordsActivity.class);
        assertEquals(sets.get(1).getId(), landlords.getIntExtra("id", 0));
        list.getChildAt(0).performClick();
        Intent eight = started(UpdatePK8421ActivityV1.class);
        assertEquals(sets.get(0).getId(), eight.getIntExtra("id", 0));
        assertEquals(round[0], eight.getIntExtra("group_num", 0));
    }

    @Test
    public void aRoundTakesAtMostFourRules() {
        MainActivity main = loginAsNewUser();
        int[] round = Rig.round(true, "李雷");
        // Four kinds, each with every player included.
        for (int pk : new int[]{1, 4, 5, 6}) Rig.rule(round[0], pk);
        RulesManagerActivity rules = Rig.rulesManager(main);
        waitUntil("four rules", () -> ((RecyclerView) rules.findViewById(R.id.rules_manager_rv)).getAdapter().getItemCount() == 4);
        // Four is the limit: the add button is no longer VISIBLE, and either gone or invisible
        // passes.
        assertFalse(rules.findViewById(R.id.rules_manager_add).getVisibility() == View.VISIBLE);
    }
}
