/*
 * Stand-in for the app's backend routes for teams (api/v1/front/...): creating, finding, joining and
 * leaving a team, its members and roles; and for the OSS bucket that utils/AliYunUtils uploads to.
 * Part of ApiServer, which registers them.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.route;

/**
 * Teams: teams created in the app, their members and roles (structure), join and leave
 * applications, kicks and dissolution. Team activities and events are in TeamEvents. Also the OSS
 * bucket that utils/AliYunUtils uploads team logos and photos to (see {@link #ossPut}).
 */
final class Teams {
    private static final String F = "api/v1/front/";

    private Teams() {
    }

    static void register() {
        route("POST", F + "creatFrontTeam", r -> {
            boolean update = r.has("id");
            Rec t = update ? own(r.num("id"), r) : new Rec();
            t.with("team_name", r.str("team_name"), "team_image", r.opt("team_icon"), "team_place", r.opt("team_place"),
                    "establish_time", r.has("establish_time") ? r.any("establish_time") : 0, "team_slogan", r.opt("team_slogan"), "team_scale", r.num("team_scale", 0),
                    "team_introduce", r.opt("team_introduce"), "is_seek", r.num("is_seek", 1), "user_id", update ? t.i("user_id") : r.uid());
            if (!update) {
                if (!db.where("teams", "team_name", r.str("team_name")).isEmpty()) throw new ApiError(409, "球队名称已存在");
                db.add("teams", t).put("no", 10000 + t.i("id"));
                Rec founder = db.add("team_roles", Rec.of("team_id", t.i("id"), "role_name", "队长", "power", "all", "sort", 1, "founder", "1"));
                db.add("team_members", Rec.of("team_id", t.i("id"), "user_id", r.uid(), "role_id", founder.i("id"), "is_founder", 1, "sort", 1));
            }
            return Rec.of("id", t.i("id"));
        });
        route("GET", F + "teamAppFrontList", r -> {
            if (r.has("id")) return List.of(teamRow(team(r.num("id")), r.uid()));
            return db.where("team_members", "user_id", r.uid()).stream().map(m -> db.get("teams", m.i("team_id")))
                    .filter(t -> t != null && t.i("dissolved") == 0).map(t -> teamRow(t, r.uid())).collect(Collectors.toList());
        });
        route("GET", F + "teamAppFrontSearch", r -> {
            String name = r.opt("team_name"), place = r.opt("place");
            return db.filter("teams", t -> t.i("dissolved") == 0 && (!r.has("team_id") || t.i("id") == r.num("team_id"))
                            && (name.isEmpty() || t.s("team_name").contains(name) || t.s("no").equals(name))
                            && (place.isEmpty() || r.has("team_id") || t.s("team_place").contains(place)))
                    .stream().map(t -> teamRow(t, r.uid())).collect(Collectors.toList());
        });
        route("POST", F + "joinTeam", r -> {
            Rec t = team(r.num("team_id"));
            if (member(t, r.uid()) != null) throw new ApiError(409, "你已经是球队成员");
            if (db.filter("team_apps", a -> a.i("team_id") == t.i("id") && a.i("user_id") == r.uid() && a.i("type") == 1 && a.i("statue") == 0).size() > 0) {
                throw new ApiError(409, "申请已提交,请等待审核");
            }
            return apply(t, r.uid(), 1, r.opt("reason"), r.opt("recommend_name"));
        });
        route("POST", F + "quitTeam", r -> {
            Rec t = team(r.num("team_id"));
            Rec m = member(t, r.uid());
            if (m == null) throw new ApiError(404, "你不是球队成员");
            if (m.i("is_founder") == 1) throw new ApiError(403, "队长不能退出球队,请解散球队");
            return apply(t, r.uid(), 2, r.opt("reason"), "");
        });
        route("GET", F + "myselfTeam", r -> db.filter("team_apps", a -> a.i("user_id") == r.uid() && (!r.has("id") || a.i("id") == r.num("id")))
                .stream().sorted(Comparator.comparingInt((Rec a) -> a.i("id")).reversed()).map(a -> {
                    Rec t = db.get("teams", a.i("team_id"));
                    return a.pick("id", "statue", "type", "is_dissolve", "reason", "recommend_name", "not_pass_reason", "is_kick")
                            .with("updated_at", millis(a.s("updated_at")), "team_name", t == null ? "" : t.s("team_name"), "team_image", t == null ? "" : t.s("team_image"));
                }).collect(Collectors.toList()));
        route("GET", F + "applicationList", r -> {
            Rec t = own(r.num("team_id"), r);
            return db.filter("team_apps", a -> a.i("team_id") == t.i("id") && a.i("is_kick") == 0 && a.i("is_dissolve") == 0
                            && (!r.has("record_id") || a.i("id") == r.num("record_id")) && (!r.has("type") || a.i("type") == r.num("type")))
                    .stream().map(a -> {
                        Rec u = db.get("users", a.i("user_id"));
                        return a.pick("id", "user_id", "type", "reason", "statue", "not_pass_reason", "recommend_name")
                                .with("updated_at", millis(a.s("updated_at")), "name", Account.name(u), "avatar_url", u == null ? "" : u.s("avatar_url"), "team_name", t.s("team_name"));
                    }).collect(Collectors.toList());
        });
        route("POST", F + "examine", r -> {
            Rec t = own(r.num("team_id"), r);
            Rec a = db.need("team_apps", r.num("record_id"));
            if (a.i("team_id") != t.i("id")) throw new ApiError(404, "申请不属于这个球队");
            if (a.i("statue") != 0) throw new ApiError(409, "申请已处理");
            int status = r.num("status");
            if (status != 1 && status != 2) throw new ApiError(422, "status 只能是 1 或 2");
            a.with("statue", status, "not_pass_reason", r.opt("not_pass_reason"), "updated_at", Req.now());
            if (status == 1 && a.i("type") == 1) addMember(t, a.i("user_id"));
            if (status == 1 && a.i("type") == 2) db.remove("team_members", m -> m.i("team_id") == t.i("id") && m.i("user_id") == a.i("user_id"));
            return null;
        });
        route("GET", F + "playerAppFrontList", r -> {
            Rec t = team(r.num("team_id"));
            String q = r.opt("search", r.opt("phone"));
            return Rec.of("list", members(t).stream().map(m -> {
                Rec u = db.get("users", m.i("user_id"));
                Rec role = db.get("team_roles", m.i("role_id"));
                return Rec.of("name", Account.name(u), "im_username", u == null ? "" : u.s("im_username"), "sex", u == null ? 1 : u.i("sex"),
                        "role_name", role == null ? "队员" : role.s("role_name"), "avatar_url", u == null ? "" : u.s("avatar_url"),
                        "is_founder", m.i("is_founder"), "phone", u == null ? "" : u.s("phone"), "sort", m.i("sort"),
                        "user_id", m.i("user_id"), "member_id", m.i("id"));
            }).filter(x -> q.isEmpty() || x.s("name").contains(q) || x.s("phone").contains(q)).collect(Collectors.toList()));
        });
        route("POST", F + "addPlayers", r -> {
            Rec t = own(r.num("team_id"), r);
            Rec u = db.first("users", "phone", r.str("phone"));
            if (u == null) throw new ApiError(121, "手机号未注册");
            if (member(t, u.i("id")) != null) throw new ApiError(409, "已经是球队成员");
            addMember(t, u.i("id"));
            return null;
        });
        route("POST", F + "kickOutTheTeam", r -> {
            Rec t = own(r.num("team_id"), r);
            Rec m = member(t, r.num("user_id"));
            if (m == null) throw new ApiError(404, "不是球队成员");
            if (m.i("is_founder") == 1) throw new ApiError(403, "不能移除队长");
            db.remove("team_members", x -> x == m);
            db.add("team_apps", Rec.of("team_id", t.i("id"), "user_id", m.i("user_id"), "type", 2, "statue", 1, "is_kick", 1, "reason", r.opt("reason")));
            return null;
        });
        route("POST", F + "dissolveFrontTeam", r -> {
            Rec t = own(r.num("team_id"), r);
            for (Rec m : members(t)) {
                db.add("team_apps", Rec.of("team_id", t.i("id"), "user_id", m.i("user_id"), "type", 2, "statue", 1, "is_dissolve", 1, "reason", r.opt("reason")));
            }
            db.remove("team_members", m -> m.i("team_id") == t.i("id"));
            t.put("dissolved", 1);
            return null;
        });
        // structure: the team's roles
        route("GET", F + "schemaList", r -> {
            Rec t = team(r.num("team_id"));
            return roles(t).stream().map(x -> x.pick("id", "team_id", "role_name", "power", "sort", "founder", "created_at", "updated_at")
                    .with("person_num", (int) members(t).stream().filter(m -> m.i("role_id") == x.i("id")).count())).collect(Collectors.toList());
        });
        route("POST", F + "addArchitecture", r -> {
            Rec t = own(r.num("team_id"), r);
            String power = r.has("power") ? String.join(",", r.list("power").stream().map(String::valueOf).collect(Collectors.toList())) : null;
            if (r.has("role_id")) {
                Rec role = role(t, r.num("role_id"));
                role.put("role_name", r.opt("role_name", role.s("role_name")));
                if (power != null) role.put("power", power);
            } else {
                db.add("team_roles", Rec.of("team_id", t.i("id"), "role_name", r.str("role_name"), "power", power == null ? "" : power,
                        "sort", roles(t).size() + 1, "founder", "0"));
            }
            return null;
        });
        route("POST", F + "deleteSchema", r -> {
            Rec role = db.need("team_roles", r.num("role_id"));
            Rec t = own(role.i("team_id"), r);
            if (role.s("founder").equals("1")) throw new ApiError(403, "不能删除队长角色");
            db.remove("team_roles", x -> x == role);
            for (Rec m : members(t)) if (m.i("role_id") == role.i("id")) m.put("role_id", 0);
            return null;
        });
        route("POST", F + "schemaSorting", r -> {
            Rec t = own(r.num("team_id"), r);
            List<Rec> list = roles(t);
            Rec moved = role(t, r.num("role_id"));
            list.remove(moved);
            list.add(Math.max(0, Math.min(list.size(), r.num("new_sort") - 1)), moved);
            for (int i = 0; i < list.size(); i++) list.get(i).put("sort", i + 1);
            return null;
        });
        TeamEvents.register();
    }

