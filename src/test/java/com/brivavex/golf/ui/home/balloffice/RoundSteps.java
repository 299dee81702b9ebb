package com.brivavex.golf.ui.home.balloffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CreateVirtualBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanKitActivity;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Steps the round tests share: setup through the stand-in's API, and finding views in lists and popups. */
final class RoundSteps {

    private RoundSteps() {
    }

    static APIService api() {
        return RetrofitClient.getInstance().getApi();
    }

    static RequestBody body(Object o) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(o));
    }

    /** The permissions the round screens ask for (location, camera and album), granted. */
    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** The date and time parts of now, as the round screens send a tee time. */
    static Map<String, Object> now(Map<String, Object> req) {
        Map<String, Object> out = new HashMap<>(req);
        out.put("year", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        out.put("time", new SimpleDateFormat("HH:mm").format(new Date()));
        return out;
    }

    /**
     * A round at club 1 teeing off now, made by the logged-in user with guests by name, started
     * (teed off) when told: {group id, appointment id}.
     */
    static int[] round(boolean started, String... guests) {
        List<Map<String, Object>> players = new ArrayList<>();
        players.add(Map.of("user_id", UserDataManager.getInstance().getUserId(), "is_appointment", 1));
        for (String g : guests) players.add(Map.of("name", g, "tel", ""));
        BaseObjectBean<CreateVirtualBean> made = api().createVirtual(body(now(Map.of("client_id", 1, "guest_info", players)))).blockingFirst();
        assertNotNull(made.getMsg(), made.getData());
        CreateVirtualBean r = made.getData();
        if (started) api().setVirtualStart(body(Map.of("appointment_id", r.getAppointment_id()))).blockingFirst();
        return new int[]{r.getGroup_id(), r.getAppointment_id()};
    }

    /** Every player's strokes on every hole of the round but the one left out: par plus over. */
    static void scoreAll(int group, int over, int leftOut) {
        DigitalScoreBeanTwo figure = api().getFigureInfo(String.valueOf(group), 0, 0).blockingFirst().getData();
        List<Map<String, Object>> data = new ArrayList<>();
        for (DigitalScoreBeanTwo.FairwayBean f : figure.getFairway()) {
            if (f.getId() == leftOut) continue;
            for (DigitalScoreBeanTwo.PersonDataBean p : figure.getPersonData()) {
                data.add(Map.of("group_id", group, "person_id", p.getPerson_id(), "fairway_id", f.getId(), "reality", f.getStandard() + over));
            }
        }
        api().editFigureInfo(body(Map.of("type", 1, "data", data))).blockingFirst();
    }

    /**
     * A stroke play PK rule (the stand-in's rule 1) between all the round's players, and the first
     * hole (A1, par 4) played in 4 by the user and in 5 by the second player.
     */
    static void pkWonOnA1(int group) {
        pkWonOnA1(group, Map.of());
    }

    /** The same, the rule set with those "other" settings (yield_score, score...). */
    static void pkWonOnA1(int group, Map<String, Object> other) {
        DigitalScoreBeanTwo figure = api().getFigureInfo(String.valueOf(group), 0, 0).blockingFirst().getData();
        List<Map<String, Object>> players = new ArrayList<>();
        for (DigitalScoreBeanTwo.PersonDataBean p : figure.getPersonData()) players.add(Map.of("person_id", p.getPerson_id(), "status", 1));
        Map<String, Object> set = new HashMap<>(Map.of("group_num", group, "pk_id", 1, "person", players));
        if (!other.isEmpty()) set.put("other", other);
        api().addPkRuleSet(body(set)).blockingFirst();
        List<Map<String, Object>> a1 = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            a1.add(Map.of("group_id", group, "person_id", figure.getPersonData().get(i).getPerson_id(), "fairway_id", 101, "reality", 4 + i));
        }
        api().editFigureInfo(body(Map.of("type", 1, "data", a1))).blockingFirst();
    }

    /** A newly logged-in user's token (the stand-in's SMS login). */
    static String newUser() {
        String phone = AppTestBase.newPhone();
        String key = api().sendSms(body(Map.of("phone", phone))).blockingFirst().getData().getKey();
        return api().login(body(Map.of("verification_key", key, "verification_code", ApiServer.smsCode(phone))))
                .blockingFirst().getData().getAccess_token();
    }

    /** Runs work through the stand-in's API as the user with that token. */
    static <T> T as(String token, Supplier<T> work) {
        UserDataManager me = UserDataManager.getInstance();
        String mine = me.getToken();
        me.setToken(token);
        try {
            return work.get();
        } finally {
            me.setToken(mine);
        }
    }

    /** The scanner (the stand-in reads golf.scan.text) opened from the home screen, its answer handed back. */
    static void scan(MainActivity main, String code) {
        System.setProperty("golf.scan.text", code);
        AppTestBase.click(main, R.id.home_sys);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity scanner = AppTestBase.next(ScanKitActivity.class);
        shadowOf(main).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /**
     * Waits for cond while the main looper's clock runs on, so that the screens' timed polls
     * (every few seconds) come round.
     */
    static void poll(String what, java.util.function.BooleanSupplier cond) {
        AppTestBase.waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return cond.getAsBoolean();
        });
    }

    /** The screen that a timed poll of the current one opens, built as Android would. */
    static <A extends Activity> A opened(Class<A> cls) {
        poll("a started " + cls.getSimpleName(), () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(cls.getName());
        });
        return AppTestBase.next(cls);
    }

    /** The name that the round screens show for the logged-in user (a new user has only a nickname). */
    static String myName() {
        return api().getUserInfoMe().blockingFirst().getData().getNick_name();
    }

    /** The first shown view with that id under root (list rows and popups included), or null. */
    static View find(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The row of a shown list (the first list under root with such a row) that shows the text. */
    static View row(View root, String text) {
        if (root.getVisibility() != View.VISIBLE || !(root instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) root;
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            if (root instanceof androidx.recyclerview.widget.RecyclerView && AppTestBase.texts(child).contains(text)) return child;
            View v = row(child, text);
            if (v != null) return v;
        }
        return null;
    }

    /** The view of a dialog that shows exactly that text (dialogs whose buttons have no id). */
    static View button(android.app.Dialog dialog, String text) {
        View v = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text, v);
        return v;
    }

    private static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void tap(View root, int id) {
        View v = find(root, id);
        assertNotNull("no shown " + root.getResources().getResourceEntryName(id), v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * On a players screen of the round that shows the guests 李雷 and 韩梅梅: 韩梅梅's delete tapped,
     * then, before that is confirmed, 李雷 taken off on another phone and the screen's poll showing
     * it; once confirmed, 韩梅梅 goes too and one player is left.
     */
    static void takeOffTheTappedGuestWhileAnotherGoes(Activity players, int group) {
        row(players.getWindow().getDecorView(), "韩梅梅").findViewById(R.id.iv_delete).performClick();
        int lilei = api().getGolferPerson(group).blockingFirst().getData().stream()
                .filter(p -> "李雷".equals(p.getName())).findFirst().get().getPerson_id();
        api().virtualBallRemovePerson(body(Map.of("person_id", lilei))).blockingFirst();
        poll("李雷 gone", () -> !text(players).contains("李雷"));
        AppTestBase.click(players, R.id.tvConfirm);
        poll("韩梅梅 gone", () -> !text(players).contains("韩梅梅"));
        assertEquals(1, api().getGolferPerson(group).blockingFirst().getData().size());
    }

    /** The text of the QR code that the image view shows (drawn natively), or null while it shows none. */
    static String qr(android.widget.ImageView v) {
        if (!(v.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return null;
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            return null;
        }
    }

    /** The round's join link, as the server gives it for the QR codes that invite players. */
    static String joinLink(Activity a) {
        return api().qrcodeUrl(Map.of("group_id", a.getIntent().getIntExtra("group_id", 0))).blockingFirst().getData().getUrl();
    }

    /**
     * The sheet's option to scan with WeChat tapped, once the screen shows its own code: the text
     * of the code that it then shows.
     */
    static String codeToScan(Activity a) {
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppTestBase.waitUntil("the screen's code", () -> qr(a.findViewById(R.id.iv_qr_code)) != null);
        sheet.findViewById(R.id.tv_scan_wechat).performClick();
        android.widget.ImageView shown = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_code);
        String[] text = new String[1];
        AppTestBase.waitUntil("the code to scan", () -> (text[0] = qr(shown)) != null);
        return text[0];
    }

    static String text(Activity a) {
        return String.join(" ", AppTestBase.texts(a.getWindow().getDecorView()));
    }
}
