/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's round calls: a booking's
 * group, its players, scores, trips, ranging and sync.
 */
package apiserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.route;

/**
 * Rounds (a booking's group, "group_id"/"group_num", with its "appointment_id"), their players
 * ("persons", person_id), scores per hole, trips lists, ranging, caddies and sync.
 */
final class Rounds {
    private static final String F = "api/v1/front/";

    private Rounds() {
    }

    static void register() {
        Courses.register();
        Games.register();
        route("POST", F + "createVirtual", r -> {
            List<Rec> guests = r.recs("guest_info");
            if (guests.isEmpty()) throw new ApiError(400, "缺少参数: guest_info");
            Rec club = Courses.need(r.num("client_id"));
            Rec game = null;
            for (Rec gu : guests) {
                Rec entry = db.get("game_users", gu.i("game_id"));
                if (entry != null) game = db.first("games", "key", entry.s("key"));
            }
            // a lobby already turned into a round answers that round (the screen may ask twice)
            if (game != null && game.i("status") == 5) return game.pick("appointment_id", "group_id");
            List<Object> parts = new ArrayList<>();
            String adapter = r.opt("part_id", game == null ? "" : game.s("adapter"));
            for (String p : adapter.split(",")) if (Courses.part(Req.toInt(p, 0)) != null) parts.add(Req.toInt(p, 0));
            if (parts.isEmpty()) Courses.parts(club).stream().limit(2).forEach(p -> parts.add(p.i("id")));
            Rec round = create(r.uid(), club, parts, r.opt("year", Req.today()) + " " + r.opt("time", "08:00"), 1);
            for (Rec gu : guests) {
                addPerson(round, gu.i("user_id"), gu.s("name"), gu.s("tel"), gu.i("sex"), gu.s("avatarUrl"), gu.i("is_appointment"));
            }
            if (game != null) game.with("status", 5, "group_id", round.i("id"), "appointment_id", round.i("appointment_id"));
            return Rec.of("appointment_id", round.i("appointment_id"), "group_id", round.i("id"));
        });
        route("GET", F + "getTrip", r -> {
            if (r.has("group_id")) return laravel(r, List.of(trip(round(r.num("group_id")), r.uid())), 10);
            if (r.has("app_id")) return laravel(r, List.of(trip(byApp(r.num("app_id")), r.uid())), 10);
            return laravel(r, mine(r, false), r.num("limit", 10)).with("is_have_virtual",
                    db.filter("games", g -> g.i("user_id") == r.uid() && g.i("status") == 0).isEmpty() ? 0 : 1);
        });
        route("GET", F + "getHistoryTrip", r -> laravel(r, mine(r, true), 10));
        route("GET", F + "getGolferPerson", r -> persons(round(r.num("group_id"))).stream().map(Rounds::userInfo).collect(Collectors.toList()));
        route("POST", F + "enterBall", r -> {
            Rec round = round(r.num("group_id"));
            long tee = time(round.s("tee_time")), allowed = tee - 30 * 60_000L;
            if (System.currentTimeMillis() >= allowed) return null;
            return Rec.of("tee_time", round.s("tee_time"), "allowed_entry_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(allowed)));
        });
        route("POST", F + "setVirtualStart", r -> byApp(r.num("appointment_id")).with("virtual_set_out", 1));
        route("GET", F + "virtualChangeClient", r -> {
            Rec round = round(r.num("group_id")), club = Courses.need(r.num("client_id"));
            List<Object> parts = new ArrayList<>();
            for (String p : r.opt("part_id").split(",")) if (Courses.part(Req.toInt(p, 0)) != null) parts.add(Req.toInt(p, 0));
            if (parts.isEmpty()) Courses.parts(club).stream().limit(2).forEach(p -> parts.add(p.i("id")));
            round.with("client_id", club.i("id"), "parts", parts, "first_hole", Courses.holes(Rec.of("parts", parts)).get(0).i("id"));
            if (r.has("appointment_time")) round.put("tee_time", r.str("appointment_time") + " " + r.opt("out_time", "08:00"));
            return null;
        });
        route("POST", F + "virtualBallAddPerson", r -> {
            Rec round = round(r.num("group_id"));
            return addPerson(round, 0, r.opt("name"), r.opt("tel"), r.num("sex", 1), "", 0);
        });
        route("POST", F + "virtualBallRemovePerson", r -> removePerson(db.need("persons", r.num("person_id"))));
        route("POST", F + "virtualBallRemovePersonByUserId", r -> {
            Rec round = byApp(r.num("appointment_id"));
            Rec p = persons(round).stream().filter(x -> x.i("user_id") == r.num("user_id")).findFirst()
                    .orElseThrow(() -> new ApiError(404, "球员不在球局中"));
            return removePerson(p);
        });
        route("POST", F + "closeVirtualGame", r -> round(r.num("group_id")).with("appointment_state", 3));
        route("GET", F + "isEnd", r -> Rec.of("is_end", byApp(r.num("app_id")).i("is_over")));
        route("GET", F + "residue", r -> {
            Rec round = round(r.num("group_id"));
            List<Rec> ps = persons(round);
            return Rec.of("fairway", holes(round).stream().filter(h -> ps.stream().anyMatch(p -> strokes(round, p, h) == 0))
                    .map(h -> h.s("part_name")).collect(Collectors.toList()));
        });
        route("POST", F + "scoreEnd", r -> {
            round(r.num("group_id")).with("is_over", 1, "appointment_state", 2, "end_type", r.num("is_end", 1));
            return "比赛已结束";
        });
        route("GET", F + "getFigureInfo", r -> figure(round(r.num("orderRef"))));
        route("POST", F + "addFigureInfo", r -> {
            if (r.has("data")) {
                for (Rec s : r.recs("data")) save(s);
            } else {
                save(Req.toRec(r.p).with("push_rod", r.num("push_pole_num", 0), "fine_rod", r.num("fine_pole_num", 0)));
            }
            return "保存成功";
        });
        route("POST", F + "emptyScore", r -> {
            Rec round = round(r.num("group_id"));
            int fairway = r.num("fairway_id");
            db.remove("scores", s -> s.i("group_id") == round.i("id") && s.i("fairway_id") == fairway);
            return null;
        });
        route("GET", F + "getScoreCard", r -> card(round(r.num("group_num")), r.num("rule_id", 0)));
        route("GET", F + "getPkScoreCard", r -> {
            Rec rule = db.need("pk_sets", r.num("rule_id"));
            return card(round(rule.i("group_id")), rule.i("id"));
        });
        route("GET", F + "getHistoricalGamesDetails", r -> {
            Rec round = round(r.num("group_num"));
            List<Rec> sets = db.where("pk_sets", "group_id", round.i("id"));
            List<Rec> rows = persons(round).stream().map(p -> {
                double pk = sets.stream().mapToDouble(s -> holes(round).stream().mapToDouble(h -> PkRules.score(s, round, p, h)).sum()).sum();
                return Rec.of("image", p.s("avatar_url"), "name", p.s("name"), "pk_score", (int) pk,
                        "pole_number", holes(round).stream().mapToInt(h -> strokes(round, p, h)).sum());
            }).sorted(Comparator.comparingInt(x -> x.i("pole_number"))).collect(Collectors.toList());
            int best = rows.isEmpty() ? 0 : rows.get(0).i("pole_number");
            for (int i = 0; i < rows.size(); i++) rows.get(i).with("sort", String.valueOf(i + 1), "is_win", rows.get(i).i("pole_number") == best ? 1 : 0);
            return Rec.of("is_pk", sets.isEmpty() ? 0 : 1, "score", rows);
        });
        route("GET", F + "imageDemo", r -> Rec.of("image", ApiServer.baseUrl() + "share/score?group_id=" + round(r.num("orderRef")).i("id")));
        route("GET", F + "shareGame", r -> Rec.of("url", ApiServer.baseUrl() + "share/game?group_id=" + round(r.num("group_id")).i("id")));
        route("POST", F + "addTeeDistance", r -> {
            String tee = r.str("tee_ground");
            if (!List.of(Courses.TEES).contains(tee)) throw new ApiError(422, "没有这个发球台: " + tee);
            db.need("persons", r.num("person_id")).put("tee_ground", tee);
            return "设置成功";
        });
        route("GET", F + "getFirstHole", r -> Rec.of("first_hole", round(r.num("group_id")).i("first_hole")));
        route("POST", F + "changeFairwayOrder", r -> {
            Rec round = round(r.num("group_id"));
            List<Rec> order = r.recs("order");
            if (!order.isEmpty()) round.put("order", order);
            if (r.has("first_id")) round.put("first_hole", r.num("first_id"));
            return "修改成功";
        });
        route("GET", F + "fullStaff", r -> Rec.of("status", persons(round(r.num("group_id"))).size() >= Games.MAX_PLAYERS ? 1 : 0));
        route("GET", F + "researchersList", r -> {
            Rec round = round(r.num("group_id"));
            List<Rec> sort = round.list("person_sort");
            if (sort.isEmpty()) sort = persons(round).stream().map(p -> Rec.of("person_id", p.i("id"), "status", 1,
                    "avatar_url", p.s("avatar_url"), "name", p.s("name"))).collect(Collectors.toList());
            return Rec.of("id", round.i("id"), "app_id", round.i("appointment_id"), "client_id", round.i("client_id"),
                    "person_sort", sort, "is_draw_lots", round.getOrDefault("is_draw_lots", "0"), "created_at", round.s("created_at"), "updated_at", round.s("updated_at"));
        });
        route("POST", F + "saveResearchers", r -> {
            List<Rec> sort = r.recs("person");
            if (sort.isEmpty()) throw new ApiError(400, "缺少参数: person");
            return round(r.num("group_num")).with("person_sort", sort, "is_draw_lots", r.opt("is_draw_lots", "0"));
        });
        // ranging: shots measured on the map, per player and hole
        route("GET", F + "stadiometryFairway", r -> holes(round(r.num("group_id"))).stream().map(Courses::ranging).collect(Collectors.toList()));
        route("POST", F + "addTestDistance", r -> {
            Rec f = hole(round(r.num("group_id")), r.num("fairway_id"));
            db.add("shots", Rec.of("group_id", r.num("group_id"), "app_id", r.num("app_id", 0), "fairway_id", f.i("id"),
                    "user_id", r.num("user_id"), "person_id", person(round(r.num("group_id")), r.num("user_id")).i("id"),
                    "tee_ground", r.opt("tee_ground"), "point", r.str("point"), "pole_type", r.num("pole_type", 1),
                    "num_or_yard", r.num("num_or_yard", 1), "standard", f.i("standard"), "is_end", 0));
            return "保存成功";
        });
        route("POST", F + "delTestDistance", r -> {
            if (!db.remove("shots", s -> s.i("id") == r.num("pole_id"))) throw new ApiError(404, "记录不存在");
            return "删除成功";
        });
        route("POST", F + "alterTestState", r -> {
            Rec round = round(r.num("group_id"));
            Rec f = hole(round, r.num("fairway_id"));
            for (Rec s : db.filter("shots", s -> s.i("group_id") == round.i("id") && s.i("fairway_id") == f.i("id"))) s.put("is_end", 1);
            save(Req.toRec(r.p).with("app_id", round.i("appointment_id")));
            return "保存成功";
        });
        route("GET", F + "getTestDistanceInfo", r -> {
            Rec round = round(r.num("group_id"));
            Rec f = hole(round, r.num("fairway_id"));
            // the asking player's shots; the tee is the one of the first shot, else the player's tee in the round
            Rec me = person(round, r.num("user_id", r.uid()));
            List<Rec> shots = db.filter("shots", s -> s.i("group_id") == round.i("id") && s.i("fairway_id") == f.i("id") && s.i("person_id") == me.i("id"));
            String tee = shots.isEmpty() || shots.get(0).s("tee_ground").isEmpty() ? me.s("tee_ground").replace("distance", "coord") : shots.get(0).s("tee_ground");
            return Rec.of("scoreData", Rec.of("overall_length", String.valueOf(f.i(tee.replace("coord", "distance"))), "point", f.s("tee"),
                            "putting_green", f.s("green"), "standard", f.i("standard"), "tee_ground", tee),
                    "personData", shots.stream()
                            .map(s -> s.pick("app_id", "fairway_id", "group_id", "is_end", "num_or_yard", "person_id", "point",
                                    "pole_type", "standard", "tee_ground").with("poleId", s.i("id"))).collect(Collectors.toList()));
        });
        route("POST", F + "golfRealTime", r -> {
            Rec round = byAppOrNull(r.num("appointment_id", 0));
            db.add("locations", Rec.of("user_id", r.uid(), "point", r.opt("point"), "fairway_id", r.num("fairway_id", -1),
                    "appointment_id", r.num("appointment_id", 0), "request_time", r.opt("request_time")));
            return Rec.of("is_upload", round != null && round.i("is_over") == 0 && round.i("appointment_state") == 1 ? 1 : 0);
        });
        route("GET", F + "todayAppointmentList", r -> Rec.of("list", mine(r, false).stream().filter(x -> x.s("tee_time").startsWith(Req.today()))
                .map(x -> x.pick("appointment_state", "group_id", "client_name", "client_id", "appointment_id")
                        .with("out_time", x.s("tee_time").substring(11), "appointment_time", x.s("tee_time").substring(0, 10),
                                "scheduled_tel", r.user.s("phone"))).collect(Collectors.toList())));
        route("GET", F + "todayIsAppointment", r -> {
            String day = r.opt("date", Req.today());
            Rec t = mine(r, false).stream().filter(x -> x.i("client_id") == r.num("client_id") && x.s("tee_time").startsWith(day))
                    .findFirst().orElse(null);
            return Rec.of("today_is_appointment", t != null, "appointment", t == null ? null
                    : Rec.of("appointment_time", t.s("tee_time").substring(0, 10), "out_time", t.s("tee_time").substring(11)));
        });
        route("GET", F + "getAppointmentInfo", r -> {
            Rec round = byApp(r.num("appointment_id"));
            return Rec.of("client_name", Courses.need(round.i("client_id")).s("client_name"), "appointment_time", round.s("tee_time").substring(0, 10),
                    "out_time", round.s("tee_time").substring(11), "state", round.i("appointment_state"), "virtual_set_out", round.i("virtual_set_out"));
        });
        // sync: a player's data in someone else's round, claimed by the scanning user
        route("GET", F + "syncGolfersData", r -> {
            Rec round = round(r.num("group_id"));
            Rec club = Courses.need(round.i("client_id"));
            List<Rec> ps = persons(round);
            return Rec.of("base_data", Rec.of("client_name", club.s("client_name"), "tee_time", round.s("tee_time"), "game_name", club.s("client_name")),
                    "person_data", ps.stream().filter(p -> p.i("user_id") > 0).map(Rounds::syncRow).collect(Collectors.toList()),
                    "not_sync_info", ps.stream().filter(p -> p.i("user_id") == 0).map(p -> syncRow(p).with("isSelect", 0)).collect(Collectors.toList()));
        });
        route("GET", F + "getSyncGolferQrcode", r -> {
            Rec round = round(r.num("group_id"));
            Rec c = db.add("codes", Rec.of("key", java.util.UUID.randomUUID().toString().replace("-", ""), "type", 202, "user_id", r.uid(),
                    "info", Rec.of("Appointment_id", round.i("appointment_id"), "group_id", round.i("id"))));
            return Rec.of("qrcode_img", ApiServer.baseUrl() + "qr?code_key=" + c.s("key"));
        });
        route("PUT", F + "syncGolfers", r -> {
            Rec p = db.need("persons", r.num("person_id"));
            if (p.i("user_id") > 0 && p.i("user_id") != r.uid()) throw new ApiError(409, "该球员已同步");
            p.with("user_id", r.uid(), "is_sync", 1);
            return "同步成功";
        });
        Caddies.register();
    }

    // ---- the round model ----

    static Rec create(int uid, Rec club, List<Object> parts, String teeTime, int isVirtual) {
        Rec round = db.add("rounds", Rec.of("appointment_id", db.nextId("appointments"), "client_id", club.i("id"), "parts", parts,
                "tee_time", teeTime, "user_id", uid, "is_virtual", isVirtual, "virtual_set_out", 0, "appointment_state", 1,
                "is_over", 0, "caddie_id", 0));
        List<Rec> holes = holes(round);
        return round.with("order_ref", "GF" + Req.today().replace("-", "") + String.format("%05d", round.i("id")),
                "hole_num", holes.size(), "first_hole", holes.isEmpty() ? 0 : holes.get(0).i("id"));
    }

    static Rec round(int groupId) {
        return db.need("rounds", groupId);
    }

    static Rec byApp(int appointmentId) {
        Rec r = byAppOrNull(appointmentId);
        if (r == null) throw new ApiError(404, "预约不存在: " + appointmentId);
        return r;
    }

    static Rec byAppOrNull(int appointmentId) {
        return db.first("rounds", "appointment_id", appointmentId);
    }

    static List<Rec> persons(Rec round) {
        return db.where("persons", "group_id", round.i("id"));
    }

    static Rec addPerson(Rec round, int userId, String name, String tel, int sex, String avatar, int isAppointment) {
        if (persons(round).size() >= Games.MAX_PLAYERS) throw new ApiError(409, "球局人数已满");
        Rec user = userId > 0 ? db.get("users", userId) : tel.isEmpty() ? null : db.first("users", "phone", tel);
        if (user != null && persons(round).stream().anyMatch(p -> p.i("user_id") == user.i("id"))) throw new ApiError(409, "球员已在球局中");
        if (user == null && name.isEmpty()) throw new ApiError(400, "缺少参数: name");
        Rec p = db.add("persons", Rec.of("group_id", round.i("id"), "appointment_id", round.i("appointment_id"),
                "client_id", String.valueOf(round.i("client_id")), "user_id", user == null ? 0 : user.i("id"),
                "name", name.isEmpty() ? Account.name(user) : name, "tel", tel.isEmpty() && user != null ? user.s("phone") : tel,
                "sex", String.valueOf(sex), "avatar_url", avatar.isEmpty() && user != null ? user.s("avatar_url") : avatar,
                "is_appointment", isAppointment, "is_vip", 0, "tee_ground", Courses.TEES[0], "status", 1,
                "user_confirm_status", 0, "is_sync", 0, "caddie_num", 0, "vip_card_num", "", "play_ball_num", "", "ball_car_group", 0));
        return p.with("guest_id", user == null ? p.i("id") : 0);
    }

    private static Object removePerson(Rec p) {
        db.remove("scores", s -> s.i("person_id") == p.i("id"));
        db.remove("persons", x -> x == p);
        return null;
    }

    static Rec person(Rec round, int userId) {
        return persons(round).stream().filter(p -> p.i("user_id") == userId).findFirst()
                .orElseThrow(() -> new ApiError(404, "你不在这个球局中"));
    }

    /** The round's holes in play order (a set order, else the nines' order). */
    static List<Rec> holes(Rec round) {
        List<Rec> all = Courses.holes(round), order = round.list("order");
        if (order.isEmpty()) return all;
        List<Rec> out = new ArrayList<>();
        for (Rec o : order) all.stream().filter(h -> h.i("id") == o.i("fairway_id")).findFirst().ifPresent(out::add);
        all.stream().filter(h -> !out.contains(h)).forEach(out::add);
        return out;
    }

    static Rec hole(Rec round, int fairwayId) {
        return holes(round).stream().filter(h -> h.i("id") == fairwayId).findFirst()
                .orElseThrow(() -> new ApiError(404, "球道不在本场: " + fairwayId));
    }

    static Rec score(Rec round, Rec person, Rec hole) {
        return db.filter("scores", s -> s.i("group_id") == round.i("id") && s.i("person_id") == person.i("id")
                && s.i("fairway_id") == hole.i("id")).stream().findFirst().orElse(null);
    }

    static int strokes(Rec round, Rec person, Rec hole) {
        Rec s = score(round, person, hole);
        return s == null ? 0 : s.i("reality");
    }

    /** Stores one AddScoreBean: the score of a player (person_id) on a hole (fairway_id). */
    private static void save(Rec s) {
        Rec round = s.i("group_id") > 0 ? round(s.i("group_id")) : byApp(s.i("app_id"));
        Rec p = db.need("persons", s.i("person_id"));
        if (p.i("group_id") != round.i("id")) throw new ApiError(404, "球员不在这个球局中");
        if (!s.containsKey("reality")) throw new ApiError(400, "缺少参数: reality");
        Rec h = hole(round, s.i("fairway_id"));
        // score_type 2: the screens' hole popup sends strokes over par (0 is par); else the strokes
        int over = s.i("score_type") == 2 ? s.i("reality") : s.i("reality") - h.i("standard");
        int strokes = s.i("score_type") == 2 ? h.i("standard") + over : s.i("reality");
        if (strokes < (s.i("score_type") == 2 ? 1 : 0)) throw new ApiError(422, "杆数不能为负");
        Rec old = score(round, p, h);
        Rec rec = old != null ? old : db.add("scores", Rec.of("group_id", round.i("id"), "app_id", round.i("appointment_id"),
                "person_id", p.i("id"), "user_id", p.i("user_id"), "fairway_id", h.i("id"), "show_pole", 0, "fine_rod", 0, "push_rod", 0));
        rec.with("reality", strokes, "show_pole", strokes == 0 ? 0 : over, "standard", h.i("standard"), "play_time", s.s("play_time"), "updated_at", Req.now());
        for (String k : new String[]{"fine_rod", "push_rod"}) if (s.containsKey(k)) rec.put(k, s.i(k));
        if (round.i("virtual_set_out") == 0) round.put("virtual_set_out", 1);
    }

    private static int teeHole(Rec round) {
        List<Rec> holes = holes(round), ps = persons(round);
        for (int i = 0; i < holes.size(); i++) {
            Rec h = holes.get(i);
            if (ps.stream().anyMatch(p -> strokes(round, p, h) == 0)) return i;
        }
        return Math.max(0, holes.size() - 1);
    }

    /** DigitalScoreBeanTwo / MatchFigureInfoBean: players, holes, each player's yardage and score. */
    private static Rec figure(Rec round) {
        Rec club = Courses.need(round.i("client_id"));
        List<Rec> ps = persons(round);
        return Rec.of("client", club.pick("id", "client_name"), "tee_hole", teeHole(round), "is_over", round.i("is_over"),
                "personData", ps.stream().map(p -> p.pick("user_id", "guest_id", "name", "tee_ground", "is_vip", "is_appointment")
                        .with("person_id", p.i("id"), "image", p.s("avatar_url"), "client_id", round.i("client_id"),
                                "isHaveScore", holes(round).stream().anyMatch(h -> strokes(round, p, h) > 0))).collect(Collectors.toList()),
                "fairway", holes(round).stream().map(h -> h.pick("id", "standard", "part_name", "part_num", "frirways_num")
                        .with("yardage", ps.stream().map(p -> {
                            Rec s = score(round, p, h);
                            return Rec.of("yardage", h.i(p.s("tee_ground")), "person_id", p.i("id"), "fairwayData", s == null ? null
                                    : s.pick("id", "app_id", "person_id", "user_id", "fairway_id", "group_id", "reality", "show_pole",
                                    "fine_rod", "push_rod", "standard").with("frirways_num", h.s("frirways_num"), "part_num", h.s("part_num")));
                        }).collect(Collectors.toList()))).collect(Collectors.toList()));
    }

    /** ScoreCardBean: per hole each player's strokes, and with a PK rule each player's points. */
    private static Rec card(Rec round, int ruleId) {
        Rec rule = ruleId == 0 ? null : db.need("pk_sets", ruleId);
        List<Rec> ps = rule == null ? persons(round) : PkRules.players(rule, round);
        return Rec.of("is_over", round.i("is_over"), "tee_hole", teeHole(round),
                "fairway_data", holes(round).stream().map(h -> Rec.of("fairway_id", h.i("id"), "part_name", h.s("part_name"),
                        "standard", h.i("standard"), "count_pump_score", 0, "status", 1,
                        "fairway_status", invalidHole(rule, h) ? 1 : 0,
                        "person", ps.stream().map(p -> {
                            Rec s = score(round, p, h);
                            return Rec.of("id", s == null ? 0 : s.i("id"), "user_id", p.i("user_id"), "person_id", p.i("id"),
                                    "yardage", String.valueOf(h.i(p.s("tee_ground"))), "show_pole", s == null ? "0" : s.s("show_pole"),
                                    "team", PkRules.team(rule, p), "reality", s == null ? 0 : s.i("reality"), "pump_score", 0.0,
                                    "fine_rod", s == null ? 0 : s.i("fine_rod"), "push_rod", s == null ? 0 : s.i("push_rod"),
                                    "pk_score", rule == null ? 0.0 : PkRules.score(rule, round, p, h), "status", 1);
                        }).collect(Collectors.toList()))).collect(Collectors.toList()),
                "person_ata", ps.stream().map(p -> p.pick("user_id", "name", "is_vip", "tee_ground").with("id", p.i("id"), "status", 1))
                        .collect(Collectors.toList()));
    }

    /** A hole that a PK rule leaves out (its "fairway_status" list, status 1): shown struck through. */
    private static boolean invalidHole(Rec rule, Rec hole) {
        Object holes = rule == null ? null : rule.get("fairway_status");
        if (!(holes instanceof List)) return false;
        for (Object o : (List<?>) holes) {
            if (o instanceof Rec && ((Rec) o).i("fairway_id") == hole.i("id") && ((Rec) o).i("status") == 1) return true;
        }
        return false;
    }

    // ---- trips: the rounds a user is in ----

    private static List<Rec> mine(Req r, boolean history) {
        return db.filter("rounds", x -> (x.i("is_over") == 1 || x.i("appointment_state") == 2) == history
                        && x.i("appointment_state") != 3 && persons(x).stream().anyMatch(p -> p.i("user_id") == r.uid())).stream()
                .sorted(Comparator.comparing((Rec x) -> x.s("tee_time")).reversed())
                .map(x -> trip(x, r.uid())).collect(Collectors.toList());
    }

    static Rec trip(Rec round, int uid) {
        Rec club = Courses.need(round.i("client_id"));
        Rec caddie = db.get("caddies", round.i("caddie_id"));
        Rec me = persons(round).stream().filter(p -> p.i("user_id") == uid).findFirst().orElse(new Rec());
        return Rec.of("appointment_id", round.i("appointment_id"), "appointment_state", round.i("appointment_state"),
                "state", round.i("appointment_state"), "caddie_id", round.i("caddie_id"), "caddie_name", caddie == null ? "" : caddie.s("caddie_name"),
                "client_id", club.i("id"), "client_name", club.s("client_name"), "game_name", club.s("client_name"), "golf_car_num", "",
                "group_id", round.i("id"), "hole_num", round.i("hole_num"), "is_set_pk", db.where("pk_sets", "group_id", round.i("id")).isEmpty() ? 0 : 1,
                "is_appointment", round.i("user_id") == uid ? 1 : 0, "is_sync", me.i("is_sync"), "is_virtual", round.i("is_virtual"),
                "order_ref", round.s("order_ref"), "tee_time", round.s("tee_time"), "tool_num", "",
                "user_info", persons(round).stream().map(Rounds::userInfo).collect(Collectors.toList()),
                "user_confirm_status", me.i("user_confirm_status"), "virtual_set_out", round.i("virtual_set_out"));
    }

    static Rec userInfo(Rec p) {
        return p.pick("guest_id", "appointment_id", "user_id", "avatar_url", "name", "is_vip", "is_appointment")
                .with("person_id", p.i("id"), "rule_id", "", "state", 1, "status", 1);
    }

    private static Rec syncRow(Rec p) {
        return Rec.of("guest_id", p.i("guest_id"), "person_id", p.i("id"), "name", p.s("name"), "image", p.s("avatar_url"), "client_id", p.i("client_id"));
    }

    /** A page of a list in the paginator shape LocationBallOfficeBean and RecordBean read. */
    static Rec laravel(Req r, List<Rec> all, int per) {
        int page = Math.max(1, r.num("page", 1)), last = Math.max(1, (all.size() + per - 1) / per);
        int from = (page - 1) * per;
        List<Rec> data = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + per));
        String path = ApiServer.baseUrl() + r.path;
        return Rec.of("current_page", page, "data", data, "first_page_url", path + "?page=1", "from", from + 1,
                "last_page", last, "last_page_url", path + "?page=" + last, "next_page_url", page < last ? path + "?page=" + (page + 1) : null,
                "path", path, "per_page", per, "prev_page_url", page > 1 ? path + "?page=" + (page - 1) : null,
                "to", from + data.size(), "total", all.size(), "is_have_virtual", 0);
    }

    static long time(String teeTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(teeTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
