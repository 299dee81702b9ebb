/*
 * Walks a team member through one team activity. The member registers past a phone check, sees the
 * joined state and the registration on the detail page's second tab, edits the name and finds it
 * on the ranking, then cancels. The test then opens a past activity, checks its page HTML, uploads
 * a picture and records it through the API, and follows it into the photo viewer. Everything runs
 * on the team from TeamSupport.seedTeam, and each screen is waited on because its contents arrive
 * after it opens.
 */
package com.brivavex.golf.ui.home.team;

import static com.brivavex.golf.ui.home.team.TeamSupport.later;
import static com.brivavex.golf.ui.home.team.TeamSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.team.dialog.TeamActivityApplyDialogFragment;
import com.brivavex.golf.ui.home.team.dialog.TeamActivityApplyEditDialogFragment;
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityRankingFragment;
import com.brivavex.golf.ui.home.team.teamActivity.TeamAlbumDetailsActivity;
import com.brivavex.golf.ui.home.team.teamActivity.TeamEventsActivity;
import com.brivavex.golf.ui.home.team.teamActivity.TeamRankingListActivity;
import com.brivavex.golf.ui.home.team.teamActivity.history.fragmens.TeamHistoryActivityAlbumFragment;
import com.brivavex.golf.ui.home.team.teamActivity.history.TeamHistoryActivityActivity;
import com.brivavex.golf.ui.home.team.teamActivity.history.TeamHistoryActivityDetailsActivity;
import com.brivavex.golf.utils.AliYunUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Job 31: a member registers for a team activity, sees it among the registrations, edits it, sees the ranking, cancels it; past activities and their pictures. */
public class TeamActivityTest extends AppTestBase {

