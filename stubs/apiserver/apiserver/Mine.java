/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's calls of the user's own
 * records (bookings, address book, coupons, consumption slips, stored bags, tips) and the images of
 * the clubs' invoices.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.route;

/**
 * Mine: the user's bookings (orders) and their players, address book, coupons, consumption slips
 * and stored bags (seed.json, matched by the user's phone) and tips paid to caddies.
 */
final class Mine {
    private static final String F = "api/v1/front/";

    private Mine() {
    }

    static void register() {
        route("GET", F + "myReservation", r -> {
            boolean history = r.num("type", 1) == 2;
            List<Rec> all = db.filter("rounds", x -> x.i("is_virtual") == 0 && (x.i("appointment_state") <= 1) != history
                    && (x.i("user_id") == r.uid() || Rounds.persons(x).stream().anyMatch(p -> p.i("user_id") == r.uid()) || declined(x, r.uid())));
            java.util.Collections.reverse(all);
            int per = 10, last = Math.max(1, (all.size() + per - 1) / per);
            return Rec.of("last_page", last, "data", r.page(all).stream().map(x -> Rec.of("client_id", x.i("client_id"),
                    "appointment_id", x.i("appointment_id"), "group_id", x.i("id"), "client_name", Courses.need(x.i("client_id")).s("client_name"),
                    "tee_time", x.s("tee_time"), "number_people", x.i("number_people"), "appointment_type", x.i("appointment_type"),
                    "order_ref", x.s("order_ref"), "appointment_state", x.i("appointment_state"), "phone", booker(x).s("phone")))
                    .collect(Collectors.toList()));
        });
        route("GET", F + "getBookingDetails", r -> {
            Rec x = Rounds.round(r.num("group_id"));
            Rec club = Courses.need(x.i("client_id"));
            List<Rec> ps = Rounds.persons(x);
            long in = players(x);
            int st = x.i("appointment_state");
            // the caddy wish that addAssignedRemark keeps on the player whose phone is the user's, as the app picks them
            String wish = ps.stream().filter(p -> p.s("tel").equals(r.user.s("phone"))).map(p -> p.s("remark")).findFirst().orElse("");
            return Rec.of("order_ref", x.s("order_ref"), "remark", wish, "client_name", club.s("client_name"),
                    "client_phone", club.s("phone"), "client_address", club.s("address"), "appointment_state", st,
                    "appointment_type", x.i("appointment_type"), "number_people", x.i("number_people"), "init_person_num", x.i("init_person_num"),
                    "game_state", db.where("scores", "group_id", x.i("id")).isEmpty() ? 0 : 1, "app_state", st == 3 ? 2 : st == 2 ? 3 : st,
                    "place_order_time", x.s("created_at"), "tee_time", x.s("tee_time"), "is_automatic", 1,
                    "person_num", in + "/" + Math.max(in, x.i("number_people")), "person_state", personState(x, r.uid()),
                    "check_no_time", db.where("declines", "group_id", x.i("id")).stream().map(d -> d.pick("name", "tel", "sex", "user_id")
                            .with("id", d.i("id"), "state", 1)).collect(Collectors.toList()),
                    "play_staff", ps.stream().map(p -> Rec.of("name", p.s("name"), "tel", p.s("tel"), "sex", p.i("sex"), "is_appointment", p.i("is_appointment"),
                            "id", p.i("id"), "is_virtual_person", p.i("is_virtual_person"), "self", p.i("user_id") == r.uid())).collect(Collectors.toList()));
        });
        route("PUT", F + "cancelOrder", r -> {
            Rec x = Rounds.round(r.num("group_id"));
            if (x.i("user_id") != r.uid()) throw new ApiError(403, "只有订场人可以取消");
            if (x.i("appointment_state") > 1) throw new ApiError(409, "订单不能取消");
            x.with("appointment_state", 3, "cancel_info", r.opt("cancel_info"), "updated_at", Req.now());
            Rec slot = db.get("slots", x.i("slot_id"));
            if (slot != null) slot.put("booked", Math.max(0, slot.i("booked") - x.i("number_people")));
            return "取消成功";
        });
        route("POST", F + "saveGamePerson", r -> {
            Rec x = open(r);
            if (x.i("user_id") != r.uid()) throw new ApiError(403, "只有订场人可以添加球员");
            Rec p = addGuest(x, 0, r.str("name"), r.opt("tel"), r.num("sex", 1));
            if (!p.s("tel").isEmpty() && db.filter("book", b -> b.i("user_id") == r.uid() && b.s("tel").equals(p.s("tel"))).isEmpty()) {
                db.add("book", Rec.of("user_id", r.uid(), "name", p.s("name"), "tel", p.s("tel"), "sex", r.num("sex", 1)));
            }
            confirmIfFull(x);
            return null;
        });
        route("POST", F + "removePlayer", r -> {
            Rec x = open(r);
            Rec p = db.need("persons", r.num("person_id"));
            if (p.i("group_id") != x.i("id")) throw new ApiError(404, "球员不在这个订单中");
            if (x.i("user_id") != r.uid() && p.i("user_id") != r.uid()) throw new ApiError(403, "只有订场人可以移除球员");
            db.remove("persons", y -> y == p);
            return null;
        });
        route("POST", F + "attendGame", r -> {
            Rec x = open(r);
            Rec p = Rounds.persons(x).stream().filter(y -> y.i("user_id") == r.uid()).findFirst()
                    .orElseGet(() -> addGuest(x, r.uid(), "", "", r.user.i("sex")));
            p.put("accepted", 1);
            db.remove("declines", d -> d.i("group_id") == x.i("id") && d.i("user_id") == r.uid());
            confirmIfFull(x);
            return null;
        });
        route("POST", F + "noTimeToAttend", r -> {
            Rec x = open(r);
            if (x.i("user_id") == r.uid()) return null;  // the booker plays in the booking
            db.remove("persons", p -> p.i("group_id") == x.i("id") && p.i("user_id") == r.uid());
            if (!declined(x, r.uid())) {
                db.add("declines", Rec.of("group_id", x.i("id"), "user_id", r.uid(), "name", Account.name(r.user), "tel", r.user.s("phone"), "sex", r.user.i("sex")));
            }
            return null;
        });
        route("POST", F + "addAssignedRemark", r -> db.need("persons", r.num("person_id")).with("remark", r.opt("remark")));
        route("GET", F + "screenBook", r -> db.filter("book", b -> b.i("user_id") == r.uid()
                        && (b.s("name").contains(r.opt("search")) || b.s("tel").contains(r.opt("search"))))
                .stream().map(b -> b.pick("name", "tel", "sex").with("book_id", b.i("id"))).collect(Collectors.toList()));
        route("POST", F + "saveScreenBook", r -> {
            Rec b = db.need("book", r.num("book_id"));
            if (b.i("user_id") != r.uid()) throw new ApiError(404, "联系人不存在");
            return b.with("sex", r.num("sex"));
        });
        route("GET", F + "getCouponsList", r -> {
            int type = r.num("type", 0);
            List<Rec> out = new ArrayList<>();
            for (Rec club : db.t("clients")) {
                boolean vip = !db.filter("vips", v -> v.i("client_id") == club.i("id") && v.s("tel").equals(r.user.s("phone"))).isEmpty();
                List<Rec> cs = db.where("coupons", "client_id", club.i("id"));
                if (cs.isEmpty() || type == 1 && !vip || type == 2 && vip) continue;
                out.add(Rec.of("client_name", club.s("client_name"), "coupon_data", cs.stream().map(c -> c.pick("coupon_name", "num")).collect(Collectors.toList())));
            }
            return out;
        });
        route("GET", F + "consumptionSlipsList", r -> {
            int status = r.num("status", 2);  // 0 to be confirmed, 1 confirmed, 2 all
            List<Rec> all = db.filter("slips", s -> s.s("phone").equals(r.user.s("phone")) && (status == 2 || s.i("status") == status));
            return Rec.of("data", r.page(all).stream().map(s -> s.pick("client_id", "moudel_id", "time", "count_price", "status", "is_pay",
                    "details", "order_details").with("slips_id", s.i("id"), "client_name", Courses.need(s.i("client_id")).s("client_name")))
                    .collect(Collectors.toList()));
        });
        // the club's till: a slip of what a golfer (by phone) had, for them to confirm; the app doesn't call it
        route("POST", "api/v1/admin/consumptionSlip", r -> db.add("slips", Rec.of("phone", r.str("phone"), "client_id", Courses.need(r.num("client_id")).i("id"),
                "moudel_id", 1, "time", Req.now().substring(0, 16), "count_price", r.str("count_price"), "status", 0, "is_pay", 0, "golfer_name", r.str("golfer_name"),
                "passport", r.opt("passport"), "details", List.of(Rec.of("golfer_name", r.str("golfer_name"), "golfer_image", "", "price", r.str("count_price"))),
                "order_details", r.recs("order_details"))));
        route("GET", F + "slipsInfo", r -> {
            Rec s = slip(r.num("slips_id"), r);
            List<Rec> shops = new ArrayList<>();
            for (Rec d : s.list("order_details")) {
                Rec shop = shops.stream().filter(x -> x.s("shop_name").equals(d.s("business_point"))).findFirst().orElse(null);
                if (shop == null) shops.add(shop = Rec.of("shop_name", d.s("business_point")));
                shop.list("shop_list").add(d.pick("goods_name", "goods_price", "goods_num", "business_point"));
            }
            return Rec.of("order_info", Rec.of("client_name", Courses.need(s.i("client_id")).s("client_name"), "count_price", s.s("count_price"),
                            "order_type", "消费单", "time", s.s("time"), "order_num", "S" + s.i("id"), "status", s.i("status")),
                    "is_pay", s.i("is_pay"), "is_pre_invoice", 0, "passport_invoice", invoice(s), "baiwang_invoice", s.get("baiwang_invoice"),
                    "myself_order_info", Rec.of("golfer_name", s.s("golfer_name"), "count_price", s.s("count_price"), "passport", s.s("passport"), "order_list", shops),
                    "pay_behalf_order_info", Rec.of("count_price", "0.00", "data", new ArrayList<>()),
                    "payer_order_info", Rec.of("count_price", "0.00", "data", new ArrayList<>()),
                    "coupons_info", Rec.of("count", 0, "coupon_data", new ArrayList<>()));
        });
        route("POST", F + "confirmConsumption", r -> {
            Rec s = slip(r.num("slips_id"), r);
            if (s.i("status") != 0 || s.i("is_pay") == 1) throw new ApiError(409, "消费单已确认");
            return s.with("status", 1, "confirmed_by", r.num("golfer_id", r.uid()));
        });
        route("GET", F + "bagStorageRecord", r -> {
            // type 1 bags stored, 0 bags taken
            List<Rec> all = db.filter("bag_records", b -> b.s("phone").equals(r.user.s("phone")) && b.i("type") == r.num("type", 0));
            return Rec.of("list", r.page(all).stream().map(Mine::bag).collect(Collectors.toList()), "page", r.pageInfo(all.size()));
        });
        route("GET", F + "bagStorageRecord/{id}", r -> {
            Rec b = db.need("bag_records", r.num("id"));
            if (!b.s("phone").equals(r.user.s("phone"))) throw new ApiError(404, "记录不存在");
            Rec a = b.get("ball_arm") instanceof Rec ? (Rec) b.get("ball_arm") : new Rec();
            return bag(b).with("count_rod", b.s("count_rod"), "ball_arm", Rec.of("balls", a.s("balls"), "board_rod", a.objs("board_rod"),
                    "catcher", a.i("catcher"), "gave_lock", a.objs("gave_lock"), "other_rod", a.objs("other_rod"), "push_rod", a.i("push_rod"), "umbrella", a.i("umbrella")));
        });
        route("POST", F + "rewardRecord", r -> {
            String month = r.opt("time");
            List<Rec> mine = db.where("payments", "user_id", r.uid());
            List<Rec> all = mine.stream().filter(p -> month.isEmpty() || p.s("created_at").startsWith(month)).map(p -> p.pick("caddie_name",
                    "client_name", "created_at", "job_num", "money", "out_trade_no").with("avatar", null, "status", p.s("status").equals("success") ? 1 : 0))
                    .collect(Collectors.toList());
            return Rounds.laravel(r, all, 10).with("reward", Rec.of("reward_month", sum(mine, Req.today().substring(0, 7)),
                    "reward_week", sum(mine, Booking.day(-7)), "reward_all", sum(mine, "")));
        });
    }

