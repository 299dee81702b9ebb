/*
 * Base class for the Robolectric tests. It starts ApiServer once per class, resets static state
 * before each test, and tears down activities and windows after it. Navigation reads the intents
 * the application recorded as started (next) and builds that activity with Robolectric (launch).
 * Every helper waits through waitUntil, which idles the main looper while background threads run.
 * The login helpers chain startToConsent, next, type, click and waitUntil in the order the app
 * requires.
 */
package com.brivavex.golf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.ui.login.SplashActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Runs the app as its users start it: the API stand-in on loopback, SplashActivity first, and
 * each next screen built from the intent that the previous one started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Added in newPhone so two calls within the same microsecond still give different numbers.
     */
    private static int phones = 0;

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    /** The app's singletons outlive Robolectric's application; each test starts from none, as a new process would. */
    @Before
    public void forgetSingletons() throws Exception {
        // Each name must match the private field exactly, instence as spelled, or getDeclaredField
        // throws NoSuchFieldException and every test fails before it starts.
        clearStatic(com.brivavex.golf.utils.UserDataManager.class, "instence");
        clearStatic(com.brivavex.golf.utils.AppManager.class, "instance");
        clearStatic(com.brivavex.golf.huanxinchat.DemoHelper.class, "instance");
        // the screens of earlier tests stay subscribed to the default bus
        clearStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        com.brivavex.golf.utils.UI.clear();
        humanPace();
        // an error RxJava can't deliver is printed, not handed to the crash reporter, which ends the whole run
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    /**
     * A test's taps are separate taps, which a user makes a second or more apart: the app's gates
     * against double taps (on the wall clock, or shut until a posted task runs) are opened again.
     */
    public static void humanPace() {
        // Each reset reaches a private static field by name through ReflectionHelpers, so a
        // renamed field in any of these classes makes this throw and fails every test that calls
        // it, including through waitUntil and click.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.brivavex.golf.utils.UI.class, "lastClickTime", 0L);
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(com.brivavex.golf.utils.AntiShakeUtils.class, "lastClicks")).clear();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** Each test's screens close after it, so that their requests, timers and bus events don't run on into the next test. */
    @After
    @SuppressWarnings("unchecked")
    public void closeScreens() throws Exception {
        Field f = com.brivavex.golf.utils.AppManager.class.getDeclaredField("activities");
        f.setAccessible(true);
        android.app.Instrumentation life = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // The list is copied first, because destroying an activity may change AppManager's list
        // while the loop runs, which would otherwise throw ConcurrentModificationException.
        for (Activity a : new ArrayList<>((List<Activity>) f.get(com.brivavex.golf.utils.AppManager.getInstance()))) {
            // Pause, stop and destroy run in the platform's order, each tried on its own, so a
            // screen already paused or stopped still gets the later steps.
            for (java.util.function.Consumer<Activity> step : List.<java.util.function.Consumer<Activity>>of(life::callActivityOnPause,
                    life::callActivityOnStop, life::callActivityOnDestroy)) {
                try {
                    step.accept(a);
                } catch (RuntimeException e) {
                    // already past that state
                }
            }
        }
        // as Android removes a destroyed screen's window: no view of this test is left attached to
        // lay itself out (and hold up the main looper) when a late answer reaches it in the next test
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        // removeView with true as the second argument detaches each root immediately rather than
        // on a later looper pass.
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            try {
                if (root != null) windows.removeView(root, true);
            } catch (RuntimeException e) {
                // already removed
            }
        }
    }

    /**
     * Only works for static, non-final fields: with a null target, set throws NullPointerException
     * on an instance field and IllegalAccessException on a static final one.
     */
    private static void clearStatic(Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper until cond holds; background work (timers, HTTP) goes on meanwhile. */
    public static void waitUntil(String what, BooleanSupplier cond) {
        // Each wait reopens the tap gates, so a tap made right after the wait counts as a separate
        // tap however little wall time has passed.
        humanPace();
        // The 15 s deadline is checked only after cond fails, so a cond that becomes true on the
        // last pass still returns. For example, a cond first true on pass 40 returns after about
        // 0.8 s of sleeps plus the idling.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idle runs every task that is due on the main looper, so results that other threads
            // post to the main thread are visible to cond only after such a pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <A extends Activity> A launch(Class<A> cls, Intent intent) {
        // setup() drives create, start, postCreate, resume and visible, so the returned activity
        // is resumed and attached to a window.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Builds the screen that the app started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Class<A> expected) {
        Intent[] started = new Intent[1];
        waitUntil("a started " + expected.getSimpleName(), () -> {
            Intent i;
            // Each pass drains every recorded start and keeps the last one for the expected class.
            // Starts of other screens, and implicit intents with no component, are dropped rather
            // than left queued for a later next.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(expected.getName())) {
                    started[0] = i;
                }
            }
            return started[0] != null;
        });
        return launch(expected, started[0]);
    }

    /**
     * The row view at pos, once the list has its data and has laid that row out: while a list
     * loads, its one row is the adapter's empty view, which takes no tap.
     */
    public static View row(RecyclerView rv, int pos) {
        // Polls until the adapter position has a bound holder whose type is not BaseQuickAdapter's
        // empty view. A position beyond the laid-out rows stays null and times out after 15 s.
        waitUntil("row " + pos + " of the list's data", () -> {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
            return h != null && h.getItemViewType() != BaseQuickAdapter.EMPTY_VIEW;
        });
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        humanPace();
        // performClick runs the listener synchronously, and the idle after it runs whatever that
        // listener posted to the main looper.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no focus, key events or IME, though TextWatchers still fire.
     * The cast throws ClassCastException if the view is not an EditText.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Every text shown under root, in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree, even when a child
        // is itself marked VISIBLE.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Blank texts are left out and the rest are trimmed, so " Login " is listed as "Login"
            // and "   " not at all.
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Whether the image view shows the picture that the app asked Glide for, not its placeholder or error image. */
    public static boolean loaded(android.widget.ImageView v) {
        Object r = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return r instanceof com.bumptech.glide.request.Request && ((com.bumptech.glide.request.Request) r).isComplete();
    }

    /** The popup window shown last, laid out at a phone's size so its lists have rows. */
    public static View popup() {
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", pop);
        View v = pop.getContentView();
        // Width is exactly 1080 px and height at most 1920 px. For example, content that wants 600
        // px of height is laid out at 1080 by 600, and content that wants more is capped at 1920.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    /**
     * The start as a launcher makes it, from the launch intent that the package manager resolves for
     * the app's package (SplashActivity), and its 2 s wait, up to the consent dialog (ShadowDialog.getLatestDialog()).
     */
    public static SplashActivity startToConsent() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Resolved as a launcher does, from the manifest's main and launcher entry; a null result
        // means no activity is declared as such.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launch intent for " + app.getPackageName(), start);
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        SplashActivity splash = launch(SplashActivity.class, start);
        // Requiring a dialog that is showing and has a tv_ok view stops an earlier or dismissed
        // dialog from ending the wait.
        waitUntil("the privacy dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        return splash;
    }

    /** A new phone number for each login, so the stand-in gives each test its own user. */
    public static String newPhone() {
        // Microseconds plus the counter, modulo 10^8, zero-padded to eight digits after 139. For
        // example, nanoTime 123456789012345 gives 123456789012, plus a counter of 1 gives
        // 123456789013, and mod 100000000 gives 56789013, so the number is 13956789013.
        return String.format("139%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
    }

    /** The start as a new user: consent accepted, SMS code sent and entered, main screen open. */
    public static MainActivity loginAsNewUser() {
        // The same steps as AppStart.start, without the permission grant or the pictures. Each
        // wait comes before the tap that needs it, so login is tapped only after send_code has
        // become unclickable.
        startToConsent();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        LoginActivity login = next(LoginActivity.class);
        String phone = newPhone();
        type(login, R.id.et_phone_login, phone);
        click(login, R.id.send_code);
        waitUntil("the SMS code", () -> ApiServer.smsCode(phone) != null);
        type(login, R.id.et_code_login, ApiServer.smsCode(phone));
        ((android.widget.CompoundButton) login.findViewById(R.id.radio)).setChecked(true);
        // the count-down that starts with the SMS answer makes the button unclickable
        waitUntil("the SMS key", () -> !login.findViewById(R.id.send_code).isClickable());
        click(login, R.id.login);
        MainActivity main = next(MainActivity.class);
        // the user's id is kept once the main screen's profile request answers
        waitUntil("the new user's profile", () -> phone.equals(UserDataManager.getInstance().getUserPhone()));
        return main;
    }
}
