/*
 * Exercises the team flows against the server reached through TeamSupport.api. The first test
 * creates a team through its validation toasts, uploads a logo and reads the team back, then finds
 * it by search and reopens it for editing. The second applies to another account's team, repeats
 * the application and checks the applicant's own list. The search helper grants location
 * permissions before opening the search screen, which lists the area's teams before the query
 * narrows them. chooseLogo feeds the album and crop results back by hand, then checks the uploaded
 * object exists in a bucket directory under the JVM temp dir.
 */
package com.brivavex.golf.ui.home.team;

import static com.brivavex.golf.ui.home.team.TeamSupport.api;
import static com.brivavex.golf.ui.home.team.TeamSupport.later;
import static com.brivavex.golf.ui.home.team.TeamSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.MineFragment;
import com.brivavex.golf.ui.home.QiuDuiFragment;
import com.brivavex.golf.utils.AliYunUtils;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Job 29: create a team (its logo through the OSS bucket), find it by search, apply to a team. */
public class CreateSearchApplyTest extends AppTestBase {

    @Test
    public void createdTeamIsFoundBySearch() throws Exception {
        MainActivity main = loginAsNewUser();
        QiuDuiFragment teams = TeamSupport.teamsTab(main);
        teams.getView().findViewById(R.id.ll_create_qiudui).performClick();
        CreateTeamActivity create = next(CreateTeamActivity.class);
        // nanoTime modulo 1,000,000 adds up to six digits so the name is unlikely to repeat across
        // runs, which matters because the search must later narrow to exactly one row.
        String name = "建队" + System.nanoTime() % 1000000;
        // Submitting with nothing filled shows the name is the first field validated.
        click(create, R.id.tv_create);
        assertEquals(create.getString(R.string.please_enter_team_name), ShadowToast.getTextOfLatestToast());
        type(create, R.id.et_name, name);
        click(create, R.id.view_address);
        // The place read back below, 上海市上海市, is what these picker positions produce.
        pick(1, 0);
        click(create, R.id.iv_rili);
        pick();
        type(create, R.id.et_slogan, "一杆进洞");
        click(create, R.id.iv_size);
        // Size position 2 later reads back as under 200 people on the edit form and as 200 on the
        // detail page.
        pick(2);
        click(create, R.id.tv_create);
        // With every field filled but the logo, only the icon check can refuse, so it runs after
        // the others.
        assertEquals(create.getString(R.string.please_select_team_icon), ShadowToast.getTextOfLatestToast());
        String logo = chooseLogo(create);

        click(create, R.id.tv_create);
        waitUntil("the team created", create::isFinishing);
        // Element 0 is taken as the new team, since the freshly logged-in user has created only
        // this one.
        JsonObject team = api(TeamSupport.token(), "GET", "teamAppFrontList").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(name, team.get("team_name").getAsString());
        // The stored image is the OSS host followed by the object name chooseLogo returned, so the
        // full URL is saved, not the bare name.
        assertEquals(AliYunUtils.HOST + logo, team.get("team_image").getAsString());
        assertEquals("上海市上海市", team.get("team_place").getAsString());
        // The creator is the only member, so the row shows a count of 1.
        assertTrue(texts(TeamSupport.teamRow(teams, name)).contains("1" + create.getString(R.string.people)));

        search(teams, name).performClick();
        LookDetailsTeamActivity look = next(LookDetailsTeamActivity.class);
        assertTrue(texts(look.getWindow().getDecorView()).containsAll(List.of(name, "一杆进洞", "上海市上海市",
                "200" + look.getString(R.string.less_than_people))));

        // the edit form opens with the size chosen at creation, and saves as it is
        TeamSupport.teamRow(teams, name).findViewById(R.id.iv_edit).performClick();
        CreateTeamActivity edit = next(CreateTeamActivity.class);
        // The size field is filled after the form opens, so the test waits for the text instead of
        // reading it once.
        waitUntil("the team's size", () -> edit.getString(R.string.under_200_people).equals(
                ((EditText) edit.findViewById(R.id.et_size)).getText().toString()));
        // Saving with nothing changed must still succeed and close the form.
        click(edit, R.id.tv_create);
        waitUntil("the team saved", edit::isFinishing);
    }