    /** The booking named by group_id (falling back to appointment_id), still open. */
    private static Rec open(Req r) {
        Rec x = r.has("group_id") ? Rounds.round(r.num("group_id")) : Rounds.byApp(r.num("appointment_id"));
        if (x.i("appointment_state") > 1) throw new ApiError(409, "订单已结束或已取消");
        return x;
    }

    /** A booking waits (state 0) until all its players are in; then the club confirms it (state 1). */
    static void confirmIfFull(Rec round) {
        if (round.i("appointment_state") == 0 && players(round) >= round.i("number_people")) round.put("appointment_state", 1);
    }

    /**
     * A guest joins a booking in the place of one of its "to be confirmed" players, if one is left.
     */
    private static Rec addGuest(Rec round, int uid, String name, String tel, int sex) {
        Rec v = db.filter("persons", y -> y.i("group_id") == round.i("id") && y.i("is_virtual_person") == 1).stream().findFirst().orElse(null);
        List<Rec> all = db.t("persons");
        int at = all.indexOf(v);
        db.remove("persons", y -> y == v);
        try {
            Rec p = Rounds.addPerson(round, uid, name, tel, sex, "", 0);
            if (at >= 0) all.add(at, all.remove(all.size() - 1));
            return p;
        } catch (ApiError e) {
            if (v != null) all.add(at, v);
            throw e;
        }
    }

