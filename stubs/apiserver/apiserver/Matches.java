/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's club matches and club
 * activities.
 */
package apiserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.route;

/** Club matches and their sign-ups, groups and scores; club activities and their goods (seed.json). */
final class Matches {
    private static final String F = "api/v1/front/";

    private Matches() {
    }

    static void register() {
        route("GET", F + "getGolfMatchFontList", r -> {
            List<Rec> all = db.filter("matches", m -> r.num("client_id", 0) == 0 || m.i("client_id") == r.num("client_id"));
            return Rec.of("list", r.page(all).stream().map(m -> m.pick("id", "match_end_time", "match_name", "match_start_time", "match_logo",
                    "highlights", "sign_end_time", "sign_start_time", "opened").with("client_name", Courses.need(m.i("client_id")).s("client_name"),
                    "no", signs(m).size(), "status", status(m, r.uid()))).collect(Collectors.toList()), "page", r.pageInfo(all.size()));
        });
        route("GET", F + "getGolfMatchFontDetail", r -> detail(db.need("matches", r.num("match_id")), r.uid()));
        route("POST", F + "signGolfMatchFont", r -> {
            Rec m = db.need("matches", r.num("match_id"));
            if (status(m, r.uid()) > 2) throw new ApiError(409, "不在报名时间内");
            if (status(m, r.uid()) == 1 && signs(m).size() >= m.i("upper")) throw new ApiError(409, "报名人数已满");
            Rec s = db.get("match_members", r.num("id", 0)) != null ? own(r.num("id"), r) : db.filter("match_members", x -> x.i("match_id") == m.i("id") && x.i("user_id") == r.uid())
                    .stream().findFirst().orElseGet(() -> db.add("match_members", Rec.of("match_id", m.i("id"), "user_id", r.uid())));
            for (String k : new String[]{"member_sex", "member_phone", "vipd", "cha_dian", "traffic_methed", "flight_no", "arrival_time",
                    "banquet_time", "hotel_time", "source"}) s.put(k, r.opt(k));
            s.with("member_name", r.str("member_name"), "list", r.recs("list"), "updated_at", Req.now());
            return detail(m, r.uid());
        });
        route("GET", F + "getSignMatchMemberFont", r -> {
            Rec s = db.need("match_members", r.num("member_id"));
            String[] keys = {"member_name", "member_sex", "member_phone", "vipd", "cha_dian", "traffic_methed", "flight_no", "arrival_time",
                    "banquet_time", "hotel_time"};
            return s.pick(keys).with("id", s.i("id"), "match_id", s.i("match_id"),
                    "list", s.list("list").stream().map(g -> g.pick(keys)).collect(Collectors.toList()));
        });
        route("DELETE", F + "delSignGolfMatchFont", r -> {
            Rec s = own(r.num("member_id"), r);
            db.remove("match_members", x -> x == s);
            return "已取消报名";
        });
        // the club's entry of a player (a member by user_id, or a guest) into a match, as its staff make it; the app doesn't call it
        route("POST", "api/v1/admin/matchMember", r -> db.add("match_members", Rec.of("match_id", db.need("matches", r.num("match_id")).i("id"),
                "user_id", r.num("user_id", 0), "member_name", r.str("member_name"), "member_sex", r.opt("member_sex"), "member_phone", r.opt("member_phone"))));
        route("GET", F + "getPaiMingFontList", r -> db.t("paiming"));
        route("GET", F + "getMatchScoreFontList", r -> {
            Rec m = db.need("matches", r.num("match_id"));
            String sex = r.opt("member_sex");
            List<Rec> signs = db.filter("match_members", s -> s.i("match_id") == m.i("id") && (sex.isEmpty() || sex.equals("0") || s.s("member_sex").equals(sex)));
            return scoreRows(signs.stream().map(s -> Rec.of("id", s.i("id"), "name", s.s("member_name"), "user_id", s.i("user_id"))).collect(Collectors.toList()), m.i("client_id"));
        });
        route("GET", F + "getMatchTeamMenberFontList", r -> {
            Rec m = db.need("matches", r.num("match_id"));
            List<Rec> signs = db.where("match_members", "match_id", m.i("id"));
            List<Rec> out = new ArrayList<>();
            for (int i = 0; i < signs.size(); i += 4) {
                int group = i / 4 + 1;
                String g = "第" + group + "组";
                out.add(Rec.of("appId", 0, "clientId", m.i("client_id"), "kqd", String.valueOf(group), "kqsj", m.s("match_start_time"),
                        "orderRef", 0, "team_name", g, "list", signs.subList(i, Math.min(signs.size(), i + 4)).stream().map(s -> Rec.of("app_id", 0,
                                "group_id", group, "group_name", g, "member_name", s.s("member_name"), "member_sex", s.s("member_sex"),
                                "tee_time", m.s("match_start_time"))).collect(Collectors.toList())));
            }
            return out;
        });
        route("GET", F + "getMatchTeamMenberList", r -> {
            Rec s = db.need("match_members", r.num("member_id"));
            List<Rec> signs = db.where("match_members", "match_id", s.i("match_id"));
            return "第" + (signs.indexOf(s) / 4 + 1) + "组";
        });
        route("GET", F + "getMatchScore", r -> {
            Rec s = db.need("match_members", r.num("member_id"));
            Rec row = scoreRows(List.of(Rec.of("id", s.i("id"), "name", s.s("member_name"), "user_id", s.i("user_id"))),
                    db.need("matches", s.i("match_id")).i("client_id")).get(0);
            return row.s("zonggan");
        });
        // club activities and their goods
        route("GET", F + "getAllClientActivity", r -> {
            List<Rec> all = db.filter("activities", a -> r.num("client_id", 0) == 0 || a.i("client_id") == r.num("client_id"));
            String today = Req.today();
            return Rec.of("list", r.page(all).stream().map(a -> a.pick("client_id", "end_date", "id", "start_date", "subtitle", "title")
                    .with("client_name", Courses.need(a.i("client_id")).s("client_name"), "status_zh", today.compareTo(a.s("end_date")) > 0 ? "已结束"
                            : today.compareTo(a.s("start_date")) < 0 ? "未开始" : "进行中")).collect(Collectors.toList()), "page", r.pageInfo(all.size()));
        });
        route("GET", F + "getActivityDetail", r -> {
            Rec a = db.need("activities", r.num("id"));
            return a.pick("client_id", "describe", "end_date", "id", "start_date", "subtitle", "tel", "title", "wechat_code")
                    .with("goods", db.where("goods", "activity_id", a.i("id")).stream().map(g -> g.pick("describe", "goods_image", "goods_name",
                            "goods_price", "id", "original_price")).collect(Collectors.toList()));
        });
        route("GET", F + "goodsDetail", r -> db.need("goods", r.num("id")));
    }

