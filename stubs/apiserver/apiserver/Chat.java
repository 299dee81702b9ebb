/*
 * Part of the API stand-in (see ApiServer): stands for the golf backend's friend calls: friend
 * requests, friend lists and user look-ups for chat.
 */
package apiserver;

import java.util.List;
import java.util.stream.Collectors;

import static apiserver.ApiServer.db;
import static apiserver.ApiServer.route;

/** Friends: friend requests (sent, accepted, refused), friend lists and user look-ups for chat. */
final class Chat {
    private static final String F = "api/v1/front/";

    private Chat() {
    }

    static void register() {
        ApiServer.Handler friends = r -> {
            String q = r.opt("search", r.opt("area"));
            return Rec.of("data", friendsOf(r.uid()).stream().filter(u -> q.isEmpty() || Account.name(u).contains(q) || u.s("phone").contains(q)
                    || u.s("area").contains(q)).map(u -> Rec.of("friend_id", u.i("id"), "username", Account.name(u), "area", u.s("area"),
                    "phone", u.s("phone"), "avatar_url", u.s("avatar_url"), "sex", u.i("sex"), "im_username", u.s("im_username"), "select", false))
                    .collect(Collectors.toList()));
        };
        route("POST", F + "queryfriendshipList", friends);
        route("POST", F + "queryFriendshipApplication", r -> Rec.of("data", r.page(db.filter("friend_requests",
                f -> f.i("to_uid") == r.uid() && f.i("status") == 0)).stream().map(f -> {
            Rec u = db.get("users", f.i("from_uid"));
            return Rec.of("id", f.i("id"), "from_uid", f.i("from_uid"), "username", Account.name(u), "phone", u == null ? "" : u.s("phone"),
                    "avatar_url", u == null ? "" : u.s("avatar_url"), "reason", f.s("reason"));
        }).collect(Collectors.toList())));
        route("GET", F + "historyAddition", r -> db.where("friend_requests", "from_uid", r.uid()).stream().map(f -> {
            Rec u = db.get("users", f.i("to_uid"));
            return Rec.of("name", Account.name(u), "phone", u == null ? "" : u.s("phone"), "avatar_url", u == null ? "" : u.s("avatar_url"), "status", f.i("status"));
        }).collect(Collectors.toList()));
        route("POST", F + "insertFriend", r -> {
            int other = r.num("from_uid"), status = r.num("status");
            db.need("users", other);
            if (status == 0) {
                if (other == r.uid()) throw new ApiError(422, "不能添加自己为好友");
                if (isFriend(r.uid(), other)) throw new ApiError(409, "已经是好友");
                db.remove("friend_requests", f -> f.i("from_uid") == r.uid() && f.i("to_uid") == other && f.i("status") == 0);
                db.add("friend_requests", Rec.of("from_uid", r.uid(), "to_uid", other, "reason", r.opt("reason"), "status", 0));
                return null;
            }
            Rec req = db.need("friend_requests", r.num("id"));
            if (req.i("to_uid") != r.uid() || req.i("from_uid") != other) throw new ApiError(404, "好友申请不存在");
            if (status != 1 && status != 2) throw new ApiError(422, "status 只能是 0、1 或 2");
            req.put("status", status);
            if (status == 1 && !isFriend(r.uid(), other)) db.add("friends", Rec.of("a", r.uid(), "b", other));
            return null;
        });
        route("POST", F + "delFriend", r -> {
            int other = r.num("from_uid");
            if (!db.remove("friends", f -> pair(f, r.uid(), other))) throw new ApiError(404, "不是好友");
            return null;
        });
        // 0 not friends, 1 a request waiting, 2 friends
        route("POST", F + "isUserFriendship", r -> status(r.num("uid", r.uid()), r.num("from_uid")));
        route("POST", F + "getMetadataFromImUser", r -> {
            String key = r.str("im_username");
            Rec u = db.first("users", "im_username", key);
            if (u == null && key.matches("\\d+")) u = db.get("users", Integer.parseInt(key));
            if (u == null) throw new ApiError(404, "用户不存在");
            return u.pick("id", "nick_name", "avatar_url", "phone", "im_username", "industry", "company", "clothes_size").with("name", Account.name(u));
        });
        route("GET", F + "accurateUser", r -> db.filter("users", u -> u.s("phone").equals(r.str("tel")) && u.i("id") != r.uid()).stream()
                .map(u -> Rec.of("name", Account.name(u), "phone", u.s("phone"), "avatar_url", u.s("avatar_url"), "im_username", u.s("im_username"),
                        "user_id", u.i("id"), "status", String.valueOf(status(r.uid(), u.i("id")))))
                .collect(Collectors.toList()));
        // picking friends into a round being set up (lobby key)
        route("GET", F + "ballFriendList", r -> {
            Rec g = Games.game(r);
            List<Rec> in = Games.players(g);
            return Rec.of("vacancy_num", Games.MAX_PLAYERS - in.size(), "person_data", friendsOf(r.uid()).stream().map(u -> Rec.of("area", u.s("area"),
                    "avatar_url", u.s("avatar_url"), "friend_id", u.i("id"), "phone", u.s("phone"), "username", Account.name(u),
                    "is_selected", in.stream().anyMatch(p -> p.i("user_id") == u.i("id")) ? 1 : 0)).collect(Collectors.toList()));
        });
        route("POST", F + "chooseFriend", r -> {
            Rec g = Games.game(r);
            for (Object id : r.list("user_ids")) {
                int uid = Req.toInt(id, 0);
                if (!isFriend(r.uid(), uid)) throw new ApiError(403, "只能邀请好友: " + uid);
                Games.join(g, db.need("users", uid), 0);
            }
            return Rec.of("key", g.s("key"), "vacancy_num", Games.MAX_PLAYERS - Games.players(g).size());
        });
    }

    private static boolean pair(Rec f, int a, int b) {
        return f.i("a") == a && f.i("b") == b || f.i("a") == b && f.i("b") == a;
    }

    static boolean isFriend(int a, int b) {
        return !db.filter("friends", f -> pair(f, a, b)).isEmpty();
    }

    private static int status(int a, int b) {
        return isFriend(a, b) ? 2 : pending(a, b) ? 1 : 0;
    }

    private static boolean pending(int a, int b) {
        return !db.filter("friend_requests", f -> f.i("status") == 0 && (f.i("from_uid") == a && f.i("to_uid") == b || f.i("from_uid") == b && f.i("to_uid") == a)).isEmpty();
    }

    static List<Rec> friendsOf(int uid) {
        return db.filter("friends", f -> f.i("a") == uid || f.i("b") == uid).stream()
                .map(f -> db.get("users", f.i("a") == uid ? f.i("b") : f.i("a"))).filter(u -> u != null).collect(Collectors.toList());
    }
}
