/*
 * Drives the app under Robolectric through the matches of the club row 阳光湖高尔夫俱乐部, reached from the
 * home screen's events entry, and checks both the screens and the server's answers. The first test
 * signs a new user up for a match, with the form's checks, then reads the sign-up back and cancels
 * it. The second test first seeds a match under way through direct API calls, then views its board
 * as a different user. The third test counts how often the highlights web page is loaded again
 * after errors. Each test logs in first, then calls club(), then finds match rows with match(),
 * which goes through list() and rowOf().
 */
package com.brivavex.golf.ui.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.Support;
import com.brivavex.golf.ui.home.ballgame.BallgameActivitiesAndEventsActivity;
import com.brivavex.golf.ui.home.ballgame.BallgameActivity;
import com.brivavex.golf.ui.match.frag.MatchExcitingMomentsFragment;
import com.brivavex.golf.ui.match.frag.MatchFragment;
import com.brivavex.golf.ui.match.frag.MatchGroupingTableFragment;
import com.brivavex.golf.ui.match.frag.MatchLiveMatchesFragment;
import com.brivavex.golf.ui.mine.orders.MineSupport;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/** Job 34: the matches of the club 阳光湖 from the home tab: signing up for one and cancelling, and the board of one under way. */
public class MatchesTest extends AppTestBase {

    /** The home tab's events entry, then the club 阳光湖: its matches and activities. */
    static BallgameActivitiesAndEventsActivity club(MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        click(main, R.id.home_activities_and_events);
        BallgameActivity clubs = next(BallgameActivity.class);
        // The tap goes to the row's home_booking button, not to the row itself, to open the club's
        // matches and activities.
        rowOf(clubs.findViewById(R.id.recyclerView), "阳光湖高尔夫俱乐部").findViewById(R.id.home_booking).performClick();
        return next(BallgameActivitiesAndEventsActivity.class);
    }

    static View rowOf(RecyclerView rv, String text) {
        return MineSupport.rowOf(rv, text);
    }

    /** The list of the page of class cls of a screen's pager. */
    static RecyclerView list(androidx.fragment.app.FragmentActivity screen, Class<? extends Fragment> cls) {
        // Only fragments already attached to the activity are searched, and the first instance of
        // cls wins; if no fragment matches, the AssertionError fails the test with the class's
        // simple name.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError(cls.getSimpleName() + " is not there");
    }

    private static View match(BallgameActivitiesAndEventsActivity club, String name) {
        // The row is looked up afresh on each call, so it reflects what the list shows at that
        // moment.
        return rowOf(list(club, MatchFragment.class), name);
    }

