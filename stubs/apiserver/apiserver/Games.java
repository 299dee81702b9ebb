/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's calls for the lobby of a
 * round being set up (a "virtual game").
 */
package apiserver;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.route;

/**
 * The lobby of a round being set up (a "virtual game"): a key, a course, two nines and up to four
 * players. createVirtual (in Rounds) turns it into a round.
 */
final class Games {
    private static final String W = "api/v1/wechat/";
    private static final String F = "api/v1/front/";
    static final int MAX_PLAYERS = 4;

    private Games() {
    }

    static void register() {
        route("POST", W + "virtualGame", r -> {
            Rec club = r.has("client_id") ? Courses.need(r.num("client_id")) : nearest(r.opt("latitude_longitude"));
            List<Rec> parts = Courses.parts(club);
            Rec g = db.add("games", Rec.of("key", UUID.randomUUID().toString().replace("-", "").substring(0, 12),
                    "user_id", r.uid(), "client_id", club.i("id"), "status", 0, "start_time", Req.now().substring(0, 16),
                    "adapter", parts.isEmpty() ? "" : parts.get(0).i("id") + "," + parts.get(Math.min(1, parts.size() - 1)).i("id")));
            join(g, r.user, 1);
            return Rec.of("key", g.s("key"), "adapter", g.s("adapter"), "client_id", club.i("id"), "client_name", club.s("client_name"));
        });
        route("GET", W + "getVirtualGameList", r -> lobby(game(r), false));
        route("GET", W + "virtualGameList", r -> {
            Rec g = db.first("games", "key", r.str("virtual_key"));
            if (g == null) throw new ApiError(182, "球局已解散");
            return lobby(g, true);
        });
        route("POST", W + "joinvirtualGame", r -> {
            join(game(r), r.user, 0);
            return null;
        });
        route("PUT", W + "changeAdapter", r -> game(r).with("adapter", r.str("adapter")));
        route("PUT", W + "changeClient", r -> {
            Rec club = Courses.need(r.num("client_id"));
            return game(r).with("client_id", club.i("id"), "start_time", r.opt("start_time", Req.now().substring(0, 16)));
        });
        route("DELETE", W + "delvirtualGame", r -> {
            Rec g = game(r);
            int id = r.num("user_id");
            db.remove("game_users", u -> u.s("key").equals(g.s("key")) && (u.i("user_id") == id || u.i("id") == id));
            return null;
        });
        route("DELETE", W + "delVirtualGameById", r -> {
            db.remove("game_users", u -> u.i("id") == r.num("game_id"));
            return null;
        });
        route("DELETE", W + "delallvirtualGame", r -> {
            Rec g = game(r);
            if (g.i("user_id") != r.uid()) throw new ApiError(403, "只有发起人可以解散球局");
            db.remove("game_users", u -> u.s("key").equals(g.s("key")));
            db.remove("games", x -> x == g);
            return null;
        });
        route("GET", W + "existsAddVirtualGame", r -> {
            for (Rec u : db.where("game_users", "user_id", r.uid())) {
                Rec g = db.first("games", "key", u.s("key"));
                if (g != null && g.i("status") == 0 && u.i("is_appointee") == 0) {
                    return g.pick("id", "user_id", "client_id", "adapter", "status", "start_time", "created_at", "updated_at")
                            .with("virtual_key", g.s("key"), "appointment_id", 0, "group_id", 0, "is_appointee", 0);
                }
            }
            return null;
        });
        route("GET", W + "qrcodeUrl", r -> Rec.of("url", inviteUrl(r)));
        route("GET", W + "qrcode", r -> Rec.of("code", inviteUrl(r)));
        route("POST", F + "addVirtualGamePersonnel", r -> {
            Rec g = game(r);
            Rec known = db.first("users", "phone", r.str("tel"));
            add(g, Rec.of("user_id", known == null ? 0 : known.i("id"), "name", r.str("name"), "tel", r.str("tel"),
                    "sex", r.num("sex", 1), "avatar_url", known == null ? "" : known.s("avatar_url"), "is_appointee", 0));
            return null;
        });
        route("POST", F + "chooseBallMate", r -> {
            join(game(r), db.need("users", r.num("user_id")), 0);
            return null;
        });
        route("GET", F + "getPlayingPersonnel", r -> players(game(r)).stream().map(u -> u.pick("user_id", "name", "avatar_url"))
                .collect(Collectors.toList()));
        route("POST", F + "savePlayingPersonnel", r -> {
            join(game(r), r.user, 0);
            return null;
        });
        route("GET", F + "getRoundsQR", r -> Rec.of("key", game(r).s("key")));
        route("GET", F + "virtualList", r -> db.where("game_users", "user_id", r.uid()).stream()
                .map(u -> db.first("games", "key", u.s("key"))).filter(g -> g != null && g.i("status") == 0)
                .map(g -> g.pick("id", "client_id", "adapter", "start_time").with("key", g.s("key"))).collect(Collectors.toList()));
    }

