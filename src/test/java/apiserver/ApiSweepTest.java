package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivavex.golf.AppTestBase;
import com.brivavex.golf.bean.VirtualGameListBean;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.Query;

/**
 * Every APIService call through the app's RetrofitClient after a login: each answer reads into
 * its declared type with errno 0. Calls run with one set of simple values (ids 1 on a fresh
 * server, a few names); creations first, then reads, then removals and the closing calls.
 */
public class ApiSweepTest extends AppTestBase {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    /** The calls that answer otherwise here, and why. */
    private static final Map<String, String> EXPECTED = Map.of(
            "getClient", "JsonSyntaxException", // same call as getClients, which the app uses: an array, not an object
            "applyJoinTeam", "409", // the caller founded team 1: already a member
            "quitTeam", "403"); // a founder can't leave the team, only dissolve it
    /** Values that differ from the common ones for a call (people and roles made earlier in the run). */
    private static final Map<String, Map<String, Object>> OWN = Map.of("deleteArchitecture", Map.of("role_id", 2),
            "updateArchitecture", Map.of("role_id", 1), "getArchitectureSort", Map.of("role_id", 1),
            "removeUserToOrder", Map.of("person_id", 3), "virtualBallRemovePerson", Map.of("person_id", 7),
            "deleteRegistrants", Map.of("event_person_id", 1),
            "createVirtual", Map.of("guest_info", List.of(Map.of("user_id", 1), Map.of("name", "Li", "tel", "13600000000"))));

    private static RequestBody body(Object o) {
        return RequestBody.create(JSON, o instanceof String ? (String) o : GSON.toJson(o));
    }

    private static String login(APIService api, String phone) {
        String key = api.sendSms(body(Map.of("phone", phone))).blockingFirst().getData().getKey();
        return api.login(body(Map.of("verification_key", key, "verification_code", ApiServer.smsCode(phone))))
                .blockingFirst().getData().getAccess_token();
    }

    /** The sweep closes accounts and dissolves teams: the tests that follow get the seeded server back. */
    @After
    public void freshServer() {
        ApiServer.stop();
        ApiServer.start(URI.create(System.getProperty("golf.api.url")).getPort());
    }