    static Rec team(int id) {
        Rec t = db.need("teams", id);
        if (t.i("dissolved") == 1) throw new ApiError(404, "球队已解散");
        return t;
    }

    /** A team that the caller founded (others get 403). */
    private static Rec own(int id, Req r) {
        Rec t = team(id);
        if (t.i("user_id") != r.uid()) throw new ApiError(403, "只有队长可以操作");
        return t;
    }

    static Rec member(Rec t, int userId) {
        return db.filter("team_members", m -> m.i("team_id") == t.i("id") && m.i("user_id") == userId).stream().findFirst().orElse(null);
    }

    static List<Rec> members(Rec t) {
        return db.where("team_members", "team_id", t.i("id"));
    }

    private static List<Rec> roles(Rec t) {
        List<Rec> l = db.where("team_roles", "team_id", t.i("id"));
        l.sort(Comparator.comparingInt(x -> x.i("sort")));
        return l;
    }

    private static Rec role(Rec t, int id) {
        Rec role = db.need("team_roles", id);
        if (role.i("team_id") != t.i("id")) throw new ApiError(404, "角色不属于这个球队");
        return role;
    }

    private static void addMember(Rec t, int userId) {
        if (member(t, userId) == null) {
            db.add("team_members", Rec.of("team_id", t.i("id"), "user_id", userId, "role_id", 0, "is_founder", 0, "sort", members(t).size() + 1));
        }
    }