    private static boolean declined(Rec round, int uid) {
        return !db.filter("declines", d -> d.i("group_id") == round.i("id") && d.i("user_id") == uid).isEmpty();
    }

    /**
     * For the booker: 2 all players are in, else 1. For an invited user: 0 not answered yet,
     * 1 playing, 2 no place left, 4 no time to play.
     */
    private static int personState(Rec round, int uid) {
        boolean full = players(round) >= round.i("number_people");
        if (round.i("user_id") == uid) return full ? 2 : 1;
        if (declined(round, uid)) return 4;
        Rec p = Rounds.persons(round).stream().filter(y -> y.i("user_id") == uid).findFirst().orElse(null);
        return p != null ? p.i("accepted") : full ? 2 : 0;
    }

    /** The booking's players, less its "to be confirmed" places. */
    private static long players(Rec round) {
        return Rounds.persons(round).stream().filter(p -> p.i("is_virtual_person") == 0).count();
    }

    /** A slip's invoice as the club issued it, its images on this server; null when none. */
    private static Rec invoice(Rec slip) {
        if (!(slip.get("passport_invoice") instanceof Rec)) return null;
        Rec inv = (Rec) slip.get("passport_invoice");
        return inv.pick("open_method", "invoice_num").with("invoice_image",
                inv.objs("invoice_image").stream().map(u -> ApiServer.baseUrl() + u).collect(Collectors.toList()));
    }

