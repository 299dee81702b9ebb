/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's course catalogue: courses
 * (clients), their nines and holes, and regions.
 */
package apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.route;

/**
 * Courses (clients), their parts (nines) and holes (fairways), from seed.json: the lists the app
 * only reads. Holes are laid out from each part's pars and the club's position ("lng,lat").
 */
final class Courses {
    private static final String F = "api/v1/front/";
    static final String[] TEES = {"blue_tee_distance", "red_tee_distance", "gold_tee_distance", "white_tee_distance", "blank_tee_distance"};

    private Courses() {
    }

    static void register() {
        route("GET", F + "getClient", r -> listed(r).stream().map(c -> choose(c, r)).collect(Collectors.toList()));
        route("GET", F + "parkList", r -> r.page(listed(r)).stream().map(c -> park(c, r)).collect(Collectors.toList()));
        route("GET", F + "getActivityClients", r -> r.page(listed(r).stream()
                .filter(c -> !db.where("activities", "client_id", c.i("id")).isEmpty()).collect(Collectors.toList()))
                .stream().map(c -> park(c, r)).collect(Collectors.toList()));
        route("GET", F + "getCourtClient", r -> {
            need(r.num("client_id"));
            return db.where("clients", "parent_client_id", r.num("client_id")).stream()
                    .map(c -> park(c, r).with("partitions", parts(c), "part", parts(c))).collect(Collectors.toList());
        });
        route("GET", F + "getPartInfo", r -> parts(need(r.num("client_id"))).stream()
                .map(p -> Rec.of("id", p.i("id"), "part_num", p.s("part_name"), "checked", false)).collect(Collectors.toList()));
        route("GET", F + "checkHowManyFairways", r -> {
            if (parts(need(r.num("client_id"))).isEmpty()) throw new ApiError(404, "球场没有球道");
            return new Rec();
        });
        route("GET", F + "isSupported", r -> Rec.of("status", !need(r.num("client_id")).s("position").isEmpty()));
        route("GET", F + "clientAllFairway", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec p : parts(need(r.num("client_id")))) for (Rec f : fairways(p)) out.add(ranging(f));
            return out;
        });
        route("GET", F + "getFairway", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec f : holes(Rounds.round(r.num("group_id")))) {
                Rec x = f.pick(TEES).with("fairway_id", f.i("id"), "fairway_name", f.s("part_name"), "standard", f.i("standard"),
                        "img_url", "", "point", f.get("point"), "all_fence", ApiServer.GSON.toJson(f.get("all_fence")),
                        "status", 1, "isSelect", 0, "multiple", 1);
                for (String t : TEES) x.put(t.replace("distance", "coord"), f.s("tee"));
                out.add(x);
            }
            return out;
        });
        route("GET", F + "getProvince", r -> db.t("provinces"));
        route("GET", F + "getCity", r -> db.where("cities", "father", r.str("provinceID")));
        route("GET", F + "getArea", r -> db.where("areas", "father", r.str("cityID")));
    }

    static Rec need(int clientId) {
        return db.need("clients", clientId);
    }

    /** Clubs shown in lists, filtered by the query's name, region and vip flag, nearest first. */
    private static List<Rec> listed(Req r) {
        String name = r.opt("client_name");
        return db.filter("clients", c -> c.i("parent_client_id") == 0
                        && (name.isEmpty() || c.s("client_name").contains(name))
                        && (!r.has("province") || c.s("province").equals(r.str("province")))
                        && (!r.has("city") || c.s("city").equals(r.str("city")))
                        && (!r.has("area") || c.s("area").equals(r.str("area")))
                        && (r.num("is_vip", -1) == -1 || c.i("is_vip") == r.num("is_vip", -1))
                        && within(c, r)).stream()
                .sorted(Comparator.comparingDouble(c -> km(c.s("position"), r.opt("latitude_longitude"))))
                .collect(Collectors.toList());
    }

    /** Within the query's distance (km) of the app, when both are given. */
    private static boolean within(Rec c, Req r) {
        double km = km(c.s("position"), r.opt("latitude_longitude"));
        return r.num("distance", 0) <= 0 || km == Double.MAX_VALUE || km <= r.num("distance", 0);
    }

    private static Rec choose(Rec c, Req r) {
        return c.pick("id", "client_name", "client_image", "address", "client_type")
                .with("center", c.s("position"), "hole_number", holeCount(c), "distance", distance(c, r), "part", parts(c));
    }

    static Rec park(Rec c, Req r) {
        return c.pick("id", "client_name", "address", "position", "phone", "price", "client_type", "is_vip",
                        "client_image", "reserve_message_type", "reserve_astrict_type")
                .with("status", 0, "is_show", 1, "is_virtual_show", 1, "client_is_vip", c.i("is_vip"),
                        "hole_number", holeCount(c), "totalVacancy", String.valueOf(Booking.vacancy(c)),
                        "distance", distance(c, r));
    }

    /** The club's distance from the app's position, in km to one decimal ("" when either is unknown). */
    private static String distance(Rec c, Req r) {
        double km = km(c.s("position"), r.opt("latitude_longitude"));
        return km == Double.MAX_VALUE ? "" : String.format("%.1f", km);
    }

    private static int holeCount(Rec c) {
        int n = 0;
        for (Rec p : c.list("parts")) n += p.objs("pars").size();
        return n;
    }

    /** The club's parts as PartBean: {id, part_num, part_name, client_id}. */
    static List<Rec> parts(Rec c) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : c.list("parts")) {
            out.add(Rec.of("id", p.i("id"), "part_num", p.s("part_name"), "part_name", p.s("part_name"), "client_id", c.i("id")));
        }
        return out;
    }

    static Rec part(int partId) {
        for (Rec c : db.t("clients")) for (Rec p : c.list("parts")) if (p.i("id") == partId) return p.with("client_id", c.i("id"));
        return null;
    }

    /** A part's holes: id part*100+n, par, the five tee distances and map points. */
    static List<Rec> fairways(Rec part) {
        List<Rec> out = new ArrayList<>();
        Rec club = need(part.i("client_id"));
        double[] base = lngLat(club.s("position"));
        List<Object> pars = part.objs("pars");
        for (int n = 1; n <= pars.size(); n++) {
            int par = Req.toInt(pars.get(n - 1), 4);
            int blue = par == 3 ? 160 + n * 3 : par == 4 ? 360 + n * 4 : 500 + n * 5;
            double lng = base[0] + part.i("id") * 0.01 + n * 0.002, lat = base[1], green = lat + blue * 0.9144 / 111000;
            String tee = ll(lng, lat);
            out.add(Rec.of("id", part.i("id") * 100 + n, "part_id", part.i("id"), "part_name", part.s("part_name") + n,
                    "part_num", part.s("part_name"), "frirways_num", String.valueOf(n), "standard", par,
                    "blue_tee_distance", blue, "red_tee_distance", blue - 40, "gold_tee_distance", blue + 20,
                    "white_tee_distance", blue - 20, "blank_tee_distance", blue + 40, "tee", tee, "green", ll(lng, green),
                    "point", Arrays.asList(ll(lng + 0.0008, green + 0.0005), ll(lng - 0.0008, lat - 0.0005)),
                    "all_fence", Arrays.asList(Arrays.asList(lng - 0.0008, lat - 0.0005), Arrays.asList(lng + 0.0008, lat - 0.0005),
                            Arrays.asList(lng + 0.0008, green + 0.0005), Arrays.asList(lng - 0.0008, green + 0.0005))));
        }
        return out;
    }

    static Rec fairway(int id) {
        Rec p = part(id / 100);
        return p == null || id % 100 < 1 || id % 100 > fairways(p).size() ? null : fairways(p).get(id % 100 - 1);
    }

    /** The holes a round plays: its parts' holes in order. */
    static List<Rec> holes(Rec round) {
        List<Rec> out = new ArrayList<>();
        for (Object id : round.list("parts")) {
            Rec p = part(Req.toInt(id, 0));
            if (p != null) out.addAll(fairways(p));
        }
        return out;
    }

    /** A hole as StadiometryFairwayBean (ranging map). */
    static Rec ranging(Rec f) {
        Rec x = Rec.of("fairway", Req.toInt(f.get("frirways_num"), 0), "fairways_id", f.i("id"), "img_url", "",
                "ios_angle", Rec.of("padding", "0", "zoom", "17", "rotation_angle", "0"), "part_name", f.s("part_name"),
                "partitions", f.s("part_num"), "partitions_id", f.i("part_id"), "putting_green", f.s("green"),
                "standard", f.i("standard"), "all_fence", f.get("all_fence"), "point", f.get("point"));
        for (String t : TEES) x.put(t.replace("distance", "coord"), f.s("tee"));
        return x;
    }

    static double[] lngLat(String s) {
        String[] a = s.split(",");
        try {
            return new double[]{Double.parseDouble(a[0].trim()), Double.parseDouble(a[1].trim())};
        } catch (RuntimeException e) {
            return new double[]{0, 0};
        }
    }

    private static String ll(double lng, double lat) {
        return String.format("%.6f,%.6f", lng, lat);
    }

    /** Distance in km from a club's "lng,lat" to the app's "lat,lng" (MAX_VALUE when unknown). */
    static double km(String clubLngLat, String appLatLng) {
        if (clubLngLat.isEmpty() || appLatLng.isEmpty()) return Double.MAX_VALUE;
        double[] c = lngLat(clubLngLat), a = lngLat(appLatLng);
        if (a[0] == 0 && a[1] == 0) return Double.MAX_VALUE;
        double dLat = Math.toRadians(a[0] - c[1]), dLng = Math.toRadians(a[1] - c[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(c[1])) * Math.cos(Math.toRadians(a[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
