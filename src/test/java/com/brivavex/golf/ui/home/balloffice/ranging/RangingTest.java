/*
 * Exercises the rangefinder screens against a device location that Rig moves. The tests cover the
 * distance shown to the green, penalty strokes and putts recorded per hole, moving on after the
 * putt, switching hole when the location falls inside another hole's fence, and the club-specific
 * map centering. Each test logs in, creates a round with Rig, fetches its holes' coordinates
 * through holes(), and places the device with Rig.at before or during the screen. pass() advances
 * the main looper so that timed location work runs. Rig.forget runs after every test so that no
 * location carries over.
 */
package com.brivavex.golf.ui.home.balloffice.ranging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.balloffice.LaneDistanceMeasureActivity;
import com.brivavex.golf.ui.home.balloffice.NewInningScoringActivity;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.ui.home.balloffice.RangingScoringFragment;
import com.brivavex.golf.ui.home.balloffice.RulesManagerActivity;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;
import com.brivavex.golf.utils.GolfCourseMapCenteringStrategy;
import com.brivavex.golf.utils.UserDataManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Job 12: distances on the course map from the device's location, the shots of a hole, hole fences and map centering. */
public class RangingTest extends AppTestBase {

    @After
    public void forgetTheDevice() {
        Rig.forget();
    }

    private static List<StadiometryFairwayBean> holes(int[] round) {
        // Fetched from the API with round[1] and round[0], blocking, so each hole's tee, green and
        // fence coordinates are known before the screens open.
        return Rig.api().stadiometryFairway(String.valueOf(round[1]), "1", round[0]).blockingFirst().getData();
    }

