// Stand-in for the app's backend server: the in-memory state of the replacement backend, seeded
// from stubs/backend/seed.json, and the JSON views the app's beans read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Everything the backend knows. Items are kept as Gson JsonObjects in the shape of the seed file;
 * the view methods turn them into the JSON the app's beans expect.
 */
final class Store {

    final String base;
    final Path filesDir;
    final JsonObject config;
    final JsonObject callSwitch;
    final JsonObject version;
    final JsonObject race;
    final JsonObject pay;
    final JsonArray regions;
    final JsonArray openAreas;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> ads = new ArrayList<>();
    final List<JsonObject> videos = new ArrayList<>();
    final List<JsonObject> arts = new ArrayList<>();
    final List<JsonObject> answers = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> circles = new ArrayList<>();
    final List<JsonObject> talks = new ArrayList<>();
    final List<JsonObject> questions = new ArrayList<>();
    final List<JsonObject> calls = new ArrayList<>();
    final List<JsonObject> favs = new ArrayList<>();
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> feeds = new ArrayList<>();
    final Map<String, JsonObject> orders = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, JsonObject> devices = new HashMap<>();
    final Map<String, String> checkCodes = new HashMap<>();
    final Map<Integer, JsonObject> raceResults = new HashMap<>();
    final Map<Integer, String> invests = new HashMap<>();
    private int nextId = 1000;

    Store(Path seedFile, String base) throws IOException {
        this.base = base;
        String text = Files.readString(seedFile, StandardCharsets.UTF_8).replace("{base}", base);
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        config = seed.getAsJsonObject("config");
        callSwitch = seed.getAsJsonObject("callSwitch");
        version = seed.getAsJsonObject("version");
        race = seed.getAsJsonObject("race");
        pay = seed.getAsJsonObject("pay");
        regions = seed.getAsJsonArray("regions");
        openAreas = seed.getAsJsonArray("openAreas");
        fill(users, seed, "users");
        fill(ads, seed, "ads");
        fill(videos, seed, "videos");
        fill(arts, seed, "arts");
        fill(answers, seed, "answers");
        fill(comments, seed, "comments");
        fill(circles, seed, "circles");
        fill(talks, seed, "talks");
        fill(questions, seed, "questions");
        fill(calls, seed, "calls");
        filesDir = Files.createTempDirectory("backend-files");
        for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
            write("page/" + page.getKey(), page.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        // Every other file the seed points at is made up here: a solid placeholder for images,
        // some bytes for the video files and the APK.
        Matcher m = Pattern.compile(Pattern.quote(base) + "files/([A-Za-z0-9_./-]+)").matcher(text);
        while (m.find()) {
            String name = m.group(1);
            if (!Files.exists(filesDir.resolve(name))) {
                write(name, name.endsWith(".png") ? placeholder(name) : filler(name));
            }
        }
    }

    private static void fill(List<JsonObject> list, JsonObject seed, String key) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
    }

    int newId() {
        return ++nextId;
    }

    void write(String name, byte[] bytes) throws IOException {
        Path file = filesDir.resolve(name);
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
    }

