/*
 * Checks the rule list for a two-player round. Its stroke-play entry shows the 2 to 4 player
 * range, and the landlord rule, after its confirm dialog, is refused with a minimum-of-three toast
 * and opens nothing. Match play opens with id 2 in its intent. Skipping closes the list and starts
 * the scoring screen with the group number and the round's two players.
 */
package com.brivavex.golf.ui.home.pkrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 17: the rule list of a round, the player counts it enforces and skipping to the scoring. */
public class PKRuleTest extends PkRuleTestBase {

    @Test
    public void ruleListEnforcesPlayerCountsAndSkipGoesToScoring() throws Exception {
        PKRuleActivity rules = openRules(2);
        shows(rules, "比杆", "2 - 4" + rules.getString(R.string.people));
        // fewer than four players: each choice asks first, then the rule's own minimum applies
        chooseRule(rules, "斗地主");
        clickText(dialog(), rules.getString(R.string.confirm));
        assertEquals(rules.getString(R.string.min_people_label) + 3 + rules.getString(R.string.people), toast());
        // No screen was started for the refused rule.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        chooseRule(rules, "比洞");
        clickText(dialog(), rules.getString(R.string.confirm));
        // The match play screen receives the rule's id, 2, as its "id" extra.
        assertEquals(2, next(MatchPlayActivity.class).getIntent().getIntExtra("id", 0));

        click(rules, R.id.skip);
        waitUntil("the scoring screen", rules::isFinishing);
        // The next started intent after the skip must be the one for the ranging scoring screen.
        Intent scoring = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RangingScoringActivity.class.getName(), scoring.getComponent().getClassName());
        assertEquals(group, scoring.getIntExtra("group_num", 0));
        // The person list passed on holds both players of the two-player round.
        assertEquals(2, ((List<?>) scoring.getSerializableExtra("person_list")).size());
    }
}
