/*
 * Exercises the main screen. After location is granted, a new user's home tab must show the
 * located city. A team and a friendship made through the API must then appear on the friends and
 * teams tabs after a restart through SplashActivity. The mine tab must move the pager to its
 * fourth page. A second test opens the course list and presses the menu to reveal the fan menu. It
 * slides to a point computed from the fan's geometry and checks that the membership filter appears
 * and the fan hides.
 */
package com.brivavex.golf.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.ballgame.BallgameActivity;
import com.brivavex.golf.ui.login.SplashActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.FanMenuView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 5: the main screen's four tabs, each showing what the stand-ins hold for the user, and the fan menu. */
public class MainTabsTest extends AppTestBase {

    @Test
    public void eachTabShowsTheUsersData() {
        // Location is granted before login so the home tab can locate the city instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = loginAsNewUser();
        TextView city = main.findViewById(R.id.home_city);
        waitUntil("the located city", () -> city.getText().toString().equals("上海市"));
        String token = UserDataManager.getInstance().getToken();
        // The user id makes the team name this user's own, so the teams tab can be matched on it.
        String team = "球队" + UserDataManager.getInstance().getUserId();
        Support.call(token, "POST", "api/v1/front/creatFrontTeam", "team_name", team);
        befriendSeedUser(token);

        // the app started again: the consent is stored and the user logged in
        launch(SplashActivity.class, new Intent());
        MainActivity again = next(MainActivity.class);
        QiuYouFragment friends = Support.tab(again, R.id.tab_friends, QiuYouFragment.class);
        Support.waitShown(friends.getView(), "张伟");
        QiuDuiFragment teams = Support.tab(again, R.id.tab_teams, QiuDuiFragment.class);
        Support.waitShown(teams.getView(), team);
        Support.tab(again, R.id.tab_mine, MineFragment.class);
        // Page index 3 is the fourth page, the one the mine tab selects.
        assertEquals(3, ((ViewPager) again.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void homeMenuOpensAndPicksAFilter() {
        click(loginAsNewUser(), R.id.home_booking);
        BallgameActivity ballgame = next(BallgameActivity.class);
        View menu = ballgame.findViewById(R.id.menu);
        FanMenuView fan = ballgame.findViewById(R.id.fan_menu_view);
        touch(menu, MotionEvent.ACTION_DOWN, 0, 0);
        // A second of app clock lets the fan's opening run before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, fan.getVisibility());
        // the finger slides to the middle of the third of the menu's three slices (170° + 110°) and lets go
        int[] at = new int[2];
        fan.getLocationOnScreen(at);
        // The slices span 110° from 170°, each about 36.7° wide; 2.5/3 of the span lands halfway
        // into the third, at 170 + 91.7 ≈ 261.7°.
        double angle = Math.toRadians(170 + 110 * 2.5 / 3);
        // The point lies a quarter of the fan's width from a centre 60 px in from its bottom-right
        // corner, along the angle's cosine and sine.
        float r = fan.getWidth() / 4f;
        float x = at[0] + fan.getWidth() - 60 + (float) (r * Math.cos(angle));
        float y = at[1] + fan.getHeight() - 60 + (float) (r * Math.sin(angle));
        touch(menu, MotionEvent.ACTION_MOVE, x, y);
        touch(menu, MotionEvent.ACTION_UP, x, y);
        waitUntil("the membership filter", () -> ballgame.findViewById(R.id.tv_membership) != null);
        // Another second of clock lets the fan's closing finish before it must be GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, fan.getVisibility());
    }

    private static void touch(View v, int action, float x, float y) {
        // Every event gets time 0, so the gesture has no duration; only action and position vary.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** The seed user 张伟 asks the user to be friends, and the user accepts. */
    private static void befriendSeedUser(String token) {
        int me = UserDataManager.getInstance().getUserId();
        // The seed user, logged in by SMS, sends a request with status 0 to this user's id.
        Support.call(Support.login("13800000000"), "POST", "api/v1/front/insertFriend", "from_uid", me, "status", 0);
        // The new user reads its first pending application for the requester's id and the
        // application's id, then accepts it with status 1.
        JsonObject ask = Support.call(token, "POST", "api/v1/front/queryFriendshipApplication")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        Support.call(token, "POST", "api/v1/front/insertFriend", "from_uid", ask.get("from_uid").getAsInt(),
                "status", 1, "id", ask.get("id").getAsInt());
    }
}