    /**
     * GET invoice/<name>: the image of an invoice that a club issued (a slip's invoice_image), drawn
     * here as a plain page, a white sheet with ruled lines, in the format its name says.
     */
    static void invoiceImage(HttpExchange ex) throws IOException {
        BufferedImage img = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 400);
        g.setColor(Color.LIGHT_GRAY);
        g.drawRect(20, 20, 559, 359);
        for (int y = 80; y < 360; y += 40) g.drawLine(40, y, 560, y);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, ex.getRequestURI().getPath().endsWith(".png") ? "png" : "jpg", out);
        ApiServer.sendFile(ex, out.toByteArray());
    }

    private static Rec booker(Rec round) {
        Rec u = db.get("users", round.i("user_id"));
        return u == null ? new Rec() : u;
    }

    private static Rec slip(int id, Req r) {
        Rec s = db.need("slips", id);
        if (!s.s("phone").equals(r.user.s("phone"))) throw new ApiError(404, "消费单不存在");
        return s;
    }

    private static Rec bag(Rec b) {
        return b.pick("bag_num", "bag_storage_caddie_job_num", "bag_storage_caddie_name", "client_id", "id", "name", "pack_num", "tel", "time", "type")
                .with("client_name", Courses.need(b.i("client_id")).s("client_name"));
    }

    /** Paid tips since a date prefix ("" all, "yyyy-MM" a month, "yyyy-MM-dd" from that day). */
    private static String sum(List<Rec> pays, String since) {
        double total = pays.stream().filter(p -> p.s("status").equals("success") && (since.length() == 7 ? p.s("created_at").startsWith(since)
                : p.s("created_at").compareTo(since) >= 0)).mapToDouble(p -> Double.parseDouble(p.s("money"))).sum();
        return String.format("%.2f", total);
    }
}
