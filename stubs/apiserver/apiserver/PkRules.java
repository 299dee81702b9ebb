/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's PK side-game rules and
 * the rule sets a round plays.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.route;

/**
 * PK rules: the kinds from seed.json ("pk_rules"), the rule sets a round plays ("pk_sets": players,
 * units, settings, hole order, kick multiples) and the points they give per hole.
 */
final class PkRules {
    private static final String F = "api/v1/front/";

    private PkRules() {
    }

    static void register() {
        route("GET", F + "getPkRule", r -> db.t("pk_rules"));
        route("POST", F + "addPkRuleSet", r -> {
            Rec round = Rounds.round(r.num("group_num"));
            if (db.get("pk_rules", r.num("pk_id")) == null) throw new ApiError(404, "没有这个PK规则: " + r.str("pk_id"));
            Rec set = db.add("pk_sets", Rec.of("group_id", round.i("id"), "app_id", round.i("appointment_id"), "status", 1, "is_end_score", 0));
            fill(set, r);
            round.putIfAbsent("pk_set_id", set.i("id"));
            return "添加成功";
        });
        route("POST", F + "updatePkRule", r -> {
            fill(db.need("pk_sets", r.num("id")), r);
            return "修改成功";
        });
        route("POST", F + "delPkRule", r -> {
            Rec set = db.need("pk_sets", r.num("pk_set_id"));
            db.remove("pk_sets", s -> s == set);
            Rec round = Rounds.round(set.i("group_id"));
            if (round.i("pk_set_id") == set.i("id")) round.remove("pk_set_id");
            return "删除成功";
        });
        route("GET", F + "detailPkRule", r -> detail(db.need("pk_sets", r.num("pk_set_id"))));
        route("GET", F + "pkRuleAll", r -> {
            Rec round = Rounds.round(r.num("group_id"));
            Rec club = Courses.need(round.i("client_id"));
            return Rec.of("client", club.pick("client_image", "client_name"),
                    "rule", sets(round).stream().map(s -> ruleRow(s, round)).collect(Collectors.toList()),
                    "time", Rec.of("appointment_time", round.s("tee_time").substring(0, 10), "out_time", round.s("tee_time").substring(11)));
        });
        route("GET", F + "changePkRule", r -> {
            Rec round = Rounds.round(r.num("group_num"));
            if (round.i("pk_set_id") == 0) throw new ApiError(404, "还没有选择PK规则");
            return Rec.of("id", round.i("id"), "pk_set_id", round.i("pk_set_id"));
        });
        route("POST", F + "selectPkRule", r -> {
            Rec set = db.need("pk_sets", r.num("pk_set_id"));
            if (set.i("group_id") != r.num("group_id")) throw new ApiError(404, "规则不属于这个球局");
            Rounds.round(r.num("group_id")).put("pk_set_id", set.i("id"));
            return "选择成功";
        });
        route("PUT", F + "setPk", r -> {
            Rounds.round(r.num("group_id")).put("set_pk", 1);
            return "设置成功";
        });
        route("GET", F + "havePk", r -> {
            Rec round = r.has("group_id") ? Rounds.round(r.num("group_id")) : Rounds.byApp(r.num("appointment_id"));
            if (sets(round).isEmpty()) throw new ApiError(404, "没有设置PK规则");
            return Rec.of("count", sets(round).size());
        });
        route("POST", F + "setPkKick", r -> {
            Rec set = db.need("pk_sets", r.num("pk_setting_id"));
            set.put("kick_setting", r.recs("kick_setting").stream().map(k -> Rec.of("fairway_id", k.i("fairway_id"),
                    "multiples", Math.max(0, k.i("multiples")))).collect(Collectors.toList()));
            set.put("kick_client_id", r.num("client_id", 0));
            return null;
        });
        route("GET", F + "getPkKick", r -> kick(db.need("pk_sets", r.num("pk_setting_id"))));
        route("GET", F + "getPkKickAll", r -> sets(Rounds.round(r.num("group_num"))).stream()
                .filter(s -> s.containsKey("kick_setting")).map(PkRules::kick).collect(Collectors.toList()));
    }

    private static void fill(Rec set, Req r) {
        List<Rec> person = r.recs("person");
        if (person.isEmpty()) throw new ApiError(400, "缺少参数: person");
        Object other = r.any("other");
        if (other instanceof List) other = ((List<?>) other).isEmpty() || !(((List<?>) other).get(0) instanceof Rec) ? new Rec() : ((List<?>) other).get(0);
        set.with("pk_id", r.num("pk_id", set.i("pk_id")), "person", person, "person_num", r.num("person_num", person.size()),
                "basic_unit", r.num("basic_unit", 1), "award", r.num("award", 1), "adit", r.num("adit", 1), "put_adit", r.num("put_adit", 1),
                "other", other == null ? new Rec() : other, "order", r.recs("order"), "is_draw_lots", r.num("is_draw_lots", 0),
                "client_id", r.num("client_id", 0), "updated_at", Req.now());
    }

    static List<Rec> sets(Rec round) {
        return db.where("pk_sets", "group_id", round.i("id"));
    }

    /** The round's players that a rule set counts (status 1 in its person list). */
    static List<Rec> players(Rec set, Rec round) {
        List<Rec> ps = Rounds.persons(round);
        List<Rec> in = set.list("person");
        if (in.isEmpty()) return ps;
        return ps.stream().filter(p -> in.stream().anyMatch(x -> x.i("person_id") == p.i("id") && x.i("status") != 0))
                .collect(Collectors.toList());
    }

