/*
 * Stand-in for the app's backend routes for team activities and events (api/v1/front/...):
 * registrations and sign-ups, groups, rankings and scores, pictures and match albums. Part of
 * ApiServer, registered through Teams.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.route;

/**
 * A team's activities and events (seed.json "team_events", with their rounds "event_matches" and
 * grouping "event_configs", set up by the team manager site), and what members do with them:
 * registrations, sign-ups, activity pictures and match albums.
 */
final class TeamEvents {
    private static final String F = "api/v1/front/";

    private TeamEvents() {
    }

    static void register() {
        route("GET", F + "appEventList", r -> {
            long now = System.currentTimeMillis() / 1000;
            int type = r.num("type", 1);
            return db.filter("team_events", e -> e.i("team_id") == r.num("team_id") && (!r.has("event_id") || e.i("id") == r.num("event_id"))
                            && (type == 1) == (time(e, "end_time") >= now))
                    .stream().map(e -> event(e, r.uid())).collect(Collectors.toList());
        });
        route("GET", F + "listTeamEventAppFront", r -> {
            List<Rec> all = db.where("team_events", "team_id", r.num("team_id"));
            return Rec.of("page", r.pageInfo(all.size()), "list", r.page(all).stream().map(e -> event(e, r.uid())).collect(Collectors.toList()));
        });
        route("GET", F + "viewTeamEventAppFront", r -> {
            Rec e = event(db.need("team_events", r.num("event_id")), r.uid());
            // the sign-up offers each time as a choice: the app splits them on ";"
            e.put("hotel_json", e.list("hotel_json").stream().map(x -> x.s("time")).collect(Collectors.joining(";")));
            e.put("banquet_json", e.list("banquet_json").stream().map(x -> x.s("time")).collect(Collectors.joining(";")));
            return e;
        });
        // registrations to an activity
        route("POST", F + "addNewRegistrants", r -> {
            Rec e = db.need("team_events", r.num("event_id"));
            Rec reg = r.has("event_person_id") ? db.need("event_regs", r.num("event_person_id"))
                    : db.filter("event_regs", x -> x.i("event_id") == e.i("id") && x.i("user_id") == r.uid() && x.i("is_cancel") == 0)
                    .stream().findFirst().orElseGet(() -> db.add("event_regs", Rec.of("event_id", e.i("id"), "team_id", e.i("team_id"), "user_id", r.uid())));
            // an edit leaves the phone out when it is unchanged
            reg.with("name", r.str("name"), "phone", r.has("event_person_id") ? r.opt("phone", reg.s("phone")) : r.str("phone"),
                    "wechat_num", r.opt("wechat_num"), "traffic_mode", r.num("traffic_mode", 0),
                    "trip", r.opt("trip"), "journey", r.opt("journey"), "stay", r.num("stay", 0), "is_attend_dinner", r.num("is_attend_dinner", 0),
                    "is_carry", r.num("is_carry", 1), "guest_data", r.recs("guest_data"), "is_cancel", 0, "updated_at", Req.now(),
                    "image", r.user.s("avatar_url"), "role_name", "");
            return null;
        });
        route("POST", F + "deleteRegistrants", r -> {
            Rec reg = db.need("event_regs", r.num("event_person_id"));
            if (reg.i("user_id") != r.uid()) throw new ApiError(403, "只能取消自己的报名");
            reg.put("is_cancel", 1);
            return null;
        });
        route("GET", F + "activityMembers", r -> regs(r.num("event_id")).stream()
                .filter(x -> !r.has("event_person_id") || x.i("id") == r.num("event_person_id")).collect(Collectors.toList()));
        route("GET", F + "appRegistrationStatus", r -> regs(r.num("event_id")));
        route("GET", F + "configurationList", r -> db.where("event_configs", "event_id", r.num("event_id")).stream()
                .map(TeamEvents::config).collect(Collectors.toList()));
        route("GET", F + "eventGroupList", r -> {
            Rec c = db.need("event_configs", r.num("config_id"));
            List<Rec> regs = regs(c.i("event_id")).stream().filter(x -> x.i("is_cancel") == 0).collect(Collectors.toList());
            List<Rec> groups = new ArrayList<>();
            for (int i = 0; i < regs.size(); i += 4) {
                groups.add(Rec.of("id", i / 4 + 1, "app_id", 0, "client_id", c.i("client_id"), "config_id", c.i("id"), "event_id", c.i("event_id"),
                        "team_id", c.i("team_id"), "departure_hole", String.valueOf(i / 4 + 1), "created_at", c.s("created_at"),
                        "departure_time", c.s("start_time"), "updated_at", c.s("updated_at"),
                        "person_data", new ArrayList<Object>(regs.subList(i, Math.min(regs.size(), i + 4)))));
            }
            return Rec.of("event_config", config(c), "person_data", groups);
        });
        route("GET", F + "eventRanking", r -> {
            // the event's registrants, by their strokes at the configuration's club (those yet to play last)
            Rec c = db.need("event_configs", r.num("config_id"));
            List<Rec> regs = regs(c.i("event_id")).stream().filter(x -> x.i("is_cancel") == 0).collect(Collectors.toList());
            return Matches.scoreRows(regs, c.i("client_id")).stream().map(s -> Rec.of("name", s.s("name"), "avatar_url",
                    db.need("event_regs", s.i("id")).s("image"), "mainPole", s.i("zonggan"))).collect(Collectors.toList());
        });
        // an activity's pictures
        route("GET", F + "activityStyle", r -> {
            Rec e = db.need("team_events", r.num("event_id"));
            return style(e);
        });
        route("POST", F + "styleUpload", r -> {
            Rec s = style(db.need("team_events", r.num("event_id")));
            List<Object> add = r.list("image");
            if (add.isEmpty()) throw new ApiError(400, "缺少参数: image");
            s.objs("image").addAll(add);
            return null;
        });
        route("POST", F + "styleDeletion", r -> {
            Rec s = style(db.need("team_events", r.num("event_id")));
            List<Object> images = s.objs("image");
            List<Integer> idx = r.list("key").stream().map(k -> Req.toInt(k, -1)).sorted((a, b) -> b - a).collect(Collectors.toList());
            for (int i : idx) if (i >= 0 && i < images.size()) images.remove(i);
            return null;
        });
        // an event's rounds, groups, scores, albums and sign-ups
        route("GET", F + "listEventMatchAppFront", r -> db.where("event_matches", "event_id", r.num("event_id")).stream()
                .map(m -> m.pick("id", "sync_court", "status", "departure_time", "chadian_way", "client_id", "together", "match_time")
                        .with("client_name", Courses.need(m.i("client_id")).s("client_name"), "isSelect", false)).collect(Collectors.toList()));
        route("GET", F + "listEventGroupPersonAppFront", r -> {
            Rec m = db.need("event_matches", r.num("event_match_id"));
            List<Rec> signs = db.filter("event_signs", s -> s.i("event_id") == m.i("event_id"));
            List<Rec> out = new ArrayList<>();
            for (int i = 0; i < signs.size(); i += 4) {
                int group = i / 4 + 1;
                String g = "第" + group + "组";
                out.add(Rec.of("clientId", m.i("client_id"), "group_name", g, "orderRef", "", "appId", "0", "list",
                        signs.subList(i, Math.min(signs.size(), i + 4)).stream().map(s -> Rec.of("person_id", s.i("id"), "name", s.s("name"),
                                "sex", s.i("sex"), "departure_time", m.s("departure_time"), "group_name", g, "now_fairway", "", "group_id", group,
                                "app_id", 0)).collect(Collectors.toList())));
            }
            return out;
        });
        route("GET", F + "listMatchScoreAppFront", r -> {
            Rec m = db.need("event_matches", r.num("event_match_id"));
            return Matches.scoreRows(db.filter("event_signs", s -> s.i("event_id") == m.i("event_id")
                    && (!r.has("member_sex") || r.num("member_sex") == 0 || s.i("sex") == r.num("member_sex"))), m.i("client_id"));
        });
        route("GET", F + "listMatchPhotoAlbumAppFront", r -> db.where("albums", "event_match_id", r.num("event_match_id")).stream()
                .map(a -> a.pick("id", "photo_name")).collect(Collectors.toList()));
        route("POST", F + "addMatchPhotoAlbumAppFront", r -> {
            if (r.has("id")) return db.need("albums", r.num("id")).with("photo_name", r.str("photo_name"));
            db.need("event_matches", r.num("event_match_id"));
            return db.add("albums", Rec.of("event_match_id", r.num("event_match_id"), "photo_name", r.str("photo_name"), "user_id", r.uid()));
        });
        route("POST", F + "delMatchPhotoAlbumAppFront", r -> {
            Rec a = db.need("albums", r.num("id"));
            db.remove("photos", p -> p.i("album_id") == a.i("id"));
            db.remove("albums", x -> x == a);
            return null;
        });
        route("POST", F + "addMatchPhotoAppFront", r -> {
            Rec a = db.need("albums", r.num("album_id"));
            List<Object> paths = r.list("photo_path");
            if (paths.isEmpty()) throw new ApiError(400, "缺少参数: photo_path");
            for (Object p : paths) db.add("photos", Rec.of("album_id", a.i("id"), "event_match_id", a.i("event_match_id"), "photo_path", String.valueOf(p)));
            return null;
        });
        route("POST", F + "delMatchPhotoAppFront", r -> {
            List<Integer> ids = r.list("ids").stream().map(x -> Req.toInt(x, 0)).collect(Collectors.toList());
            if (ids.isEmpty()) throw new ApiError(400, "缺少参数: ids");
            db.remove("photos", p -> ids.contains(p.i("id")));
            return null;
        });
        // album 0 is the match's "all photos"
        route("GET", F + "listMatchPhotoAppFront", r -> db.filter("photos", p -> r.num("album_id") == 0
                        ? p.i("event_match_id") == r.num("event_match_id") : p.i("album_id") == r.num("album_id")).stream()
                .map(p -> p.pick("photo_path", "id", "album_id")).collect(Collectors.toList()));
        route("POST", F + "signEventMatchAppFont", r -> {
            Rec e = db.need("team_events", r.num("event_id"));
            Rec s = db.filter("event_signs", x -> x.i("event_id") == e.i("id") && x.i("user_id") == r.uid()).stream().findFirst()
                    .orElseGet(() -> db.add("event_signs", Rec.of("event_id", e.i("id"), "user_id", r.uid())));
            int id = s.i("id");
            s.putAll(Req.toRec(r.p));
            s.with("id", id, "event_id", e.i("id"), "user_id", r.uid(), "name", r.str("name"), "phone", r.str("phone"), "team_id", e.i("team_id"),
                    "source", r.opt("source", "App"));
            return null;
        });
        route("GET", F + "getSignEventAppFont", r -> {
            Rec s = db.need("event_signs", r.num("person_id"));
            Rec out = s.pick("banquet_time", "bcxx", "cha_dian", "ddsj", "event_id", "hotel_time", "id", "name", "phone", "team_id", "sex",
                    "vipd", "traffic_mode", "source");
            return out.with("list", s.list("list").stream().map(g -> g.pick("banquet_time", "bcxx", "cha_dian", "ddsj", "event_id",
                    "hotel_time", "name", "phone", "team_id", "sex", "vipd", "traffic_mode")).collect(Collectors.toList()));
        });
        route("POST", F + "delSignEventAppFont", r -> {
            Rec s = db.need("event_signs", r.num("person_id"));
            if (s.i("user_id") != r.uid()) throw new ApiError(403, "只能取消自己的报名");
            db.remove("event_signs", x -> x == s);
            return null;
        });
    }