    private static Rec own(int memberId, Req r) {
        Rec s = db.need("match_members", memberId);
        if (s.i("user_id") != r.uid()) throw new ApiError(403, "只能操作自己的报名");
        return s;
    }

    private static Rec detail(Rec m, int uid) {
        Rec mine = db.filter("match_members", s -> s.i("match_id") == m.i("id") && s.i("user_id") == uid).stream().findFirst().orElse(null);
        Rec out = new Rec();
        out.putAll(m);
        return out.with("client_name", Courses.need(m.i("client_id")).s("client_name"), "member_id", mine == null ? 0 : mine.i("id"),
                "no", signs(m).size(), "status", status(m, uid));
    }

    private static List<Rec> signs(Rec m) {
        return db.where("match_members", "match_id", m.i("id"));
    }

    /** 1 sign-up open, 2 signed up (by this user, sign-up still open), 3 not started, 4 under way, 5 ended. */
    private static int status(Rec m, int uid) {
        String now = Req.now();
        if (now.compareTo(m.s("match_end_time")) > 0) return 5;
        if (now.compareTo(m.s("match_start_time")) >= 0) return 4;
        if (now.compareTo(m.s("sign_start_time")) < 0 || now.compareTo(m.s("sign_end_time")) > 0) return 3;
        return signs(m).stream().anyMatch(s -> s.i("user_id") == uid) ? 2 : 1;
    }

    /**
     * Score rows (MatchScoreBean) for players signed up: each one's latest round at the club gives
     * holes done, strokes and to-par; ranked by strokes among those who have played, 0 for the others.
     */
    static List<Rec> scoreRows(List<Rec> signs, int clientId) {
        List<Rec> rows = new ArrayList<>();
        for (Rec s : signs) {
            int done = 0, strokes = 0, par = 0, birdies = 0, appId = 0, ref = 0, holes = 0;
            Rec round = db.filter("rounds", x -> x.i("client_id") == clientId && Rounds.persons(x).stream().anyMatch(p -> p.i("user_id") == s.i("user_id") && s.i("user_id") > 0))
                    .stream().reduce((a, b) -> b).orElse(null);
            if (round != null) {
                Rec p = Rounds.persons(round).stream().filter(x -> x.i("user_id") == s.i("user_id")).findFirst().get();
                appId = round.i("appointment_id");
                ref = round.i("id");
                holes = Rounds.holes(round).size();
                for (Rec h : Rounds.holes(round)) {
                    int n = Rounds.strokes(round, p, h);
                    if (n == 0) continue;
                    done++;
                    strokes += n;
                    par += h.i("standard");
                    if (n < h.i("standard")) birdies++;
                }
            }
            rows.add(Rec.of("id", s.i("id"), "member_name", s.s("name"), "name", s.s("name"), "team_name", "", "allNo", holes, "wancheng", done,
                    "appId", appId, "clientId", clientId, "orderRef", ref,
                    "in", String.valueOf(strokes), "zonggan", String.valueOf(strokes), "par", String.valueOf(strokes - par), "niao", birdies,
                    "jiagan", done == 0 ? null : strokes - par, "ying", 0, "jinggan", (double) strokes, "teamScore", "", "bseyScore", String.valueOf(strokes)));
        }
        rows.sort(Comparator.comparingInt((Rec x) -> x.i("wancheng") == 0 ? Integer.MAX_VALUE : x.i("zonggan")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", rows.get(i).i("wancheng") == 0 ? 0 : i + 1);
        return rows;
    }
}