    @Test
    public void signUpForAMatchThenCancel() {
        MainActivity main = loginAsNewUser();
        BallgameActivitiesAndEventsActivity club = club(main);
        View cup = match(club, "阳光湖俱乐部杯");
        // The status label is read before the match is opened, so the test also checks what the
        // list shows for a match that is open for sign-up.
        assertEquals(club.getString(R.string.match_registration_in_progress), ((TextView) cup.findViewById(R.id.status_zh)).getText().toString());
        cup.performClick();
        BallGameMatchDetailsActivity details = next(BallGameMatchDetailsActivity.class);
        // The register button is only checked once it is visible, because the details screen fills
        // in after the server answers.
        waitUntil("sign-up open", () -> details.findViewById(R.id.tv_match_register_now).getVisibility() == View.VISIBLE);
        MineSupport.tap(details, R.id.tv_match_register_now);

        BallGameMatchSignUpActivity form = next(BallGameMatchSignUpActivity.class);
        type(form, R.id.member_name, "李雷");
        // A seven-digit number is used so that the form refuses it and shows the phone-format
        // toast asserted below.
        type(form, R.id.member_phone, "1391234");
        MineSupport.tap(form, R.id.tv_confirm_registration);
        assertTrue(ShadowToast.showedToast(form.getString(R.string.the_format_of_the_phone_number_is_incorrect)));
        type(form, R.id.member_phone, "13912345678");
        // Picking the plane as transport makes the schedule required, so confirming with no flight
        // number or arrival time gives the schedule toast.
        click(form, R.id.tv_aircraft);
        MineSupport.tap(form, R.id.tv_confirm_registration);
        assertTrue(ShadowToast.showedToast(form.getString(R.string.match_please_enter_the_schedule)));
        // The arrival time is set straight on its TextView, without going through any picker,
        // while the flight number is typed in.
        type(form, R.id.flight_no, "MU5101");
        ((TextView) form.findViewById(R.id.arrival_time)).setText("2099-05-31 10:00");
        MineSupport.tap(form, R.id.tv_confirm_registration);
        // The form closing is taken as the sign that the sign-up went through; the success toast
        // is checked only after that.
        waitUntil("the sign-up", form::isFinishing);
        assertTrue(ShadowToast.showedToast(form.getString(R.string.match_registration_successfully)));

        // The club screen is still underneath, so its row is found again and opened a second time;
        // for a signed-up user the details screen shows the registration-details button instead of
        // the register button.
        match(club, "阳光湖俱乐部杯").performClick();
        BallGameMatchDetailsActivity signed = next(BallGameMatchDetailsActivity.class);
        waitUntil("signed up", () -> signed.findViewById(R.id.tv_match_registration_details).getVisibility() == View.VISIBLE);
        MineSupport.tap(signed, R.id.tv_match_registration_details);
        BallGameMatchLookSignUpActivity mine = next(BallGameMatchLookSignUpActivity.class);
        // The transport, flight number and arrival time come back joined by slashes, e.g. plane,
        // MU5101 and 2099-05-31 10:00.
        Support.waitShown(mine.getWindow().getDecorView(), "飞机/MU5101/2099-05-31 10:00");
        assertTrue(texts(mine.getWindow().getDecorView()).contains("李雷"));

        MineSupport.tap(mine, R.id.tv_cancel_registration);
        // The confirm button of the cancel prompt is found by its text, not by an id.
        Support.withText(mine.getWindow().getDecorView(), mine.getString(R.string.confirm)).performClick();
        waitUntil("the cancel", mine::isFinishing);
        // After the screen closes, the server's own record of match 1 is read with the same user's
        // token; member_id 0 shows that no sign-up is left.
        JsonObject detail = Support.call(UserDataManager.getInstance().getToken(), "GET", "api/v1/front/getGolfMatchFontDetail", "match_id", 1)
                .getAsJsonObject("data");
        assertEquals(1, detail.get("status").getAsInt());
        assertEquals(0, detail.get("member_id").getAsInt());
    }