    /** An event as TeamActivityBean / TeamEventsBean's list entry, with the caller's registration. */
    private static Rec event(Rec e, int uid) {
        Rec team = db.get("teams", e.i("team_id"));
        Rec reg = db.filter("event_regs", x -> x.i("event_id") == e.i("id") && x.i("user_id") == uid && x.i("is_cancel") == 0)
                .stream().findFirst().orElse(null);
        Rec sign = db.filter("event_signs", x -> x.i("event_id") == e.i("id") && x.i("user_id") == uid).stream().findFirst().orElse(null);
        long now = System.currentTimeMillis() / 1000;
        boolean ended = time(e, "end_time") < now, started = time(e, "start_time") <= now, closed = time(e, "off_time") < now;
        Rec out = new Rec();
        out.putAll(e);
        // event_state (activities): 0 unpublished, 1 registration open, 2 registration closed, 3 under way, 4 ended, 6 joined;
        // status (events): 1 registration open, 2 signed up, 3 not started, 4 under way, 5 ended
        return out.with("team_name", team == null ? "" : team.s("team_name"), "event_person_id", reg != null ? reg.i("id") : sign != null ? sign.i("id") : 0,
                "event_state", ended ? 4 : started ? 3 : reg != null ? 6 : closed ? 2 : time(e, "sign_start_time") <= now ? 1 : 0,
                "status", ended ? 5 : started ? 4 : closed ? 3 : sign != null ? 2 : 1,
                "group_state", db.where("event_configs", "event_id", e.i("id")).isEmpty() ? 0 : 1,
                "banquet_json", e.list("banquet_json"), "hotel_json", e.list("hotel_json"));
    }

