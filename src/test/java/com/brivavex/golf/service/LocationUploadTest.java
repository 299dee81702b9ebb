/*
 * Two Robolectric tests cover the location upload done by DaemonService during a round. The first
 * creates a virtual round through the app's Retrofit API and opens RangingScoringActivity on its
 * last page. It then builds the service from the intent the app recorded, reads uploads back from
 * ApiServer's in-memory table, ends the round through the API, and expects the service to stop.
 * The second sets golf.location.error, expects no upload, and checks that the periodic job with id
 * 1 starts the service again. Uploads are filtered by the user that loginAsNewUser creates.
 */
package com.brivavex.golf.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.UserDataManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Job 48: the location uploaded while a round runs, the upload ending with the round, and the job that restarts it. */
public class LocationUploadTest extends AppTestBase {

    @Test
    public void locationIsUploadedWhileTheRoundRuns() throws Exception {
        loginAsNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int me = UserDataManager.getInstance().getUserId();
        APIService api = RetrofitClient.getInstance().getApi();
        // blockingFirst waits on the test thread for the HTTP answer, so the round exists before
        // the screen opens; client_id 1 matches the clientId extra and the stored client_id below.
        CreateVirtualBean round = api.createVirtual(json("{\"client_id\":1,\"guest_info\":[{\"user_id\":" + me
                + ",\"is_appointment\":1}]}")).blockingFirst().getData();
        // the round's scoring screen as the booking screen opens it
        SPUtils.getInstance().put("appointment_id", round.getAppointment_id());
        SPUtils.getInstance().put("client_id", 1);
        // person_list is fetched synchronously for the round's group and cast to Serializable to
        // travel in the intent; the cast throws ClassCastException if the returned list is not
        // Serializable.
        RangingScoringActivity scoring = launch(RangingScoringActivity.class, new Intent().putExtra("clientId", 1)
                .putExtra("group_num", round.getGroup_id()).putExtra("app_id", round.getAppointment_id())
                .putExtra("person_list", (Serializable) api.getGolferPerson(round.getGroup_id()).blockingFirst().getData())
                .putExtra("is_virtual", 1));
        ViewPager pages = scoring.findViewById(R.id.viewPager);
        // Waiting for the adapter's three pages means setCurrentItem(2), the last page, selects a
        // real page instead of being ignored or clamped.
        waitUntil("the distance page", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        pages.setCurrentItem(2);
        // The service is built from the intent that the app itself started after the page change;
        // startCommand(0, 1) passes flags 0 and start id 1.
        DaemonService service = Robolectric.buildService(DaemonService.class, startedService()).create().startCommand(0, 1).get();
        // in the foreground with the location type, the type its declaration gives it (a device refuses one not declared)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION, service.getForegroundServiceType());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION, service.getPackageManager()
                .getServiceInfo(new ComponentName(service, DaemonService.class), 0).getForegroundServiceType());
        waitUntil("the upload", () -> uploads(me).size() == 1);
        Map<?, ?> upload = uploads(me).get(0);
        // the stand-in's default place (golf.location.lat / lng), longitude first
        assertEquals("121.473700,31.230400", upload.get("point"));
        assertEquals(round.getAppointment_id(), ((Number) upload.get("appointment_id")).intValue());

        // the round ends: the next upload is answered "stop" and the service stops itself
        api.scoreEnd(json("{\"group_id\":" + round.getGroup_id() + ",\"is_end\":1}")).blockingFirst();
        // idleFor moves the looper clock ahead 10 s and runs the tasks due in that span, so the
        // next upload happens without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil("the service to stop", () -> DaemonService.mLocationClient == null);
        // Two rows: the first upload and the one answered with stop; a third would mean uploading
        // went on after the round ended.
        assertEquals(2, uploads(me).size());
        assertNotNull(shadowOf(service).getNextStoppedService());
    }

    @Test
    public void failedFixIsNotUploadedAndTheJobStartsTheServiceAgain() {
        loginAsNewUser();
        // Set before the service is created so its first fix sees it; the finally clears it even
        // when the assertion fails, so later tests don't inherit it.
        System.setProperty("golf.location.error", "12");
        try {
            Robolectric.buildService(DaemonService.class, new Intent()).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, uploads(UserDataManager.getInstance().getUserId()).size());
        } finally {
            System.clearProperty("golf.location.error");
        }
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = scheduler.getPendingJob(1);
        assertEquals(JobSchedulerService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic() && job.isRequireCharging() && job.isRequireDeviceIdle());
        // the system runs the job: the service, not running, is started again
        Robolectric.buildService(JobSchedulerService.class).create().get().onStartJob(null);
        startedService();
    }

    private static Intent startedService() {
        Intent[] found = new Intent[1];
        waitUntil("the location service started", () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (i.getComponent().getClassName().equals(DaemonService.class.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    /** The locations the stand-in stored for this user (its in-memory table). */
    static List<Map<?, ?>> uploads(int user) {
        try {
            // Reads ApiServer's private static db and invokes its t method with "locations" by
            // reflection. The result is expected to be a list of maps, each with a numeric
            // user_id.
            Field db = ApiServer.class.getDeclaredField("db");
            db.setAccessible(true);
            Method table = db.getType().getDeclaredMethod("t", String.class);
            table.setAccessible(true);
            List<?> rows = (List<?>) table.invoke(db.get(null), "locations");
            // Filtering by user_id keeps rows from users of other tests on the same server out of
            // the count.
            return rows.stream().map(r -> (Map<?, ?>) r).filter(r -> ((Number) r.get("user_id")).intValue() == user)
                    .collect(Collectors.toList());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
