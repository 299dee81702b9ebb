/*
 * Reuses MatchesTest's helpers to reach the club's events screen and switches to its second tab.
 * It follows one activity row to its details, then one goods row to the goods page, waiting for
 * server data at each step.
 */
package com.brivavex.golf.ui.match;

import static org.junit.Assert.assertTrue;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.activities.ActivityFragment;
import com.brivavex.golf.ui.activities.AllClientDetailsActivity;
import com.brivavex.golf.ui.activities.AllClientGoodDetailsActivity;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.home.ballgame.BallgameActivitiesAndEventsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Job 35: the activities of the club 阳光湖 from the home tab, one activity's goods and one of them. */
public class ClubActivitiesTest extends AppTestBase {

    @Test
    public void anActivityAndItsGoods() {
        BallgameActivitiesAndEventsActivity club = MatchesTest.club(loginAsNewUser());
        ((TabLayout) club.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 was selected just before, so the ActivityFragment's list is the one searched for
        // the activity row.
        MatchesTest.rowOf(MatchesTest.list(club, ActivityFragment.class), "春季会员日").performClick();
        AllClientDetailsActivity activity = next(AllClientDetailsActivity.class);
        Support.waitShown(activity.getWindow().getDecorView(), "会员日活动");
        // The test taps the row's details button rather than the row itself, because the button is
        // what opens the goods page.
        MatchesTest.rowOf(activity.findViewById(R.id.recyclerView), "18洞果岭套餐").findViewById(R.id.details).performClick();
        AllClientGoodDetailsActivity goods = next(AllClientGoodDetailsActivity.class);
        Support.waitShown(goods.getWindow().getDecorView(), "¥544");
        assertTrue(texts(goods.getWindow().getDecorView()).contains("含球车"));
    }
}