    @Test
    public void theBoardOfAMatchUnderWay() {
        // the club enters a member and a guest into the month's match; the member has played the first hole at 阳光湖 in four
        String phone = newPhone(), name = "选手" + phone.substring(7), guest = "嘉宾" + phone.substring(7);
        // A fresh phone gives names unique to this run: for a phone of 13912345678, substring(7)
        // is "5678", so the member is 选手5678 and the guest is 嘉宾5678.
        String player = Support.login(phone);
        int uid = Support.call(player, "GET", "api/v1/front/user/me").getAsJsonObject("data").get("id").getAsInt();
        // The member is entered with the player's user_id, while the guest in the next call has
        // none, so only the member can be tied to a scored round.
        Support.call(player, "POST", "api/v1/admin/matchMember", "match_id", 2, "user_id", uid, "member_name", name);
        Support.call(player, "POST", "api/v1/admin/matchMember", "match_id", 2, "member_name", guest);
        // A round at client 1 holds just the member, whose person_id and first hole are read next
        // so that one score of 4 can be recorded on that hole.
        int group = Support.call(player, "POST", "api/v1/front/createVirtual", "client_id", 1,
                "guest_info", "[{\"user_id\":" + uid + ",\"name\":\"" + name + "\",\"is_appointment\":1}]").getAsJsonObject("data").get("group_id").getAsInt();
        int person = Support.call(player, "GET", "api/v1/front/getGolferPerson", "group_id", group)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("person_id").getAsInt();
        int hole = Support.call(player, "GET", "api/v1/front/getFirstHole", "group_id", group).getAsJsonObject("data").get("first_hole").getAsInt();
        Support.call(player, "POST", "api/v1/front/addFigureInfo", "group_id", group, "person_id", person, "fairway_id", hole, "reality", 4);

        // A different, new user views the board, so what it shows comes from the match data and
        // not from the viewer's own round.
        BallgameActivitiesAndEventsActivity club = club(loginAsNewUser());
        View monthly = match(club, "阳光湖月例赛");
        assertEquals(club.getString(R.string.match_have_in_hand), ((TextView) monthly.findViewById(R.id.status_zh)).getText().toString());
        monthly.performClick();
        BallGameMatchStartDetailsActivity live = next(BallGameMatchStartDetailsActivity.class);
        // The row itself is not used; finding it is the check that the member is in the grouping
        // table.
        rowOf(list(live, MatchGroupingTableFragment.class), name);

        RecyclerView board = list(live, MatchLiveMatchesFragment.class);
        rowOf(board, guest).performClick();
        // The guest has no recorded scores, so tapping their row shows the no-results toast
        // instead of opening a card.
        assertTrue(ShadowToast.showedToast(live.getString(R.string.currently_no_results)));
        View row = rowOf(board, name);
        // The single recorded hole shows as a count of 1 in the member's row.
        assertEquals("1", ((TextView) row.findViewById(R.id.wancheng)).getText().toString());
        row.performClick();
        BallGameMatchScoreActivity card = next(BallGameMatchScoreActivity.class);
        // The card loads its holes after the screen opens, so the test waits for the list to have
        // items before reading the text.
        waitUntil("the card", () -> ((RecyclerView) card.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        assertTrue(texts(card.getWindow().getDecorView()).contains("阳光湖月例赛"));
    }

    @Test
    public void theHighlightsPageIsLoadedAgainOnceAtMost() {
        BallgameActivitiesAndEventsActivity club = club(loginAsNewUser());
        match(club, "阳光湖月例赛").performClick();
        BallGameMatchStartDetailsActivity live = next(BallGameMatchStartDetailsActivity.class);
        WebView page = null;
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchExcitingMomentsFragment) page = f.getView().findViewById(R.id.webView);
        }
        ShadowWebView engine = shadowOf(page);
        String url = engine.getLastLoadedUrl();
        // The page of the match with id 2 must be the one loaded first.
        assertEquals("https://live.example.com/match/2", url);
        // from here the engine runs each load, which shows as its first progress
        int[] loads = {0};
        // The client is installed after the first load, so only later loads add to the count.
        page.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 10) loads[0]++;
            }
        });
        // Completes the first load through the app's own client callbacks, so that its error
        // handling starts from a loaded page.
        engine.performSuccessfulPageLoadClientCallbacks();
        // The app's client is taken so the test can feed it errors directly.
        WebViewClient client = engine.getWebViewClient();

        // a picture on the page is missing
        client.onReceivedHttpError(page, request(url + "/logo.png"), new WebResourceResponse("image/png", null, 404, "Not Found", null, null));
        // Running the main looper lets any reload the client posted happen before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // A 404 on a picture of the page is not for the main frame and must not cause a reload.
        assertEquals(0, loads[0]);
        // offline: the page fails, and so does each load of it after
        for (int failed = 0; failed <= loads[0] && failed < 5; failed++) {
            // An error is sent again only while each earlier error led to a reload, with at most
            // five errors in all. With one reload allowed, the loop goes: failed 0 gives loads 1;
            // failed 1 gives no new load; failed 2 is more than 1, so the loop stops.
            client.onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_INTERNET_DISCONNECTED", url);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one reload happened even though the page failed twice.
        assertEquals(1, loads[0]);
    }

    /** A request of the page's, not for the page itself. */
    private static WebResourceRequest request(String url) {
        // isForMainFrame returns false, so the app sees the request as one of the page's resources
        // and not as the page itself.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