    @Test
    public void applicationFromSearchIsListedInMyApplications() {
        // The captain is a separate account made only through the API, so the user logged in below
        // is not a member of the team.
        String captain = TeamSupport.login(newPhone());
        String name = "申请队" + System.nanoTime() % 1000000;
        int teamId = TeamSupport.createTeam(captain, name);
        MainActivity main = loginAsNewUser();
        View row = search(TeamSupport.teamsTab(main), name);
        row.findViewById(R.id.tv_apply).performClick();
        // The apply form is a dialog, reached through Robolectric's record of the latest dialog
        // shown.
        Dialog apply = ShadowDialog.getLatestDialog();
        apply.findViewById(R.id.tv_save).performClick();
        // Saving with empty fields is refused with the referrer toast, asserted at once.
        assertEquals(main.getString(R.string.enter_referrer_message), ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_name)).setText("老王");
        ((EditText) apply.findViewById(R.id.et_msg)).setText("想一起打球");
        apply.findViewById(R.id.tv_save).performClick();
        waitUntil("the application sent", () -> main.getString(R.string.application_successful).equals(ShadowToast.getTextOfLatestToast()));
        // The captain's token reads the list for the team they own; the one application sent is
        // expected at index 0.
        JsonObject sent = api(captain, "GET", "applicationList", "team_id", teamId).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("老王", sent.get("recommend_name").getAsString());
        // A new application is stored with statue 0, the state in which the repeated application
        // below is refused.
        assertEquals(0, sent.get("statue").getAsInt());

        // a second application while the first waits is refused with the stand-in's message
        row.findViewById(R.id.tv_apply).performClick();
        // The same search row is reused, and a new dialog is shown for the second try.
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_name)).setText("老王");
        ((EditText) again.findViewById(R.id.et_msg)).setText("再申请");
        again.findViewById(R.id.tv_save).performClick();
        // The refusal is waited for, not asserted at once, because it arrives after the request
        // returns.
        waitUntil("the refusal", () -> "申请已提交,请等待审核".equals(ShadowToast.getTextOfLatestToast()));

        TeamSupport.tab(main, R.id.tab_mine, MineFragment.class).getView().findViewById(R.id.ll_apply_team).performClick();
        MyTeamApplyActivity mine = next(MyTeamApplyActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitUntil("my application", () -> later(() -> texts(list).contains(name)));
        list.getChildAt(0).performClick();
        TeamApplyDetailsActivity details = next(TeamApplyDetailsActivity.class);
        waitUntil("its details", () -> texts(details.getWindow().getDecorView()).containsAll(List.of("想一起打球", "老王")));
        // Both decision buttons must be hidden for the applicant; isShown is also false when any
        // ancestor is hidden.
        assertFalse("an applicant can't decide their own application",
                details.findViewById(R.id.tv_pass).isShown() || details.findViewById(R.id.tv_no_pass).isShown());
    }

    /** Opens the search from the teams tab and searches the name where the phone is; returns the found team's row. */
    private static View search(QiuDuiFragment teams, String name) {
        // Location permissions are granted before the search screen opens; the first wait below
        // relies on the screen having located itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        teams.getView().findViewById(R.id.ll_search_qiudui).performClick();
        SearchTeamActivity search = next(SearchTeamActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // once located, the screen lists the area's teams; the search then narrows that list to one
        waitUntil("the area's teams", () -> later(() -> texts(list).contains(name)));
        type(search, R.id.et_search, name);
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly one row holding the name is required, so an area list that merely contains the
        // team doesn't pass; the callers' unique names make a single match possible.
        waitUntil("the team found", () -> later(() -> list.getAdapter().getItemCount() == 1 && texts(list).contains(name)));
        // Child 0 is the only row once the count is 1.
        return list.getChildAt(0);
    }

    /** Picks a picture in the album, crops it and waits for its upload; returns the object's name. */
    private static String chooseLogo(CreateTeamActivity create) throws Exception {
        // Both permissions are granted up front rather than answered in a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES);
        // A 64x64 PNG is written to the cache dir, so the Photo result below points at a file that
        // exists and has a real length.
        File png = new File(create.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(create, R.id.iv_photo);
        // The album screen is never run: its intent is taken and a result is fed back under the
        // key the picker library uses for chosen photos.
        Intent album = shadowOf(create).getNextStartedActivityForResult().intent;
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("logo.png", Uri.fromFile(png), png.getPath(), "image/png", png.length()));
        shadowOf(create).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        // Returning the album result makes the screen start cropping; that crop activity is
        // actually launched and confirmed by its OK text.
        ShadowActivity.IntentForResult cropping = shadowOf(create).getNextStartedActivityForResult();
        CropImageActivity crop = launch(CropImageActivity.class, cropping.intent);
        TeamSupport.withText(crop.getWindow().getDecorView(), crop.getString(android.R.string.ok)).performClick();
        // The cropper's own result code and intent are forwarded, so the form receives what the
        // cropper produced.
        shadowOf(create).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // team_icon is read by reflection; the wait ends when it is no longer empty, which marks
        // the upload's end.
        waitUntil("the logo uploaded", () -> !ReflectionHelpers.<String>getField(create, "team_icon").isEmpty());
        // The field holds a URL whose last path segment is the object name, then looked for in the
        // bucket directory.
        String name = Uri.parse(ReflectionHelpers.getField(create, "team_icon")).getLastPathSegment();
        assertTrue(Files.exists(Paths.get(System.getProperty("java.io.tmpdir"), "golf-oss", "bucket", name)));
        return name;
    }
}
