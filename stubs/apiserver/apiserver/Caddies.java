/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's caddie calls of a round:
 * its caddies, the bag record, evaluations and tips.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.route;

/** A round's caddies (caddies per club from seed.json), the bag record, evaluations and tips. */
final class Caddies {
    private static final String F = "api/v1/front/";

    private Caddies() {
    }

    static void register() {
        route("GET", F + "getCaddieInfo", r -> {
            Rec round = Rounds.byApp(r.num("appointment_id"));
            Rec club = Courses.need(round.i("client_id"));
            Rec me = Rounds.persons(round).stream().filter(p -> p.i("user_id") == r.uid()).findFirst().orElse(null);
            List<Rec> data = new ArrayList<>();
            List<?> ids = round.get("caddie_ids") instanceof List ? (List<?>) round.get("caddie_ids") : List.of(round.i("caddie_id"));
            for (Object id : ids) {
                Rec c = db.get("caddies", Req.toInt(id, 0));
                if (c != null) data.add(Rec.of("head_image", c.s("head_image"), "job_num", c.s("job_num"), "caddie_name", c.s("caddie_name"),
                        "caddie_id", c.i("id"), "grade", c.i("grade"), "IsSelect", 0, "client_name", club.s("client_name"), "msg", ""));
            }
            return Rec.of("caddieData", data, "rodData", me == null ? null : arm(me).with("id", me.i("id"), "app_id", round.i("appointment_id"),
                    "count", arm(me).i("count_rod"), "is_manual", 0, "is_print", 0, "created_at", me.s("created_at"), "updated_at", me.s("updated_at")));
        });
        route("GET", F + "getChangeCaddie", r -> db.where("caddies", "client_id", Rounds.byApp(r.num("appointment_id")).i("client_id")).stream()
                .map(c -> Rec.of("caddie_id", c.i("id"), "caddie_name", c.s("caddie_name"), "job_num", c.s("job_num"), "allow_score", 1))
                .collect(Collectors.toList()));
        route("POST", F + "newNotarizeChangeCaddie", r -> {
            Object c = r.any("caddie");
            Rec pick = c instanceof Rec ? (Rec) c : c instanceof List && !((List<?>) c).isEmpty() ? (Rec) ((List<?>) c).get(0) : null;
            if (pick == null) throw new ApiError(400, "缺少参数: caddie");
            // every caddie chosen (allow_score 1) works the round; the first entry answers for it
            List<Integer> chosen = r.recs("caddie").stream().filter(x -> x.i("allow_score") == 1).map(x -> x.i("caddie_id")).collect(Collectors.toList());
            Rec round = current(r);
            round.put("caddie_ids", chosen.isEmpty() ? List.of(pick.i("caddie_id")) : chosen);
            return assign(round, pick.i("caddie_id"));
        });
        route("PUT", F + "notarizeChangeCaddie", r -> {
            Rec round = current(r);
            assign(round, r.num("caddie_id"));
            round.remove("caddie_ids");
            return "更换成功";
        });
        route("GET", F + "cutCaddie", r -> Rec.of("status", Rounds.byApp(r.num("app_id")).i("caddie_id") > 0 ? 1 : 0));
        route("GET", F + "switchTheCaddy", r -> {
            Rec round = Rounds.byApp(r.num("appointment_id"));
            Rec c = db.get("caddies", round.i("caddie_id"));
            return Rec.of("job_num", c == null ? "" : c.s("job_num"), "caddie_id", round.i("caddie_id"),
                    "caddie_name", c == null ? "" : c.s("caddie_name"), "status", c == null ? 0 : 1);
        });
        route("POST", F + "confirmArm", r -> db.need("persons", r.num("person_id")).with("user_confirm_status", r.num("user_confirm_status")));
        route("GET", F + "getBallArm", r -> {
            Rec p = db.need("persons", r.num("person_id"));
            return arm(p).with("user_confirm_status", p.i("user_confirm_status"));
        });
        route("GET", F + "caddie_all_level", r -> Rec.of("evaluate_level", db.t("evaluate_levels").stream().map(l -> l.s("name")).collect(Collectors.toList())));
        route("POST", F + "caddieEvaluate", r -> {
            Rec round = Rounds.byApp(r.num("appointment_id"));
            db.add("evaluations", Rec.of("user_id", r.uid(), "group_id", round.i("id"), "grade", r.opt("grade"), "content", r.opt("content"),
                    "evaluates_type", r.opt("evaluates_type"), "caddies", r.list("evaluate_caddie_id"), "is_error", r.num("is_error", 0),
                    "error_content", r.opt("error_content")));
            String money = r.opt("money", "0");
            if (r.list("reward_caddie_id").isEmpty() || Double.parseDouble(money.isEmpty() ? "0" : money) <= 0) return null;
            Rec c = db.get("caddies", Req.toInt(r.list("reward_caddie_id").get(0), 0));
            Rec pay = db.add("payments", Rec.of("user_id", r.uid(), "money", money, "status", "unpaid", "client_name",
                    Courses.need(round.i("client_id")).s("client_name"), "caddie_name", c == null ? "" : c.s("caddie_name"),
                    "job_num", c == null ? "" : c.s("job_num")));
            pay.put("out_trade_no", "RW" + pay.i("id"));
            return Rec.of("order_id", pay.i("id"), "wechat", Rec.of("appid", "", "partnerid", "", "prepayid", pay.s("out_trade_no"),
                    "noncestr", pay.s("out_trade_no"), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", ""));
        });
        // payment is a billing host: an order placed here stays unpaid
        route("POST", F + "searchPayStatus", r -> db.need("payments", r.num("order_id")).s("status"));
    }

    private static Rec current(Req r) {
        return db.filter("rounds", x -> x.i("is_over") == 0 && Rounds.persons(x).stream().anyMatch(p -> p.i("user_id") == r.uid()))
                .stream().reduce((a, b) -> b).orElseThrow(() -> new ApiError(404, "没有进行中的球局"));
    }

    private static Object assign(Rec round, int caddieId) {
        Rec c = db.need("caddies", caddieId);
        if (c.i("client_id") != round.i("client_id")) throw new ApiError(422, "球童不属于这个球场");
        round.put("caddie_id", caddieId);
        return null;
    }

    /** A player's bag as the caddie recorded it (nothing recorded: zeros and empty lists). */
    private static Rec arm(Rec p) {
        Rec a = p.get("arm") instanceof Rec ? (Rec) p.get("arm") : new Rec();
        return Rec.of("balls", a.i("balls"), "board_rod", a.objs("board_rod"), "catcher", a.i("catcher"), "count_rod", a.i("count_rod"),
                "gave_lock", a.objs("gave_lock"), "other_rod", a.objs("other_rod"), "person_id", p.i("id"), "push_rod", a.i("push_rod"),
                "umbrella", a.i("umbrella"));
    }
}
