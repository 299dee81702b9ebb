/*
 * A single Robolectric test walks the app's real start. It grants location permission, reaches the
 * consent dialog through AppTestBase's helpers, accepts it, logs in with a fresh phone number
 * whose SMS code is read from ApiServer, and arrives at MainActivity. At each screen, show prints
 * the activity name and its visible texts, then draws the root view into a bitmap saved as a
 * numbered PNG. The steps must stay in this order because each next() builds the activity that the
 * previous screen started.
 */
package com.brivavex.golf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.ui.login.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;

/**
 * The README's start command (mvn -q test -Dtest=AppStart; no part of the plain mvn test): starts
 * the app from its launch intent (SplashActivity) with the API stand-in running, goes through
 * consent and SMS login to the main screen, and prints each screen it reaches (activity and
 * texts), saving a PNG of each under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    /**
     * Incremented before it is used in the file name, so the pictures are 01-SplashActivity.png,
     * 02-LoginActivity.png and 03-MainActivity.png, in visiting order.
     */
    private int shown = 0;

    @Test
    public void start() throws Exception {
        // the user allows location when asked, so the home tab shows the located city
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = startToConsent();
        show(splash, ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        LoginActivity login = next(LoginActivity.class);
        String phone = newPhone();
        type(login, R.id.et_phone_login, phone);
        click(login, R.id.send_code);
        waitUntil("the SMS code", () -> ApiServer.smsCode(phone) != null);
        type(login, R.id.et_code_login, ApiServer.smsCode(phone));
        ((android.widget.CompoundButton) login.findViewById(R.id.radio)).setChecked(true);
        waitUntil("the SMS key", () -> !login.findViewById(R.id.send_code).isClickable());
        show(login, login.getWindow().getDecorView());
        click(login, R.id.login);
        MainActivity main = next(MainActivity.class);
        // the home tab's lists arrive from the stand-in
        long end = System.currentTimeMillis() + 3000;
        // Nothing signals when the home lists are complete, so the main looper is drained for a
        // fixed 3 s, every 50 ms, letting answers posted from background threads reach the views
        // before the picture.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        show(main, main.getWindow().getDecorView());
    }

    private void show(Activity activity, View root) throws Exception {
        System.out.println("== " + activity.getClass().getName());
        for (String t : texts(root)) {
            System.out.println("   " + t);
        }
        // A view that has not been laid out has width or height 0, and Bitmap.createBitmap rejects
        // sizes of 0 with IllegalArgumentException, so each size is raised to at least 1 pixel.
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shown, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture: " + png.getPath() + ")");
    }
}
