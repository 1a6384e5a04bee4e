// Stand-in for the app's backend server (the one ApiService talks to): a small HTTP server on
// 127.0.0.1 that answers every ApiService path from the in-memory state kept in Store.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static backend.Store.b;
import static backend.Store.find;
import static backend.Store.i;
import static backend.Store.s;

/**
 * Every answer is the {code, msg, data} envelope over HTTP 200; code 401 when a path that needs
 * login gets no known token header. Files under /v1/files/ are served as they are.
 */
public final class Server {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Part {
        final String name;
        final String filename;
        final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /**
     * One request: query, form and multipart text fields in one map, file parts aside.
     */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        String deviceId;
        String token;
        JsonObject me;

        JsonObject user() {
            if (me == null) {
                throw new ApiError(401, "请先登录");
            }
            return me;
        }

        int userId() {
            return Store.i(user(), "userId");
        }

        String s(String key) {
            String v = params.get(key);
            if (v == null) {
                throw new ApiError(400, "缺少参数：" + key);
            }
            return v;
        }

        String s(String key, String fallback) {
            return params.getOrDefault(key, fallback);
        }

        int i(String key) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误：" + key);
            }
        }

        int i(String key, int fallback) {
            return params.containsKey(key) ? i(key) : fallback;
        }

        double d(String key) {
            try {
                return Double.parseDouble(s(key).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误：" + key);
            }
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /**
     * The paths that answer without login; every other path needs a known token header.
     */
    private static final Set<String> PUBLIC = Set.of("init", "config", "version/info", "region/dict", "gen/tmpcard",
            "check/call/onoff", "upload/clientId", "login", "address/list", "send/checkcode", "open/area", "near/position/saver", "home",
            "art/list", "art/detail", "art/comment/list", "video/list", "video/detail", "video/comment/list",
            "know/review/list", "search", "search/answer/detail", "talk/category/list", "talk/list",
            "talk/danger/category/list", "talk/danger/list", "myrace/new/exist");
    private static final Random RANDOM = new Random();
    private static HttpServer server;
    private static Server current;

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    private Server(Store store) {
        this.store = store;
        routes();
    }

    public static void main(String[] args) throws IOException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening at " + base);
    }

    /**
     * Starts the backend on 127.0.0.1 (port 0 picks a free one) with fresh state from the seed
     * file, stopping one started before. Returns the base URL, ending in /v1/.
     */
    public static synchronized String start(int port) throws IOException {
        stop();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/v1/";
        try {
            current = new Server(new Store(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")), base));
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            throw e;
        }
        http.createContext("/", current::serve);
        http.start();
        server = http;
        return base;
    }

    /**
     * Stops the backend started last and removes the files it stored.
     */
    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.stop(0);
            server = null;
            try (Stream<Path> files = Files.walk(current.store.filesDir)) {
                files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
            }
        }
    }

    /**
     * The device registered under this id as the backend keeps it (its clientId, userId), or null.
     */
    public static synchronized JsonObject device(String deviceId) {
        synchronized (current.store) {
            return current.store.devices.get(deviceId);
        }
    }

    // ----- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith("/v1/") ? path.substring(4).trim() : path;
            if (path.startsWith("files/")) {
                sendFile(exchange, path.substring(6));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Req r = read(exchange);
                Handler handler = routes.get(path);
                if (handler == null) {
                    throw new ApiError(404, "接口不存在：" + path);
                }
                if (!PUBLIC.contains(path)) {
                    r.user();
                }
                Object data;
                synchronized (store) {
                    data = handler.handle(r);
                }
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", "ok");
                envelope.add("data", GSON.toJsonTree(data));
            } catch (ApiError e) {
                System.out.println("[backend] " + path + ": code " + e.code + " " + e.getMessage());
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
                envelope.add("data", null);
            } catch (Exception e) {
                e.printStackTrace();
                envelope.addProperty("code", 500);
                envelope.addProperty("msg", "服务器错误：" + e);
                envelope.add("data", null);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        Path file = store.filesDir.resolve(name).normalize();
        if (!file.startsWith(store.filesDir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private Req read(HttpExchange exchange) throws IOException {
        Req r = new Req();
        parseForm(exchange.getRequestURI().getRawQuery(), r.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1), r);
            }
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        r.token = exchange.getRequestHeaders().getFirst("token");
        Integer userId = store.tokens.get(String.valueOf(r.token));
        r.me = userId == null ? null : store.user(userId);
        r.deviceId = exchange.getRequestHeaders().getFirst("deviceId");
        return r;
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Text parts go to the params, parts with a filename to the files.
     */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, dash, 0);
        while (pos >= 0) {
            int start = pos + dash.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (filename.find()) {
                    r.files.add(new Part(name.group(1), filename.group(1), content));
                } else {
                    r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int n = Math.max(from, 0); n <= data.length - pattern.length; n++) {
            for (int k = 0; k < pattern.length; k++) {
                if (data[n + k] != pattern[k]) {
                    continue outer;
                }
            }
            return n;
        }
        return -1;
    }

    // ----- helpers

    private static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(r.i("pagesize", 15), 1);
        int from = (Math.max(r.i("page", 1), 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list, String idKey) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt((JsonObject o) -> i(o, idKey)).reversed());
        return out;
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < keyValues.length; n += 2) {
            o.add((String) keyValues[n], GSON.toJsonTree(keyValues[n + 1]));
        }
        return o;
    }

    /** Gives the user the request's phone once its code is the one texted to that phone. */
    private void bindPhone(JsonObject u, Req r) {
        String phone = r.s("phone");
        String code = store.checkCodes.get(phone);
        if (code == null || !code.equals(r.s("code"))) {
            throw new ApiError(1, "验证码错误");
        }
        store.checkCodes.remove(phone);
        u.addProperty("phone", phone);
    }

    private static JsonObject must(JsonObject o, String msg) {
        if (o == null) {
            throw new ApiError(404, msg);
        }
        return o;
    }

    /**
     * Stores an uploaded part under files/up/ and returns its URL on this server.
     */
    private String save(Part part) throws IOException {
        String name = "up/" + store.newId() + "-" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        store.write(name, part.bytes);
        return store.url(name);
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private JsonObject myCall(Req r) {
        JsonObject c = must(find(store.calls, "id", r.i("callId")), "求救记录不存在");
        if (i(c, "callerId") != r.userId()) {
            throw new ApiError(403, "只能操作自己的求救");
        }
        return c;
    }

    private JsonObject eventCall(Req r) {
        if (!b(r.user(), "eventor")) {
            throw new ApiError(403, "仅公共事件管理员可以操作");
        }
        JsonObject c = must(find(store.calls, "id", r.i("callId")), "事件不存在");
        if (i(c, "type") != 1) {
            throw new ApiError(400, "不是公共事件");
        }
        if (i(c, "state") == -2) {
            throw new ApiError(400, "该事件已关闭");
        }
        return c;
    }

    private static void state(JsonObject c, int from, int to, String msg) {
        if (i(c, "state") != from) {
            throw new ApiError(400, msg);
        }
        c.addProperty("state", to);
    }

    private List<JsonObject> callLogs(List<JsonObject> calls) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : newestFirst(calls, "id")) {
            out.add(store.callLog(c));
        }
        return out;
    }

    private static boolean waiting(JsonObject c) {
        return i(c, "state") == 0 || i(c, "state") == 4;
    }

    private JsonObject talk(Req r, String kind) {
        JsonObject t = must(find(store.talks, "talkId", r.i("talkId")), "动态不存在");
        JsonObject circle = find(store.circles, "id", i(t, "typeId"));
        if (circle == null || !s(circle, "kind").equals(kind)) {
            throw new ApiError(404, "动态不存在");
        }
        return t;
    }

    private JsonObject createTalk(Req r, String kind) throws IOException {
        JsonObject circle = find(store.circles, "id", r.i("typeId"));
        if (circle == null || !s(circle, "kind").equals(kind)) {
            throw new ApiError(404, "圈子不存在");
        }
        JsonArray pics = new JsonArray();
        for (Part part : r.files) {
            String url = save(part);
            pics.add(obj("path", url, "thumb", url));
        }
        JsonObject t = obj("talkId", store.newId(), "typeId", r.i("typeId"), "accountId", r.userId(), "info", r.s("info"),
                "created", Store.now(), "state", 0, "video", Boolean.parseBoolean(r.s("isVideo", "false")));
        t.add("pics", pics);
        t.add("praises", new JsonArray());
        t.add("comments", new JsonArray());
        store.talks.add(t);
        return store.talkView(t);
    }

    private List<JsonObject> circles(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : where(store.circles, c -> s(c, "kind").equals(kind))) {
            out.add(store.circleView(c));
        }
        return out;
    }

    private List<JsonObject> talks(Req r, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : page(newestFirst(where(store.talks, test), "talkId"), r)) {
            out.add(store.talkView(t));
        }
        return out;
    }

    private JsonObject createComment(Req r, int type, String idKey) {
        JsonObject post = must(find(type == 1 ? store.arts : store.videos, "id", r.i(idKey)), "内容不存在");
        JsonObject c = obj("id", store.newId(), "userId", r.userId(), "type", type, "aid", i(post, "id"),
                "info", r.s("remark"), "created", Store.now());
        store.comments.add(c);
        return store.artCommentView(c);
    }

    private List<JsonObject> commentsOf(Req r, int type, String idKey) {
        int aid = r.i(idKey);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : page(newestFirst(where(store.comments, c -> i(c, "type") == type && i(c, "aid") == aid), "id"), r)) {
            out.add(store.artCommentView(c));
        }
        return out;
    }

    private JsonObject order(Req r, String product, double price) {
        JsonObject o = obj("orderId", System.currentTimeMillis() + "" + store.newId(), "userId", r.userId(),
                "product", product, "payFee", Math.round(price * 100), "paid", false, "created", Store.now());
        store.orders.put(s(o, "orderId"), o);
        System.out.println("[backend] order " + s(o, "orderId") + " for user " + r.userId() + ": " + product);
        return obj("orderId", s(o, "orderId"), "payFee", i(o, "payFee"));
    }

    private JsonObject myOrder(Req r) {
        JsonObject o = must(store.orders.get(r.s("orderId")), "订单不存在");
        if (i(o, "userId") != r.userId()) {
            throw new ApiError(403, "订单不存在");
        }
        if (b(o, "paid")) {
            throw new ApiError(400, "订单已支付");
        }
        return o;
    }

    private static String randomDigits(int n) {
        StringBuilder text = new StringBuilder();
        for (int k = 0; k < n; k++) {
            text.append(RANDOM.nextInt(10));
        }
        return text.toString();
    }

    // ----- routes

    private void routes() {
        // device bootstrap, configuration, version
        routes.put("init", r -> {
            String code = r.s("deviceCode");
            for (Map.Entry<String, JsonObject> d : store.devices.entrySet()) {
                if (s(d.getValue(), "deviceCode").equals(code)) {
                    return obj("deviceId", d.getKey());
                }
            }
            String deviceId = UUID.randomUUID().toString().replace("-", "");
            store.devices.put(deviceId, obj("deviceCode", code, "deviceType", r.i("deviceType", 0), "appversion", r.s("appversion", "")));
            return obj("deviceId", deviceId);
        });
        routes.put("config", r -> store.config);
        routes.put("version/info", r -> store.version);
        routes.put("region/dict", r -> store.regions);
        routes.put("gen/tmpcard", r -> {
            String cardNo;
            do {
                cardNo = "2" + randomDigits(7);
            } while (cardExists(cardNo));
            String pwd = randomDigits(6);
            JsonObject u = obj("userId", store.newId(), "cardNo", cardNo, "pwd", pwd, "name", "用户" + cardNo.substring(4),
                    "birth", "", "sex", 2, "phone", "", "avatar", "", "purchase", false, "callPurchase", false,
                    "eventor", false, "pushState", true);
            u.add("saver", null);
            store.users.add(u);
            return obj("cardNo", cardNo, "pwd", pwd);
        });
        routes.put("check/call/onoff", r -> store.callSwitch);
        routes.put("upload/clientId", r -> {
            JsonObject device = store.devices.get(String.valueOf(r.deviceId));
            if (device == null) {
                throw new ApiError(400, "设备未注册");
            }
            device.addProperty("clientId", r.s("clientId"));
            if (r.me != null) {
                device.addProperty("userId", i(r.me, "userId"));
            }
            System.out.println("[backend] upload/clientId: code 0, " + r.s("clientId") + " for device " + r.deviceId);
            return null;
        });

        // account
        routes.put("login", r -> {
            String cardNo = r.s("cardNo");
            for (JsonObject u : store.users) {
                if (s(u, "cardNo").equals(cardNo) && s(u, "pwd").equals(r.s("pwd"))) {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    store.tokens.put(token, i(u, "userId"));
                    return store.login(token, u);
                }
            }
            throw new ApiError(1, "账号或密码错误");
        });
        routes.put("logout", r -> {
            store.tokens.remove(r.token);
            return null;
        });
        routes.put("refresh/user", r -> store.login(r.token, r.user()));
        routes.put("account/info/update", r -> {
            JsonObject u = r.user();
            if (r.params.containsKey("name")) {
                u.addProperty("name", r.s("name"));
            }
            if (r.params.containsKey("birth")) {
                u.addProperty("birth", r.s("birth"));
            }
            if (r.params.containsKey("sex")) {
                u.addProperty("sex", r.i("sex"));
            }
            return store.userView(u);
        });
        routes.put("avatar/update", r -> {
            JsonObject u = r.user();
            if (r.files.isEmpty()) {
                throw new ApiError(400, "请选择图片");
            }
            String url = save(r.files.get(0));
            u.addProperty("avatar", url);
            return obj("path", url);
        });
        routes.put("account/update/pwd", r -> {
            JsonObject u = r.user();
            if (!s(u, "pwd").equals(r.s("oldpwd"))) {
                throw new ApiError(1, "原密码错误");
            }
            if (r.s("pwd").isEmpty()) {
                throw new ApiError(1, "新密码不能为空");
            }
            u.addProperty("pwd", r.s("pwd"));
            return null;
        });
        routes.put("send/checkcode", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiError(1, "手机号码格式不正确");
            }
            String code = randomDigits(6);
            store.checkCodes.put(phone, code);
            System.out.println("[backend] SMS check code for " + phone + ": " + code);
            return null;
        });
        routes.put("account/bind/phone", r -> {
            bindPhone(r.user(), r);
            return null;
        });

        // push settings
        routes.put("device/pushstate/get", r -> obj("pushState", b(r.user(), "pushState")));
        routes.put("device/pushstate/save", r -> {
            r.user().addProperty("pushState", Boolean.parseBoolean(r.s("pushState")));
            return null;
        });

        // emergency call, caller side
        routes.put("open/area", r -> {
            double lat = r.d("lat");
            double lng = r.d("lng");
            boolean open = false;
            for (JsonElement e : store.openAreas) {
                JsonObject a = e.getAsJsonObject();
                open |= Store.distanceKm(lat, lng, a.get("lat").getAsDouble(), a.get("lng").getAsDouble()) <= a.get("km").getAsDouble();
            }
            return obj("openArea", open);
        });
        routes.put("near/position/saver", r -> {
            double lat = r.d("lat");
            double lng = r.d("lng");
            int count = 0;
            double nearest = Double.MAX_VALUE;
            for (JsonObject u : store.users) {
                if (Store.saverPassed(u) && u.has("lat")) {
                    double km = Store.distanceKm(lat, lng, u.get("lat").getAsDouble(), u.get("lng").getAsDouble());
                    if (km <= 10) {
                        count++;
                        nearest = Math.min(nearest, km);
                    }
                }
            }
            // About 20 km/h through town: three minutes a kilometre.
            return obj("saverCnt", count, "minute", count == 0 ? 0 : Math.max(1, (int) Math.ceil(nearest * 3)));
        });
        routes.put("call/start", r -> {
            JsonObject u = r.user();
            if (!b(store.callSwitch, "on")) {
                throw new ApiError(1, s(store.callSwitch, "msg"));
            }
            String voice = "";
            for (Part part : r.files) {
                if (part.name.equals("voice")) {
                    voice = save(part);
                }
            }
            JsonObject c = obj("id", store.newId(), "callerId", i(u, "userId"), "type", r.i("type"), "state", 0,
                    "created", Store.now(), "address", r.s("address"), "lat", r.d("lat"), "lng", r.d("lng"),
                    "service", r.s("service"), "phone", r.s("phone"), "voice", voice, "duration", r.i("duration", 0),
                    "ackerId", 0, "spreadUid", 0);
            store.calls.add(c);
            System.out.println("[backend] push msgType 1 (new call " + i(c, "id") + ") to savers");
            return store.callLog(c);
        });
        routes.put("call/close", r -> {
            JsonObject c = myCall(r);
            if (!waiting(c) && i(c, "state") != 1) {
                throw new ApiError(400, "该求救已结束");
            }
            c.addProperty("state", -2);
            return store.callLog(c);
        });
        routes.put("call/cnt", r -> {
            List<JsonObject> mine = where(store.calls, c -> i(c, "callerId") == r.userId());
            return obj("cnt_calling", where(mine, c -> waiting(c) || i(c, "state") == 1).size(),
                    "cnt_comment", where(mine, c -> i(c, "state") == 2).size(),
                    "cnt_cmpl", where(mine, c -> i(c, "state") == 3 || i(c, "state") == -2).size());
        });
        routes.put("call/list", r -> {
            int state = r.i("state");
            List<JsonObject> mine = where(store.calls, c -> i(c, "callerId") == r.userId() && (state == -1
                    || state == 1 && (waiting(c) || i(c, "state") == 1)
                    || state == 2 && i(c, "state") == 2
                    || state == 3 && (i(c, "state") == 3 || i(c, "state") == -2)));
            return page(callLogs(mine), r);
        });
        routes.put("call/confirm", r -> {
            JsonObject c = myCall(r);
            state(c, 1, 2, "救护人员尚未应答");
            return store.callLog(c);
        });
        routes.put("call/comment", r -> {
            JsonObject c = myCall(r);
            int score = r.i("score");
            if (score < 1 || score > 5) {
                throw new ApiError(400, "请选择评分");
            }
            state(c, 2, 3, "该求救不在待评价状态");
            c.addProperty("score", score);
            c.addProperty("commentInfo", r.s("info", ""));
            return store.callLog(c);
        });

        // saver side
        routes.put("home/call/cnt", r -> {
            int me = r.userId();
            List<JsonObject> open = callLogs(where(store.calls, c -> waiting(c) && i(c, "callerId") != me));
            return obj("cnt_calling", open.size(), "call", open.isEmpty() ? null : open.get(0));
        });
        routes.put("ack/cnt", r -> {
            int me = r.userId();
            List<JsonObject> acked = where(store.calls, c -> i(c, "ackerId") == me);
            return obj("cnt_help", where(acked, c -> i(c, "state") == 3).size(),
                    "cnt_receive", where(store.calls, c -> i(c, "callerId") != me).size(),
                    "cnt_calling", where(store.calls, c -> waiting(c) && i(c, "callerId") != me).size(),
                    "cnt_ack", acked.size());
        });
        routes.put("ack/list", r -> {
            int me = r.userId();
            int state = r.i("state");
            return page(callLogs(where(store.calls, c -> state == 0 ? waiting(c) && i(c, "callerId") != me : i(c, "ackerId") == me)), r);
        });
        routes.put("call/ack/confirm", r -> {
            JsonObject u = r.user();
            if (!Store.saverPassed(u)) {
                throw new ApiError(403, "仅认证的救护员可以应答");
            }
            JsonObject c = must(find(store.calls, "id", r.i("callId")), "求救记录不存在");
            if (!waiting(c)) {
                throw new ApiError(400, "该求救已被应答或已关闭");
            }
            c.addProperty("state", 1);
            c.addProperty("ackerId", i(u, "userId"));
            c.addProperty("ackCreated", Store.now());
            System.out.println("[backend] push msgType 2 (ack of call " + i(c, "id") + ") to user " + i(c, "callerId"));
            return store.callLog(c);
        });
        routes.put("saver/info/upload", r -> {
            if (r.files.isEmpty()) {
                throw new ApiError(400, "请选择图片");
            }
            return obj("path", save(r.files.get(0)));
        });
        routes.put("saver/info/edit", r -> {
            JsonObject u = r.user();
            if (Store.saverPassed(u)) {
                throw new ApiError(400, "您已是认证救护员");
            }
            List<JsonObject> area = store.regionPath(store.regions, r.s("areaCode"));
            if (area == null) {
                throw new ApiError(400, "请选择所在地区");
            }
            bindPhone(u, r);
            u.addProperty("name", r.s("name"));
            u.addProperty("sex", r.i("sex"));
            u.add("saver", obj("state", 0, "idCardno", r.s("cardno"), "checked", "审核中", "rescName",
                    s(area.get(area.size() - 1), "name") + "救护圈", "photo", r.s("selfPics"), "departName", r.s("depart"),
                    "address", r.s("address"), "areaCode", r.s("areaCode"), "cardPics", r.s("cardPics"), "majorPics", r.s("majorPics")));
            return null;
        });

        // public events
        routes.put("event/cnt", r -> {
            List<JsonObject> events = where(store.calls, c -> i(c, "type") == 1);
            return obj("cnt_calling", where(events, c -> i(c, "state") != -2 && i(c, "state") != 4).size(),
                    "cnt_close", where(events, c -> i(c, "state") == -2).size(),
                    "cnt_spread", where(events, c -> i(c, "state") == 4).size());
        });
        routes.put("event/list", r -> {
            int state = r.i("state");
            return page(callLogs(where(store.calls, c -> i(c, "type") == 1 && (state == 2 ? i(c, "state") == -2
                    : state == 3 ? i(c, "state") == 4 : i(c, "state") != -2 && i(c, "state") != 4))), r);
        });
        routes.put("call/event/spread", r -> {
            JsonObject c = eventCall(r);
            state(c, 0, 4, i(c, "state") == 4 ? "该事件已扩散" : "该事件已有人应答");
            c.addProperty("spreadUid", r.userId());
            System.out.println("[backend] push msgType 1 (spread call " + i(c, "id") + ") to a wider range");
            return null;
        });
        routes.put("call/event/close", r -> {
            JsonObject c = eventCall(r);
            c.addProperty("state", -2);
            c.addProperty("closeReason", r.s("reason", ""));
            return null;
        });

        // home and addresses
        routes.put("home", r -> {
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject v : store.videos.subList(0, Math.min(4, store.videos.size()))) {
                videos.add(store.videoView(v, r.me));
            }
            List<JsonObject> arts = new ArrayList<>();
            for (JsonObject a : newestFirst(store.arts, "id").subList(0, Math.min(3, store.arts.size()))) {
                arts.add(store.artView(a, r.me));
            }
            return obj("videoCnt", store.videos.size(), "videos", videos, "ads", store.ads, "arts", arts);
        });
        routes.put("address/list", r -> {
            // The home tab asks before anyone logs in: a visitor has no addresses.
            int me = r.me == null ? 0 : r.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : where(store.addresses, a -> i(a, "userId") == me)) {
                out.add(store.addressView(a));
            }
            return out;
        });
        routes.put("address/add", r -> {
            JsonObject a = obj("id", store.newId(), "userId", r.userId(), "type", r.i("type", 0));
            return editAddress(r, a);
        });
        routes.put("address/edit", r -> editAddress(r, myAddress(r)));
        routes.put("address/delete", r -> {
            JsonObject a = myAddress(r);
            store.addresses.remove(a);
            return store.addressView(a);
        });

        // articles
        routes.put("art/list", r -> {
            boolean topic = Boolean.parseBoolean(r.s("topic", "false"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : page(newestFirst(where(store.arts, a -> b(a, "topic") == topic), "id"), r)) {
                out.add(store.artView(a, r.me));
            }
            return out;
        });
        routes.put("art/detail", r -> store.artView(must(find(store.arts, "id", r.i("id")), "资讯不存在"), r.me));
        routes.put("art/comment/list", r -> commentsOf(r, 1, "aid"));
        routes.put("art/comment/create", r -> createComment(r, 1, "aid"));

        // videos and knowledge
        routes.put("video/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : page(store.videos, r)) {
                out.add(store.videoView(v, r.me));
            }
            return out;
        });
        routes.put("video/detail", r -> store.videoView(must(find(store.videos, "id", r.i("id")), "视频不存在"), r.me));
        routes.put("video/comment/list", r -> commentsOf(r, 2, "vid"));
        routes.put("video/comment/create", r -> createComment(r, 2, "vid"));
        routes.put("know/review/list", r -> {
            int vid = r.i("vid", -1);
            return where(store.questions, q -> vid == -1 || i(q, "vid") == vid);
        });

        // search
        routes.put("search", r -> {
            String key = r.s("key").trim();
            List<String> words = new ArrayList<>();
            for (String w : key.split("\\s+")) {
                if (!w.isEmpty()) {
                    words.add(w);
                }
            }
            Predicate<JsonObject> hit = o -> {
                String text = s(o, "title") + s(o, "name") + s(o, "remark");
                for (String w : words) {
                    if (text.contains(w)) {
                        return true;
                    }
                }
                return false;
            };
            List<JsonObject> found = new ArrayList<>(where(store.videos, hit));
            found.addAll(where(store.answers, hit));
            List<JsonObject> videos = new ArrayList<>();
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject o : page(found, r)) {
                if (store.videos.contains(o)) {
                    videos.add(store.videoView(o, r.me));
                } else {
                    answers.add(o);
                }
            }
            return obj("videos", videos, "answers", answers, "keywords", words);
        });
        routes.put("search/answer/detail", r -> must(find(store.answers, "id", r.i("id")), "内容不存在"));

        // circles
        routes.put("talk/category/list", r -> circles("talk"));
        routes.put("talk/danger/category/list", r -> circles("danger"));
        routes.put("talk/list", r -> {
            int typeId = r.i("typeId");
            return talks(r, t -> i(t, "typeId") == typeId);
        });
        routes.put("talk/danger/list", r -> {
            int typeId = r.i("typeId");
            int state = r.i("state", -1);
            return talks(r, t -> i(t, "typeId") == typeId && (state == -1 || i(t, "state") == state));
        });
        routes.put("talk/create", r -> createTalk(r, "talk"));
        routes.put("talk/danger/create", r -> createTalk(r, "danger"));
        routes.put("talk/praise/create", r -> {
            JsonObject t = talk(r, "talk");
            JsonArray praises = t.getAsJsonArray("praises");
            for (JsonElement p : praises) {
                if (p.getAsInt() == r.userId()) {
                    throw new ApiError(1, "您已经赞过了");
                }
            }
            praises.add(r.userId());
            return store.praiseView(t, r.userId());
        });
        routes.put("talk/comment/create", r -> {
            JsonObject t = talk(r, "talk");
            int to = r.i("toUserId", 0);
            if (to != 0 && store.user(to) == null) {
                throw new ApiError(404, "回复的用户不存在");
            }
            JsonObject c = obj("commentId", store.newId(), "accountId", r.userId(), "commentInfo", r.s("info"),
                    "created", Store.now(), "toReplyId", to);
            t.getAsJsonArray("comments").add(c);
            return store.commentView(c);
        });
        routes.put("talk/danger/comment/create", r -> {
            JsonObject t = talk(r, "danger");
            if (!Store.isMaster(find(store.circles, "id", i(t, "typeId")), r.userId())) {
                throw new ApiError(403, "只有圈主可以处理隐患");
            }
            int state = r.i("state");
            if (state != 1 && state != 2) {
                throw new ApiError(400, "参数错误：state");
            }
            t.addProperty("state", state);
            JsonObject c = obj("commentId", store.newId(), "accountId", r.userId(),
                    "commentInfo", state == 1 ? "隐患状态变更为：处理中" : "隐患状态变更为：已处理", "created", Store.now(), "toReplyId", 0);
            t.getAsJsonArray("comments").add(c);
            return store.commentView(c);
        });
        routes.put("talk/danger/delete", r -> {
            JsonObject t = talk(r, "danger");
            if (i(t, "accountId") != r.userId() && !Store.isMaster(find(store.circles, "id", i(t, "typeId")), r.userId())) {
                throw new ApiError(403, "只能删除自己发布的隐患");
            }
            store.talks.remove(t);
            return null;
        });

        // favourites, my comments, feedback
        routes.put("fav/save", r -> {
            int type = r.i("type");
            int aid = r.i("aid");
            must(find(type == 0 ? store.arts : type == 1 ? store.videos : new ArrayList<>(), "id", aid), "内容不存在");
            JsonObject f = store.fav(r.userId(), type, aid);
            if (f == null) {
                f = obj("id", store.newId(), "userId", r.userId(), "type", type, "aid", aid);
                store.favs.add(f);
            }
            return store.favView(f, r.me);
        });
        routes.put("fav/list", r -> {
            int me = r.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : page(newestFirst(where(store.favs, f -> i(f, "userId") == me), "id"), r)) {
                out.add(store.favView(f, r.me));
            }
            return out;
        });
        routes.put("fav/delete", r -> {
            int me = r.userId();
            List<String> ids = Arrays.asList(r.s("ids").split("\\s*,\\s*"));
            store.favs.removeIf(f -> i(f, "userId") == me && ids.contains(String.valueOf(i(f, "id"))));
            return null;
        });
        routes.put("comment/list", r -> {
            int me = r.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : page(newestFirst(where(store.comments, c -> i(c, "userId") == me), "id"), r)) {
                out.add(store.myCommentView(c));
            }
            return out;
        });
        routes.put("comment/delete", r -> {
            int me = r.userId();
            String id = r.s("id").trim();
            if (!store.comments.removeIf(c -> i(c, "userId") == me && String.valueOf(i(c, "id")).equals(id))) {
                throw new ApiError(404, "评论不存在");
            }
            return null;
        });
        routes.put("feed/save", r -> {
            if (r.s("info").trim().isEmpty()) {
                throw new ApiError(400, "请填写反馈内容");
            }
            store.feeds.add(obj("id", store.newId(), "userId", r.userId(), "info", r.s("info"), "pics", r.s("pics", ""), "created", Store.now()));
            return null;
        });

        // knowledge race
        routes.put("myrace/new/exist", r -> obj("exist", b(store.race, "open")
                && (r.me == null || !store.raceResults.containsKey(i(r.me, "userId")))));
        routes.put("current/myrace/list", r -> {
            openRace();
            List<JsonObject> race = new ArrayList<>();
            for (JsonElement id : store.race.getAsJsonArray("questions")) {
                race.add(Store.questionView(find(store.questions, "id", id.getAsInt())));
            }
            return obj("base", obj("id", i(store.race, "id"), "time", i(store.race, "time")), "race", race,
                    "invest", store.race.getAsJsonArray("invest"));
        });
        routes.put("current/myrace/save", r -> {
            int me = r.userId();
            openRace();
            if (r.i("raceId") != i(store.race, "id")) {
                throw new ApiError(400, "比赛不存在");
            }
            if (store.raceResults.containsKey(me)) {
                throw new ApiError(1, "您已参加过本次比赛");
            }
            Map<Integer, String> given = new HashMap<>();
            for (JsonElement e : JsonParser.parseString(r.s("quests")).getAsJsonArray()) {
                if (e.isJsonObject()) {
                    given.put(i(e.getAsJsonObject(), "id"), sorted(s(e.getAsJsonObject(), "answer")));
                }
            }
            JsonArray ids = store.race.getAsJsonArray("questions");
            int right = 0;
            for (JsonElement id : ids) {
                JsonObject q = find(store.questions, "id", id.getAsInt());
                right += sorted(s(q, "answer")).equals(given.get(id.getAsInt())) ? 1 : 0;
            }
            int score = Math.round(100f * right / ids.size());
            boolean prize = score >= i(store.race, "prizeScore");
            store.raceResults.put(me, obj("date", Store.now(), "timeUsed", Long.parseLong(r.s("timeUsed").trim()), "score", score,
                    "prize", prize, "prizeDesc", prize ? s(store.race, "prizeDesc") : "未获奖，继续加油"));
            return null;
        });
        routes.put("current/myinvest/save", r -> {
            int me = r.userId();
            if (r.i("raceId") != i(store.race, "id")) {
                throw new ApiError(400, "比赛不存在");
            }
            JsonParser.parseString(r.s("invests")).getAsJsonArray();
            store.invests.put(me, r.s("invests"));
            return null;
        });
        routes.put("current/myrace/result", r -> must(store.raceResults.get(r.userId()), "您还没有参加比赛"));

        // payments: orders and pay parameters are made here; the payment itself never completes
        routes.put("order/member/upgrade", r -> {
            if (b(r.user(), "purchase")) {
                throw new ApiError(1, "您已是家庭会员");
            }
            return order(r, "family", store.config.get("upgradePrice").getAsDouble());
        });
        routes.put("order/member/call/upgrade", r -> {
            JsonObject u = r.user();
            if (b(u, "callPurchase")) {
                throw new ApiError(1, "您已开通呼救服务");
            }
            double price = store.config.get("callPrice").getAsDouble() + (b(u, "purchase") ? 0 : store.config.get("upgradePrice").getAsDouble());
            return order(r, "call", price);
        });
        routes.put("order/pay/wxpay", r -> {
            JsonObject o = myOrder(r);
            Map<String, String> p = new TreeMap<>();
            p.put("appid", s(store.pay, "appid"));
            p.put("partnerid", s(store.pay, "partnerid"));
            // The prepay id here is derived from the order id's MD5, while in WeChat Pay the
            // prepay id comes from WeChat's unified order answer.
            p.put("prepayid", "wx" + md5(s(o, "orderId")).substring(0, 24).toLowerCase());
            p.put("package", "Sign=WXPay");
            p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder text = new StringBuilder();
            p.forEach((k, v) -> text.append(text.length() == 0 ? "" : "&").append(k).append('=').append(v));
            // This stub signs with the MD5 of the sorted pairs alone, while WeChat Pay's MD5 sign
            // appends &key= and the merchant's API key before hashing.
            p.put("sign", md5(text.toString()));
            return obj("orderId", s(o, "orderId"), "paramsurl", "", "params", p);
        });
        routes.put("order/pay/alipay", r -> {
            JsonObject o = myOrder(r);
            String text = "app_id=" + s(store.pay, "alipayAppId") + "&out_trade_no=" + s(o, "orderId")
                    + "&total_amount=" + String.format("%.2f", i(o, "payFee") / 100.0) + "&subject=" + s(o, "product");
            // This stub builds an Alipay order string of four fields signed with MD5, while
            // Alipay's app payment strings carry fields such as method, charset and biz_content
            // and are signed with an RSA or RSA2 key.
            return obj("orderId", s(o, "orderId"), "paramsurl", text + "&sign=" + md5(text), "params", null);
        });
    }

    private boolean cardExists(String cardNo) {
        for (JsonObject u : store.users) {
            if (s(u, "cardNo").equals(cardNo)) {
                return true;
            }
        }
        return false;
    }

    private void openRace() {
        if (!b(store.race, "open")) {
            throw new ApiError(1, "当前没有组织比赛");
        }
    }

    private static String sorted(String answer) {
        char[] chars = answer.replaceAll("[^A-Za-z]", "").toUpperCase().toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    private JsonObject myAddress(Req r) {
        int id;
        try {
            id = Integer.parseInt(r.s("id").trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误：id");
        }
        JsonObject a = must(find(store.addresses, "id", id), "地址不存在");
        if (i(a, "userId") != r.userId()) {
            throw new ApiError(404, "地址不存在");
        }
        return a;
    }

    private JsonObject editAddress(Req r, JsonObject a) {
        if (store.regionPath(store.regions, r.s("areaCode")) == null) {
            throw new ApiError(400, "请选择所在地区");
        }
        for (String key : new String[]{"areaCode", "contact", "phone", "address"}) {
            a.addProperty(key, r.s(key));
        }
        if (!store.addresses.contains(a)) {
            store.addresses.add(a);
        }
        return store.addressView(a);
    }
}
