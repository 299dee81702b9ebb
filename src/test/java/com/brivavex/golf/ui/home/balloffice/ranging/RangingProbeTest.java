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
        click(lane, R.id.iv_penalty_rod_scoring);
        Rig.popup().findViewById(R.id.tv_commit).performClick();
        Rig.idle(1500);
        show("AFTER PEN2", lane);
        System.out.println("A2 " + new com.google.gson.Gson().toJson(Rig.api().getTestDistanceInfo(102, com.brivavex.golf.utils.UserDataManager.getInstance().getUserId(), 1, r[0]).blockingFirst().getData()));
        System.out.println("CARD " + Rig.api().getScoreCard(r[0], 1, 0).blockingFirst().getData().getFairway_data().get(0).getPerson().get(0).getReality());
        // geofence into A5
        System.setProperty("golf.location.lng", String.valueOf(121.5443 + 0.01 + 0.010));
        System.setProperty("golf.location.lat", "31.2225");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Rig.idle(1500);
        show("AFTER FENCE", lane);
    }

    static int[] persons(int group) {
        com.brivavex.golf.bean.DigitalScoreBeanTwo f = Rig.api().getFigureInfo(String.valueOf(group), 0, 0).blockingFirst().getData();
        int[] out = new int[f.getPersonData().size()];
        for (int i = 0; i < out.length; i++) out[i] = f.getPersonData().get(i).getPerson_id();
        return out;
    }

    @Test
    public void rulesAndKick() {
        MainActivity main = loginAsNewUser();
        int[] r = Rig.round(true, "李雷");
        int[] ps = persons(r[0]);
        System.out.println("ADD " + Rig.api().addPkRuleSet(Rig.body(Map.of("group_num", r[0], "pk_id", 6, "person",
                java.util.List.of(Map.of("person_id", ps[0], "status", 1), Map.of("person_id", ps[1], "status", 1))))).blockingFirst().getMsg());
        NewInningScoringActivity s = Rig.scoring(main);
        click(s, R.id.iv_set);
        Rig.tapText(Rig.popup(), "PK rules");
        Rig.idle(500);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " " + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        RulesManagerActivity rm = next(RulesManagerActivity.class);
        Rig.idle(1500);
        show("RM", rm);
        click(rm, R.id.tv_kick_TA_a_kick);
        KickTAAKickActivity k = next(KickTAAKickActivity.class);
        Rig.idle(1500);
        show("K", k);
        androidx.recyclerview.widget.RecyclerView rv = k.findViewById(R.id.rv_rule_list);
        System.out.println("K rows " + rv.getChildCount());
        if (rv.getChildCount() > 0) rv.getChildAt(0).performClick();
        Rig.idle(300);
        click(k, R.id.tv_next_step);
        KickTAAKickNextStepActivity n = next(KickTAAKickNextStepActivity.class);
        Rig.idle(1500);
        show("N", n);
        androidx.recyclerview.widget.RecyclerView holes = n.findViewById(R.id.rv_hole_list);
        System.out.println("N rows " + holes.getChildCount());
        if (holes.getChildCount() > 3) holes.getChildAt(3).performClick();
        click(n, R.id.tv_multiple_2);
        show("N2", n);
        click(n, R.id.tv_next_step);
        Rig.idle(1000);
        System.out.println("KICK " + new com.google.gson.Gson().toJson(Rig.api().getPkKickAll(r[0]).blockingFirst().getData()));
        System.out.println("N finishing " + n.isFinishing());
        click(rm, R.id.rules_manager_add);
        PKRuleActivity pk = next(PKRuleActivity.class);
        Rig.idle(1000);
        click(pk, R.id.skip);
        RangingScoringActivity ra = next(RangingScoringActivity.class);
        Rig.idle(3000);
        show("RA", ra);
    }

    @Test
    public void bat() {
        MainActivity main = loginAsNewUser();
        int[] r = Rig.round(true, "李雷");
        System.out.println("CADDIE " + Rig.api().notarizeChangeCaddie(1).blockingFirst().getMsg());
        NewInningScoringActivity s = Rig.scoring(main);
        click(s, R.id.iv_set);
        Rig.tapText(Rig.popup(), "End game");
        Rig.idle(500);
        android.app.Dialog d = ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof com.brivavex.golf.weight.MyDialog).reduce((a, b) -> b).get();
        System.out.println("D1 " + texts(d.getWindow().getDecorView()));
        Rig.tapText(d.getWindow().getDecorView(), "End game");
        Rig.idle(1000);
        d = ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof com.brivavex.golf.weight.MyDialog && x.isShowing()).reduce((a, b) -> b).get();
        System.out.println("D2 " + texts(d.getWindow().getDecorView()));
        Rig.tapText(d.getWindow().getDecorView(), texts(d.getWindow().getDecorView()).get(2));
        BatEvaluateActivity b = next(BatEvaluateActivity.class);
        Rig.idle(1500);
        show("BAT", b);
        click(b, R.id.sava);
        Rig.idle(1000);
        System.out.println("BAT finishing " + b.isFinishing() + " " + ShadowToast.getTextOfLatestToast());
        System.out.println("D3 " + texts(d.getWindow().getDecorView()));
    }

    @Test
    public void sync() {
        MainActivity main = loginAsNewUser();
        String mine = com.brivavex.golf.utils.UserDataManager.getInstance().getToken();
        String phone = newPhone();
        String key = Rig.api().sendSms(Rig.body(Map.of("phone", phone))).blockingFirst().getData().getKey();
        String other = Rig.api().login(Rig.body(Map.of("verification_key", key, "verification_code", apiserver.ApiServer.smsCode(phone)))).blockingFirst().getData().getAccess_token();
        com.brivavex.golf.utils.UserDataManager.getInstance().setToken(other);
        int[] r = Rig.round(true, "李雷");
        String qr = Rig.api().getSyncGolferQrcode(r[1], r[0]).blockingFirst().getData().getQrcode_img();
        com.brivavex.golf.utils.UserDataManager.getInstance().setToken(mine);
        System.out.println("QR " + qr);
        System.setProperty("golf.scan.text", qr);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO);
        click(main, R.id.home_sys);
        android.content.Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity scanner = next(com.huawei.hms.hmsscankit.ScanKitActivity.class);
        shadowOf(main).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Rig.idle(1000);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("D " + texts(d.getWindow().getDecorView()));
        Rig.tapText(d.getWindow().getDecorView(), texts(d.getWindow().getDecorView()).get(3));
        SynchronousDataActivity sd = next(SynchronousDataActivity.class);
        Rig.idle(1500);
        show("SD", sd);
        androidx.recyclerview.widget.RecyclerView rv = sd.findViewById(R.id.rv_data);
        System.out.println("SD rows " + rv.getChildCount());
        rv.getChildAt(0).findViewById(R.id.select_name).performClick();
        click(sd, R.id.sava);
        SyncOverActivity so = next(SyncOverActivity.class);
        show("SO", so);
    }
}