    @Test
    public void everyCallAnswersInItsDeclaredShape() throws Exception {
        freshServer();
        APIService api = RetrofitClient.getInstance().getApi();
        UserDataManager user = UserDataManager.getInstance();
        String second = login(api, "13900000000");
        user.setToken(login(api, "13800000000"));
        String key = api.createVirtualGame(body("{\"client_id\":1}")).blockingFirst().getData().getKey();
        api.addVirtualGamePersonnel(body(Map.of("virtual_key", key, "name", "Li", "tel", "13900000000"))).blockingFirst();
        List<Map<String, Object>> guests = new ArrayList<>();
        for (VirtualGameListBean.UserDataBean u : api.getNewVirtualGameList(key).blockingFirst().getData().getUser_data()) {
            guests.add(Map.of("user_id", u.getId(), "name", u.getName(), "tel", u.getTel(), "game_id", u.getGame_id()));
        }
        api.createVirtual(body(Map.of("guest_info", guests, "client_id", 1, "part_id", "1,2"))).blockingFirst();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        api.OnlineBookingqQeryList("1", "", "", "", today, "2", 1).blockingFirst();
        api.getIndoorReserveFontList(1, today).blockingFirst();
        api.submitIndoorOrderFont(1, "Wei", "13800000000", "1", "1", "", "1").blockingFirst();
        String url = api.getQrCode(body("{\"type\":101}")).blockingFirst().getData().getUrl();
        String mine = user.getToken();
        user.setToken(second);
        api.getAddFriend(1, 1, 0, 0, "hi").blockingFirst();
        api.applyJoinTeam(new HashMap<>(Map.of("team_id", 1))).blockingFirst();
        user.setToken(mine);

        Map<String, Object> common = new HashMap<>();
        for (String k : ("id group_id group_num orderRef app_id appointment_id Appointment_id client_id clientId person_id pk_set_id pk_id"
                + " pk_setting_id event_id event_match_id album_id match_id member_id venues_id positioning_id caddie_id order_id slips_id"
                + " golfer_id config_id record_id book_id pole_id status uid game_id order_type type team_id new_sort sex").split(" ")) {
            common.put(k, 1);
        }
        common.putAll(Map.of("fairway_id", 101, "from_uid", 2, "user_id", 2, "virtual_key", "", "code_key", url.substring(url.indexOf('=') + 1),
                "latitude_longitude", "31.22,121.54", "appointment_time", today, "iday", today, "date", today, "reverse_ids", "2"));
        common.putAll(Map.of("phone", "13900000000", "tel", "13700000000", "name", "餐厅", "reason", "r", "photo_name", "a", "customer_name", "Wei",
                "customer_phone", "13800000000", "role_name", "r", "team_name", "t", "member_name", "Wei"));
        common.putAll(Map.of("reality", 4, "tee_ground", "red_tee_distance", "point", "121.54,31.22", "money", "10", "device_id", "d",
                "person", List.of(Map.of("person_id", "1", "status", 1), Map.of("person_id", "2", "status", 1)), "guest_info", List.of(),
                "data", List.of(Map.of("group_id", "1", "person_id", 1, "fairway_id", 102, "reality", 3)), "photo_path", List.of("p.jpg"),
                "image", List.of("i.jpg")));
        common.putAll(Map.of("ids", List.of(1), "user_ids", List.of(2), "caddie", Map.of("caddie_id", 1), "reward_caddie_id", List.of(1),
                "kick_setting", List.of(Map.of("fairway_id", 101, "multiples", 2)), "order", List.of(Map.of("fairway_id", 101, "status", 1)),
                "code", "abc", "unionid", "wx_abc"));
        String lobby = api.createVirtualGame(body("{\"client_id\":1}")).blockingFirst().getData().getKey();
        String sms = api.sendSms(body("{\"phone\":\"13900000000\"}")).blockingFirst().getData().getKey();
        common.putAll(Map.of("virtual_key", lobby, "key", lobby, "adapter", "1,2", "verification_key", sms, "verification_code", ApiServer.smsCode("13900000000")));
        api.signGolfMatchFont(body(common)).blockingFirst();
        api.addOrEditAlbum(body("{\"event_match_id\":1,\"photo_name\":\"a\"}")).blockingFirst();

        List<Method> methods = new ArrayList<>(Arrays.asList(APIService.class.getDeclaredMethods()));
        methods.sort(Comparator.comparingInt((Method m) -> phase(m.getName())).thenComparing(Method::getName));
        List<String> wrong = new ArrayList<>();
        for (Method m : methods) {
            Map<String, Object> values = new HashMap<>(common);
            values.putAll(OWN.getOrDefault(m.getName(), Map.of()));
            Object[] args = new Object[m.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                String name = "";
                for (Annotation a : m.getParameterAnnotations()[i]) {
                    if (a instanceof Query) name = ((Query) a).value();
                    if (a instanceof Field) name = ((Field) a).value();
                }
                Class<?> t = m.getParameterTypes()[i];
                Object v = values.getOrDefault(name, 1);
                args[i] = t == int.class ? (Object) (v instanceof Integer ? v : 1) : t == long.class ? (Object) 1L
                        : t == String.class ? String.valueOf(v) : t == RequestBody.class ? body(m.getName().equals("getQrCode") ? "{\"type\":101}" : values) : values;
            }
            if (m.getName().equals("getAccountCancellation")) user.setToken(second);
            String got;
            try {
                Object answer = ((Observable<?>) m.invoke(api, args)).blockingFirst();
                got = String.valueOf(answer.getClass().getMethod("getErrno").invoke(answer));
            } catch (InvocationTargetException | RuntimeException e) {
                Throwable c = e instanceof InvocationTargetException ? e.getCause() : e;
                got = c.getClass().getSimpleName();
            }
            if (!got.equals(EXPECTED.getOrDefault(m.getName(), "0"))) wrong.add(m.getName() + " -> " + got);
        }
        assertEquals(226, methods.size());
        assertTrue(wrong.toString(), wrong.isEmpty());
    }

    private static int phase(String call) {
        if (call.equals("getAccountCancellation")) return 5;
        if (call.equals("logout")) return 4;
        if (call.matches("cancelOrder|cancelVirtualGame|scoreEnd|dissolutionTeam|delAllVirtualGame")) return 3;
        if (call.matches("(del|remove|cancel|quit|kickOut|clear|getdel|deleteTeam|deleteAlbum|deletePhoto|deleteRegistrants|deleteArchitecture).*")) return 2;
        return call.matches("(create|add|save|submit|sign|join|upload|insert|choose|select|set|edit|update|apply|enter|getAdd|getAgree|getChoose).*") ? 0 : 1;
    }
}
