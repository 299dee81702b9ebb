/*
 * Drives the team-event screens through Robolectric and checks each result twice: in the views,
 * and by calling the app's API directly with the signed-in user's token. Each test starts from
 * TeamSupport.seedTeam, which gives a freshly logged-in user who has joined the seeded team and is
 * on that team's events screen. Tests then move from screen to screen with next(...) and poll with
 * waitUntil wrapped around later, which advances the main looper 100 ms before each check. Names
 * get a System.nanoTime() % 1000000 suffix so each test can find its own rows among data left by
 * earlier runs. albumPage and endedEvent are the shared ways to reach an album's page and the
 * ended event.
 */
package com.brivavex.golf.ui.home.team;

import static com.brivavex.golf.ui.home.team.TeamSupport.api;
import static com.brivavex.golf.ui.home.team.TeamSupport.later;
import static com.brivavex.golf.ui.home.team.TeamSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.team.teamActivity.TeamAlbumManageActivity;
import com.brivavex.golf.ui.home.team.teamActivity.TeamAlbumManagePhotoFragment;
import com.brivavex.golf.ui.home.team.teamActivity.TeamAlbumNameManageActivity;
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventAlbumPhotoFragment;
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventDetailsActivity;
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventExcitingMomentsFragment;
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventSignUpActivity;
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventsActivity;
import com.brivavex.golf.ui.match.BallGameMatchDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Jobs 32 and 33: a member signs up for a team event; an ended event's grouping (with a sign-up made beside the app); its match albums and photos. */
public class TeamEventTest extends AppTestBase {

    @Test
    public void memberSignsUpForEventAndSeesEndedEventsGrouping() {
        TeamEventsActivity events = TeamSupport.seedTeam();
        RecyclerView list = events.findViewById(R.id.recyclerView);
        TeamSupport.row(list, "阳光湖高尔夫俱乐部").performClick();
        BallGameMatchDetailsActivity event = next(BallGameMatchDetailsActivity.class);
        // The sign-up entry appears only after the event's details have loaded, so it is polled
        // rather than read at once.
        waitUntil("the sign-up entry", () -> later(() -> event.findViewById(R.id.tv_match_register_now).isShown()));
        // tap reopens ClickUtils' shared debounce gate before clicking; a plain performClick
        // within a second of another guarded tap would be dropped.
        tap(event.findViewById(R.id.tv_match_register_now));
        TeamEventSignUpActivity signUp = next(TeamEventSignUpActivity.class);
        // the event's hotel nights and banquet are offered one choice each
        tap(signUp.findViewById(R.id.tv_check_in));
        tap(signUp.findViewById(R.id.tv_participate_in));
        // Whole lists are compared, so the hotel list must hold exactly these two nights in this
        // order and the banquet list exactly one time; an extra or missing entry from the server
        // fails the wait.
        waitUntil("the choices", () -> later(() -> texts(signUp.findViewById(R.id.check_in_time_rv)).equals(List.of("2099-08-31", "2099-09-01"))
                && texts(signUp.findViewById(R.id.banquet_time_rv)).equals(List.of("2099-09-01 19:00"))));
        tap(signUp.findViewById(R.id.tv_confirm_registration));
        // With the name still empty, confirming must be refused with the enter-name toast, which
        // shows that validation runs before any request is sent.
        assertEquals(signUp.getString(R.string.enter_name_message), ShadowToast.getTextOfLatestToast());
        // For example, a nanoTime ending in 123456789 gives 报名456789; the six-digit suffix keeps
        // this sign-up distinct in event match 1's grouping across runs.
        String name = "报名" + System.nanoTime() % 1000000;
        type(signUp, R.id.member_name, name);
        type(signUp, R.id.member_phone, "13912345678");
        tap(signUp.findViewById(R.id.tv_confirm_registration));
        // A successful sign-up shows up as the activity finishing, and only then is the latest
        // toast read.
        waitUntil("the sign-up", signUp::isFinishing);
        assertEquals(signUp.getString(R.string.match_registration_successfully), ShadowToast.getTextOfLatestToast());
        // The server side is checked loosely: the name only has to appear somewhere in the raw
        // grouping JSON of event match 1.
        assertTrue(api(TeamSupport.token(), "GET", "listEventGroupPersonAppFront", "event_match_id", 1).toString().contains(name));

        // A sign-up for event 2 is made straight through the API under the same name, so the ended
        // event's grouping has this person to show.
        api(TeamSupport.token(), "POST", "signEventMatchAppFont", "event_id", 2, "name", name, "phone", "13912345678");
        TeamEventDetailsActivity ended = endedEvent(events);
        // texts of the ViewPager gathers the text of its loaded pages, so this waits until the
        // grouping page lists the name.
        waitUntil("the grouping", () -> later(() -> texts(ended.findViewById(R.id.viewPager)).contains(name)));
        assertEquals("阳光湖高尔夫俱乐部", ((android.widget.TextView) ended.findViewById(R.id.match_client_name)).getText().toString());
    }

