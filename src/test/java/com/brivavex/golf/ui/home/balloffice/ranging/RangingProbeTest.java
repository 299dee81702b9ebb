package com.brivavex.golf.ui.home.balloffice.ranging;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.balloffice.*;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class RangingProbeTest extends AppTestBase {
    static void show(String w, Activity a) {
        System.out.println(w + " " + a.getClass().getSimpleName() + " " + texts(a.getWindow().getDecorView()));
    }

    @Test
    public void lane() {
        System.setProperty("golf.location.lat", "31.2215");
        System.setProperty("golf.location.lng", "121.5563");
        MainActivity main = loginAsNewUser();
        int[] r = Rig.round(true, "李雷");
        NewInningScoringActivity s = Rig.scoring(main);
        click(s, R.id.distance_measurement);
        LaneDistanceMeasureActivity lane = next(LaneDistanceMeasureActivity.class);
        Rig.idle(2500);
        show("LANE", lane);
        click(lane, R.id.iv_penalty_rod_scoring);
        View pop = Rig.popup();
        System.out.println("POP " + texts(pop));
        pop.findViewById(R.id.tv_commit).performClick();
        Rig.idle(1500);
        show("AFTER PEN", lane);
        click(lane, R.id.iv_primary_scoring);
        pop = Rig.popup();
        pop.findViewById(R.id.tv_commit).performClick();
        Rig.idle(2500);
        show("AFTER PUTT", lane);
        System.out.println("CARD " + Rig.api().getScoreCard(r[0], 1, 0).blockingFirst().getData().getFairway_data().get(0).getPerson().get(0).getReality());
        // geofence into A5
        System.setProperty("golf.location.lng", String.valueOf(121.5443 + 0.01 + 0.010));
        System.setProperty("golf.location.lat", "31.2225");
        Rig.idle(4500);
        show("AFTER FENCE", lane);
    }

    @Test
    public void rangingActivity() {
        MainActivity main = loginAsNewUser();
        Rig.round(false, "李雷");
        NewInningScoringActivity s = Rig.scoring(main);
        show("S", s);
        click(s, R.id.add_pk_rule);
        PKRuleActivity pk = next(PKRuleActivity.class);
        Rig.idle(1000);
        click(pk, R.id.skip);
        RangingScoringActivity ra = next(RangingScoringActivity.class);
        Rig.idle(3000);
        show("RA", ra);
    }

    @Test
    public void rulesAndKick() {
        MainActivity main = loginAsNewUser();
        int[] r = Rig.round(true, "李雷");
        Map<String, Object> set = Map.of("group_num", r[0], "pk_id", 6, "person", java.util.List.of(Map.of("person_id", 1, "status", 1)));
        System.out.println("ADD " + Rig.api().getClass());
        NewInningScoringActivity s = Rig.scoring(main);
        show("S", s);
        click(s, R.id.iv_set);
        View pop = Rig.popup();
        System.out.println("MENU " + texts(pop));
    }
}