    static Rec game(Req r) {
        String key = r.has("virtual_key") ? r.str("virtual_key") : r.str("key");
        Rec g = db.first("games", "key", key);
        if (g == null) throw new ApiError(404, "球局不存在");
        return g;
    }

    static List<Rec> players(Rec g) {
        return db.where("game_users", "key", g.s("key"));
    }

    /** Adds a registered user to the lobby (once). */
    static void join(Rec g, Rec user, int appointee) {
        if (players(g).stream().anyMatch(u -> u.i("user_id") == user.i("id"))) return;
        add(g, Rec.of("user_id", user.i("id"), "name", Account.name(user), "tel", user.s("phone"), "sex", user.i("sex"),
                "avatar_url", user.s("avatar_url"), "is_appointee", appointee));
    }

    private static void add(Rec g, Rec player) {
        if (g.i("status") != 0) throw new ApiError(409, "球局已开始");
        if (players(g).size() >= MAX_PLAYERS) throw new ApiError(409, "球局人数已满");
        db.add("game_users", player.with("key", g.s("key")));
    }

    /** VirtualGameListBean, or with full user rows EstablishBallOfficeUserBean. */
    private static Rec lobby(Rec g, boolean fullUsers) {
        Rec club = Courses.need(g.i("client_id"));
        Rec parent = club.i("parent_client_id") == 0 ? null : db.get("clients", club.i("parent_client_id"));
        List<Rec> parts = Courses.parts(club);
        return g.pick("status", "group_id", "appointment_id", "start_time", "client_id", "adapter").with("key", g.s("key"),
                "client_name", club.s("client_name"), "client_type", club.i("client_type"),
                "parent_client_id", parent == null ? 0 : parent.i("id"), "parent_client_name", parent == null ? "" : parent.s("client_name"),
                "first_nine", parts, "back_nine", parts,
                "user_data", players(g).stream().map(u -> {
                    Rec user = db.get("users", u.i("user_id"));
                    Rec row = fullUsers && user != null ? user.pick("phone", "email", "avatar_url", "status", "im_username",
                            "created_at", "updated_at", "ball_age", "nick_name", "area", "industry", "company") : new Rec();
                    return row.with("id", u.i("user_id"), "game_id", u.i("id"), "name", u.s("name"), "sex", u.i("sex"),
                            "tel", u.s("tel"), "phone", u.s("tel"), "avatar_url", u.s("avatar_url"), "is_appointee", u.i("is_appointee"));
                }).collect(Collectors.toList()));
    }

    /** The link a QR code carries: an invitation to a lobby, or to join a booked round. */
    private static String inviteUrl(Req r) {
        if (r.has("virtual_key")) return ApiServer.baseUrl() + "qr?type=inviteUser&key=" + game(r).s("key");
        Rec round = Rounds.round(r.num("group_id"));
        return ApiServer.baseUrl() + "qr?type=joinBooking&group_id=" + round.i("id") + "&appointment_id=" + round.i("appointment_id")
                + "&client_id=" + round.i("client_id") + "&is_virtual=" + round.i("is_virtual") + "&virtual_set_out=" + round.i("virtual_set_out");
    }

    static Rec nearest(String latLng) {
        return db.filter("clients", c -> c.i("parent_client_id") == 0).stream()
                .min((a, b) -> Double.compare(Courses.km(a.s("position"), latLng), Courses.km(b.s("position"), latLng)))
                .orElseThrow(() -> new ApiError(404, "附近没有球场"));
    }
}
