package com.brivavex.golf.ui.home.balloffice.ranging;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.balloffice.LaneDistanceMeasureActivity;
import com.brivavex.golf.ui.home.balloffice.NewInningScoringActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RangingProbeTest extends AppTestBase {
    static RequestBody body(Object o) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(o));
    }

    static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try { Thread.sleep(30); } catch (InterruptedException e) { }
        }
    }

    @Test
    public void explore() {
        ShadowLog.stream = System.out;
        System.setProperty("golf.location.lat", "31.2215");
        System.setProperty("golf.location.lng", "121.5573");
        MainActivity main = loginAsNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        APIService api = RetrofitClient.getInstance().getApi();
        int me = UserDataManager.getInstance().getUserId();
        com.brivavex.golf.bean.CreateVirtualBean round = api.createVirtual(body(Map.of("client_id", 1, "time", "00:00", "guest_info",
                List.of(Map.of("user_id", me, "is_appointment", 1), Map.of("name", "李雷", "tel", ""))))).blockingFirst().getData();
        api.setVirtualStart(body(Map.of("appointment_id", round.getAppointment_id()))).blockingFirst();
        click(main, R.id.home_ballgame);
        NewInningScoringActivity s = next(NewInningScoringActivity.class);
        pause(3000);
        System.out.println("SCORING " + texts(s.getWindow().getDecorView()));
        System.out.println("DM vis " + s.findViewById(R.id.distance_measurement).getVisibility());
        click(s, R.id.distance_measurement);
        LaneDistanceMeasureActivity lane = next(LaneDistanceMeasureActivity.class);
        pause(5000);
        System.out.println("LANE " + texts(lane.getWindow().getDecorView()));
    }
}
