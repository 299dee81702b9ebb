/*
 * Stand-in for the app's backend: the golf API server that MainConstant.CURRENT_URL names and that
 * can't be had here. A small HTTP server on loopback answering every call of net/APIService (and
 * the raw OkHttp requests of the PK rule history screens and DaemonService) in the envelope the app
 * reads, {"errno":0,"msg":"...","data":...}. It keeps in memory what the app posts and answers later
 * reads from that; the lists the app only reads start from seed.json (system property
 * golf.api.seed, default stubs/apiserver/seed.json). Start it with ApiServer.start(), which sets
 * the system property golf.api.url to its base URL and golf.oss.url to the address that serves
 * the OSS objects it keeps, or on its own with "java apiserver.ApiServer [port]".
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class ApiServer {

    /** One route's work: returns the answer's data, or throws ApiError. */
    interface Handler {
        Object handle(Req r);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    /** Routes that answer without a token: the calls made before login. */
    private static final Set<String> OPEN = new HashSet<>();
    static Db db;
    private static HttpServer server;
    private static String baseUrl;

    private ApiServer() {
    }

    public static synchronized String start() {
        return start(0);
    }

    /** Starts on 127.0.0.1 (port 0: any free port), sets golf.api.url and returns the base URL. */
    public static synchronized String start(int port) {
        if (server == null) open(port);
        // each Robolectric sandbox holds its own copy of this class: point the shared properties at this one
        System.setProperty("golf.api.url", baseUrl);
        System.setProperty("golf.oss.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
        System.setProperty("golf.oss.url", baseUrl + "bucket/");
        return baseUrl;
    }

    private static void open(int port) {
        try {
            db = new Db();
            String seed = System.getProperty("golf.api.seed", "stubs/apiserver/seed.json");
            db.seed(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject());
            if (ROUTES.isEmpty()) register();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", ApiServer::serve);
            server.createContext("/bucket/", ex -> {
                if (ex.getRequestMethod().equals("GET")) ossGet(ex);
                else Teams.ossPut(ex);
            });
            server.createContext("/invoice/", Mine::invoiceImage);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in could not start", e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        baseUrl = null;
    }

    public static void main(String[] args) {
        System.out.println("API stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** The code the last SMS call sent to this phone (the stand-in's SMS goes to its log). */
    public static synchronized String smsCode(String phone) {
        Rec r = db.first("sms", "phone", phone);
        return r == null ? null : r.s("code");
    }

    static String baseUrl() {
        return baseUrl;
    }

    static void route(String method, String path, Handler h) {
        ROUTES.put(method + " " + path, h);
    }

    /** A route answered before login, without a token. */
    static void open(String method, String path, Handler h) {
        route(method, path, h);
        OPEN.add(method + " " + path);
    }

    private static void register() {
        Account.register();
        Rounds.register();
        PkRules.register();
        Teams.register();
        Booking.register();
        Matches.register();
        Mine.register();
        Chat.register();
    }

    /** The bucket's GET /<bucket>/<object>: an object that Teams.ossPut keeps under golf.oss.dir. */
    private static void ossGet(HttpExchange ex) throws IOException {
        Path root = Paths.get(System.getProperty("golf.oss.dir", System.getProperty("java.io.tmpdir") + "/golf-oss")).toAbsolutePath();
        Path file = root.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
        sendFile(ex, file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null);
    }

    /** Answers a GET of a file with its bytes (typed by its name), or 404 when there are none. */
    static void sendFile(HttpExchange ex, byte[] body) throws IOException {
        if (body == null || !ex.getRequestMethod().equals("GET")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromName(ex.getRequestURI().getPath());
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String key = ex.getRequestMethod() + " " + path;
            String idSegment = null;
            if (!ROUTES.containsKey(key) && path.matches(".*/\\d+")) {
                idSegment = path.substring(path.lastIndexOf('/') + 1);
                key = ex.getRequestMethod() + " " + path.substring(0, path.lastIndexOf('/')) + "/{id}";
            }
            Handler h = ROUTES.get(key);
            if (h == null) throw new ApiError(404, "没有这个接口: " + key);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
            if (idSegment != null) r.p.addProperty("id", idSegment);
            String token = ex.getRequestHeaders().getFirst("Authorization");
            // one request at a time reads or changes the records, up to its answer's JSON
            synchronized (ApiServer.class) {
                if (token != null) {
                    Rec t = db.first("tokens", "token", token.replaceFirst("^Bearer ", ""));
                    if (t != null) r.user = db.get("users", t.i("user_id"));
                }
                if (r.user == null && !OPEN.contains(key)) throw new ApiError(1001, "登录已失效,请重新登录");
                out.add("data", GSON.toJsonTree(h.handle(r)));
            }
            out.addProperty("errno", 0);
            out.addProperty("msg", "success");
        } catch (ApiError e) {
            out.addProperty("errno", e.errno);
            out.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            out.addProperty("errno", 500);
            out.addProperty("msg", "服务器错误: " + e);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
