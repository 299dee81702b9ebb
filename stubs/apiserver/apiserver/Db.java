/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's database, kept in memory.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The stand-in's memory: named tables of records with their own id sequences. */
final class Db {
    private final Map<String, List<Rec>> tables = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();

    /** Loads the read-only lists (courses, venues, goods...) from the seed file's top-level arrays. */
    void seed(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                Rec r = Req.toRec(el.getAsJsonObject());
                List<Rec> t = t(e.getKey());
                t.add(r);
                seq.merge(e.getKey(), r.i("id"), Math::max);
            }
        }
    }

    synchronized List<Rec> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    synchronized int nextId(String table) {
        return seq.merge(table, 1, Integer::sum);
    }

    /** Stores r under a new id (unless it has one) with creation times, and returns it. */
    synchronized Rec add(String table, Rec r) {
        if (r.i("id") == 0) r.put("id", nextId(table));
        r.putIfAbsent("created_at", Req.now());
        r.put("updated_at", Req.now());
        t(table).add(r);
        return r;
    }

    Rec get(String table, int id) {
        return first(table, "id", id);
    }

    /** The record with that id, or errno 404. */
    Rec need(String table, int id) {
        Rec r = get(table, id);
        if (r == null) throw new ApiError(404, "记录不存在: " + table + " " + id);
        return r;
    }

    Rec first(String table, String key, Object value) {
        List<Rec> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    List<Rec> where(String table, String key, Object value) {
        return filter(table, r -> same(r.get(key), value));
    }

    synchronized List<Rec> filter(String table, Predicate<Rec> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    synchronized boolean remove(String table, Predicate<Rec> p) {
        return t(table).removeIf(p);
    }

    /** Loose equality, as the app mixes numbers and their text ("3" and 3). */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number || b instanceof Number) {
            return Req.toInt(a, Integer.MIN_VALUE) == Req.toInt(b, Integer.MAX_VALUE);
        }
        return Objects.equals(String.valueOf(a), String.valueOf(b));
    }
}
