/*
 * Part of the API stand-in (see ApiServer): stands for a request as the golf backend reads it: its
 * parameters and its user.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** One request to the stand-in: its parameters from query, form and JSON body in one map. */
final class Req {
    final String method;
    final String path;
    final JsonObject p = new JsonObject();
    /** The user whose token came with the request, or null. */
    Rec user;

    Req(String method, String path, String query, String contentType, String body) {
        this.method = method;
        this.path = path;
        form(query);
        if (body != null && !body.isEmpty()) {
            if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
                form(body);
            } else {
                try {
                    JsonElement el = JsonParser.parseString(body);
                    if (el.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
                    }
                } catch (RuntimeException e) {
                    throw new ApiError(400, "请求体不是JSON");
                }
            }
        }
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = dec(i < 0 ? pair : pair.substring(0, i));
            if (!k.isEmpty()) p.addProperty(k, i < 0 ? "" : dec(pair.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    boolean has(String k) {
        JsonElement e = p.get(k);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    /** A field the call needs: missing or empty answers errno 400 with its name. */
    String str(String k) {
        if (!has(k)) throw new ApiError(400, "缺少参数: " + k);
        JsonElement e = p.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String opt(String k, String def) {
        return has(k) ? str(k) : def;
    }

    String opt(String k) {
        return opt(k, "");
    }

    /** A number the call needs (missing, empty or not a number answers errno 400). */
    int num(String k) {
        int v = toInt(str(k), Integer.MIN_VALUE);
        if (v == Integer.MIN_VALUE) throw new ApiError(400, "参数不是数字: " + k);
        return v;
    }

    int num(String k, int def) {
        return has(k) ? toInt(str(k), def) : def;
    }

    /** A list field, sent as a JSON array or as its text; missing gives an empty list. */
    List<Object> list(String k) {
        JsonElement e = p.get(k);
        if (e != null && e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) e = JsonParser.parseString(s);
            else if (s.isEmpty()) e = null;
            else {
                JsonArray a = new JsonArray();
                for (String part : s.split(",")) a.add(part.trim());
                e = a;
            }
        }
        Object v = e == null || e.isJsonNull() ? null : plain(e);
        if (v instanceof List) {
            @SuppressWarnings("unchecked") List<Object> l = (List<Object>) v;
            return l;
        }
        List<Object> l = new ArrayList<>();
        if (v != null) l.add(v);
        return l;
    }

    /** A list field whose entries are objects. */
    List<Rec> recs(String k) {
        List<Rec> out = new ArrayList<>();
        for (Object o : list(k)) if (o instanceof Rec) out.add((Rec) o);
        return out;
    }

    /** Any field as a plain value (Rec, List, Integer, Double, String). */
    Object any(String k) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() ? null : plain(e);
    }

    int uid() {
        return user == null ? 0 : user.i("id");
    }

    /** page/page_size (or limit) slice of a list, 1-based pages, 10 a page unless told. */
    <T> List<T> page(List<T> all) {
        int size = Math.max(1, num("page_size", num("limit", 10)));
        int from = (Math.max(1, num("page", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The {page, page_size, total_count, total_page} object that paged answers carry. */
    Rec pageInfo(int total) {
        int size = Math.max(1, num("page_size", num("limit", 10)));
        return Rec.of("page", num("page", 1), "page_size", size, "total_count", total,
                "total_page", (total + size - 1) / size);
    }

    static int toInt(Object v, int def) {
        if (v instanceof Number) return ((Number) v).intValue();
        if (v == null) return def;
        String s = String.valueOf(v).trim();
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                double d = Double.parseDouble(s);
                return d == Math.rint(d) ? (int) d : def;
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return toRec(e.getAsJsonObject());
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        JsonPrimitive pr = e.getAsJsonPrimitive();
        if (pr.isBoolean()) return pr.getAsBoolean();
        if (pr.isNumber()) {
            double d = pr.getAsDouble();
            if (d != Math.rint(d)) return d;
            return Math.abs(d) < Integer.MAX_VALUE ? (Object) (int) d : (Object) (long) d;
        }
        return pr.getAsString();
    }

    static Rec toRec(JsonObject o) {
        Rec r = new Rec();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) r.put(e.getKey(), plain(e.getValue()));
        return r;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