    String url(String name) {
        return base + "files/" + name;
    }

    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] filler(String name) {
        byte[] bytes = new byte[64 * 1024];
        byte[] seed = name.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = seed[i % seed.length];
        }
        return bytes;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject find(List<JsonObject> list, String key, int id) {
        for (JsonObject o : list) {
            if (i(o, key) == id) {
                return o;
            }
        }
        return null;
    }

    JsonObject user(int userId) {
        return find(users, "userId", userId);
    }

    // ----- users

    static boolean saverPassed(JsonObject u) {
        return u.get("saver") != null && u.get("saver").isJsonObject() && i(u.getAsJsonObject("saver"), "state") == 1;
    }

    static String sexText(int sex) {
        return sex == 0 ? "女" : sex == 1 ? "男" : "未知";
    }

    static String age(JsonObject u) {
        String birth = s(u, "birth");
        return birth.length() < 4 ? "" : String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birth.substring(0, 4)));
    }

    JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("pwd");
        v.remove("pushState");
        v.remove("lat");
        v.remove("lng");
        v.addProperty("gender", sexText(i(u, "sex")));
        return v;
    }

    JsonObject login(String token, JsonObject u) {
        JsonObject v = new JsonObject();
        v.addProperty("token", token);
        v.add("user", userView(u));
        return v;
    }

    // ----- calls

    static String stateFmt(int state) {
        switch (state) {
            case 0: return "等待救援";
            case 1: return "已应答";
            case 2: return "待评价";
            case 3: return "已完成";
            case 4: return "已扩散";
            default: return "已关闭";
        }
    }

    JsonObject callLog(JsonObject c) {
        JsonObject caller = user(i(c, "callerId"));
        JsonObject call = new JsonObject();
        call.addProperty("id", i(c, "id"));
        call.addProperty("type", i(c, "type"));
        call.addProperty("state", i(c, "state"));
        call.addProperty("stateFmt", stateFmt(i(c, "state")));
        call.addProperty("created", s(c, "created"));
        call.addProperty("uname", s(caller, "name"));
        call.addProperty("uphone", s(c, "phone"));
        call.addProperty("usexFmt", sexText(i(caller, "sex")));
        call.addProperty("age", age(caller));
        call.addProperty("callerInfo", s(caller, "name") + " " + sexText(i(caller, "sex")) + " " + age(caller) + "岁");
        call.addProperty("address", s(c, "address"));
        call.addProperty("lat", c.get("lat").getAsDouble());
        call.addProperty("lng", c.get("lng").getAsDouble());
        call.addProperty("service", s(c, "service"));
        call.addProperty("voice", s(c, "voice"));
        call.addProperty("duration", i(c, "duration") > 0 ? i(c, "duration") + "\"" : "");
        call.addProperty("spreadUid", i(c, "spreadUid"));
        JsonObject log = new JsonObject();
        log.add("call", call);
        JsonObject saver = user(i(c, "ackerId"));
        if (saver == null) {
            log.add("ack", null);
        } else {
            JsonObject ack = new JsonObject();
            ack.addProperty("created", s(c, "ackCreated"));
            ack.addProperty("group", saverPassed(saver) ? s(saver.getAsJsonObject("saver"), "rescName") : "");
            ack.addProperty("uname", s(saver, "name"));
            ack.addProperty("uphone", s(saver, "phone"));
            log.add("ack", ack);
        }
        return log;
    }

    // ----- articles, videos, favourites, comments

    JsonObject fav(int userId, int type, int aid) {
        for (JsonObject f : favs) {
            if (i(f, "userId") == userId && i(f, "type") == type && i(f, "aid") == aid) {
                return f;
            }
        }
        return null;
    }

    int commentCnt(int type, int aid) {
        int n = 0;
        for (JsonObject c : comments) {
            if (i(c, "type") == type && i(c, "aid") == aid) {
                n++;
            }
        }
        return n;
    }

    JsonObject artView(JsonObject a, JsonObject me) {
        JsonObject v = a.deepCopy();
        v.addProperty("commentCnt", commentCnt(1, i(a, "id")));
        v.addProperty("fav", me != null && fav(i(me, "userId"), 0, i(a, "id")) != null);
        return v;
    }

    /**
     * A video that is not free keeps its file URL from users who have not paid.
     */
    JsonObject videoView(JsonObject video, JsonObject me) {
        JsonObject v = video.deepCopy();
        v.addProperty("fav", me != null && fav(i(me, "userId"), 1, i(video, "id")) != null);
        if (!b(video, "free") && (me == null || !b(me, "purchase"))) {
            v.addProperty("video", "");
        }
        return v;
    }

    JsonObject favView(JsonObject f, JsonObject me) {
        JsonObject v = new JsonObject();
        v.addProperty("id", i(f, "id"));
        v.addProperty("type", i(f, "type"));
        JsonObject art = i(f, "type") == 0 ? find(arts, "id", i(f, "aid")) : null;
        JsonObject video = i(f, "type") == 1 ? find(videos, "id", i(f, "aid")) : null;
        v.add("art", art == null ? null : artView(art, me));
        v.add("video", video == null ? null : videoView(video, me));
        return v;
    }

    /**
     * The ArtComment shape of a stored article (type 1) or video (type 2) comment.
     */
    JsonObject artCommentView(JsonObject c) {
        JsonObject u = user(i(c, "userId"));
        JsonObject v = new JsonObject();
        v.addProperty("id", i(c, "id"));
        v.addProperty("aid", i(c, "aid"));
        v.addProperty("accountId", i(c, "userId"));
        v.addProperty("accountNick", s(u, "name"));
        v.addProperty("accountAvatar", s(u, "avatar"));
        v.addProperty("remark", s(c, "info"));
        v.addProperty("created", s(c, "created"));
        return v;
    }

    JsonObject myCommentView(JsonObject c) {
        JsonObject post = find(i(c, "type") == 1 ? arts : videos, "id", i(c, "aid"));
        JsonObject v = new JsonObject();
        v.addProperty("id", String.valueOf(i(c, "id")));
        v.addProperty("type", i(c, "type"));
        v.addProperty("aid", i(c, "aid"));
        v.addProperty("postTitle", post == null ? "" : s(post, "title"));
        v.addProperty("info", s(c, "info"));
        v.addProperty("created", s(c, "created"));
        return v;
    }

    // ----- circles

    JsonObject circleView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("kind");
        int[] counts = new int[3];
        int total = 0;
        for (JsonObject t : talks) {
            if (i(t, "typeId") == i(c, "id")) {
                total++;
                if (i(t, "state") >= 0 && i(t, "state") <= 2) {
                    counts[i(t, "state")]++;
                }
            }
        }
        v.addProperty("cntTotal", total);
        v.addProperty("cntInit", counts[0]);
        v.addProperty("cntDoing", counts[1]);
        v.addProperty("cntDone", counts[2]);
        return v;
    }

    static boolean isMaster(JsonObject circle, int userId) {
        for (String id : s(circle, "master").split(",")) {
            if (id.trim().equals(String.valueOf(userId))) {
                return true;
            }
        }
        return false;
    }

    JsonObject commentView(JsonObject c) {
        JsonObject u = user(i(c, "accountId"));
        JsonObject to = user(i(c, "toReplyId"));
        JsonObject v = c.deepCopy();
        v.addProperty("accountNick", s(u, "name"));
        v.addProperty("accountAvatar", s(u, "avatar"));
        v.addProperty("toReply", to != null);
        v.addProperty("toReplyNick", to == null ? "" : s(to, "name"));
        return v;
    }

    JsonObject praiseView(JsonObject t, int userId) {
        JsonObject v = new JsonObject();
        v.addProperty("talkId", i(t, "talkId"));
        v.addProperty("accountId", userId);
        v.addProperty("accountNick", s(user(userId), "name"));
        return v;
    }

    JsonObject talkView(JsonObject t) {
        JsonObject u = user(i(t, "accountId"));
        JsonObject v = t.deepCopy();
        v.addProperty("accountNick", s(u, "name"));
        v.addProperty("accountAvatar", s(u, "avatar"));
        JsonArray list = new JsonArray();
        for (JsonElement c : t.getAsJsonArray("comments")) {
            list.add(commentView(c.getAsJsonObject()));
        }
        v.add("comments", list);
        v.addProperty("commentCnt", list.size());
        list = new JsonArray();
        for (JsonElement p : t.getAsJsonArray("praises")) {
            list.add(praiseView(t, p.getAsInt()));
        }
        v.add("praises", list);
        v.addProperty("praiseCnt", list.size());
        return v;
    }

    // ----- addresses

    /**
     * Province, city and district of a district code, or null when the tree has no such district.
     */
    List<JsonObject> regionPath(JsonArray nodes, String code) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            if (s(node, "code").equals(code) && node.getAsJsonArray("child").size() == 0) {
                List<JsonObject> path = new ArrayList<>();
                path.add(node);
                return path;
            }
            List<JsonObject> path = regionPath(node.getAsJsonArray("child"), code);
            if (path != null) {
                path.add(0, node);
                return path;
            }
        }
        return null;
    }

    JsonObject addressView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("userId");
        List<JsonObject> path = regionPath(regions, s(a, "areaCode"));
        String[] names = {"", "", ""};
        for (int n = 0; path != null && n < path.size() && n < 3; n++) {
            names[n] = s(path.get(n), "name");
        }
        v.addProperty("province", names[0]);
        v.addProperty("city", names[1]);
        v.addProperty("area", names[2]);
        v.addProperty("pca", names[0] + names[1] + names[2]);
        return v;
    }

    // ----- questions

    /**
     * A race question as the player sees it: without its answer and explanation.
     */
    static JsonObject questionView(JsonObject q) {
        JsonObject v = q.deepCopy();
        v.remove("answer");
        v.remove("explain");
        return v;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
