/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's account calls: SMS codes
 * and login, WeChat login and phone binding, tokens, the user's profile and QR codes.
 */
package apiserver;

import java.util.Random;
import java.util.UUID;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.open;
import static apiserver.ApiServer.route;

/** Account area: SMS code and login, WeChat login and phone binding, tokens, profile, QR codes. */
final class Account {
    private static final String F = "api/v1/front/";
    private static final Random RANDOM = new Random();

    private Account() {
    }

    static void register() {
        open("POST", F + "verificationCodes/sendCode", r -> {
            String phone = r.str("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(422, "手机号格式不正确");
            db.remove("sms", s -> s.s("phone").equals(phone));
            Rec sms = db.add("sms", Rec.of("phone", phone, "key", "sms_" + UUID.randomUUID(),
                    "code", String.format("%04d", RANDOM.nextInt(10000))));
            System.out.println("[api stand-in] SMS to " + phone + ": code " + sms.s("code"));
            return Rec.of("key", sms.s("key"));
        });
        open("POST", F + "user/login", r -> {
            Rec sms = db.first("sms", "key", r.str("verification_key"));
            if (sms == null) throw new ApiError(422, "验证码已失效,请重新获取");
            if (!sms.s("code").equals(r.str("verification_code"))) throw new ApiError(422, "验证码错误");
            db.remove("sms", s -> s == sms);
            return login(userByPhone(sms.s("phone")));
        });
        open("GET", F + "wechatLogin", r -> {
            // Unlike a WeChat OAuth login, the code is not exchanged with WeChat: a code c always
            // maps to the unionid "wx_c", so sending the same code again finds the user that
            // bindMobile tied to that unionid.
            String unionid = "wx_" + r.str("code");
            Rec u = db.first("users", "unionid", unionid);
            return u == null ? Rec.of("unionid", unionid, "phone", "") : login(u).with("phone", u.s("phone"), "unionid", unionid);
        });
        open("POST", F + "bindMobile", r -> {
            String phone = r.str("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(422, "手机号格式不正确");
            Rec u = userByPhone(phone).with("unionid", r.str("unionid"));
            return login(u).with("phone", phone, "unionid", u.s("unionid"));
        });
        open("GET", F + "app/version", r -> {
            Rec v = db.first("versions", "app_type", r.num("app_type", 1));
            if (v == null) throw new ApiError(404, "没有版本信息");
            return v;
        });
        // the back office's release of a version: it replaces the one the app is offered
        open("POST", "api/v1/admin/app/version", r -> {
            int type = r.num("app_type", 1);
            db.remove("versions", v -> v.i("app_type") == type);
            return db.add("versions", Rec.of("app_type", type, "target_user", r.num("target_user", 1), "version", r.str("version"),
                    "version_code", r.num("version_code"), "describe", r.opt("describe"), "app_url", r.opt("app_url"),
                    "released_type", r.num("released_type", 0), "download_type", r.num("download_type", 0)));
        });
        // the app keeps its token after a refresh (LoginActivity.refreshToken stores nothing), so the old one stays valid
        route("PUT", F + "user/refresh", r -> login(r.user));
        route("DELETE", F + "user/logout", r -> {
            db.remove("tokens", t -> t.i("user_id") == r.uid());
            return "退出成功";
        });
        route("POST", F + "accountCancellation", r -> {
            db.remove("tokens", t -> t.i("user_id") == r.uid());
            db.remove("users", u -> u == r.user);
            return null;
        });
        route("GET", F + "user/me", r -> r.user.pick("id", "name", "nick_name", "avatar_url", "phone", "sex", "ball_age", "im_username",
                "area", "industry", "company").with("clothing_size", r.user.s("clothes_size")));
        route("PUT", F + "user/update", r -> {
            for (String k : new String[]{"name", "nick_name", "avatar_url", "sex", "ball_age", "area", "industry", "company", "clothing_size"}) {
                if (r.has(k)) r.user.put(k, r.any(k));
            }
            if (r.has("clothing_size")) r.user.put("clothes_size", r.str("clothing_size"));
            return "修改成功";
        });
        route("GET", F + "isUpdate", r -> Rec.of("status", r.user.s("name").isEmpty()));
        route("POST", F + "uploadDevice", r -> {
            r.user.with("device_id", r.str("device_id"), "device_type", r.num("device_type", 1));
            return null;
        });
        // QR codes: the app draws the url; scanning it comes back through parsingCode(code_key)
        route("POST", F + "getQrCode", r -> code(r.num("type"), r.has("info") ? r.any("info") : null, r));
        route("GET", F + "user/qrcode", r -> code(r.num("type", 101), null, r));
        route("GET", F + "parsingCode", r -> {
            Rec c = db.first("codes", "key", r.str("code_key"));
            if (c == null) throw new ApiError(404, "二维码已失效");
            Rec info = new Rec();
            Rec owner = db.get("users", c.i("user_id"));
            if (owner != null) {
                info.putAll(owner.pick("id", "name", "nick_name", "avatar_url", "phone", "sex", "ball_age",
                        "im_username", "area", "industry", "company", "golf_handicap", "created_at", "updated_at"));
                info.put("relation_status", Chat.isFriend(r.uid(), owner.i("id")) ? 1 : 0);
            }
            if (c.get("info") instanceof Rec) info.putAll((Rec) c.get("info"));
            return Rec.of("type", c.i("type"), "info", info);
        });
    }

    private static Rec code(int type, Object info, Req r) {
        Rec c = db.add("codes", Rec.of("key", UUID.randomUUID().toString().replace("-", ""), "type", type,
                "user_id", r.uid(), "info", info));
        return Rec.of("url", ApiServer.baseUrl() + "qr?code_key=" + c.s("key"));
    }

    /** The user with this phone, registered on first login. */
    static Rec userByPhone(String phone) {
        Rec u = db.first("users", "phone", phone);
        if (u != null) return u;
        u = db.add("users", Rec.of("phone", phone, "name", "", "nick_name", "golfer" + phone.substring(phone.length() - 4),
                "avatar_url", "", "sex", 1, "ball_age", 0, "im_password", UUID.randomUUID().toString().substring(0, 8)));
        return u.with("im_username", "golf" + u.i("id"));
    }

    private static Rec login(Rec u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.add("tokens", Rec.of("token", token, "user_id", u.i("id")));
        // Unlike an OAuth server that honours expires_in, nothing here keeps a time with the token
        // or checks one, so a token lasts until logout, account cancellation or the server being
        // stopped and started again with a new Db.
        return Rec.of("access_token", token, "token_type", "Bearer", "expires_in", 7 * 24 * 3600,
                "im_username", u.s("im_username"), "im_password", u.s("im_password"));
    }

    /** A user's name as others see it: the real name, else the nickname. */
    static String name(Rec u) {
        return u == null ? "" : u.s("name").isEmpty() ? u.s("nick_name") : u.s("name");
    }
}