    @Test
    public void memberRegistersForActivityAndCancels() throws Exception {
        TeamEventsActivity events = TeamSupport.seedTeam();
        click(events, R.id.ll_team_activity);
        TeamActivityActivity activities = next(TeamActivityActivity.class);
        RecyclerView list = activities.findViewById(R.id.recyclerView);
        // Rows are found by course name; the seeded activity at 阳光湖高尔夫俱乐部 starts with the
        // registration label on its part button.
        TextView part = TeamSupport.row(list, "阳光湖高尔夫俱乐部").findViewById(R.id.tv_part);
        assertEquals(events.getString(R.string.registration_participation), part.getText().toString());
        part.performClick();
        // The registration form is a dialog fragment, found by class among the activity's
        // fragments.
        View form = TeamSupport.fragment(activities, TeamActivityApplyDialogFragment.class).getView();
        ((EditText) form.findViewById(R.id.et_name)).setText("李雷");
        ((EditText) form.findViewById(R.id.et_phone)).setText("1391234");
        form.findViewById(R.id.tv_apply).performClick();
        // A seven-digit number fails the format check; the toast is asserted right away, so the
        // check runs before anything is sent.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        form.findViewById(R.id.tv_apply).performClick();
        waitUntil("the registration", () -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is looked up again on each poll because the list rebinds after registering and
        // the old view may be reused.
        waitUntil("the joined state", () -> later(() -> events.getString(R.string.participated)
                .equals(((TextView) TeamSupport.row(list, "阳光湖高尔夫俱乐部").findViewById(R.id.tv_part)).getText().toString())));

        TeamSupport.row(list, "阳光湖高尔夫俱乐部").performClick();
        TeamActivityDetailsActivity details = next(TeamActivityDetailsActivity.class);
        ((ViewPager) details.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitUntil("the registrations", () -> later(() -> texts(details.findViewById(R.id.view_pager)).contains("李雷")));
        waitUntil("the cancel button", () -> later(() -> details.findViewById(R.id.ll_edit_application).isShown()));

        // the registration edited with its phone unchanged; the activity's ranking lists it
        click(details, R.id.tv_edit_application);
        // The edit dialog fills itself from the saved registration, so the phone field is waited
        // on before only the name is changed.
        TeamActivityApplyEditDialogFragment edit = TeamSupport.fragment(details, TeamActivityApplyEditDialogFragment.class);
        EditText phone = edit.getView().findViewById(R.id.et_phone);
        waitUntil("the registration loaded", () -> later(() -> "13912345678".equals(phone.getText().toString())));
        ((EditText) edit.getView().findViewById(R.id.et_name)).setText("韩梅梅");
        edit.getView().findViewById(R.id.tv_apply).performClick();
        // The dialog no longer being added is taken as the save's end.
        waitUntil("the edit saved", () -> later(() -> !edit.isAdded()));
        ((ViewPager) details.findViewById(R.id.view_pager)).setCurrentItem(3);
        // Page 3 holds the ranking fragment; its row for the course opens the ranking list, which
        // must show the edited name.
        TeamSupport.row(TeamSupport.fragment(details, TeamActivityRankingFragment.class).getView().findViewById(R.id.recyclerView),
                "阳光湖高尔夫俱乐部").performClick();
        TeamRankingListActivity ranking = next(TeamRankingListActivity.class);
        waitUntil("the ranking", () -> later(() -> texts(ranking.findViewById(R.id.recyclerView)).contains("韩梅梅")));
        ((ViewPager) details.findViewById(R.id.view_pager)).setCurrentItem(1);
        click(details, R.id.tv_cancel);
        // Cancelling asks for confirmation, and the button is found by the confirm text in the
        // latest dialog.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), details.getString(R.string.confirm)).performClick();
        // After cancelling, the registration button returns and the cancel button is hidden, as
        // the assertion below checks.
        waitUntil("the registration cancelled", () -> later(() -> details.findViewById(R.id.tv_application).isShown()));
        assertFalse("no cancel for a member who has not signed up", details.findViewById(R.id.tv_cancel).isShown());

        // History is opened from the activities list, which is still alive under the details
        // screen.
        click(activities, R.id.tv_history);
        TeamHistoryActivityActivity history = next(TeamHistoryActivityActivity.class);
        TeamSupport.row(history.findViewById(R.id.recyclerView), "松谷东场").performClick();
        TeamHistoryActivityDetailsActivity past = next(TeamHistoryActivityDetailsActivity.class);
        WebView page = past.findViewById(R.id.web_view);
        // The past activity's page is loaded as HTML data, and the wait checks that the last data
        // loaded names the course.
        waitUntil("the past activity", () -> later(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("松谷东场")));

        // job 33's photo viewer, from the past activity's pictures (one uploaded and put there beside the app)
        File png = new File(past.getCacheDir(), "past.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The upload goes straight through AliYunUtils and blocks on getResult; styleUpload then
        // attaches the object's full URL to event 2, the past activity the album below lists.
        AliYunUtils.updateToAliYun(png.getPath(), "past.png", null).getResult();
        TeamSupport.api(TeamSupport.token(), "POST", "styleUpload", "event_id", 2, "image", AliYunUtils.HOST + "past.png");
        ((ViewPager) past.findViewById(R.id.view_pager)).setCurrentItem(4);
        RecyclerView album = TeamSupport.fragment(past, TeamHistoryActivityAlbumFragment.class).getView().findViewById(R.id.recyclerView);
        // loaded on the first thumbnail waits for the image itself, not only the row.
        waitUntil("the picture", () -> later(() -> album.getChildCount() > 0 && loaded(album.getChildAt(0).findViewById(R.id.iv))));
        album.getChildAt(0).findViewById(R.id.iv).performClick();
        TeamAlbumDetailsActivity photo = next(TeamAlbumDetailsActivity.class);
        // The total comes from the API, so the title check holds however many pictures event 2
        // already had; with 3 pictures, for example, it reads 1/3.
        int n = TeamSupport.api(TeamSupport.token(), "GET", "activityStyle", "event_id", 2).getAsJsonObject("data").getAsJsonArray("image").size();
        assertEquals("1/" + n, ((TextView) photo.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView pages = photo.findViewById(R.id.rv_photos);
        // The viewer's first page must also finish loading its image.
        waitUntil("the picture shown", () -> later(() -> pages.getChildCount() > 0 && loaded(pages.getChildAt(0).findViewById(R.id.image))));
    }
}
