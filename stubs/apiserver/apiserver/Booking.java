/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's booking calls: a course's
 * tee times and the bookings made on them, and indoor venues with their bays, coaches, goods and
 * orders.
 */
package apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.route;

/**
 * Booking: a course's tee time slots (four players each) and bookings made on them, and indoor
 * venues (seed.json) with their bays' hourly slots, coaches, goods and orders.
 */
final class Booking {
    private static final String F = "api/v1/front/";
    private static final int SLOT_SIZE = 4;
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private Booking() {
    }

    static void register() {
        route("GET", F + "baseInfo", r -> {
            Rec club = Courses.need(r.num("id"));
            return Rec.of("partitions_status", Courses.parts(club).stream().map(p -> Rec.of("part_name", p.s("part_name"),
                    "style_id", p.i("id"), "status", 1, "id", p.i("id"))).collect(Collectors.toList()), "price", club.list("prices"));
        });
        ApiServer.Handler dates = r -> {
            Courses.need(r.num("id"));
            List<Rec> month = new ArrayList<>();
            for (int d = firstDay(); d < 30; d++) month.add(Rec.of("day", day(d), "status", 1));
            return Rec.of("recently", day(firstDay()), "month", month);
        };
        route("GET", F + "getDate", dates);
        route("POST", F + "getDate", dates);
        route("GET", F + "queryList", r -> {
            Rec club = Courses.need(r.num("id"));
            String date = r.str("appointment_time"), am = r.opt("is_am");
            int people = r.num("people_num", 1);
            if (date.compareTo(day(0)) < 0 || date.compareTo(day(29)) > 0) return null;
            String now = new SimpleDateFormat("HH:mm").format(new Date());
            List<Rec> out = new ArrayList<>();
            for (Rec part : Courses.parts(club)) {
                if (r.has("partitions_id") && part.i("id") != r.num("partitions_id")) continue;
                for (int m = 6 * 60; m < 17 * 60; m += 10) {
                    if (am.equals("1") && m >= 12 * 60 || am.equals("0") && m < 12 * 60) continue;
                    String time = String.format("%02d:%02d", m / 60, m % 60);
                    Rec slot = slot(club.i("id"), part.i("id"), date, time);
                    if (date.equals(day(0)) && time.compareTo(now) <= 0) continue;
                    int free = SLOT_SIZE - slot.i("booked");
                    // playing alone (appointment_type 1) takes a flight nobody is in
                    if (free >= people && (r.num("appointment_type", 0) != 1 || free == SLOT_SIZE)) out.add(Rec.of("id", slot.i("id"), "out_time", slot.s("out_time"), "vacancy_number", free, "partitions_id", part.i("id")));
                }
            }
            return out;
        });
        route("POST", F + "createAppointment", r -> {
            Rec slot = db.need("slots", r.num("appointment_id"));
            Rec club = Courses.need(r.num("client_id"));
            List<Rec> guests = r.recs("guest_info");
            int people = r.num("people_number", Math.max(1, guests.size()));
            if (slot.i("booked") + people > SLOT_SIZE) throw new ApiError(409, "该时段空位不足");
            List<Object> parts = new ArrayList<>();
            parts.add(slot.i("partitions_id"));
            Courses.parts(club).stream().filter(p -> p.i("id") != slot.i("partitions_id")).limit(r.num("hole_num", 1) == 1 ? 1 : 0)
                    .forEach(p -> parts.add(p.i("id")));
            Rec round = Rounds.create(r.uid(), club, parts, slot.s("date") + " " + slot.s("out_time"), 0).with("appointment_state", 0,
                    "appointment_type", r.num("appointment_type", 1), "number_people", people, "channel_source", r.opt("channel_source"),
                    "remark", r.opt("comment_info"), "slot_id", slot.i("id"), "init_person_num", guests.size());
            slot.put("booked", r.num("appointment_type", 0) == 1 ? SLOT_SIZE : slot.i("booked") + people);
            if (guests.isEmpty()) Rounds.addPerson(round, r.uid(), "", "", r.user.i("sex"), "", 1);
            for (Rec g : guests) {
                Rec p = Rounds.addPerson(round, g.i("is_appointment") == 1 ? r.uid() : 0, g.s("name"), g.s("tel"), g.i("sex"), "", g.i("is_appointment"));
                p.with("is_vip", g.i("is_vip"), "vip_card_num", g.s("vip_card_num"), "play_ball_num", g.s("play_ball_num"),
                        "ball_car_group", g.i("ball_car_group"), "is_virtual_person", g.i("is_virtual_person"));
            }
            Mine.confirmIfFull(round);
            return Rec.of("appointment_id", round.i("appointment_id"), "client_id", club.i("id"), "group_id", round.i("id"));
        });
        route("POST", F + "isVip", r -> {
            Rec club = Courses.need(r.num("id"));
            Rec v = db.filter("vips", x -> x.i("client_id") == club.i("id") && x.s("tel").equals(r.user.s("phone"))).stream().findFirst().orElse(null);
            return v == null ? null : v.pick("id", "name", "sex", "tel", "vip_card_num", "play_ball_num");
        });
        route("POST", F + "impose", r -> {
            Courses.need(r.num("client_id"));
            long canceled = db.filter("rounds", x -> x.i("user_id") == r.uid() && x.i("client_id") == r.num("client_id")
                    && x.i("appointment_state") == 3 && x.s("updated_at").compareTo(day(-30)) >= 0).size();
            return canceled < 3 ? null : Rec.of("time", day(7));
        });
        route("GET", F + "activityList", r -> db.where("activities", "client_id", Courses.need(r.num("client_id")).i("id")).stream()
                .map(a -> a.pick("client_id", "end_date", "id", "start_date", "subtitle", "title").with("client_name",
                        Courses.need(a.i("client_id")).s("client_name"))).collect(Collectors.toList()));
        indoor();
    }