    /** An application's time as the app shows it: milliseconds since 1970, as text. */
    private static String millis(String dateTime) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime).getTime());
        } catch (ParseException e) {
            return "0";
        }
    }

    private static Object apply(Rec t, int uid, int type, String reason, String recommend) {
        db.add("team_apps", Rec.of("team_id", t.i("id"), "user_id", uid, "type", type, "reason", reason, "recommend_name", recommend,
                "statue", 0, "not_pass_reason", "", "is_kick", 0, "is_dissolve", 0));
        return null;
    }

    private static Rec teamRow(Rec t, int uid) {
        Rec m = member(t, uid);
        Rec role = m == null ? null : db.get("team_roles", m.i("role_id"));
        Rec u = db.get("users", uid);
        return t.pick("establish_time", "created_at", "updated_at", "team_name", "team_introduce", "team_slogan", "team_place",
                        "team_image", "id", "user_id", "team_scale", "is_seek")
                .with("team_id", t.i("id"), "name", Account.name(u), "power", role == null ? "" : role.s("power"),
                        "phone", u == null ? 0L : Long.parseLong("0" + u.s("phone")), "no", members(t).size(),
                        "role_id", m == null ? 0 : m.i("role_id"), "is_founder", t.i("user_id") == uid ? 1 : 0, "is_join", m != null);
    }

    /**
     * The OSS SDK's PUT /<bucket>/<object>: keeps the body as a file under the folder
     * golf.oss.dir (default: the temp folder's golf-oss) and answers 200 with its ETag.
     */
    static void ossPut(HttpExchange ex) throws IOException {
        // The body is stored without checking the request's Authorization header or signature,
        // whereas OSS itself rejects an unsigned or wrongly signed PUT unless the bucket's ACL
        // allows anonymous writes.
        byte[] body = ex.getRequestBody().readAllBytes();
        Path root = Paths.get(System.getProperty("golf.oss.dir", System.getProperty("java.io.tmpdir") + "/golf-oss")).toAbsolutePath();
        Path file = root.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
        // Every method but PUT gets 405 with an empty body here, while OSS itself also serves GET,
        // HEAD and DELETE on objects; a path that normalizes to somewhere outside the storage
        // folder gets the same 405.
        if (!ex.getRequestMethod().equals("PUT") || !file.startsWith(root)) {
            ex.sendResponseHeaders(405, -1);
            ex.close();
            return;
        }
        Files.createDirectories(file.getParent());
        Files.write(file, body);
        try {
            String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
            ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }
}
