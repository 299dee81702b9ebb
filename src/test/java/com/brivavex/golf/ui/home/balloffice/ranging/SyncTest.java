/*
 * Exercises handing a guest over to the scanning user. Another user creates a started round and
 * asks the API for its sync code. The signed-in user scans that code from the home screen,
 * confirms the question and saves on the sync screen. The server's records are then read back as
 * the scanning user. scan puts the code in the golf.scan.text property before the scanner starts,
 * and forgetTheDevice clears it after each test.
 */
package com.brivavex.golf.ui.home.balloffice.ranging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.balloffice.SyncOverActivity;
import com.brivavex.golf.ui.home.balloffice.SynchronousDataActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.huawei.hms.hmsscankit.ScanKitActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Job 13: a round's sync code scanned from home hands a guest's place and scores to the scanning user. */
public class SyncTest extends AppTestBase {

    @After
    public void forgetTheDevice() {
        Rig.forget();
    }

    /** Another user's round with these guests, and its sync code: {group id, code}. */
    private static Object[] roundOfAnother(String other, String... guests) {
        // Runs as other, so the round and its code belong to that user. Returns the group id and
        // the qrcode_img value, which later serves as the scanned text.
        return Rig.as(other, () -> {
            int[] r = Rig.round(true, guests);
            return new Object[]{r[0], Rig.api().getSyncGolferQrcode(r[1], r[0]).blockingFirst().getData().getQrcode_img()};
        });
    }

    /** The code scanned from the home screen and the sync accepted: the sync screen, loaded. */
    private static SynchronousDataActivity scan(MainActivity main, Object code) {
        Rig.idle(1100); // the scan button takes one tap a second
        System.setProperty("golf.scan.text", (String) code);
        // Camera and media permissions are granted ahead of time, so the scan starts without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        click(main, R.id.home_sys);
        // The home screen starts the scanner for a result. Its result code and intent are fed back
        // to main by hand, because Robolectric does not deliver activity results on its own.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity scanner = next(ScanKitActivity.class);
        shadowOf(main).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Accepts the sync question by tapping the button with the synchronize text.
        Rig.tapText(Rig.question(), main.getString(R.string.synchronize_tip));
        SynchronousDataActivity sync = next(SynchronousDataActivity.class);
        // The sync screen counts as loaded once the round-name label shows text.
        waitUntil("the round", () -> texts(sync.findViewById(R.id.tv_ball_game_name)).size() > 0);
        return sync;
    }

    @Test
    public void aScannedSyncCodeHandsTheGuestsScoresToTheScanningUser() {
        MainActivity main = loginAsNewUser();
        String other = Rig.newUser();
        Object[] round = roundOfAnother(other, "李雷");
        int group = (int) round[0];
        // Index 1 is the first guest, after the round's owner.
        int guest = Rig.as(other, () -> Rig.players(group)).get(1).getPerson_id();
        // As the owner, records a score of 5 on fairway 101 for the guest, so the sync has a score
        // to carry over.
        Rig.as(other, () -> Rig.api().editFigureInfo(Rig.body(Map.of("type", 1, "data",
                List.of(Map.of("group_id", group, "person_id", guest, "fairway_id", 101, "reality", 5))))).blockingFirst());

        SynchronousDataActivity sync = scan(main, round[1]);
        assertEquals(List.of("阳光湖高尔夫俱乐部"), texts(sync.findViewById(R.id.tv_ball_game_name)));
        assertEquals(List.of("李雷"), texts(sync.findViewById(R.id.rv_data)));
        click(sync, R.id.sava);
        next(SyncOverActivity.class);

        // read back as the scanning user: the round is among theirs, the guest's place and score with it
        int me = UserDataManager.getInstance().getUserId();
        List<LocationBallOfficeBean.DataDTO> trips = Rig.api().getTrip(1, 10).blockingFirst().getData().getData();
        assertTrue(trips.stream().anyMatch(t -> t.getGroupId() == group));
        ScoreCardBean.FairwayDataBean a1 = Rig.api().getScoreCard(group, 1, 0).blockingFirst().getData().getFairway_data().get(0);
        // The get() fails the test if the guest has no row on the first fairway. The row must now
        // carry the scanner's user id and still keep the score set before the scan.
        ScoreCardBean.FairwayDataBean.PersonBean li = a1.getPerson().stream().filter(p -> p.getPerson_id() == guest).findFirst().get();
        assertEquals(me, li.getUser_id());
        assertEquals(5, li.getReality());
    }

    @Test
    public void aSyncNeedsAPlayerNotYetClaimed() {
        MainActivity main = loginAsNewUser();
        String other = Rig.newUser();
        // no guest to take: saving only asks for a player
        SynchronousDataActivity sync = scan(main, roundOfAnother(other)[1]);
        click(sync, R.id.sava);
        assertEquals(sync.getString(R.string.select_player_label), ShadowToast.getTextOfLatestToast());
        assertFalse(sync.isFinishing());

        // the guest claimed by a third user meanwhile: the server refuses and the screen stays
        Object[] round = roundOfAnother(other, "李雷");
        int guest = Rig.as(other, () -> Rig.players((int) round[0])).get(1).getPerson_id();
        sync = scan(main, round[1]);
        SynchronousDataActivity shown = sync;
        waitUntil("the guest", () -> ((ViewGroup) shown.findViewById(R.id.rv_data)).getChildCount() == 1);
        // A third, fresh user claims the guest after the sync screen has loaded, so the screen
        // still offers the guest when save is tapped.
        Rig.as(Rig.newUser(), () -> Rig.api().syncGolfers(Rig.body(Map.of("person_id", guest))).blockingFirst());
        click(sync, R.id.sava);
        // The server's refusal text arrives as a toast, and the screen does not finish.
        waitUntil("the refusal", () -> "该球员已同步".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sync.isFinishing());
    }
}
