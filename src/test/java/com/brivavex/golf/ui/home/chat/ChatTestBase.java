/*
 * Sets up two-user chat tests in two ways. loginAs drives the real login screen. serverUser and
 * api talk to the API server directly over OkHttp at the golf.api.url property, sending only an
 * Authorization header. loginWithFriend combines both: it makes the friend on the server first,
 * signs in a new app user, then files and accepts the friend request with each side's token, and
 * leaves main set for the subclass's test.
 */
package com.brivavex.golf.ui.home.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CompoundButton;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import apiserver.ApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Two users: the second signs in on the login screen as after a logout, or only on the server. */
public abstract class ChatTestBase extends AppTestBase {
    /** The main screen of the user that loginWithFriend signed in. */
    protected MainActivity main;

    /** Signs in as phone on the login screen (the app's SMS login and chat login). */
    public static MainActivity loginAs(String phone) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_phone_login, phone);
        click(login, R.id.send_code);
        // The code exists only after the send tap has reached the server, so this waits instead of
        // reading it at once.
        waitUntil("the SMS code", () -> ApiServer.smsCode(phone) != null);
        type(login, R.id.et_code_login, ApiServer.smsCode(phone));
        ((CompoundButton) login.findViewById(R.id.radio)).setChecked(true);
        // Waits until the send button stops being clickable, which is taken here as the sign that
        // the SMS key has arrived before login is tapped.
        waitUntil("the SMS key", () -> !login.findViewById(R.id.send_code).isClickable());
        click(login, R.id.login);
        return next(MainActivity.class);
    }

    /** Registers phone on the server only; returns its login answer (access_token, im_username...) and id. */
    public static JsonObject serverUser(String phone) throws Exception {
        JsonObject sms = api(null, "POST", "api/v1/front/verificationCodes/sendCode?phone=" + phone);
        JsonObject login = api(null, "POST", "api/v1/front/user/login?verification_key=" + sms.get("key").getAsString()
                + "&verification_code=" + ApiServer.smsCode(phone));
        // Adds the user id read from user/me to the login answer under id.
        login.add("id", api(login.get("access_token").getAsString(), "GET", "api/v1/front/user/me").get("id"));
        return login;
    }

    /**
     * Signs in a new user through the app, with a friend at phone made on the server (a request
     * by the new user, accepted by the friend); returns the friend's login answer.
     */
    public JsonObject loginWithFriend(String phone) throws Exception {
        JsonObject b = serverUser(phone);
        main = loginAsNewUser();
        int idA = UserDataManager.getInstance().getUserId();
        int idB = b.get("id").getAsInt();
        String tokenB = b.get("access_token").getAsString();
        // A status 0 insert files A's request. B then lists its applications, takes the first one
        // (the only one for a fresh user) and accepts it with status 1 and that request's id.
        api(UserDataManager.getInstance().getToken(), "POST", "api/v1/front/insertFriend?status=0&uid=" + idA + "&from_uid=" + idB);
        int request = api(tokenB, "POST", "api/v1/front/queryFriendshipApplication?limit=20&page=1")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        api(tokenB, "POST", "api/v1/front/insertFriend?status=1&uid=" + idB + "&from_uid=" + idA + "&id=" + request);
        return b;
    }

    /** One call to the API stand-in; returns its data (errno 0 asserted), a list or null under "data". */
    public static JsonObject api(String token, String method, String path) throws Exception {
        Request.Builder b = new Request.Builder().url(System.getProperty("golf.api.url") + path)
                .method(method, method.equals("GET") ? null : RequestBody.create(new byte[0]));
        if (token != null) {
            b.header("Authorization", token);
        }
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            JsonObject out = JsonParser.parseString(r.body().string()).getAsJsonObject();
            // Any errno other than 0 fails with the whole answer as the message.
            assertEquals(out.toString(), 0, out.get("errno").getAsInt());
            JsonObject wrap = new JsonObject();
            wrap.add("data", out.get("data"));
            // An object under data is returned as it is. An array, a primitive or a missing data
            // comes wrapped as {"data": ...}, which is why loginWithFriend reads
            // getAsJsonArray("data").
            return out.get("data") != null && out.get("data").isJsonObject() ? out.getAsJsonObject("data") : wrap;
        }
    }
}