    private static void pass(Duration d) {
        // Idling the main looper for d runs every task posted within that time, such as a later
        // location fix.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    @Test
    public void theRangefinderMeasuresFromTheLocationAndKeepsEachHolesShots() {
        // Set before login; the home screen is then expected to name this city.
        System.setProperty("golf.location.city", "苏州市");
        Rig.allowLocation();
        MainActivity main = loginAsNewUser();
        // the home screen names the city where the device is
        waitUntil("the city", () -> texts(main.findViewById(R.id.home_city)).contains("苏州市"));
        int[] round = Rig.round(true, "李雷");
        List<StadiometryFairwayBean> holes = holes(round);
        // The device starts on A1's blue tee, so the distance to the green should equal the hole's
        // whole length.
        Rig.at(holes.get(0).getBlank_tee_coord());
        NewInningScoringActivity scoring = Rig.scoring(main);
        click(scoring, R.id.distance_measurement);
        LaneDistanceMeasureActivity lane = next(LaneDistanceMeasureActivity.class);
        View hole = lane.findViewById(R.id.tv_hole_num), green = lane.findViewById(R.id.tv_putting_green);
        waitUntil("the first hole", () -> "A1".contentEquals(((android.widget.TextView) hole).getText()) && texts(green).size() > 0);
        // on the tee the green is the hole's whole length: 364 yards from the blue tee
        assertEquals(Rig.number(lane.findViewById(R.id.tv_overall_length)), Rig.number(green), 0);
        // The delta of 2 allows the measured yardage to differ by up to 2 either way.
        assertEquals(364, Rig.number(green), 2);
        // the rangefinder shows no debugging views: the location, the fence, the fence message and the test button
        for (int id : new int[]{R.id.tv_test_bundle_lat_lng, R.id.tv_test_geo_fence, R.id.tv_test_bundle_msg, R.id.button_test}) {
            // The resource entry name labels a failing assertion with the view's id.
            assertFalse(lane.getResources().getResourceEntryName(id), lane.findViewById(id).isShown());
        }

        // a penalty stroke, then the putt that ends the hole: its score is the two, play goes on at A2
        click(lane, R.id.iv_penalty_rod_scoring);
        // The penalty popup is committed as it is, and its row in the score list is awaited before
        // the putt.
        popup().findViewById(R.id.tv_commit).performClick();
        waitUntil("the penalty row", () -> texts(lane.findViewById(R.id.rv_score)).contains("罚杆"));
        click(lane, R.id.iv_primary_scoring);
        popup().findViewById(R.id.tv_commit).performClick();
        waitUntil("the next hole", () -> texts(hole).contains("A2"));
        // The score card then holds 2 for the user on A1: the penalty plus the putt.
        assertEquals(2, Rig.api().getScoreCard(round[0], 1, 0).blockingFirst().getData().getFairway_data().get(0).getPerson().get(0).getReality());
        click(lane, R.id.iv_penalty_rod_scoring);
        popup().findViewById(R.id.tv_commit).performClick();
        int me = UserDataManager.getInstance().getUserId();
        // A penalty on A2 records one shot for the user there, read back through the distance API.
        waitUntil("a shot on A2", () -> Rig.api().getTestDistanceInfo(holes.get(1).getFairways_id(), me, 1, round[0])
                .blockingFirst().getData().getPersonData().size() == 1);

        // walking up to A2's green: the next fix puts it 0 yards away
        Rig.at(holes.get(1).getPutting_green());
        // Eleven seconds of looper time let the screen take the new location.
        pass(Duration.ofSeconds(11));
        waitUntil("the distance from the green", () -> Rig.number(green) == 0);
    }

    @Test
    public void thePuttEndsItsHoleOnlyAndTheNextHoleIsPlayedOn() {
        MainActivity main = loginAsNewUser();
        int[] round = Rig.round(true, "李雷");
        List<StadiometryFairwayBean> holes = holes(round);
        int me = UserDataManager.getInstance().getUserId(), a2 = holes.get(1).getFairways_id();
        // a shot of the user already measured on A2
        Rig.api().addTestDistance(Rig.body(java.util.Map.of("fairway_id", a2, "user_id", me, "group_id", round[0], "pole_type", 1,
                "point", holes.get(1).getBlank_tee_coord()))).blockingFirst();
        Rig.at(holes.get(0).getBlank_tee_coord());
        NewInningScoringActivity scoring = Rig.scoring(main);
        click(scoring, R.id.distance_measurement);
        LaneDistanceMeasureActivity lane = next(LaneDistanceMeasureActivity.class);
        View hole = lane.findViewById(R.id.tv_hole_num);
        waitUntil("the first hole", () -> texts(hole).contains("A1"));
        click(lane, R.id.iv_primary_scoring);
        popup().findViewById(R.id.tv_commit).performClick();
        waitUntil("the next hole", () -> texts(hole).contains("A2"));
        // After two more seconds the screen is still on A2 and has not skipped on. A2's shot keeps
        // is_end 0.
        Rig.idle(2000);
        assertEquals(List.of("A2"), texts(hole));
        assertEquals(0, Rig.api().getTestDistanceInfo(a2, me, 1, round[0]).blockingFirst().getData().getPersonData().get(0).getIs_end());
    }

    @Test
    public void afterPkSetupTheScoringScreenRangesAndTheHoleFollowsTheFenceEntered() {
        MainActivity main = loginAsNewUser();
        int[] round = Rig.round(true, "李雷");
        Rig.rule(round[0], 6);
        RulesManagerActivity rules = Rig.rulesManager(main);
        click(rules, R.id.rules_manager_add);
        PKRuleActivity pk = next(PKRuleActivity.class);
        click(pk, R.id.skip);
        RangingScoringActivity ranging = next(RangingScoringActivity.class);
        TabLayout tabs = ranging.findViewById(R.id.tabLayout);
        waitUntil("the tabs", () -> tabs.getTabCount() == 3);
        assertEquals(ranging.getString(R.string.distance_measurement_label), tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        // The map tab is found by fragment type among the activity's fragments.
        Fragment map = ranging.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RangingScoringFragment).findFirst().get();
        waitUntil("the first hole", () -> texts(map.getView().findViewById(R.id.tv_hole_num)).contains("A1"));

        // standing on A5's fairway (inside its fence) switches the map to A5
        StadiometryFairwayBean a5 = holes(round).get(4);
        List<Double> corner = a5.getAll_fence().get(0), opposite = a5.getAll_fence().get(2);
        // Fence points 0 and 2 are treated as opposite corners, so their midpoint lies inside A5's
        // fence.
        Rig.at((corner.get(0) + opposite.get(0)) / 2 + "," + (corner.get(1) + opposite.get(1)) / 2);
        // Three seconds of looper time let the screen pick up the new location before the hole is
        // checked.
        pass(Duration.ofSeconds(3));
        waitUntil("the fence's hole", () -> texts(map.getView().findViewById(R.id.tv_hole_num)).contains("A5"));
    }

    @Test
    public void theMapIsCenteredByTheClubsRuleForTheHole() {
        // A MapView's map, animated to the hole at zoom 17, gives the projection that turns screen
        // points back into coordinates.
        AMap map = new MapView(RuntimeEnvironment.getApplication()).getMap();
        LatLng hole = new LatLng(31.2215, 121.5563);
        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(hole, 17, 0, 0)));
        // club, hole, then where on a 400 x 300 point the hole must show
        int[][] cases = {{1, 8808, 600, 300}, {1, 8816, 440, 330}, {1, 101, 400, 300}, {13, 8824, 480, 240}, {2, 8808, 400, 300}};
        for (int[] c : cases) {
            // Each case centers a 400 by 300 view, and the point c[2], c[3] must then map back to
            // the hole within 1e-9. For example, club 1 with hole 101 and club 2 with hole 8808
            // keep the hole at 400,300, while club 1 with hole 8808 moves it to 600,300.
            GolfCourseMapCenteringStrategy.INSTANCE.centerMapOnGolfCourse(c[0], c[1], "A", map, 400, 300);
            LatLng shown = map.getProjection().fromScreenLocation(new Point(c[2], c[3]));
            assertEquals("club " + c[0] + " hole " + c[1], hole.latitude, shown.latitude, 1e-9);
            assertEquals("club " + c[0] + " hole " + c[1], hole.longitude, shown.longitude, 1e-9);
        }
    }
}