    static int team(Rec set, Rec p) {
        if (set == null) return 0;
        List<Rec> in = set.list("person");
        for (int i = 0; i < in.size(); i++) if (in.get(i).i("person_id") == p.i("id")) return i % 2 + 1;
        return 0;
    }

    /**
     * A player's points on a hole: basic_unit won from each rule player with more strokes, lost to
     * each with fewer, times the hole's kick multiple; 0 until both have a score.
     */
    static double score(Rec set, Rec round, Rec p, Rec hole) {
        int mine = Rounds.strokes(round, p, hole);
        if (mine == 0 || players(set, round).stream().noneMatch(x -> x.i("id") == p.i("id"))) return 0;
        double pts = 0;
        for (Rec o : players(set, round)) {
            int theirs = Rounds.strokes(round, o, hole);
            if (o.i("id") != p.i("id") && theirs > 0) pts += Integer.signum(theirs - mine) * Math.max(1, set.i("basic_unit"));
        }
        int multiple = 1;
        for (Rec k : set.list("kick_setting")) if (k.i("fairway_id") == hole.i("id")) multiple = k.i("multiples");
        return pts * multiple;
    }

    private static Rec kick(Rec set) {
        return Rec.of("client_id", set.i("kick_client_id"), "pk_setting_id", set.i("id"), "kick_setting", set.list("kick_setting"));
    }

    private static List<Rec> people(Rec set) {
        List<Rec> out = new ArrayList<>();
        for (Rec x : set.list("person")) {
            Rec p = db.get("persons", x.i("person_id"));
            out.add(Rec.of("person_id", x.s("person_id"), "status", x.i("status"), "rule", x.s("rule"),
                    "name", p == null ? x.s("name") : p.s("name"), "avatar_url", p == null ? x.s("avatar_url") : p.s("avatar_url"),
                    "img", p == null ? x.s("avatar_url") : p.s("avatar_url")));
        }
        return out;
    }

    private static List<String> strings(Object v) {
        List<String> out = new ArrayList<>();
        if (v instanceof List) for (Object o : (List<?>) v) out.add(o instanceof Rec || o instanceof List ? ApiServer.GSON.toJson(o) : String.valueOf(o));
        return out;
    }

    private static List<Integer> ints(Object v) {
        List<Integer> out = new ArrayList<>();
        if (v instanceof List) for (Object o : (List<?>) v) out.add(Req.toInt(o, 0));
        return out;
    }

    /** DetailPkRuleRussBean (also read raw by the History* screens). */
    private static Rec detail(Rec set) {
        Rec o = set.get("other") instanceof Rec ? (Rec) set.get("other") : new Rec();
        Rec other = Rec.of("package_hole", o.s("package_hole"), "three", o.s("three"), "four", o.s("four"), "five", o.s("five"),
                "bird_eagle_award", o.s("bird_eagle_award"), "surplus_adit", o.s("surplus_adit"), "pump", o.s("pump"), "score", o.s("score"),
                "high", strings(o.get("high")), "let_hole", strings(o.get("let_hole")), "let_rod_person", strings(o.get("let_rod_person")),
                "pump_fairway", strings(o.get("pump_fairway")), "score_type_filed", ints(o.get("score_type_filed")),
                "mine", o.list("mine").stream().map(m -> Rec.of("checked", Boolean.TRUE.equals(m.get("checked")), "fairway_id", m.i("fairway_id"),
                        "is_multiple", Boolean.TRUE.equals(m.get("is_multiple")), "value", m.s("value"))).collect(Collectors.toList()),
                "fix_person", o.objs("fix_person").stream().map(PkRules::strings).collect(Collectors.toList()));
        for (String k : new String[]{"portfolio_classify", "blasting_hole", "score_type", "is_out_adit", "norm_adit", "is_let_rod", "pump_score", "yield_score", "type", "fight", "class_person"}) {
            other.put(k, o.i(k));
        }
        return set.pick("id", "app_id", "pk_id", "status", "award", "put_adit", "person_num", "basic_unit", "adit", "created_at", "updated_at")
                .with("group_num", set.s("group_id"), "other", other, "person", people(set),
                        "order", set.list("order").stream().map(x -> Rec.of("fairway_id", x.i("fairway_id"), "status", x.i("status"))).collect(Collectors.toList()));
    }

    /** One rule set as PkRuleAllBean.RuleBean. */
    private static Rec ruleRow(Rec set, Rec round) {
        Rec o = set.get("other") instanceof Rec ? (Rec) set.get("other") : new Rec();
        Rec other = Rec.of("score_type_filed", ints(o.get("score_type_filed")), "score", o.get("score"));
        for (String k : new String[]{"fight", "bird_eagle_award", "score_type", "yield_score", "is_let_rod", "class_person", "package_hole"}) {
            other.put(k, o.i(k));
        }
        List<Rec> people = people(set);
        return set.pick("id", "status", "person_num", "app_id", "award", "adit", "basic_unit", "pk_id", "is_end_score", "created_at", "updated_at", "put_adit")
                .with("group_num", set.s("group_id"), "other", other, "person", people, "order_person", people,
                        "checked", round.i("pk_set_id") == set.i("id"), "pkKickBean", set.containsKey("kick_setting") ? kick(set) : null);
    }
}