    /** Free places left today on a club's slots (the list's "totalVacancy"). */
    static int vacancy(Rec club) {
        int booked = db.filter("slots", s -> s.i("client_id") == club.i("id") && s.s("date").equals(day(0)))
                .stream().mapToInt(s -> s.i("booked")).sum();
        return Courses.parts(club).size() * 66 * SLOT_SIZE - booked;
    }

    /** The slot of a tee time, made on first sight so its id stays the same. */
    private static Rec slot(int club, int part, String date, String time) {
        Rec s = db.filter("slots", x -> x.i("client_id") == club && x.i("partitions_id") == part && x.s("date").equals(date)
                && x.s("out_time").equals(time)).stream().findFirst().orElse(null);
        return s != null ? s : db.add("slots", Rec.of("client_id", club, "partitions_id", part, "date", date, "out_time", time, "booked", 0));
    }

    /** Today while one of its tee times (the last at 16:50) is still ahead, else tomorrow. */
    private static int firstDay() {
        return new SimpleDateFormat("HH:mm").format(new Date()).compareTo("16:50") < 0 ? 0 : 1;
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    // ---- indoor venues ----

    private static void indoor() {
        route("GET", F + "getIndoorVenuesList", r -> {
            String name = r.opt("client_name");
            List<Rec> all = db.filter("venues", v -> (name.isEmpty() || v.s("venues_name").contains(name))
                            && (!r.has("province") || v.s("province").equals(r.str("province")))
                            && (!r.has("city") || v.s("city").equals(r.str("city")))
                            && (!r.has("area") || v.s("area").equals(r.str("area")))
                            && (r.num("distance", 0) <= 0 || km(v, r) <= r.num("distance", 0) || km(v, r) == Double.MAX_VALUE)).stream()
                    .sorted(Comparator.comparingDouble(v -> km(v, r))).collect(Collectors.toList());
            return Rec.of("list", r.page(all).stream().map(v -> v.pick("address", "center_point", "id", "venues_logo", "venues_name")
                    .with("distance", dist(v, r))).collect(Collectors.toList()), "page", r.pageInfo(all.size()));
        });
        route("GET", F + "getIndoorVenuesDetail", r -> {
            Rec v = db.need("venues", r.num("venues_id"));
            String now = new SimpleDateFormat("HH:mm").format(new Date());
            boolean open = now.compareTo(v.s("business_start_time")) >= 0 && now.compareTo(v.s("business_end_time")) < 0;
            return Rec.of("banner", v.s("banner"), "businessStatus", open ? "营业中" : "休息中",
                    "bussibessTime", v.s("business_start_time") + "-" + v.s("business_end_time"), "distance", dist(v, r),
                    "setting", Rec.of("addr", v.s("address"), "area", v.s("area"), "city", v.s("city"), "provice", v.s("province"),
                            "business_start_time", v.s("business_start_time"), "business_end_time", v.s("business_end_time"),
                            "business_monday", 1, "business_tuesday", 1, "business_wednesday", 1, "business_thursday", 1,
                            "business_friday", 1, "business_saturday", 1, "business_sunday", 1, "golf_logo", v.s("venues_logo"),
                            "golf_name", v.s("venues_name"), "golf_phone", v.s("phone"), "id", v.i("id"), "venues_id", v.i("id")));
        });
        route("GET", F + "getIndoorCoachFontList", r -> listOf("coaches", r));
        route("GET", F + "getIndoorCoachFontDetail", r -> db.need("coaches", r.num("id")));
        route("GET", F + "getIndoorGoodFontList", r -> listOf("indoor_goods", r));
        route("GET", F + "getIndoorGoodFontDetail", r -> db.need("indoor_goods", r.num("id")));
        route("POST", F + "submitIndoorCoachFont", r -> {
            Rec c = db.need("coaches", r.num("id"));
            db.add("coach_requests", Rec.of("user_id", r.uid(), "coach_id", c.i("id"), "venues_id", c.i("venues_id")));
            return "已提交,教练会尽快联系您";
        });
        route("POST", F + "submitIndoorGoodFont", r -> {
            Rec g = db.need("indoor_goods", r.num("id"));
            Rec v = db.need("venues", r.num("venues_id"));
            int no = Math.max(1, r.num("no", 1));
            if (Req.toInt(g.s("number"), 0) < no) throw new ApiError(409, "库存不足");
            g.put("number", String.valueOf(Req.toInt(g.s("number"), 0) - no));
            g.put("sold_no", String.valueOf(Req.toInt(g.s("sold_no"), 0) + no));
            Rec o = order(r, v, 2).with("good_id", g.i("id"), "name", g.s("name"), "no", no, "price", r.opt("price", g.s("xian_price")),
                    "xian_price", g.s("xian_price"), "start_time", g.s("start_time"), "end_time", g.s("end_time"));
            return Rec.of("id", o.i("id"));
        });
        route("GET", F + "getPositionFontList", r -> db.where("positions", "venues_id", db.need("venues", r.num("venues_id")).i("id")));
        route("GET", F + "getIndoorReserveTimeFontList", r -> {
            Rec v = db.need("venues", r.num("venues_id"));
            List<Rec> out = new ArrayList<>();
            for (int d = 0; d < 7; d++) {
                String day = day(d);
                int free = 0;
                for (Rec pos : db.where("positions", "venues_id", v.i("id"))) for (Rec s : bay(v, pos, day)) if (free(s)) free++;
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, d);
                out.add(Rec.of("count", free, "day", day, "xingqi", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1], "riqi", day.substring(5)));
            }
            return out;
        });
        route("GET", F + "getIndoorReserveFontList", r -> {
            Rec v = db.need("venues", r.num("venues_id"));
            List<Rec> bays = db.where("positions", "venues_id", v.i("id"));
            if (bays.isEmpty()) throw new ApiError(404, "场馆没有打位");
            return grid(v, bays.get(0), r.opt("iday", day(0)));
        });
        route("GET", F + "getPositionReverseFontList", r -> {
            Rec v = db.need("venues", r.num("venues_id"));
            Rec bay = db.need("positions", r.num("positioning_id"));
            return grid(v, bay, day(0));
        });
        route("POST", F + "submitIndoorOrderFont", r -> {
            Rec v = db.need("venues", r.num("venues_id"));
            List<Rec> slots = new ArrayList<>();
            // the slots' ids joined by ';'
            for (String id : r.str("reverse_ids").split("[;,]")) slots.add(db.need("indoor_slots", Req.toInt(id.trim(), 0)));
            for (Rec s : slots) if (!free(s)) throw new ApiError(409, "时段已被预订: " + s.s("iday") + " " + s.s("itime"));
            for (Rec s : slots) {
                s.with("reserve_name", r.str("customer_name"), "reserve_phone", r.str("customer_phone"));
                Rec bay = db.get("positions", s.i("positioning_id"));
                order(r, v, 1).with("slot_id", s.i("id"), "name", bay == null ? "" : bay.s("name"), "iday", s.s("iday"), "itime", s.s("itime"),
                        "price", s.s("price"), "xian_price", s.s("price"), "no", 1, "customer_name", r.str("customer_name"),
                        "customer_phone", r.str("customer_phone"), "remark", r.opt("remark"), "pay_way", r.opt("pay_way"));
            }
            return "预订成功";
        });
        route("POST", F + "cancleIndoorOrderFontList", r -> {
            Rec o = ownOrder(r);
            if (o.i("status") != 1) throw new ApiError(409, "订单不能取消");
            o.put("status", 2);
            Rec s = db.get("indoor_slots", o.i("slot_id"));
            if (s != null) s.with("reserve_name", "", "reserve_phone", "");
            Rec g = o.i("order_type") == 2 ? db.get("indoor_goods", o.i("good_id")) : null;
            if (g != null) g.put("number", String.valueOf(Req.toInt(g.s("number"), 0) + o.i("no")));
            return "取消成功";
        });
        route("GET", F + "getIndoorOrderFontList", r -> {
            int status = r.num("status", 0);
            List<Rec> all = db.filter("indoor_orders", o -> o.i("user_id") == r.uid() && o.i("order_type") == r.num("order_type", 1)
                    && (status == 0 || o.i("status") == status));
            java.util.Collections.reverse(all);
            return Rec.of("list", r.page(all), "page", r.pageInfo(all.size()));
        });
        route("GET", F + "getIndoorOrderFontDetail", r -> ownOrder(r));
        route("GET", F + "getRoomNameFontList", r -> db.where("rooms", "venues_id", db.need("venues", r.num("venues_id")).i("id"))
                .stream().map(x -> x.s("name")).collect(Collectors.toList()));
        // the photos of one room, or of all of them (no name)
        route("GET", F + "getRoomPhotoFontList", r -> {
            List<Rec> rooms = db.filter("rooms", x -> x.i("venues_id") == r.num("venues_id") && (!r.has("name") || x.s("name").equals(r.str("name"))));
            if (rooms.isEmpty()) throw new ApiError(404, "没有这个房间");
            return Rec.of("path", rooms.stream().map(x -> x.s("path")).filter(x -> !x.isEmpty()).collect(Collectors.joining(";")));
        });
    }

    private static Rec listOf(String table, Req r) {
        List<Rec> all = db.where(table, "venues_id", db.need("venues", r.num("venues_id")).i("id"));
        return Rec.of("list", r.page(all), "page", r.pageInfo(all.size()));
    }

    /** Kilometres from the venue to the app, which sends its position as "longitude,latitude" on the indoor screens. */
    private static double km(Rec v, Req r) {
        String[] p = r.opt("latitude_longitude").split(",");
        return Courses.km(v.s("center_point"), p.length == 2 ? p[1] + "," + p[0] : "");
    }

    private static String dist(Rec v, Req r) {
        double km = km(v, r);
        return km == Double.MAX_VALUE ? "" : String.format("%.1f", km);
    }

    private static Rec order(Req r, Rec v, int type) {
        return db.add("indoor_orders", Rec.of("user_id", r.uid(), "order_type", type, "status", 1, "venues_id", v.i("id"),
                "venues_name", v.s("venues_name"), "venues_logo", v.s("venues_logo"), "order_time", Req.now(),
                "customer_name", Account.name(r.user), "customer_phone", r.user.s("phone")));
    }

    private static Rec ownOrder(Req r) {
        Rec o = db.need("indoor_orders", r.num("id"));
        if (o.i("user_id") != r.uid() || o.i("order_type") != r.num("order_type", o.i("order_type"))) throw new ApiError(404, "订单不存在");
        return o;
    }

    /** A slot is open (status 1) and nobody's name is on it. */
    private static boolean free(Rec s) {
        return s.i("status") == 1 && s.s("reserve_name").isEmpty();
    }

    /** A bay's hourly slots of a day, made on first sight. */
    private static List<Rec> bay(Rec v, Rec pos, String day) {
        List<Rec> out = new ArrayList<>();
        int from = Req.toInt(v.s("business_start_time").split(":")[0], 9), to = Req.toInt(v.s("business_end_time").split(":")[0], 21);
        for (int h = from; h < to; h++) {
            String t = String.format("%02d:00", h);
            Rec s = db.filter("indoor_slots", x -> x.i("positioning_id") == pos.i("id") && x.s("iday").equals(day) && x.s("itime").equals(t))
                    .stream().findFirst().orElse(null);
            out.add(s != null ? s : db.add("indoor_slots", Rec.of("venues_id", v.i("id"), "positioning_id", pos.i("id"), "iday", day,
                    "idayStr", day.substring(5), "itime", t, "price", v.s("price"), "status", 1, "reserve_name", "", "reserve_phone", "", "selected", 0)));
        }
        return out;
    }

    /** IndoorReserveFontListBean: xAli the next seven days from `from`, yAli the hours; list a row per hour, a cell per day. */
    private static Rec grid(Rec v, Rec pos, String from) {
        List<List<Rec>> days = new ArrayList<>();
        List<Rec> xs = new ArrayList<>(), ys = new ArrayList<>();
        List<List<Rec>> rows = new ArrayList<>();
        int start = 0;
        while (start < 30 && !day(start).equals(from)) start++;
        if (start == 30) start = 0;
        for (int d = start; d < start + 7; d++) {
            days.add(bay(v, pos, day(d)));
            xs.add(Rec.of("iday", day(d), "idayStr", day(d).substring(5)));
        }
        for (int h = 0; h < days.get(0).size(); h++) {
            List<Rec> row = new ArrayList<>();
            for (List<Rec> col : days) row.add(col.get(h).pick("id", "iday", "idayStr", "itime", "positioning_id", "price", "reserve_name",
                    "reserve_phone", "status", "venues_id", "selected"));
            ys.add(Rec.of("itime", days.get(0).get(h).s("itime")));
            rows.add(row);
        }
        return Rec.of("list", rows, "xAli", xs, "yAli", ys);
    }
}