    @Test
    public void aWomanGuestIsSignedUpWithTheFemaleCode() {
        TeamSupport.row(TeamSupport.seedTeam().findViewById(R.id.recyclerView), "阳光湖高尔夫俱乐部").performClick();
        BallGameMatchDetailsActivity event = next(BallGameMatchDetailsActivity.class);
        waitUntil("the sign-up entry", () -> later(() -> event.findViewById(R.id.tv_match_register_now).isShown()));
        tap(event.findViewById(R.id.tv_match_register_now));
        TeamEventSignUpActivity signUp = next(TeamEventSignUpActivity.class);
        tap(signUp.findViewById(R.id.add_guest));
        ViewGroup decor = (ViewGroup) signUp.getWindow().getDecorView();
        // The guest form is taken as the decor view's last child, which relies on add_guest laying
        // its form on top of the window's content.
        View guest = decor.getChildAt(decor.getChildCount() - 1);
        ((EditText) guest.findViewById(R.id.member_name)).setText("女嘉宾");
        ((EditText) guest.findViewById(R.id.member_phone)).setText("13912340000");
        // tv_woman marks the guest as a woman; the saved guest is later expected to have sex 2.
        tap(guest.findViewById(R.id.tv_woman));
        tap(guest.findViewById(R.id.tv_confirm_registration));
        // The member's own unique name is what locates this sign-up's person_id in the grouping
        // below.
        String name = "报名" + System.nanoTime() % 1000000;
        type(signUp, R.id.member_name, name);
        type(signUp, R.id.member_phone, "13912345678");
        tap(signUp.findViewById(R.id.tv_confirm_registration));
        waitUntil("the sign-up", signUp::isFinishing);
        // sign stays 0 if no row matches, and the lookup that follows then asks for person_id 0.
        int sign = 0;
        for (JsonElement g : api(TeamSupport.token(), "GET", "listEventGroupPersonAppFront", "event_match_id", 1).getAsJsonArray("data")) {
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("list")) {
                // Every group's list is scanned, and if the name appears more than once, the last
                // match wins.
                if (p.getAsJsonObject().get("name").getAsString().equals(name)) sign = p.getAsJsonObject().get("person_id").getAsInt();
            }
        }
        JsonObject saved = api(TeamSupport.token(), "GET", "getSignEventAppFont", "person_id", sign).getAsJsonObject("data");
        // The saved sign-up's list holds its guests, and the one added above is expected first.
        JsonObject guestSaved = saved.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("女嘉宾", guestSaved.get("name").getAsString());
        assertEquals(2, guestSaved.get("sex").getAsInt());
        // Both the member and the guest must carry 否 in vipd, which is the value the sign-up form
        // sends.
        assertEquals("否", saved.get("vipd").getAsString());
        assertEquals("no VIP, as the sign-up sends it", "否", guestSaved.get("vipd").getAsString());
    }

    @Test
    public void albumIsAddedToEndedEventAndTakesAPhoto() throws Exception {
        TeamEventDetailsActivity ended = endedEvent(TeamSupport.seedTeam());
        // The plus on the exciting-moments fragment opens album management for the ended event.
        TeamSupport.fragment(ended, TeamEventExcitingMomentsFragment.class).getView().findViewById(R.id.iv_add).performClick();
        TeamAlbumManageActivity manage = next(TeamAlbumManageActivity.class);
        click(manage, R.id.ll_edit);
        TeamAlbumNameManageActivity names = next(TeamAlbumNameManageActivity.class);
        ((TitleBar) names.findViewById(R.id.title_bar)).getRightView().performClick();
        String album = "相册" + System.nanoTime() % 1000000;
        ((EditText) names.getWindow().getDecorView().findViewById(R.id.et_album_name)).setText(album);
        names.getWindow().getDecorView().findViewById(R.id.tvConfirm).performClick();
        waitUntil("the album listed", () -> later(() -> texts(names.findViewById(R.id.rv_album)).contains(album)));

        ViewPager pages = manage.findViewById(R.id.view_pager);
        // The new album also needs its own tab in album management before its page can be chosen.
        waitUntil("the album's tab", () -> later(() -> texts(manage.findViewById(R.id.tabLayout)).contains(album)));
        int albumId = 0;
        // The album's id is looked up on the server by name among event match 2's albums, and
        // stays 0 if the name isn't found.
        for (JsonElement a : api(TeamSupport.token(), "GET", "listMatchPhotoAlbumAppFront", "event_match_id", 2).getAsJsonArray("data")) {
            if (a.getAsJsonObject().get("photo_name").getAsString().equals(album)) albumId = a.getAsJsonObject().get("id").getAsInt();
        }
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            // Selecting the matching tab makes the pager create that album's photo fragment.
            if (album.equals(pages.getAdapter().getPageTitle(i))) pages.setCurrentItem(i);
        }
        int id = albumId;
        TeamAlbumManagePhotoFragment photos = null;
        for (androidx.fragment.app.Fragment f : manage.getSupportFragmentManager().getFragments()) {
            // The fragment is matched by its "id" argument because the manager also holds pages
            // for other albums.
            if (f instanceof TeamAlbumManagePhotoFragment && f.requireArguments().getInt("id") == id) photos = (TeamAlbumManagePhotoFragment) f;
        }
        RecyclerView grid = photos.getView().findViewById(R.id.rv_event_album);
        // A new album's grid has one child, the add tile.
        waitUntil("the add tile", () -> later(() -> grid.getChildCount() == 1));
        grid.getChildAt(0).findViewById(R.id.iv_add).performClick();
        // The picker started for a result is captured so a result can be delivered to it directly,
        // without a real picker.
        Intent picker = shadowOf(manage).getNextStartedActivityForResult().intent;
        File png = new File(manage.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 32x32 PNG is written to the cache so the upload has a file to read.
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo("photo.png", Uri.fromFile(png), png.getPath(), "image/png", png.length()));
        // The chosen photo comes back under the picker's result key, and the activity then uploads
        // it.
        shadowOf(manage).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        // There are then two children, the add tile at 0 and the new photo at 1, whose image view
        // must also have loaded.
        waitUntil("the photo shown", () -> later(() -> grid.getChildCount() == 2 && loaded(grid.getChildAt(1).findViewById(R.id.iv))));
        JsonObject photo = api(TeamSupport.token(), "GET", "listMatchPhotoAppFront", "album_id", id).getAsJsonArray("data").get(0).getAsJsonObject();
        // The album's first stored photo on the server must point at the uploaded file.
        assertTrue(photo.get("photo_path").getAsString().endsWith("photo.png"));
    }

    @Test
    public void womanSignsUpForEventAsWoman() {
        TeamEventsActivity events = TeamSupport.seedTeam();
        TeamSupport.row(events.findViewById(R.id.recyclerView), "阳光湖高尔夫俱乐部").performClick();
        BallGameMatchDetailsActivity event = next(BallGameMatchDetailsActivity.class);
        waitUntil("the sign-up entry", () -> later(() -> event.findViewById(R.id.tv_match_register_now).isShown()));
        tap(event.findViewById(R.id.tv_match_register_now));
        TeamEventSignUpActivity signUp = next(TeamEventSignUpActivity.class);
        String name = "女报名" + System.nanoTime() % 1000000;
        type(signUp, R.id.member_name, name);
        type(signUp, R.id.member_phone, "13912345678");
        tap(signUp.findViewById(R.id.tv_woman));
        tap(signUp.findViewById(R.id.tv_confirm_registration));
        waitUntil("the sign-up", signUp::isFinishing);
        // -1 means not found: if no row matches, the check below fails rather than reading a stale
        // value.
        int sex = -1;
        for (JsonElement g : api(TeamSupport.token(), "GET", "listEventGroupPersonAppFront", "event_match_id", 1).getAsJsonArray("data")) {
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("list")) {
                if (p.getAsJsonObject().get("name").getAsString().equals(name)) sex = p.getAsJsonObject().get("sex").getAsInt();
            }
        }
        assertEquals("woman, as the event's statistics filter reads it", 2, sex);
    }

    @Test
    public void photoDeletedInManageLeavesEventsAlbum() {
        TeamEventsActivity events = TeamSupport.seedTeam();
        String album = "删图" + System.nanoTime() % 1000000;
        // The album and its one photo are created through the API, so the event's album page
        // starts with a photo in it.
        int id = api(TeamSupport.token(), "POST", "addMatchPhotoAlbumAppFront", "event_match_id", 2, "photo_name", album)
                .getAsJsonObject("data").get("id").getAsInt();
        // The photo path points at no real file; the checks below only count grid children.
        api(TeamSupport.token(), "POST", "addMatchPhotoAppFront", "album_id", id, "photo_path", "none.png");
        TeamEventDetailsActivity ended = endedEvent(events);
        // the pages come with the event's matches: its tab is chosen once they are there
        TeamEventExcitingMomentsFragment moments = TeamSupport.fragment(ended, TeamEventExcitingMomentsFragment.class);
        ((ViewPager) ended.findViewById(R.id.viewPager)).setCurrentItem(3);
        RecyclerView grid = albumPage(moments.getView().findViewById(R.id.viewPager_photo), moments.getChildFragmentManager(), album, id)
                .findViewById(R.id.rv_event_album);
        // The event's album grid has no add tile, so one child is the one photo.
        waitUntil("the photo", () -> later(() -> grid.getChildCount() == 1));

        moments.getView().findViewById(R.id.iv_add).performClick();
        TeamAlbumManageActivity manage = next(TeamAlbumManageActivity.class);
        RecyclerView managed = albumPage(manage.findViewById(R.id.view_pager), manage.getSupportFragmentManager(), album, id)
                .findViewById(R.id.rv_event_album);
        // In album management the same album shows the add tile plus the photo, which makes the
        // photo child 1.
        waitUntil("the photo to manage", () -> later(() -> managed.getChildCount() == 2));
        // A long press on the photo asks whether to delete it, and the dialog's confirm button
        // accepts.
        managed.getChildAt(1).findViewById(R.id.iv).performLongClick();
        manage.getWindow().getDecorView().findViewById(R.id.tvConfirm).performClick();
        // The grid held from the event's page must empty, which shows the deletion in management
        // reaches the event's own album page.
        waitUntil("the photo gone from the event's album", () -> later(() -> grid.getChildCount() == 0));
    }

    @Test
    public void deletingTheOnlyAlbumEmptiesItsNames() {
        TeamEventsActivity events = TeamSupport.seedTeam();
        // Every existing album of event match 2 is deleted first, so the one added next is the
        // only album.
        for (JsonElement a : api(TeamSupport.token(), "GET", "listMatchPhotoAlbumAppFront", "event_match_id", 2).getAsJsonArray("data")) {
            api(TeamSupport.token(), "POST", "delMatchPhotoAlbumAppFront", "id", a.getAsJsonObject().get("id").getAsInt());
        }
        String album = "唯一" + System.nanoTime() % 1000000;
        api(TeamSupport.token(), "POST", "addMatchPhotoAlbumAppFront", "event_match_id", 2, "photo_name", album);
        TeamSupport.fragment(endedEvent(events), TeamEventExcitingMomentsFragment.class).getView().findViewById(R.id.iv_add).performClick();
        click(next(TeamAlbumManageActivity.class), R.id.ll_edit);
        TeamAlbumNameManageActivity names = next(TeamAlbumNameManageActivity.class);
        RecyclerView rows = names.findViewById(R.id.rv_album);
        // The row's delete icon asks for confirmation, which is given through the dialog's confirm
        // button in the decor view.
        TeamSupport.row(rows, album).findViewById(R.id.iv_delete).performClick();
        names.getWindow().getDecorView().findViewById(R.id.tvConfirm).performClick();
        waitUntil("the album gone", () -> later(() -> !texts(rows).contains(album)));
    }

    /** Selects the album's tab of pages, whose fragments fm holds; returns that page's view. */
    private static android.view.View albumPage(ViewPager pages, androidx.fragment.app.FragmentManager fm, String album, int id) {
        // The pager is waited on until it has more than one page; only then is the page titled
        // with the album selected, and if no title matches, the current page stays.
        waitUntil("the album's tab", () -> later(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 1));
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            if (album.equals(pages.getAdapter().getPageTitle(i))) pages.setCurrentItem(i);
        }
        // A one-element array lets the polling lambda hand the found view back out.
        android.view.View[] page = new android.view.View[1];
        waitUntil("the album's page", () -> later(() -> {
            for (androidx.fragment.app.Fragment f : fm.getFragments()) {
                // Either fragment type is accepted, so the same helper serves the event's album
                // pager and album management; the fragment's view must already exist.
                if ((f instanceof TeamEventAlbumPhotoFragment || f instanceof TeamAlbumManagePhotoFragment)
                        && f.requireArguments().getInt("id") == id && f.getView() != null) page[0] = f.getView();
            }
            return page[0] != null;
        }));
        return page[0];
    }

    /** Opens the seeded team's ended event (松谷东场) from the team's event list. */
    private static TeamEventDetailsActivity endedEvent(TeamEventsActivity events) {
        TeamSupport.row(events.findViewById(R.id.recyclerView), "松谷东场").performClick();
        // Tapping the ended event's row opens its details screen, not the match details that an
        // open event opens.
        return next(TeamEventDetailsActivity.class);
    }
}
