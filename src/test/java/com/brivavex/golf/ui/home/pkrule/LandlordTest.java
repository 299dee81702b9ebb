/*
 * Choosing "斗地主" (fight against landlords) on the PK rules screen should open the landlord screen
 * and save a rule set, which these tests check. Each test opens the rules for a round of three or
 * four players and fills the landlord screen. It saves, then fetches the saved set by
 * currentSet(). It checks the fields, reopens the set on its edit screen, and sometimes opens its
 * history screen. Saving with a choice missing shows a toast and keeps the screen open; the checks
 * come in the order attacker, scoring rule, scoring method.
 */
package com.brivavex.golf.ui.home.pkrule;

import static org.junit.Assert.assertEquals;


import com.brivavex.golf.R;

import org.junit.Test;

import java.util.Arrays;

/** Job 21: fight against landlords, with the choices its save requires, read back by its edit and history screens. */
public class LandlordTest extends PkRuleTestBase {

    @Test
    public void fourPlayerLandlordNeedsAttackerAndScoringAndIsReadBack() throws Exception {
        PKRuleActivity rules = openRules(4);
        chooseRule(rules, "斗地主");
        FightAgainstLandlordsActivity fight = next(FightAgainstLandlordsActivity.class);
        // With four players the screen shows the four-player variant, which needs an attacker.
        shows(fight, fight.getString(R.string.four_player_landlord_label));
        save(fight, R.id.sava);
        assertEquals(fight.getString(R.string.please_select_attacker_label), toast());
        click(fight, R.id.rl_thugs);
        clickText(dialog(), "P2");
        save(fight, R.id.sava);
        assertEquals(fight.getString(R.string.please_select_scoring_rule_label), toast());
        pick(fight, R.id.rl_scoring, R.string.points_1_2_3_label);
        // The best-results method starts ticked, so this click leaves no method ticked.
        click(fight, R.id.best_results); // ticked at first: now none is
        save(fight, R.id.sava);
        assertEquals(fight.getString(R.string.please_set_scoring_method_label), toast());
        click(fight, R.id.best_results);
        // With best results ticked again, this adds total number, and the two are saved as 1 and
        // 3.
        click(fight, R.id.total_number);
        save(fight, R.id.sava);
        waitUntil("the screen to close", fight::isFinishing);

        int set = currentSet();
        assertEquals(Arrays.asList(1, 3), saved(set).getOther().getScore_type_filed());
        String[] shown = {fight.getString(R.string.four_player_landlord_label), "P2", fight.getString(R.string.points_1_2_3_label)};
        // The edit screen must show the variant, the attacker P2 and the scoring rule as first
        // saved.
        UpdateFightAgainstLandlordsActivity update = edit(UpdateFightAgainstLandlordsActivity.class);
        shows(update, shown);
        pick(update, R.id.rl_scoring, R.string.product_of_strokes_label);
        save(update, R.id.sava);
        waitUntil("the edit screen to close", update::isFinishing);
        // Changing the rule to product of strokes on the edit screen saves score_type 3.
        assertEquals(3, saved(set).getOther().getScore_type());
        shows(history(HistoryFightAgainstLandlordsActivity.class), "P2", fight.getString(R.string.product_of_strokes_label));
    }

    @Test
    public void buckleOnePlusTwoAfterDeductIsSavedAsBuckle() throws Exception {
        // With three players a dialog must be confirmed before the landlord screen opens, and P3
        // is shown.
        PKRuleActivity rules = openRules(3);
        chooseRule(rules, "斗地主");
        clickText(dialog(), rules.getString(R.string.confirm));
        FightAgainstLandlordsActivity fight = next(FightAgainstLandlordsActivity.class);
        shows(fight, "P3");
        pick(fight, R.id.rl_scoring, R.string.eight_four_two_one_label);
        click(fight, R.id.deduct_points_8421);
        // Deduct is ticked first, then buckle one plus two; only 4 is saved, not both choices.
        click(fight, R.id.buckle_one_plus_two_8421);
        save(fight, R.id.sava);
        waitUntil("the screen to close", fight::isFinishing);
        int set = currentSet();
        assertEquals(Arrays.asList(4), saved(set).getOther().getScore_type_filed());

        UpdateFightAgainstLandlordsActivity update = edit(UpdateFightAgainstLandlordsActivity.class);
        shows(update, fight.getString(R.string.eight_four_two_one_label));
        // Repeating the same two taps on the edit screen saves 4 again.
        click(update, R.id.deduct_points_8421);
        click(update, R.id.buckle_one_plus_two_8421);
        save(update, R.id.sava);
        waitUntil("the edit screen to close", update::isFinishing);
        assertEquals(Arrays.asList(4), saved(set).getOther().getScore_type_filed());
    }

    @Test
    public void theFourthHoleClosingOptionIsSavedAndReadBackAsItself() throws Exception {
        PKRuleActivity rules = openRules(4);
        chooseRule(rules, "斗地主");
        FightAgainstLandlordsActivity fight = next(FightAgainstLandlordsActivity.class);
        shows(fight, fight.getString(R.string.four_player_landlord_label));
        click(fight, R.id.rl_thugs);
        clickText(dialog(), "P2");
        pick(fight, R.id.rl_scoring, R.string.points_1_2_3_label);
        pick(fight, R.id.rl_adit, R.string.down_hole_add_1_points_label);
        // The fourth hole-closing option is picked here after the extra-points option.
        pick(fight, R.id.rl_holeclosing, R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label);
        save(fight, R.id.sava);
        waitUntil("the screen to close", fight::isFinishing);
        int set = currentSet();
        // The hole-closing choice is saved in put_adit as 4.
        assertEquals(4, saved(set).getPut_adit());

        String fourth = fight.getString(R.string.win_collect_1_birdie_collect_2_eagle_collect_all_label);
        UpdateFightAgainstLandlordsActivity update = edit(UpdateFightAgainstLandlordsActivity.class);
        // Saving the edit screen unchanged must keep 4, and the history screen must show the same
        // option.
        shows(update, fourth);
        save(update, R.id.sava);
        waitUntil("the edit screen to close", update::isFinishing);
        assertEquals(4, saved(set).getPut_adit());
        shows(history(HistoryFightAgainstLandlordsActivity.class), fourth);
    }
}