    private static long time(Rec e, String k) {
        return Long.parseLong("0" + e.s(k));
    }

    private static List<Rec> regs(int eventId) {
        db.need("team_events", eventId);
        return db.where("event_regs", "event_id", eventId).stream().map(x -> {
            Rec o = x.pick("id", "event_id", "user_id", "team_id", "journey", "trip", "traffic_mode", "stay", "wechat_num", "created_at",
                    "updated_at", "image", "name", "role_name", "is_attend_dinner", "is_carry", "is_cancel");
            return o.with("phone", Long.parseLong("0" + x.s("phone").replaceAll("\\D", "")), "guest_data", x.list("guest_data").stream()
                    .map(g -> g.pick("guest_name", "guest_phone")).collect(Collectors.toList()));
        }).collect(Collectors.toList());
    }

    private static Rec config(Rec c) {
        return c.pick("event_id", "team_id", "config_state", "group_state", "client_id", "created_at", "updated_at", "is_start", "id",
                "is_meanwhile", "start_time", "interval_time").with("client_name", Courses.need(c.i("client_id")).s("client_name"));
    }

    private static Rec style(Rec e) {
        Rec s = db.first("styles", "event_id", e.i("id"));
        return s != null ? s : db.add("styles", Rec.of("event_id", e.i("id"), "team_id", e.i("team_id"), "image", new ArrayList<>()));
    }
}
