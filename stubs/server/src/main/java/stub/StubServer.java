// The stand-in for the video site's API servers. The app cannot reach the real hosts here, so its
// host setting points every API host (api, api.vc, passport, api.live, s.search, www) at this one
// local server, which keeps each URL's path. Answers are computed from the data set in
// src/main/resources/stub-data.json and from the state kept while it runs (QR sign-in, likes, coins,
// favourites, follows, watch-later, history); nothing is canned and nothing is fetched from outside.
//
// Paths: ApiService methods without a full URL are served under /api/<methodName>; full-URL calls
// keep the path NetworkManager gives them (/main/hotword, /x/passport-login/web/qrcode/..., /room/...,
// /xlive/...). Paths of the stand-in itself start with /stub/ (the phone's QR confirmation, media,
// images, subtitles, live chat pushes); the live chat websocket is /sub.
//
// Media under src/main/resources/media were made here with ffmpeg (nothing downloaded):
//   ffmpeg -f lavfi -i color=c=0x3366aa:s=160x90:r=15:d=2 -c:v libx264 -preset veryslow -crf 35 \
//          -pix_fmt yuv420p -profile:v baseline -movflags +faststart -an video.mp4
//   ffmpeg -f lavfi -i anullsrc=r=22050:cl=mono -t 2 -c:a aac -b:a 16k -movflags +faststart audio.m4a
//   ffmpeg -f lavfi -i color=c=0x3366aa:s=160x90:r=15:d=2 -f lavfi -i anullsrc=r=22050:cl=mono -t 2 \
//          -c:v libx264 -preset veryslow -crf 35 -pix_fmt yuv420p -profile:v baseline -c:a aac -b:a 16k \
//          -shortest -movflags +faststart live.mp4
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.CodedOutputStream;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

public class StubServer extends Dispatcher {
    // MockWebServer logs every request at INFO; kept here so the level stays set
    private static final java.util.logging.Logger QUIET = java.util.logging.Logger.getLogger(MockWebServer.class.getName());
    private final MockWebServer server = new MockWebServer();
    private String base = "";
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final long me;
    private final Map<Long, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, JsonObject> videosByBvid = new HashMap<>();
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, JsonObject> seasons = new LinkedHashMap<>();
    private final Map<Long, JsonObject[]> episodes = new HashMap<>();   // ep_id -> {season, ep}
    private final Map<Long, JsonObject[]> episodesByAid = new HashMap<>();
    private final Map<Long, JsonObject> rooms = new LinkedHashMap<>();
    private final Map<Long, JsonObject> ugcSeasons = new HashMap<>();
    private final Map<String, Long> tagIds = new LinkedHashMap<>();        // tag name -> id; a tag's id also opens it as a channel

    // State kept while it runs
    private final Map<String, Long> qrKeys = new ConcurrentHashMap<>();       // key -> confirmed mid (0 = waiting)
    private final Map<String, Long> qrCreated = new ConcurrentHashMap<>();
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();     // SESSDATA -> mid
    private final Map<String, String> csrfOf = new ConcurrentHashMap<>();     // SESSDATA -> bili_jct
    private final Map<Long, Set<Long>> following = new HashMap<>();          // mid -> followed mids
    private final Set<Long> liked = new HashSet<>();
    private final Map<Long, Integer> coins = new HashMap<>();
    private final Map<Long, LinkedHashSet<Long>> folders = new LinkedHashMap<>(); // folder id -> aids (newest last)
    private final Map<Long, Long> favTime = new HashMap<>();
    private final LinkedHashSet<Long> followedSeasons = new LinkedHashSet<>();
    private final LinkedHashSet<Long> watchLater = new LinkedHashSet<>();
    private final LinkedHashMap<Long, JsonObject> history = new LinkedHashMap<>(); // aid -> {cid, page, epid, progress, view_at}
    private final Map<Long, Long> lastBeat = new ConcurrentHashMap<>();           // cid -> time of last heartbeat
    private final Map<Long, String> roomTokens = new ConcurrentHashMap<>();
    private final Map<Long, List<WebSocket>> chatSockets = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-chat");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        me = data.get("me").getAsLong();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            videos.put(v.get("aid").getAsLong(), v);
            videosByBvid.put(bvid(v.get("aid").getAsLong()), v);
            for (JsonElement t : v.getAsJsonArray("tags")) tagIds.putIfAbsent(t.getAsString(), 8001L + tagIds.size());
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            long mid = u.get("mid").getAsLong();
            users.put(mid, u);
            Set<Long> f = new LinkedHashSet<>();
            for (JsonElement x : u.getAsJsonArray("following")) f.add(x.getAsLong());
            following.put(mid, f);
        }
        for (JsonElement e : data.getAsJsonArray("seasons")) {
            JsonObject s = e.getAsJsonObject();
            seasons.put(s.get("season_id").getAsLong(), s);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement x : s.getAsJsonArray("episodes")) all.add(x.getAsJsonObject());
            for (JsonElement sec : s.getAsJsonArray("sections"))
                for (JsonElement x : sec.getAsJsonObject().getAsJsonArray("episodes")) all.add(x.getAsJsonObject());
            for (JsonObject ep : all) {
                episodes.put(ep.get("ep_id").getAsLong(), new JsonObject[]{s, ep});
                episodesByAid.put(ep.get("aid").getAsLong(), new JsonObject[]{s, ep});
            }
        }
        for (JsonElement e : data.getAsJsonArray("rooms")) rooms.put(e.getAsJsonObject().get("roomid").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("ugc_seasons")) ugcSeasons.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        long t = 1700000000L;
        for (JsonElement e : data.getAsJsonArray("fav_folders")) {
            JsonObject f = e.getAsJsonObject();
            LinkedHashSet<Long> aids = new LinkedHashSet<>();
            for (JsonElement x : f.getAsJsonArray("aids")) {
                aids.add(x.getAsLong());
                favTime.put(f.get("id").getAsLong() * 1000000 + x.getAsLong(), t += 3600);
            }
            folders.put(f.get("id").getAsLong(), aids);
        }
        for (JsonElement e : data.getAsJsonArray("followed_seasons")) followedSeasons.add(e.getAsLong());
        for (JsonElement e : data.getAsJsonArray("watch_later")) watchLater.add(e.getAsLong());
        long now = System.currentTimeMillis() / 1000;
        int k = 10;
        for (JsonElement e : data.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            long aid = h.get("aid").getAsLong();
            history.put(aid, o("cid", aid * 10 + h.get("page").getAsInt(), "page", h.get("page").getAsInt(), "epid", 0,
                    "progress", h.get("progress").getAsLong(), "view_at", now - 3600L * k--));
        }
    }

    /** Starts on a free port of this machine and returns the base URL, e.g. http://127.0.0.1:41234/ */
    public String start() throws IOException {
        return start(0);
    }

    public String start(int port) throws IOException {
        QUIET.setLevel(java.util.logging.Level.WARNING);
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        base = "http://127.0.0.1:" + server.getPort() + "/";
        return base;
    }

    public String baseUrl() {
        return base;
    }

    public void stop() throws IOException {
        timer.shutdownNow();
        server.shutdown();
    }

    /** The phone's part of the QR sign-in, for tests: same as GET /stub/confirm?key=... */
    public synchronized boolean confirmQr(String key) {
        if (!qrKeys.containsKey(key)) return false;
        qrKeys.put(key, me);
        return true;
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer();
        System.out.println(s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        System.out.flush();
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------------
    // Request plumbing

    private static final class Req {
        final String method, path;
        final HttpUrl url;
        final Map<String, String> form = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        final RecordedRequest raw;

        Req(RecordedRequest r) {
            raw = r;
            method = r.getMethod();
            url = r.getRequestUrl();
            path = url == null ? "/" : url.encodedPath();
            String ct = r.getHeader("Content-Type");
            Buffer b = r.getBody();
            if (b.size() > 0 && (ct == null || ct.contains("form"))) {
                for (String kv : b.readUtf8().split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) form.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            }
            String c = r.getHeader("Cookie");
            if (c != null) for (String kv : c.split(";")) {
                int i = kv.indexOf('=');
                if (i > 0) cookies.put(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
            }
        }

        String p(String name) {
            String v = url.queryParameter(name);
            return v != null ? v : form.get(name);
        }

        String p(String name, String def) {
            String v = p(name);
            return v == null || v.isEmpty() ? def : v;
        }

        long l(String name, long def) {
            try {
                return Long.parseLong(p(name, "" + def));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String name, int def) {
            return (int) l(name, def);
        }

        static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private static MockResponse ok(Object d) {
        return json(o("code", 0, "message", "0", "ttl", 1, "data", d));
    }

    private static MockResponse ok2(Object result) {
        return json(o("code", 0, "message", "success", "result", result));
    }

    private static MockResponse err(int code, String message) {
        return json(o("code", code, "message", message, "ttl", 1, "data", null));
    }

    private static MockResponse err2(int code, String message) {
        return json(o("code", code, "message", message, "result", null));
    }

    /** The signed-in user of this request, or 0. */
    private long user(Req q) {
        String s = q.cookies.get("SESSDATA");
        if (s == null) s = q.p("session");
        Long mid = s == null ? null : sessions.get(s);
        return mid == null ? 0 : mid;
    }

    /** Write calls: the csrf form field must be the bili_jct cookie of a live session. 0 when fine. */
    private int csrfFault(Req q, String field) {
        String s = q.cookies.get("SESSDATA");
        if (s == null || !sessions.containsKey(s)) return -101;
        String want = csrfOf.get(s);
        String got = q.form.get(field);
        if (got == null || got.isEmpty() || !got.equals(want) || !got.equals(q.cookies.get("bili_jct"))) return -111;
        return 0;
    }

    private static MockResponse fault(int code) {
        return code == -101 ? err(-101, "账号未登录") : err(-111, "csrf 校验失败");
    }

    // ------------------------------------------------------------------------------------------
    // Dispatch

    @Override
    public synchronized MockResponse dispatch(RecordedRequest r) {
        Req q = new Req(r);
        try {
            MockResponse m = route(q);
            return m != null ? m : new MockResponse().setResponseCode(404).setBody("no such path in the stand-in: " + q.path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return err(-500, "stand-in error: " + e);
        }
    }

    private MockResponse route(Req q) {
        String p = q.path;
        if (p.startsWith("/api/")) return api(p.substring(5), q);
        switch (p) {
            case "/": return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .addHeader("Set-Cookie", "buvid3=" + UUID.randomUUID() + "infoc; Path=/")
                    .setBody("<!DOCTYPE html><html><head><title>stand-in</title></head><body>The stand-in for the video site.</body></html>");
            case "/main/hotword": return hotWords();
            case "/main/suggest": return suggest(q.p("term", ""));
            case "/x/passport-login/web/qrcode/generate": return qrGenerate();
            case "/x/passport-login/web/qrcode/poll": return qrPoll(q.p("qrcode_key", ""));
            // The geetest gt and challenge here are made up (the challenge is the hex hash of the
            // source parameter), so no geetest widget can solve them; the site returns values
            // issued by geetest.
            case "/x/passport-login/captcha": return json(o("code", 0, "message", "0", "data", o("type", "geetest",
                    "token", UUID.randomUUID().toString().replace("-", ""), "geetest", o("challenge", Integer.toHexString(q.p("source", "").hashCode()), "gt", "stand-in"))));
            case "/login/exit/v2": return signOut(q);
            case "/login": return webLogin(q.l("user", 0));
            case "/dynamic_svr/v1/dynamic_svr/w_dyn_uplist": return upList(q);
            case "/room/v1/Area/getList": return ok(liveAreas());
            case "/xlive/web-interface/v1/second/getList": return liveAreaRooms(q);
            case "/xlive/web-interface/v1/index/getList": return liveIndex();
            case "/room/v1/Room/playUrl": return livePlayUrl(q);
            case "/xlive/web-room/v1/index/getDanmuInfo": return danmuInfo(q);
            case "/sub": return new MockResponse().withWebSocketUpgrade(new Chat());
            case "/stub/confirm": return qrConfirm(q.p("key", ""), true);
            case "/stub/scan": return qrConfirm(q.p("key", ""), false);
            case "/stub/chat": return pushChat(q.l("room_id", 0), q.p("text", ""), q.i("color", 16777215));
            default:
        }
        if (p.startsWith("/stub/media/")) return media(p.substring(12), q);
        if (p.startsWith("/stub/img/")) return image(p.substring(10));
        if (p.startsWith("/stub/subtitle/")) return subtitle(p.substring(15), q);
        if (p.startsWith("/stub/wbi/")) return image("wbi.png");
        return null;
    }

    private MockResponse api(String name, Req q) {
        long u = user(q);
        switch (name) {
            // ---- home, rankings, channels
            case "getRecommendList": return recommend(q, u);
            case "getHotList": return hotList(q.i("page", 1), q.i("page_size", 20));
            case "getRanking": return ranking(q.i("rid", 0));
            case "getVideoByNewChannel": return channel(q.l("channel_id", 0), q.p("offset", ""), q.i("page_size", 20));
            case "getSeriesTimeLine": return timeline(q.i("type", 1), q.i("before", 6), q.i("after", 6));
            case "getAnimations": return lanes(false, q.i("page", 1), u);
            case "getCinema": return lanes(true, q.i("page", 1), u);
            case "getAllSeries": return allSeries(q);
            // ---- video
            case "getVideoDetail": return videoDetail(q, u);
            case "getVideoPv": {
                JsonObject v = video(q);
                return v == null ? err(-404, "啥都木有") : ok(pages(v));
            }
            case "getRelated": {
                JsonObject v = video(q);
                return v == null ? err(-404, "啥都木有") : ok(related(v));
            }
            case "getVideoPlayInfo":
            // The Wbi and plain names are served alike: no w_rid or wts signature is read, whereas
            // the site's Wbi endpoints check that signature.
            case "getVideoPlayInfoWbi": return playUrl(q, u, false);
            case "getVideoPlayPgcInfo": return playUrl(q, u, true);
            case "getPlayerInfo":
            case "getPlayerInfoWbi": return playerInfo(q, u);
            case "watchingTotalNumber": return watching(q);
            case "getInteractionVideoInfo": return interaction(q);
            case "getDanmaku": return danmakuXml(q.l("oid", 0));
            case "getVideoComment":
            case "getVideoCommentWbi": return danmakuSegment(q.l("oid", 0), q.i("segment_index", 1));
            case "hasLike": {
                JsonObject v = video(q);
                if (u == 0) return fault(-101);
                return v == null ? err(-404, "啥都木有") : ok(liked.contains(aid(v)) ? 1 : 0);
            }
            case "hasGiveCoin": {
                JsonObject v = video(q);
                if (u == 0) return fault(-101);
                return v == null ? err(-404, "啥都木有") : ok(o("multiply", coins.getOrDefault(aid(v), 0)));
            }
            case "hasCollection": {
                String id = q.p("id", "0");
                JsonObject v = id.startsWith("BV") ? videosByBvid.get(id) : videos.get(parseLong(id));
                if (u == 0) return fault(-101);
                if (v == null) return err(-404, "啥都木有");
                return ok(o("favoured", favouredIn(aid(v), u) > 0, "count", favouredIn(aid(v), u)));
            }
            case "like": return like(q);
            case "giveCoin": return giveCoin(q);
            case "tripleAction": return triple(q);
            case "collection": return collection(q);
            case "playVideoHeartbeat": return heartbeat(q);
            // ---- series
            case "getVideoEpisodes": return seasonDetail(q, u);
            case "checkSeriesUserStat": {
                JsonObject s = season(q);
                if (s == null) return err2(-404, "啥都木有");
                return ok2(userStatus(s, u));
            }
            case "followSeries":
            case "cancelFollowSeries": return followSeries(q, name.equals("followSeries"));
            case "getMyFollowingSeries": return myFollowingSeries(q, u);
            // ---- search
            case "searchByType":
            case "searchByTypeWbi": return searchByType(q);
            case "searchAll":
            case "searchAllWbi": return searchAll(q.p("keyword", ""));
            // ---- user
            case "getUserDetailInfo": return nav(u);
            case "getUserInfo": {
                if (u == 0) return fault(-101);
                return ok(userInfo(users.get(u)));
            }
            case "getUserStat": {
                if (u == 0) return fault(-101);
                return ok(o("following", following.get(u).size(), "follower", followers(u).size(), "dynamic_count", uploads(u).size()));
            }
            // "" as well: the app's ZoneModel reads isp under the JSON name ""
            case "getZoneInfo": return ok(o("addr", q.raw.getRequestUrl().host(), "country", "Local", "province", "Stand-in", "city", "Loopback", "isp", "none", "", "none"));
            case "getUserSpace": return userSpace(q.l("mid", 0));
            case "getUserDynamic": return userUploads(q.l("user_id", 0), q.i("page", 1), q.i("page_size", 30));
            case "getAllDynamic": return feed(q, u);
            case "getFollowing": return userList(following.getOrDefault(q.l("user_id", 0), Set.of()), q);
            case "getFollower": return userList(followers(q.l("user_id", 0)), q);
            case "checkUserRelation": {
                if (u == 0) return fault(-101);
                long t = q.l("target_mid", 0);
                boolean a = following.get(u).contains(t), b = following.getOrDefault(t, Set.of()).contains(u);
                return ok(o("mid", t, "attribute", a ? (b ? 6 : 2) : 0, "special", 0, "mtime", 0, "tag", null));
            }
            case "userRelationModify": return relationModify(q);
            // ---- me
            case "getHistory": return historyPage(q, u);
            case "getLaterWatch": {
                if (u == 0) return fault(-101);
                List<Object> l = new ArrayList<>();
                for (long aid : watchLater) l.add(videoJson(videos.get(aid), false));
                return ok(o("count", l.size(), "list", l));
            }
            case "getFavoritesFolder": return favFolders(q.l("uid", 0), q.l("rid", 0));
            case "getFavoriteDetail": {
                long id = q.l("media_id", 0);
                return folders.containsKey(id) ? ok(folderInfo(id)) : err(-404, "啥都木有");
            }
            case "getFavoriteFolderDetail": return folderContent(q);
            default: return null;
        }
    }

    // ------------------------------------------------------------------------------------------
    // Lookups and JSON of the data set

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.replaceFirst("^(?i)av", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long aid(JsonObject v) {
        return v.get("aid").getAsLong();
    }

    /** The video of a request's avid/aid/bvid (by the id the request gives, whichever is known). */
    private JsonObject video(Req q) {
        long aid = q.l("avid", q.l("aid", 0));
        JsonObject v = videos.get(aid);
        if (v == null && q.p("bvid") != null) v = videosByBvid.get(q.p("bvid"));
        if (v == null && q.p("bvid") != null) v = videos.get(bvToAv(q.p("bvid")));
        return v;
    }

    // av/bv, the same scheme as the app's util/AvBvConverter: the aid, xor-masked, in base 58 after "BV1", two pairs swapped.
    private static final String ALPHABET = "FcwAPNKTMug3GV5Lj7EJnHpWsx4tb8haYeviqBz6rkCy12mUSDQX9RdoZf";
    private static final long XOR = 23442827791579L, MASK = 2251799813685247L, MAX_AID = 1L << 51;

    private static void swap(char[] c, int a, int b) {
        char t = c[a];
        c[a] = c[b];
        c[b] = t;
    }

    static String bvid(long aid) {
        char[] c = "BV1000000000".toCharArray();
        long v = (MAX_AID | aid) ^ XOR;
        for (int i = c.length - 1; v > 0 && i >= 3; i--, v /= 58) c[i] = ALPHABET.charAt((int) (v % 58));
        swap(c, 3, 9);
        swap(c, 4, 7);
        return new String(c);
    }

    static long bvToAv(String bv) {
        if (bv == null || bv.length() != 12) return 0;
        char[] c = bv.toCharArray();
        swap(c, 3, 9);
        swap(c, 4, 7);
        long v = 0;
        for (int i = 3; i < c.length; i++) {
            int k = ALPHABET.indexOf(c[i]);
            if (k < 0) return 0;
            v = v * 58 + k;
        }
        return (v & MASK) ^ XOR;
    }

    private String cover(String kind, long id) {
        return base + "stub/img/" + kind + "/" + id + ".png";
    }

    private JsonObject owner(long mid) {
        JsonObject u = users.get(mid);
        return o("mid", "" + mid, "name", u == null ? "" : u.get("name").getAsString(), "face", cover("face", mid));
    }

    private static String mmss(long s) {
        return String.format(Locale.ROOT, "%d:%02d", s / 60, s % 60);
    }

    private JsonArray pages(JsonObject v) {
        JsonArray a = new JsonArray();
        int n = 0;
        long aid = aid(v);
        for (JsonElement part : v.getAsJsonArray("pages")) {
            n++;
            // In this stub a part's cid is aid × 10 + its page number (aid 170, page 2 gives cid
            // 1702), and playUrl, viewers, danmakuOf and subtitle get the aid back as cid / 10;
            // the site's cids are ids of their own, with no arithmetic tie to the aid.
            a.add(o("cid", aid * 10 + n, "page", n, "part", part.getAsString(), "from", "vupload", "duration", v.get("duration").getAsLong(),
                    "vid", "", "weblink", "", "first_frame", cover("cover", aid), "dimension", o("width", 160, "height", 90, "rotate", 0)));
        }
        return a;
    }

    private JsonObject stat(JsonObject v) {
        long aid = aid(v);
        return o("aid", aid, "view", v.get("view"), "danmaku", v.get("danmaku"), "reply", v.get("reply"), "favorite", v.get("favorite"),
                "coin", v.get("coin"), "share", v.get("share"), "like", v.get("like"), "now_rank", 0, "his_rank", 0, "dislike", 0);
    }

    /** A video as the app's VideoModel reads it; full adds pages and the UGC series. */
    private JsonObject videoJson(JsonObject v, boolean full) {
        long aid = aid(v);
        JsonObject o = o("aid", aid, "bvid", bvid(aid), "cid", aid * 10 + 1, "title", v.get("title"), "desc", v.get("desc"),
                "pic", cover("cover", aid), "cover", cover("cover", aid), "first_frame", cover("cover", aid), "duration", v.get("duration"),
                "pubdate", v.get("pubdate"), "pub_time", v.get("pubdate"), "ctime", v.get("pubdate"), "tid", v.get("tid"), "tname", tname(v.get("tid").getAsInt()),
                "videos", v.getAsJsonArray("pages").size(), "owner", owner(v.get("mid").getAsLong()), "stat", stat(v),
                "rights", o("movie", 0, "hd5", 0, "pay", 0, "no_reprint", 1, "autoplay", 1, "ugc_pay", 0, "is_cooperation", 0,
                        "is_stein_gate", v.has("interactive") ? 1 : 0, "is_360", 0),
                "redirect_url", "", "uri", "av" + aid, "goto", "av", "id", aid);
        if (full) {
            o.add("pages", pages(v));
            if (v.has("ugc_season")) o.add("ugc_season", ugcSeason(ugcSeasons.get(v.get("ugc_season").getAsLong())));
        }
        return o;
    }

    private String tname(int tid) {
        for (JsonElement c : data.getAsJsonArray("categories"))
            if (c.getAsJsonObject().get("tid").getAsInt() == tid) return c.getAsJsonObject().get("name").getAsString();
        return "";
    }

    private JsonObject ugcSeason(JsonObject s) {
        JsonArray secs = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            JsonArray eps = new JsonArray();
            for (JsonElement a : sec.getAsJsonArray("aids")) {
                JsonObject v = videos.get(a.getAsLong());
                eps.add(o("id", a.getAsLong(), "aid", a.getAsLong(), "bvid", bvid(a.getAsLong()), "cid", a.getAsLong() * 10 + 1,
                        "title", v.get("title"), "season_id", s.get("id"), "section_id", sec.get("id"), "arc", videoJson(v, false)));
            }
            secs.add(o("id", sec.get("id"), "season_id", s.get("id"), "title", sec.get("title"), "episodes", eps));
        }
        return o("id", s.get("id"), "title", s.get("title"), "cover", cover("cover", s.get("id").getAsLong()),
                "intro", "A stand-in collection.", "mid", s.get("mid"), "sections", secs);
    }

    private List<JsonObject> related(JsonObject v) {
        Set<String> tags = new HashSet<>();
        for (JsonElement t : v.getAsJsonArray("tags")) tags.add(t.getAsString());
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : videos.values()) {
            if (w == v) continue;
            boolean share = w.get("tid").equals(v.get("tid")) || w.get("mid").equals(v.get("mid"));
            for (JsonElement t : w.getAsJsonArray("tags")) share |= tags.contains(t.getAsString());
            if (share) l.add(videoJson(w, false));
        }
        return l.stream().limit(12).collect(Collectors.toList());
    }

    private JsonObject userInfo(JsonObject u) {
        long mid = u.get("mid").getAsLong();
        return o("mid", "" + mid, "uname", u.get("name"), "userid", "user" + mid, "sign", u.get("sign"), "birthday", "01-01", "sex", "保密",
                "rank", "10000", "face", cover("face", mid), "level", u.get("level"));
    }

    private Set<Long> followers(long mid) {
        Set<Long> s = new LinkedHashSet<>();
        for (Map.Entry<Long, Set<Long>> e : following.entrySet()) if (e.getValue().contains(mid)) s.add(e.getKey());
        return s;
    }

    private List<JsonObject> uploads(long mid) {
        return videos.values().stream().filter(v -> v.get("mid").getAsLong() == mid)
                .sorted(Comparator.comparingLong((JsonObject v) -> v.get("pubdate").getAsLong()).reversed()).collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (size <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ------------------------------------------------------------------------------------------
    // Home, rankings, channels

    private MockResponse recommend(Req q, long u) {
        int page = Math.max(1, q.i("page", 1)), size = q.i("page_size", 12);
        List<JsonObject> order = new ArrayList<>(videos.values());
        // signed in: videos of the uploaders the user follows come first
        if (u != 0) order.sort(Comparator.comparingInt(v -> following.get(u).contains(v.get("mid").getAsLong()) ? 0 : 1));
        List<Object> items = new ArrayList<>();
        // Positions wrap round the whole list, so pages never run out and the same page always
        // gives the same videos (20 videos, page 3 of size 12: positions 24 to 35 become 4 to 15);
        // the site's recommendations change from call to call.
        for (int k = 0; k < size && !order.isEmpty(); k++) items.add(videoJson(order.get(((page - 1) * size + k) % order.size()), false));
        return ok(o("item", items, "mid", u));
    }

    private MockResponse hotList(int page, int size) {
        List<JsonObject> all = videos.values().stream().sorted(Comparator.comparingLong((JsonObject v) -> v.get("view").getAsLong()).reversed())
                .collect(Collectors.toList());
        List<Object> l = page(all, page, size).stream().map(v -> videoJson(v, false)).collect(Collectors.toList());
        return ok(o("list", l, "no_more", page * size >= all.size()));
    }

    private MockResponse ranking(int rid) {
        List<Object> l = videos.values().stream().filter(v -> rid == 0 || v.get("tid").getAsInt() == rid)
                .sorted(Comparator.comparingLong((JsonObject v) -> -(v.get("view").getAsLong() + 10 * v.get("like").getAsLong() + 20 * v.get("coin").getAsLong())))
                .map(v -> {
                    JsonObject o = videoJson(v, false);
                    o.addProperty("score", v.get("view").getAsLong() + 10 * v.get("like").getAsLong() + 20 * v.get("coin").getAsLong());
                    return o;
                }).collect(Collectors.toList());
        if (l.isEmpty() && rid != 0 && tname(rid).isEmpty()) return err(-400, "请求错误");
        return ok(o("list", l, "no_more", true, "note", "ranking of category " + rid));
    }

    private MockResponse channel(long id, String offset, int size) {
        JsonObject ch = null;
        for (JsonElement e : data.getAsJsonArray("channels")) if (e.getAsJsonObject().get("id").getAsLong() == id) ch = e.getAsJsonObject();
        for (Map.Entry<String, Long> t : tagIds.entrySet()) if (ch == null && t.getValue() == id) ch = o("id", id, "name", t.getKey(), "tag", t.getKey());
        if (ch == null) return err(-404, "啥都木有");
        String tag = ch.get("tag").getAsString();
        List<JsonObject> all = videos.values().stream().filter(v -> v.getAsJsonArray("tags").contains(new JsonPrimitive(tag)))
                .sorted(Comparator.comparingLong((JsonObject v) -> v.get("view").getAsLong()).reversed()).collect(Collectors.toList());
        int from = offset.isEmpty() ? 0 : (int) parseLong(offset);
        List<Object> l = new ArrayList<>();
        for (JsonObject v : page(all.subList(Math.min(from, all.size()), all.size()), 1, size)) {
            long aid = aid(v);
            l.add(o("id", aid, "name", v.get("title"), "cover", cover("cover", aid), "bvid", bvid(aid), "author_id", "" + v.get("mid").getAsLong(),
                    "author_name", users.get(v.get("mid").getAsLong()).get("name"), "danmaku", v.get("danmaku"), "duration", mmss(v.get("duration").getAsLong()),
                    "like_count", "" + v.get("like").getAsLong(), "view_count", "" + v.get("view").getAsLong(), "card_type", "archive"));
        }
        int next = from + l.size();
        // "" as well: the app's GetVideoByChannelWrapper reads has_more under the JSON name ""
        return ok(o("channel_name", ch.get("name"), "list", l, "has_more", next < all.size(), "", next < all.size(), "offset", "" + next));
    }

    private boolean typeIn(JsonObject s, boolean cinema) {
        int t = s.get("type").getAsInt();
        return cinema ? (t == 2 || t == 3 || t == 5 || t == 7) : (t == 1 || t == 4);
    }

    private JsonObject laneItem(JsonObject s) {
        long sid = s.get("season_id").getAsLong();
        JsonArray eps = s.getAsJsonArray("episodes");
        String idx = eps.size() == 1 ? "全片" : "更新至第" + eps.size() + "话";
        return o("season_id", sid, "media_id", s.get("media_id"), "title", s.get("title"), "subTitle", idx, "sub_title", idx, "desc", idx,
                "cover", cover("season", sid), "season_type", s.get("type"), "evaluate", s.get("evaluate"),
                "badge_info", o("text", s.get("is_finish").getAsInt() == 1 ? "完结" : "连载", "bg_color", "#FB7299", "bg_color_night", "#BB5B76"),
                "stat", o("view", s.get("view"), "follow", s.get("follow"), "danmaku", s.get("follow").getAsLong() / 3, "follow_view", s.get("follow") + "追番"),
                "rating", o("score", s.get("score")), "score", s.get("score"), "index_show", idx, "is_finish", s.get("is_finish"),
                "first_ep", eps.get(0).getAsJsonObject().get("ep_id"), "link", base + "bangumi/play/ss" + sid);
    }

    private MockResponse lanes(boolean cinema, int page, long u) {
        List<JsonObject> mods = new ArrayList<>();
        int[][] groups = cinema ? new int[][]{{2}, {5}, {3}, {7}} : new int[][]{{1}, {4}};
        String[] titles = cinema ? new String[]{"Movies", "TV series", "Documentary", "Variety"} : new String[]{"Anime", "China anime"};
        if (u != 0) {
            List<Object> items = followedSeasons.stream().map(seasons::get).filter(s -> typeIn(s, cinema)).map(this::laneItem).collect(Collectors.toList());
            if (!items.isEmpty()) mods.add(o("title", "Following", "module_id", 1, "style", "follow", "size", items.size(), "items", items, "headers", List.of()));
        }
        for (int g = 0; g < groups.length; g++) {
            int t = groups[g][0];
            List<Object> items = seasons.values().stream().filter(s -> s.get("type").getAsInt() == t).map(this::laneItem).collect(Collectors.toList());
            mods.add(o("title", titles[g], "module_id", 10 + t, "style", "v_card", "size", items.size(), "items", items,
                    "headers", List.of(o("title", "All", "url", base + "anime/index/?index_type=" + t))));
        }
        List<Object> rated = seasons.values().stream().filter(s -> typeIn(s, cinema))
                .sorted(Comparator.comparing((JsonObject s) -> s.get("score").getAsString()).reversed()).map(this::laneItem).collect(Collectors.toList());
        mods.add(o("title", "Top rated", "module_id", 99, "style", "rank", "size", rated.size(), "items", rated, "headers", List.of()));
        List<Object> followed = seasons.values().stream().filter(s -> typeIn(s, cinema))
                .sorted(Comparator.comparingLong((JsonObject s) -> -s.get("follow").getAsLong())).map(this::laneItem).collect(Collectors.toList());
        mods.add(o("title", "Most followed", "module_id", 98, "style", "rank", "size", followed.size(), "items", followed, "headers", List.of()));
        for (int fin = 0; fin <= 1; fin++) {
            int f = fin;
            List<Object> items = seasons.values().stream().filter(s -> typeIn(s, cinema) && s.get("is_finish").getAsInt() == f).map(this::laneItem).collect(Collectors.toList());
            mods.add(o("title", f == 1 ? "Finished" : "Ongoing", "module_id", 96 + f, "style", "v_card", "size", items.size(), "items", items, "headers", List.of()));
        }
        int size = 4;  // modules a page; the app stops paging after a page with fewer
        List<JsonObject> l = page(mods, page, size);
        return ok(o("modules", l, "has_next", page * size < mods.size() ? 1 : 0, "next_cursor", page + 1));
    }

    private MockResponse timeline(int type, int before, int after) {
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        List<Object> days = new ArrayList<>();
        for (int d = -before; d <= after; d++) {
            LocalDate day = today.plusDays(d);
            int dow = day.getDayOfWeek().getValue();
            List<Object> eps = new ArrayList<>();
            for (JsonObject s : seasons.values()) {
                int t = s.get("type").getAsInt();
                if (s.get("day_of_week").getAsInt() != dow || (type == 1 ? t != 1 : type == 4 ? t != 4 : !(t == 1 || t == 4))) continue;
                JsonArray all = s.getAsJsonArray("episodes");
                // one episode a week: which one is out depends on the week of the date asked
                int n = (int) Math.floorMod(day.toEpochDay() / 7, all.size());
                JsonObject ep = all.get(n).getAsJsonObject();
                long sid = s.get("season_id").getAsLong();
                eps.add(o("season_id", sid, "episode_id", ep.get("ep_id"), "title", s.get("title"), "cover", cover("season", sid),
                        "square_cover", cover("season", sid), "pub_index", "第" + (n + 1) + "话", "pub_time", s.get("pub_time"),
                        "pub_ts", day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), "delay", 0, "delay_reason", "", "published", d <= 0 ? 1 : 0,
                        "dayOfWeek", dow, "day_of_week", dow));
            }
            days.add(o("date", day.getMonthValue() + "-" + day.getDayOfMonth(), "date_ts", day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond(),
                    "day_of_week", dow, "is_today", d == 0 ? 1 : 0, "episodes", eps));
        }
        return json(o("code", 0, "message", "success", "result", days));
    }

    private MockResponse allSeries(Req q) {
        int type = q.i("season_type", q.i("st", 1)), page = q.i("page", 1), size = q.i("pagesize", 24);
        Set<String> fixed = Set.of("st", "season_type", "page", "pagesize", "type", "sort", "order", "index_type");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : seasons.values()) {
            if (s.get("type").getAsInt() != type) continue;
            boolean keep = true;
            for (String k : q.url.queryParameterNames()) {
                String v = q.p(k);
                if (fixed.contains(k) || v == null || v.equals("-1") || v.isEmpty()) continue;
                JsonElement have = s.getAsJsonObject("filters").get(k);
                if (have == null && (k.contains("date") || k.contains("year"))) have = s.getAsJsonObject("filters").get("year");
                if (have == null) continue;
                keep &= matches(have.getAsString(), v);
            }
            if (keep) l.add(s);
        }
        String order = q.p("order", "0");
        Comparator<JsonObject> c = switch (order) {
            case "2" -> Comparator.comparingLong(s -> s.get("view").getAsLong());
            case "3" -> Comparator.comparingLong(s -> s.get("follow").getAsLong());
            case "4" -> Comparator.comparing(s -> s.get("score").getAsString());
            case "5" -> Comparator.comparing(s -> s.getAsJsonObject("filters").get("year").getAsString());
            default -> Comparator.comparingLong(s -> s.get("season_id").getAsLong());
        };
        l.sort("1".equals(q.p("sort")) ? c : c.reversed());
        List<Object> items = page(l, page, size).stream().map(this::laneItem).collect(Collectors.toList());
        return ok(o("list", items, "has_next", page * size < l.size() ? 1 : 0, "num", page, "size", size, "total", l.size()));
    }

    /** A filter value is either the value itself or a range "[from,to)" of years. */
    private static boolean matches(String have, String want) {
        if (want.startsWith("[")) {
            String[] r = want.replaceAll("[\\[\\]()]", "").split(",");
            try {
                long h = Long.parseLong(have);
                return (r[0].isEmpty() || h >= Long.parseLong(r[0].trim())) && (r.length < 2 || r[1].isEmpty() || h < Long.parseLong(r[1].trim()));
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return have.equals(want);
    }

    private MockResponse hotWords() {
        List<Object> l = new ArrayList<>();
        int pos = 1;
        for (JsonElement w : data.getAsJsonArray("hot_words")) l.add(o("keyword", w, "show_name", w, "pos", pos, "hot_id", "" + (1000 + pos++), "word_type", 4));
        return json(o("code", 0, "message", "success", "list", l));
    }

    // ------------------------------------------------------------------------------------------
    // Video detail, play info, danmaku, subtitles

    private MockResponse videoDetail(Req q, long u) {
        JsonObject v = video(q);
        if (v == null) return err(-404, "啥都木有");
        long mid = v.get("mid").getAsLong();
        List<Object> tags = new ArrayList<>();
        for (JsonElement t : v.getAsJsonArray("tags"))
            tags.add(o("tag_id", tagIds.get(t.getAsString()), "tag_name", t, "tag_type", "old_channel"));
        JsonObject card = owner(mid);
        card.add("fans", j(followers(mid).size()));
        card.add("sign", users.get(mid).get("sign"));
        return ok(o("View", videoJson(v, true), "Card", o("card", card, "following", u != 0 && following.get(u).contains(mid),
                "follower", followers(mid).size(), "archive_count", uploads(mid).size()), "Related", related(v), "Tags", tags));
    }

    /** The cid of a request (pgc: the episode's), or 0 */
    private MockResponse playUrl(Req q, long u, boolean pgc) {
        long cid = q.l("cid", 0), aid;
        if (pgc) {
            JsonObject[] se = null;
            if (q.l("ep_id", 0) != 0) se = episodes.get(q.l("ep_id", 0));
            if (se == null && q.l("avid", 0) != 0) se = episodesByAid.get(q.l("avid", 0));
            if (se == null && q.l("cid", 0) != 0) se = episodesByAid.get(q.l("cid", 0) / 10);
            if (se == null && q.l("season_id", 0) != 0 && seasons.containsKey(q.l("season_id", 0))) {
                JsonObject s = seasons.get(q.l("season_id", 0));
                se = new JsonObject[]{s, s.getAsJsonArray("episodes").get(0).getAsJsonObject()};
            }
            if (se == null) return err2(-404, "啥都木有");
            aid = se[1].get("aid").getAsLong();
            cid = aid * 10 + 1;
        } else {
            JsonObject v = video(q);
            if (v == null) return err(-404, "啥都木有");
            aid = aid(v);
            if (cid / 10 != aid || cid % 10 < 1 || cid % 10 > v.getAsJsonArray("pages").size()) return err(-400, "请求错误");
        }
        // signed in: up to 1080P, otherwise up to 480P
        int[] qs = u != 0 ? new int[]{80, 64, 32, 16} : new int[]{32, 16};
        String[] names = u != 0 ? new String[]{"1080P 高清", "720P 准高清", "480P 标清", "360P 流畅"} : new String[]{"480P 标清", "360P 流畅"};
        int want = q.i("qn", 32), got = qs[qs.length - 1];
        for (int x : qs) if (x <= want) { got = x; break; }
        int fnval = q.i("fnval", 16);
        long dur = pgc ? episodesByAid.get(aid)[1].get("duration").getAsLong() : videos.get(aid).get("duration").getAsLong();
        List<Object> vids = new ArrayList<>(), auds = new ArrayList<>(), formats = new ArrayList<>();
        for (int i = 0; i < qs.length; i++) {
            String url = base + "stub/media/video.mp4?cid=" + cid + "&qn=" + qs[i];
            // the dash streams go up to the quality asked for only (highest first), accept_quality lists all
            if (qs[i] <= got) vids.add(o("id", qs[i], "base_url", url, "baseUrl", url, "backup_url", List.of(url), "bandwidth", 20000 * (i + 1), "mime_type", "video/mp4",
                    "codecs", "avc1.42C00C", "width", 160, "height", 90, "frame_rate", "15", "sar", "1:1", "start_with_sap", 1,
                    "segment_base", o("initialization", "0-800", "index_range", "801-900"), "codecid", 7));
            // each quality also as HEVC (the same clip), so the player's codec choice has two entries
            if (qs[i] <= got) vids.add(o("id", qs[i], "base_url", url + "&codecid=12", "baseUrl", url + "&codecid=12", "backup_url", List.of(url + "&codecid=12"), "bandwidth", 20000 * (i + 1), "mime_type", "video/mp4",
                    "codecs", "hev1.1.6.L120.90", "width", 160, "height", 90, "frame_rate", "15", "sar", "1:1", "start_with_sap", 1,
                    "segment_base", o("initialization", "0-800", "index_range", "801-900"), "codecid", 12));
            formats.add(o("quality", qs[i], "format", "mp4", "new_description", names[i], "display_desc", names[i].split(" ")[0], "codecs", List.of("avc1.42C00C", "hev1.1.6.L120.90")));
        }
        for (int id : new int[]{30280, 30232, 30216}) {
            String url = base + "stub/media/audio.m4a?cid=" + cid + "&id=" + id;
            auds.add(o("id", id, "base_url", url, "baseUrl", url, "backup_url", List.of(url), "bandwidth", 16000, "mime_type", "audio/mp4",
                    "codecs", "mp4a.40.2", "segment_base", o("initialization", "0-600", "index_range", "601-700"), "codecid", 0));
        }
        JsonObject d = o("accept_description", List.of(names), "accept_quality", j(java.util.Arrays.stream(qs).boxed().collect(Collectors.toList())),
                "quality", got, "format", (fnval & 16) != 0 ? "dash" : "mp4", "timelength", dur * 1000, "support_formats", formats, "video_codecid", 7);
        if ((fnval & 16) != 0) {
            d.add("dash", o("duration", dur, "minBufferTime", 1.5, "video", vids, "audio", auds, "dolby", null, "flac", null));
        } else {
            // segment list: one segment for each started 6 minutes of the part
            List<Object> segs = new ArrayList<>();
            // Every segment URL serves the same live.mp4 clip of about 2 s, whatever length its
            // entry claims, while the site's segments are parts of the video itself. A 700 s part
            // gives (700 + 359) / 360 = 2 segments, of 360000 and 340000 ms.
            for (int i = 1; i <= Math.max(1, (dur + 359) / 360); i++)
                segs.add(o("order", i, "length", Math.min(360, dur - (i - 1) * 360L) * 1000, "size", 3484,
                        "url", base + "stub/media/live.mp4?cid=" + cid + "&qn=" + got + "&seg=" + i, "backup_url", List.of()));
            d.add("durl", j(segs));
        }
        return pgc ? ok2(d) : ok(d);
    }

    private MockResponse playerInfo(Req q, long u) {
        JsonObject v = video(q);
        long cid = q.l("cid", 0);
        if (v == null) return err(-404, "啥都木有");
        List<Object> subs = new ArrayList<>();
        if (v.get("subtitle").getAsBoolean()) {
            subs.add(o("id", "" + cid + "1", "id_str", "" + cid + "1", "lan", "en", "lan_doc", "English", "subtitle_url", base + "stub/subtitle/" + cid + ".json?lan=en"));
            subs.add(o("id", "" + cid + "2", "id_str", "" + cid + "2", "lan", "zh-Hans", "lan_doc", "中文（简体）", "subtitle_url", base + "stub/subtitle/" + cid + ".json?lan=zh-Hans"));
        }
        JsonObject h = u != 0 ? history.get(aid(v)) : null;
        JsonObject d = o("aid", aid(v), "bvid", bvid(aid(v)), "cid", cid, "subtitle", o("allow_submit", false, "lan", "", "subtitles", subs),
                "last_play_time", h != null && h.get("cid").getAsLong() == cid ? h.get("progress").getAsLong() * 1000 : 0, "online_count", viewers(cid),
                "login_mid", u);
        if (v.has("interactive")) d.add("interaction", o("graph_version", "" + (aid(v) % 10000), "msg", "", "mark", 0));
        return ok(d);
    }

    /**
     * The count is made up from the data set, not from who is watching as on the site: 1 plus the
     * video's view count modulo 97, plus 1 more while a heartbeat for this cid came in the last 60
     * s (view 12345 gives 1 + 26 = 27, or 28). A cid whose cid / 10 is no video gives 1 or 2.
     */
    private long viewers(long cid) {
        Long t = lastBeat.get(cid);
        boolean watched = t != null && System.currentTimeMillis() - t < 60000;
        JsonObject v = videos.get(cid / 10);
        return (v == null ? 1 : 1 + v.get("view").getAsLong() % 97) + (watched ? 1 : 0);
    }

    private MockResponse watching(Req q) {
        JsonObject v = video(q);
        if (v == null) return err(-404, "啥都木有");
        long n = viewers(q.l("cid", aid(v) * 10 + 1));
        return ok(o("total", n + "+", "count", "" + n, "show_switch", o("total", true, "count", true)));
    }

    private MockResponse interaction(Req q) {
        JsonObject v = video(q);
        if (v == null || !v.has("interactive")) return err(-404, "啥都木有");
        long aid = aid(v);
        long edge = q.l("edge_id", 0);
        String gv = q.p("graph_version", "");
        if (!gv.equals("" + (aid % 10000))) return err(99003, "剧情图版本不符");
        int n = v.getAsJsonArray("pages").size();
        int node = edge <= 1 ? 1 : (int) Math.min(edge, n);
        List<Object> story = new ArrayList<>();
        for (int i = 1; i <= node; i++) story.add(o("node_id", i, "edge_id", i, "title", v.getAsJsonArray("pages").get(i - 1).getAsString(),
                "cid", aid * 10 + i, "start_pos", 0, "cover", cover("cover", aid), "is_current", i == node ? 1 : 0, "cursor", i - 1));
        List<Object> choices = new ArrayList<>();
        if (node == 1) for (int i = 2; i <= n; i++)
            choices.add(o("id", i, "platform_action", "JUMP " + i + " " + (aid * 10 + i), "native_action", "", "condition", "", "cid", aid * 10 + i,
                    "option", v.getAsJsonArray("pages").get(i - 1).getAsString(), "is_default", i == 2 ? 1 : 0));
        JsonObject edges = o("questions", choices.isEmpty() ? List.of() : List.of(o("id", 1, "type", 0, "start_time_r", 1, "duration", -1, "pause_video", 1,
                "title", "Which way?", "choices", choices)), "skin", o("choice_image", cover("cover", aid), "title_text_color", "FFFFFFFF",
                "title_shadow_color", "80000000", "title_shadow_offset_y", 0, "title_shadow_radius", 0, "progressbar_color", "FFFB9E60",
                "progressbar_shadow_color", "80000000"), "dimension", o("width", 160, "height", 90, "rotate", 0, "sar", "1:1"));
        List<Object> preload = new ArrayList<>();
        for (int i = 2; node == 1 && i <= n; i++) preload.add(o("aid", aid, "cid", aid * 10 + i));
        return ok(o("title", v.getAsJsonArray("pages").get(node - 1).getAsString(), "edge_id", node, "story_list", story, "edges", edges,
                "preload", o("video", preload), "hidden_vars", List.of(o("value", node, "id", "v1", "id_v2", "$v1", "type", 1, "is_show", 0, "name", "steps"))
                , "is_leaf", node == 1 ? 0 : 1));
    }

    /** Danmaku of a cid: the video's lines, spread over its length. Each: {progress ms, mode, size, colour, text} */
    private List<Object[]> danmakuOf(long cid) {
        List<Object[]> l = new ArrayList<>();
        long aid = cid / 10;
        JsonObject v = videos.get(aid);
        long dur;
        List<String> lines = new ArrayList<>();
        if (v != null) {
            dur = v.get("duration").getAsLong();
            for (JsonElement e : v.getAsJsonArray("danmaku_lines")) lines.add(e.getAsString());
        } else if (episodesByAid.containsKey(aid)) {
            JsonObject[] se = episodesByAid.get(aid);
            dur = se[1].get("duration").getAsLong();
            lines.add(se[0].get("title").getAsString() + "!");
            lines.add(se[1].get("long_title").getAsString());
        } else return l;
        int[] colours = {16777215, 16707842, 65532, 16738408};
        int[] modes = {1, 1, 5, 4};
        int n = 0;
        // a line every 15 s over the whole length, cycling the lines
        for (long t = 500; t < dur * 1000; t += 15000, n++)
            l.add(new Object[]{t, modes[n % 4], 25, colours[n % 4], lines.get(n % lines.size()) + (n >= lines.size() ? " #" + (n + 1) : ""), cid * 1000 + n});
        return l;
    }

    private MockResponse danmakuXml(long cid) {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><i><chatserver>stand-in</chatserver><chatid>" + cid + "</chatid>");
        // Each p attribute gets one fixed send time for every line and a hex hash of the line's
        // own id, where the site fills the send time and the hash from the real message and its
        // sender. The time is milliseconds / 1000 to five places, so 15500 ms is written as
        // 15.50000.
        for (Object[] d : danmakuOf(cid))
            b.append(String.format(Locale.ROOT, "<d p=\"%.5f,%d,%d,%d,%d,0,%x,%d,10\">%s</d>", ((Long) d[0]) / 1000.0, d[1], d[2], d[3], 1700000000L,
                    d[5].hashCode(), d[5], ((String) d[4]).replace("&", "&amp;").replace("<", "&lt;")));
        return new MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(b.append("</i>").toString());
    }

    /** DmSegMobileReply (src/main/proto/dm.proto): repeated DanmakuElem elems = 1; the element: id 1, progress 2, mode 3, fontsize 4, color 5, content 6. */
    private MockResponse danmakuSegment(long cid, int segment) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CodedOutputStream c = CodedOutputStream.newInstance(out);
            // Only fields 1 to 6 of each element are written, so any other DanmakuElem field, such
            // as the send time, decodes as its proto default, unlike the site's segments. Segment
            // n holds the lines timed in [(n − 1) × 360000, n × 360000) ms: segment 2 of a 700 s
            // video gets the lines from 360000 ms on.
            long from = (segment - 1) * 360000L, to = segment * 360000L;  // 6-minute segments
            for (Object[] d : danmakuOf(cid)) {
                long t = (Long) d[0];
                if (t < from || t >= to) continue;
                ByteArrayOutputStream eo = new ByteArrayOutputStream();
                CodedOutputStream e = CodedOutputStream.newInstance(eo);
                e.writeInt64(1, (Long) d[5]);
                e.writeInt32(2, (int) t);
                e.writeInt32(3, (Integer) d[1]);
                e.writeInt32(4, (Integer) d[2]);
                e.writeUInt32(5, (Integer) d[3]);
                e.writeString(6, (String) d[4]);
                e.flush();
                c.writeByteArray(1, eo.toByteArray());
            }
            c.flush();
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(out.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private MockResponse subtitle(String file, Req q) {
        long cid = parseLong(file.replace(".json", ""));
        JsonObject v = videos.get(cid / 10);
        if (v == null || !v.get("subtitle").getAsBoolean()) return new MockResponse().setResponseCode(404);
        boolean zh = q.p("lan", "en").startsWith("zh");
        List<Object> body = new ArrayList<>();
        long dur = v.get("duration").getAsLong();
        int n = 1;
        // Cues are generated rather than taken from the video, as the site's are: one 4 s cue
        // every 10 s while a whole cue fits, so a 95 s video gets 10 cues, the last from 90 s to
        // 94 s.
        for (long t = 0; t + 4 <= dur; t += 10, n++)
            body.add(o("from", (double) t, "to", t + 4.0, "location", 2, "content", (zh ? "字幕 " : "Line ") + n + ": " + v.get("title").getAsString()));
        return json(o("font_size", 0.4, "font_color", "#FFFFFF", "background_alpha", 0.5, "background_color", "#9C27B0", "Stroke", "none", "body", body));
    }

    private MockResponse media(String name, Req q) {
        // Only the file name matters: the cid, qn, codecid, id, room, line and seg queries are
        // ignored, so every quality, codec, audio id and live line gets the same bytes, where the
        // site serves each stream its own file. A Range of bytes=100- gives 206 with byte 100 to
        // the end; a start past the end gives 416.
        if (!Set.of("video.mp4", "audio.m4a", "live.mp4").contains(name)) return new MockResponse().setResponseCode(404);
        byte[] b;
        try (InputStream in = StubServer.class.getResourceAsStream("/media/" + name)) {
            b = in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String type = name.endsWith("m4a") ? "audio/mp4" : "video/mp4";
        MockResponse m = new MockResponse().setHeader("Content-Type", type).setHeader("Accept-Ranges", "bytes");
        String range = q.raw.getHeader("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split("-", -1);
            int from = r[0].isEmpty() ? 0 : Integer.parseInt(r[0]);
            int to = r.length > 1 && !r[1].isEmpty() ? Math.min(b.length - 1, Integer.parseInt(r[1])) : b.length - 1;
            if (from >= b.length) return m.setResponseCode(416).setHeader("Content-Range", "bytes */" + b.length);
            return m.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + b.length)
                    .setBody(new Buffer().write(b, from, to - from + 1));
        }
        return m.setBody(new Buffer().write(b));
    }

    /** Plain solid-colour PNGs made on the fly: covers 160x90, faces 64x64, colour from the id. */
    private MockResponse image(String path) {
        byte[] png = images.computeIfAbsent(path, k -> {
            boolean face = k.startsWith("face/");
            BufferedImage img = new BufferedImage(face ? 64 : 160, face ? 64 : 90, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((Math.abs(k.hashCode()) % 360) / 360f, 0.45f, 0.75f);
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png));
    }

    // ------------------------------------------------------------------------------------------
    // Likes, coins, favourites, heartbeat

    private MockResponse like(Req q) {
        int f = csrfFault(q, "csrf");
        if (f != 0) return fault(f);
        JsonObject v = video(q);
        if (v == null) return err(-404, "啥都木有");
        long aid = aid(v);
        // Any like value but 1 cancels the like; the site's value for cancelling is 2.
        boolean add = q.i("like", 1) == 1;
        if (add == liked.contains(aid)) return err(add ? 65006 : 65004, add ? "已赞过" : "取消点赞失败 未点赞过");
        if (add) liked.add(aid); else liked.remove(aid);
        v.addProperty("like", v.get("like").getAsLong() + (add ? 1 : -1));
        return ok(null);
    }

    private MockResponse giveCoin(Req q) {
        int f = csrfFault(q, "csrf");
        if (f != 0) return fault(f);
        JsonObject v = video(q);
        if (v == null) return err(-404, "啥都木有");
        long aid = aid(v);
        int m = q.i("multiply", 1), had = coins.getOrDefault(aid, 0);
        if (m < 1 || m > 2) return err(-400, "请求错误");
        // The only limit is 2 coins per video; no coin balance is checked or spent, whereas the
        // site refuses coins the user does not have. The money that nav reports here is just 10
        // less all coins given since the server started.
        if (had + m > 2) return err(34005, "超过投币上限啦~");
        coins.put(aid, had + m);
        v.addProperty("coin", v.get("coin").getAsLong() + m);
        boolean like = q.i("like", 0) == 1 && liked.add(aid);
        if (like) v.addProperty("like", v.get("like").getAsLong() + 1);
        return ok(o("like", like));
    }

    private MockResponse triple(Req q) {
        int f = csrfFault(q, "csrf");
        if (f != 0) return fault(f);
        JsonObject v = video(q);
        if (v == null) return err(-404, "啥都木有");
        long aid = aid(v), u = user(q);
        if (liked.add(aid)) v.addProperty("like", v.get("like").getAsLong() + 1);
        int had = coins.getOrDefault(aid, 0);
        if (had < 2) {
            coins.put(aid, 2);
            v.addProperty("coin", v.get("coin").getAsLong() + 2 - had);
        }
        long def = myFolders(u).get(0);
        if (folders.get(def).add(aid)) {
            favTime.put(def * 1000000 + aid, System.currentTimeMillis() / 1000);
            v.addProperty("favorite", v.get("favorite").getAsLong() + 1);
        }
        return ok(o("like", true, "coin", true, "fav", true, "multiply", 2));
    }

    private List<Long> myFolders(long u) {
        List<Long> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("fav_folders"))
            if (e.getAsJsonObject().get("mid").getAsLong() == u) l.add(e.getAsJsonObject().get("id").getAsLong());
        return l;
    }

    private int favouredIn(long aid, long u) {
        int n = 0;
        for (long id : myFolders(u)) if (folders.get(id).contains(aid)) n++;
        return n;
    }

    private MockResponse collection(Req q) {
        int f = csrfFault(q, "csrf");
        if (f != 0) return fault(f);
        long aid = q.l("rid", 0), u = user(q);
        JsonObject v = videos.get(aid);
        if (v == null) return err(-404, "啥都木有");
        List<Long> mine = myFolders(u);
        for (String key : new String[]{"add_media_ids", "del_media_ids"}) {
            for (String id : q.p(key, "").split(",")) {
                if (id.isBlank()) continue;
                long fid = parseLong(id.trim());
                if (!mine.contains(fid)) return err(11010, "您访问的内容不存在");
                boolean changed = key.startsWith("add") ? folders.get(fid).add(aid) : folders.get(fid).remove(aid);
                if (changed) {
                    favTime.put(fid * 1000000 + aid, System.currentTimeMillis() / 1000);
                    v.addProperty("favorite", v.get("favorite").getAsLong() + (key.startsWith("add") ? 1 : -1));
                }
            }
        }
        return ok(o("prompt", false, "ga_data", null, "toast_msg", ""));
    }

    private MockResponse heartbeat(Req q) {
        String s = q.cookies.get("SESSDATA");
        if (s == null || !sessions.containsKey(s)) return fault(-101);
        if (q.form.containsKey("csrf") && csrfFault(q, "csrf") != 0) return fault(-111);
        long aid = q.l("aid", 0);
        if (aid == 0 && q.p("bvid") != null) aid = bvToAv(q.p("bvid"));
        if (!videos.containsKey(aid) && !episodesByAid.containsKey(aid)) return err(-404, "啥都木有");
        long cid = q.l("cid", aid * 10 + 1);
        lastBeat.put(cid, System.currentTimeMillis());
        history.remove(aid);
        history.put(aid, o("cid", cid, "page", cid % 10, "epid", q.l("epid", 0), "sid", q.l("sid", 0),
                "progress", q.l("played_time", 0), "view_at", System.currentTimeMillis() / 1000));
        return ok(null);
    }

    // ------------------------------------------------------------------------------------------
    // Series

    private JsonObject season(Req q) {
        JsonObject s = seasons.get(q.l("season_id", 0));
        if (s == null && episodes.containsKey(q.l("ep_id", 0))) s = episodes.get(q.l("ep_id", 0))[0];
        return s;
    }

    private JsonObject userStatus(JsonObject s, long u) {
        long sid = s.get("season_id").getAsLong();
        boolean follow = u != 0 && followedSeasons.contains(sid);
        JsonObject last = null;
        int idx = 0, n = 0;
        for (JsonElement e : s.getAsJsonArray("episodes")) {
            n++;
            long aid = e.getAsJsonObject().get("aid").getAsLong();
            if (u != 0 && history.containsKey(aid) && (last == null || history.get(aid).get("view_at").getAsLong() >= last.get("view_at").getAsLong())) {
                last = history.get(aid);
                idx = n;
                last = o("view_at", last.get("view_at"), "progress", last.get("progress"), "ep", e.getAsJsonObject().get("ep_id"));
            }
        }
        JsonObject p = last == null ? null : o("last_ep_id", last.get("ep"), "last_ep_index", "" + idx, "last_time", last.get("progress"));
        return o("follow", follow ? 1 : 0, "follow_status", follow ? 2 : 0, "progress", p, "login", u != 0 ? 1 : 0);
    }

    private JsonObject episodeJson(JsonObject s, JsonObject ep) {
        long aid = ep.get("aid").getAsLong(), id = ep.get("ep_id").getAsLong();
        return o("id", id, "ep_id", id, "epid", id, "aid", aid, "bvid", bvid(aid), "cid", aid * 10 + 1, "title", ep.get("title"), "long_title", ep.get("long_title"),
                "cover", cover("episode", id), "pic", cover("episode", id), "duration", ep.get("duration").getAsLong(), "pub_time", 1700000000L + id,
                "link", base + "bangumi/play/ep" + id, "share_url", base + "bangumi/play/ep" + id, "short_link", base + "bangumi/play/ep" + id, "subtitle", "", "vid", "",
                "badge", "", "badge_info", o("text", "", "bg_color", "#FB7299", "bg_color_night", "#BB5B76"), "season_id", s.get("season_id"), "sid", s.get("season_id"));
    }

    private MockResponse seasonDetail(Req q, long u) {
        JsonObject s = season(q);
        if (s == null) return err2(-404, "啥都木有");
        long sid = s.get("season_id").getAsLong();
        List<Object> eps = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("episodes")) eps.add(episodeJson(s, e.getAsJsonObject()));
        List<Object> secs = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            List<Object> l = new ArrayList<>();
            for (JsonElement x : sec.getAsJsonArray("episodes")) l.add(episodeJson(s, x.getAsJsonObject()));
            secs.add(o("id", sec.get("id"), "title", sec.get("title"), "type", 1, "episode_id", 0, "episodes", l));
        }
        List<Object> others = new ArrayList<>();
        for (JsonObject x : seasons.values())
            if (x.get("type").equals(s.get("type")))
                others.add(o("season_id", x.get("season_id"), "season_title", x.get("title"), "title", x.get("title"), "media_id", x.get("media_id"),
                        "season_type", x.get("type"), "cover", cover("season", x.get("season_id").getAsLong()), "horizontal_cover_169", cover("season", x.get("season_id").getAsLong()),
                        "horizontal_cover_1610", cover("season", x.get("season_id").getAsLong()), "badge", "", "badge_info", o("text", "", "bg_color", "#FB7299", "bg_color_night", "#BB5B76")));
        JsonArray all = s.getAsJsonArray("episodes");
        JsonObject lastEp = all.get(all.size() - 1).getAsJsonObject();
        long views = s.get("view").getAsLong();
        return ok2(o("season_id", sid, "media_id", s.get("media_id"), "season_title", s.get("title"), "title", s.get("title"), "type", s.get("type"),
                "cover", cover("season", sid), "square_cover", cover("season", sid), "evaluate", s.get("evaluate"),
                "new_ep", o("id", lastEp.get("ep_id"), "title", lastEp.get("title"), "desc", s.get("is_finish").getAsInt() == 1 ? "已完结, 全" + all.size() + "话" : "连载中, 更新至第" + all.size() + "话"),
                "rating", o("score", s.get("score"), "count", views / 100), "stat", o("coins", views / 50, "danmakus", views / 20, "favorites", s.get("follow"),
                        "likes", views / 10, "reply", views / 200, "share", views / 300, "views", views),
                "user_status", userStatus(s, u), "episodes", eps, "section", secs, "seasons", others, "related", List.of(), "view", views,
                "areas", List.of(o("id", s.getAsJsonObject("filters").get("area"), "name", "Area " + s.getAsJsonObject("filters").get("area").getAsString()))));
    }

    private MockResponse followSeries(Req q, boolean add) {
        int f = csrfFault(q, "csrf");
        if (f != 0) return json(o("code", f, "message", f == -101 ? "账号未登录" : "csrf 校验失败", "result", null));
        long sid = q.l("season_id", 0);
        if (!seasons.containsKey(sid)) return err2(-404, "啥都木有");
        boolean changed = add ? followedSeasons.add(sid) : followedSeasons.remove(sid);
        JsonObject s = seasons.get(sid);
        if (changed) s.addProperty("follow", s.get("follow").getAsLong() + (add ? 1 : -1));
        return ok2(o("fmid", user(q), "relation", add, "status", add ? 2 : 0, "toast", add ? "追番成功" : "已取消追番"));
    }

    private MockResponse myFollowingSeries(Req q, long u) {
        long mid = q.l("mid", 0);
        if (u == 0) return fault(-101);
        if (mid != u) return err(53013, "用户隐私设置未公开");
        int type = q.i("type", 1), page = q.i("page", 1), size = q.i("page_size", 15);
        List<JsonObject> l = new ArrayList<>();
        List<Long> ids = new ArrayList<>(followedSeasons);
        java.util.Collections.reverse(ids);
        for (long sid : ids) {
            JsonObject s = seasons.get(sid);
            int t = s.get("type").getAsInt();
            if ((type == 1) == (t == 1 || t == 4)) l.add(s);
        }
        List<Object> items = new ArrayList<>();
        for (JsonObject s : page(l, page, size)) {
            JsonObject st = userStatus(s, u);
            JsonObject it = laneItem(s);
            it.addProperty("season_title", s.get("title").getAsString());
            it.addProperty("progress", st.get("progress").isJsonNull() ? "尚未观看" : "看到第" + st.getAsJsonObject("progress").get("last_ep_index").getAsString() + "话");
            it.add("new_ep", o("id", s.getAsJsonArray("episodes").get(s.getAsJsonArray("episodes").size() - 1).getAsJsonObject().get("ep_id"),
                    "index_show", it.get("index_show")));
            items.add(it);
        }
        return ok(o("list", items, "pn", page, "ps", size, "total", l.size()));
    }

    // ------------------------------------------------------------------------------------------
    // Search

    private static boolean hit(String text, String kw) {
        return !kw.isEmpty() && text.toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT));
    }

    private int relevance(JsonObject v, String kw) {
        int r = hit(v.get("title").getAsString(), kw) ? 10 : 0;
        for (JsonElement t : v.getAsJsonArray("tags")) if (hit(t.getAsString(), kw)) r += 3;
        if (hit(v.get("desc").getAsString(), kw)) r += 1;
        if (hit(users.get(v.get("mid").getAsLong()).get("name").getAsString(), kw)) r += 2;
        return r;
    }

    private List<JsonObject> searchItems(String type, String kw, String order) {
        List<JsonObject> out = new ArrayList<>();
        switch (type) {
            case "video": {
                List<JsonObject> l = videos.values().stream().filter(v -> relevance(v, kw) > 0).collect(Collectors.toList());
                Comparator<JsonObject> c = switch (order) {
                    case "click" -> Comparator.comparingLong(v -> -v.get("view").getAsLong());
                    case "pubdate" -> Comparator.comparingLong(v -> -v.get("pubdate").getAsLong());
                    case "dm" -> Comparator.comparingLong(v -> -v.get("danmaku").getAsLong());
                    case "stow", "mostcollection" -> Comparator.comparingLong(v -> -v.get("favorite").getAsLong());
                    case "scores", "mostcomment" -> Comparator.comparingLong(v -> -v.get("reply").getAsLong());
                    default -> Comparator.comparingInt((JsonObject v) -> -relevance(v, kw)).thenComparingLong(v -> -v.get("view").getAsLong());
                };
                l.sort(c);
                for (JsonObject v : l) {
                    long aid = aid(v), mid = v.get("mid").getAsLong();
                    out.add(o("type", "video", "id", aid, "aid", aid, "bvid", bvid(aid), "title", v.get("title"), "description", v.get("desc"), "desc", v.get("desc"),
                            "pic", cover("cover", aid), "cover", cover("cover", aid), "author", users.get(mid).get("name"), "mid", "" + mid, "upic", cover("face", mid),
                            "play", v.get("view"), "video_review", v.get("danmaku"), "danmaku", v.get("danmaku"), "favorites", v.get("favorite"), "review", v.get("reply"),
                            "like", "" + v.get("like").getAsLong(), "tag", String.join(",", gson.fromJson(v.get("tags"), String[].class)), "duration", mmss(v.get("duration").getAsLong()),
                            "typeid", "" + v.get("tid").getAsInt(), "typename", tname(v.get("tid").getAsInt()), "arcurl", base + "video/" + bvid(aid), "pubdate", v.get("pubdate")));
                }
                break;
            }
            case "media_bangumi":
            case "media_ft": {
                boolean ft = type.equals("media_ft");
                for (JsonObject s : seasons.values()) {
                    if (typeIn(s, ft) && (hit(s.get("title").getAsString(), kw) || hit(s.get("evaluate").getAsString(), kw))) {
                        long sid = s.get("season_id").getAsLong();
                        JsonArray eps = s.getAsJsonArray("episodes");
                        out.add(o("type", type, "id", sid, "media_id", s.get("media_id"), "pgc_season_id", sid, "season_id", sid, "season_type", s.get("type"),
                                "title", s.get("title"), "cover", cover("season", sid), "desc", s.get("evaluate"), "index_show", eps.size() == 1 ? "全片" : "全" + eps.size() + "话",
                                "pubdate", 1600000000L + sid, "badges", List.of(o("text", ft ? "影视" : "番剧", "bg_color", "#FB7299", "bg_color_night", "#BB5B76")),
                                "follow", s.get("follow")));
                    }
                }
                if (order.equals("click")) out.sort(Comparator.comparingLong(x -> -x.get("follow").getAsLong()));
                break;
            }
            case "live_room": {
                for (JsonObject r : rooms.values()) {
                    JsonObject u = users.get(r.get("uid").getAsLong());
                    if (!r.get("live").getAsBoolean() || !(hit(r.get("title").getAsString(), kw) || hit(u.get("name").getAsString(), kw))) continue;
                    JsonObject it = roomJson(r);
                    it.addProperty("type", "live_room");
                    it.addProperty("id", r.get("roomid").getAsLong());
                    it.addProperty("mid", "" + r.get("uid").getAsLong());
                    it.addProperty("upic", cover("face", r.get("uid").getAsLong()));
                    it.add("watched_show", o("num", r.get("online"), "text_small", "" + r.get("online"), "text_large", r.get("online") + "人看过", "switch", true));
                    out.add(it);
                }
                if (order.equals("live_time")) out.sort(Comparator.comparingLong(x -> -x.get("roomid").getAsLong()));
                else out.sort(Comparator.comparingLong(x -> -x.get("online").getAsLong()));
                break;
            }
            case "bili_user": {
                for (JsonObject u : users.values()) {
                    long mid = u.get("mid").getAsLong();
                    if (!hit(u.get("name").getAsString(), kw)) continue;
                    out.add(o("type", "bili_user", "id", mid, "mid", "" + mid, "uname", u.get("name"), "usign", u.get("sign"), "upic", cover("face", mid),
                            "fans", followers(mid).size(), "videos", uploads(mid).size(), "level", u.get("level")));
                }
                if (order.equals("fans")) out.sort(Comparator.comparingLong(x -> -x.get("fans").getAsLong()));
                if (order.equals("level")) out.sort(Comparator.comparingLong(x -> -x.get("level").getAsLong()));
                break;
            }
            default:
        }
        return out;
    }

    private MockResponse searchByType(Req q) {
        String type = q.p("search_type", "video"), kw = q.p("keyword", "").trim(), order = q.p("order", "totalrank");
        int page = q.i("page", 1), size = q.i("page_size", 20);
        List<JsonObject> all = searchItems(type, kw, order);
        return ok(o("seid", "" + Math.abs(kw.hashCode()), "page", page, "pagesize", size, "numResults", all.size(), "numPages", (all.size() + size - 1) / size,
                "result", page(all, page, size)));
    }

    private MockResponse searchAll(String kw) {
        String[] types = {"video", "media_bangumi", "media_ft", "live_room", "bili_user"};
        JsonObject info = new JsonObject();
        List<Object> result = new ArrayList<>();
        for (String t : types) {
            List<JsonObject> all = searchItems(t, kw.trim(), "totalrank");
            info.add(t, o("numResults", all.size(), "pages", (all.size() + 19) / 20, "total", all.size()));
            result.add(o("result_type", t, "data", page(all, 1, t.equals("video") ? 20 : 5)));
        }
        return ok(o("seid", "" + Math.abs(kw.hashCode()), "pageinfo", info, "result", result, "show_module_list", List.of(types)));
    }

    private MockResponse suggest(String term) {
        Set<String> names = new LinkedHashSet<>();
        String t = term.trim().toLowerCase(Locale.ROOT);
        if (!t.isEmpty()) {
            List<String> pool = new ArrayList<>();
            for (JsonElement w : data.getAsJsonArray("hot_words")) pool.add(w.getAsString());
            for (JsonObject v : videos.values()) pool.add(v.get("title").getAsString());
            for (JsonObject s : seasons.values()) pool.add(s.get("title").getAsString());
            for (JsonObject u : users.values()) pool.add(u.get("name").getAsString());
            for (String s : pool) {
                String l = s.toLowerCase(Locale.ROOT);
                if (l.startsWith(t) || l.contains(" " + t)) names.add(s);
            }
        }
        List<Object> tag = names.stream().limit(10).map(s -> o("value", s, "name", s, "term", s, "ref", 0)).collect(Collectors.toList());
        return json(o("code", 0, "message", "success", "result", o("tag", tag)));
    }

    // ------------------------------------------------------------------------------------------
    // Users, sign-in

    private MockResponse qrGenerate() {
        String key = UUID.randomUUID().toString().replace("-", "");
        qrKeys.put(key, 0L);
        qrCreated.put(key, System.currentTimeMillis());
        return ok(o("url", base + "stub/confirm?key=" + key, "qrcode_key", key));
    }

    private MockResponse qrConfirm(String key, boolean confirm) {
        if (!qrKeys.containsKey(key)) return new MockResponse().setResponseCode(404).setBody("unknown or expired key");
        qrKeys.put(key, confirm ? me : -1L);
        return new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(confirm ? "confirmed: signed in as " + me : "scanned");
    }

    private MockResponse qrPoll(String key) {
        Long st = qrKeys.get(key);
        if (st == null || System.currentTimeMillis() - qrCreated.get(key) > 180000) {
            return ok(o("url", "", "refresh_token", "", "timestamp", 0, "code", 86038, "message", "二维码已失效"));
        }
        if (st <= 0) return ok(o("url", "", "refresh_token", "", "timestamp", 0, "code", st == 0 ? 86101 : 86090, "message", st == 0 ? "未扫码" : "二维码已扫码未确认"));
        qrKeys.remove(key);
        List<String> cookies = newSession(st);
        String csrf = cookies.get(1).substring(9, cookies.get(1).indexOf(';'));
        // The url points at /stub/crossDomain, which route does not serve (it answers 404), unlike
        // the site's cross-domain address; in this stub the session cookies arrive only as the
        // Set-Cookie headers added below.
        MockResponse m = ok(o("url", base + "stub/crossDomain?DedeUserID=" + st + "&bili_jct=" + csrf + "&Expires=" + (System.currentTimeMillis() / 1000 + 15552000),
                "refresh_token", UUID.randomUUID().toString().replace("-", ""), "timestamp", System.currentTimeMillis(), "code", 0, "message", ""));
        for (String c : cookies) m.addHeader("Set-Cookie", c);
        return m;
    }

    /** The sign-in web page: a link signs in as the data set's user and sets the same cookies as the QR flow. */
    private MockResponse webLogin(long user) {
        MockResponse m = new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8");
        if (user == 0 || !users.containsKey(user))
            return m.setBody("<!DOCTYPE html><html><body><h3>Stand-in sign-in</h3><a id=\"signin\" href=\"/login?user=" + me + "\">Sign in as "
                    + users.get(me).get("name").getAsString() + "</a></body></html>");
        for (String c : newSession(user)) m.addHeader("Set-Cookie", c);
        return m.setBody("<!DOCTYPE html><html><body>Signed in as " + users.get(user).get("name").getAsString() + "</body></html>");
    }

    /** A new session of a user: its Set-Cookie values (SESSDATA, bili_jct, DedeUserID). */
    private List<String> newSession(long mid) {
        String sess = UUID.randomUUID().toString().replace("-", ""), csrf = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sess, mid);
        csrfOf.put(sess, csrf);
        return List.of("SESSDATA=" + sess + "; Path=/; Max-Age=15552000; HttpOnly", "bili_jct=" + csrf + "; Path=/; Max-Age=15552000",
                "DedeUserID=" + mid + "; Path=/; Max-Age=15552000", "DedeUserID__ckMd5=" + Integer.toHexString(("" + mid).hashCode()) + "; Path=/; Max-Age=15552000");
    }

    private MockResponse signOut(Req q) {
        String s = q.cookies.get("SESSDATA");
        if (s == null || !sessions.containsKey(s)) return err(-101, "账号未登录");
        String got = q.form.get("biliCSRF");
        if (got == null || !got.equals(csrfOf.get(s))) return err(2202, "csrf 请求非法");
        sessions.remove(s);
        csrfOf.remove(s);
        return ok(o("redirectUrl", base))
                .addHeader("Set-Cookie", "SESSDATA=; Path=/; Max-Age=0")
                .addHeader("Set-Cookie", "bili_jct=; Path=/; Max-Age=0")
                .addHeader("Set-Cookie", "DedeUserID=; Path=/; Max-Age=0");
    }

    private MockResponse nav(long u) {
        // The two key image names are fixed and nothing signed with them is checked, while the
        // site changes its Wbi keys from time to time. Route serves either name as the same
        // generated wbi.png.
        JsonObject wbi = o("img_url", base + "stub/wbi/a1b2c3d4e5f60718293a4b5c6d7e8f90.png", "sub_url", base + "stub/wbi/0f1e2d3c4b5a69788796a5b4c3d2e1f0.png");
        if (u == 0) return json(o("code", -101, "message", "账号未登录", "ttl", 1, "data", o("isLogin", false, "wbi_img", wbi)));
        JsonObject us = users.get(u);
        int lv = us.get("level").getAsInt();
        return ok(o("isLogin", true, "mid", u, "uname", us.get("name"), "face", cover("face", u), "money", 10.0 - coins.values().stream().mapToInt(x -> x).sum(),
                "level_info", o("current_level", lv, "current_min", lv * 1000, "current_exp", lv * 1000 + 321, "next_exp", "" + (lv + 1) * 1000),
                "vipStatus", 0, "vipType", 0, "vip_label", o("text", "", "label_theme", ""), "vip_nickname_color", "",
                "wallet", o("mid", u, "bcoin_balance", "0", "coupon_balance", "0"), "wbi_img", wbi));
    }

    private MockResponse userSpace(long mid) {
        JsonObject u = users.get(mid);
        if (u == null) return err(-404, "啥都木有");
        return ok(o("mid", mid, "name", u.get("name"), "face", cover("face", mid), "sign", u.get("sign"), "top_photo", cover("top", mid), "level", u.get("level"),
                "vip", o("type", 0, "status", 0, "label", o("text", ""), "nickname_color", ""), "fans", followers(mid).size()));
    }

    private MockResponse userUploads(long mid, int page, int size) {
        if (!users.containsKey(mid)) return err(-404, "啥都木有");
        List<JsonObject> all = uploads(mid);
        return ok(o("archives", page(all, page, size).stream().map(v -> videoJson(v, false)).collect(Collectors.toList()),
                "has_more", page * size < all.size(), "page", o("num", page, "size", size, "count", all.size())));
    }

    private MockResponse feed(Req q, long u) {
        if (u == 0) return fault(-101);
        long offset = q.l("offset", 0);
        List<JsonObject> all = videos.values().stream().filter(v -> following.get(u).contains(v.get("mid").getAsLong()))
                .filter(v -> offset == 0 || v.get("pubdate").getAsLong() < offset)
                .sorted(Comparator.comparingLong((JsonObject v) -> v.get("pubdate").getAsLong()).reversed()).collect(Collectors.toList());
        // Only videos of followed uploaders appear, 12 at a time, newest first, and the next
        // offset is the pubdate of the last one shown; the site's feed also carries other kinds of
        // posts.
        List<JsonObject> l = page(all, 1, 12);
        return ok(o("items", l.stream().map(v -> videoJson(v, false)).collect(Collectors.toList()), "has_more", all.size() > l.size(),
                "offset", l.isEmpty() ? offset : l.get(l.size() - 1).get("pubdate").getAsLong()));
    }

    private MockResponse upList(Req q) {
        long u = user(q);
        if (u == 0) return fault(-101);
        List<Object> items = new ArrayList<>();
        long recent = System.currentTimeMillis() / 1000 - 86400L * 60;
        for (long mid : following.get(u)) {
            JsonObject us = users.get(mid);
            boolean upd = uploads(mid).stream().anyMatch(v -> v.get("pubdate").getAsLong() > recent);
            items.add(o("user_profile", o("info", o("uid", "" + mid, "uname", us.get("name"), "face", cover("face", mid))), "has_update", upd ? 1 : 0, "is_reserve_recall", 0));
        }
        return ok(o("items", items, "button_statement", ""));
    }

    private MockResponse userList(Set<Long> mids, Req q) {
        if (!users.containsKey(q.l("user_id", 0))) return err(-404, "啥都木有");
        List<Long> all = new ArrayList<>(mids);
        List<Object> l = page(all, q.i("page", 1), q.i("page_size", 50)).stream().map(m -> userInfo(users.get(m))).collect(Collectors.toList());
        return ok(o("list", l, "total", all.size()));
    }

    private MockResponse relationModify(Req q) {
        int f = csrfFault(q, "csrf");
        if (f != 0) return json(o("code", f, "message", f == -101 ? "账号未登录" : "csrf 校验失败", "ttl", 1));
        long u = user(q), t = q.l("fid", 0);
        int act = q.i("act", 1);
        if (!users.containsKey(t)) return json(o("code", 22001, "message", "用户不存在", "ttl", 1));
        if (t == u) return json(o("code", 22001, "message", "不能关注自己", "ttl", 1));
        if (act == 1) {
            // Only act 1 (follow) and act 2 (unfollow) are handled here, and any other value gives
            // -400, while the site also takes further act values, such as for blocking.
            // Unfollowing someone who is not followed still gives code 0.
            if (!following.get(u).add(t)) return json(o("code", 22014, "message", "已经关注用户，无法重复关注", "ttl", 1));
        } else if (act == 2) {
            following.get(u).remove(t);
        } else return json(o("code", -400, "message", "请求错误", "ttl", 1));
        return json(o("code", 0, "message", "0", "ttl", 1));
    }

    // ------------------------------------------------------------------------------------------
    // History, favourites

    private JsonObject historyItem(long aid, JsonObject h) {
        JsonObject v = videos.get(aid);
        boolean pgc = v == null;
        JsonObject[] se = pgc ? episodesByAid.get(aid) : null;
        long mid = pgc ? 0 : v.get("mid").getAsLong();
        long dur = pgc ? se[1].get("duration").getAsLong() : v.get("duration").getAsLong();
        String title = pgc ? se[0].get("title").getAsString() : v.get("title").getAsString();
        int page = h.get("page").getAsInt();
        long progress = h.get("progress").getAsLong() >= dur ? -1 : h.get("progress").getAsLong();
        return o("title", title, "long_title", pgc ? se[1].get("long_title") : "", "cover", pgc ? cover("season", se[0].get("season_id").getAsLong()) : cover("cover", aid),
                "uri", pgc ? base + "bangumi/play/ep" + se[1].get("ep_id").getAsLong() : "", "bvid", bvid(aid), "aid", aid,
                "history", o("oid", aid, "bvid", bvid(aid), "cid", h.get("cid"), "epid", pgc ? se[1].get("ep_id") : j(0), "part", pgc ? "" : v.getAsJsonArray("pages").get(Math.max(0, page - 1)),
                        "page", page, "business", pgc ? "pgc" : "archive", "dt", 2),
                "progress", progress, "duration", dur, "view_at", h.get("view_at"), "videos", pgc ? 1 : v.getAsJsonArray("pages").size(),
                "author_mid", "" + mid, "author_name", pgc ? "" : users.get(mid).get("name"), "author_face", pgc ? "" : cover("face", mid),
                "badge", pgc ? "番剧" : "", "show_title", "", "tag_name", pgc ? "" : tname(v.get("tid").getAsInt()), "kid", aid);
    }

    private MockResponse historyPage(Req q, long u) {
        if (u == 0) return fault(-101);
        long cursor = q.l("cursor", 0), ps = Math.max(1, q.i("page_size", 20));
        List<Long> aids = new ArrayList<>(history.keySet());
        java.util.Collections.reverse(aids);
        List<Object> l = new ArrayList<>();
        long lastAt = 0, lastAid = 0;
        for (long aid : aids) {
            JsonObject h = history.get(aid);
            if (cursor > 0 && h.get("view_at").getAsLong() >= cursor) continue;
            if (l.size() >= ps) break;
            l.add(historyItem(aid, h));
            lastAt = h.get("view_at").getAsLong();
            lastAid = aid;
        }
        return ok(o("cursor", o("max", lastAid, "view_at", lastAt, "business", "archive", "ps", ps), "list", l,
                "tab", List.of(o("type", "archive", "name", "视频"), o("type", "live", "name", "直播"))));
    }

    private JsonObject folderInfo(long id) {
        JsonObject f = null;
        for (JsonElement e : data.getAsJsonArray("fav_folders")) if (e.getAsJsonObject().get("id").getAsLong() == id) f = e.getAsJsonObject();
        long mid = f.get("mid").getAsLong();
        List<Long> aids = new ArrayList<>(folders.get(id));
        String cv = aids.isEmpty() ? cover("folder", id) : cover("cover", aids.get(aids.size() - 1));
        return o("id", id, "fid", id / 100, "mid", mid, "title", f.get("title"), "cover", cv, "imageUrl", cv, "cover_type", 2, "media_count", aids.size(),
                "cnt_info", o("collect", 0, "play", aids.size() * 10, "thumb_up", 0, "share", 0, "danmaku", 0), "ctime", 1690000000L + id, "mtime", 1700000000L + id,
                "attr", 0, "fav_state", 0, "upper", owner(mid));
    }

    private MockResponse favFolders(long uid, long rid) {
        if (!users.containsKey(uid)) return err(-404, "啥都木有");
        List<Object> l = new ArrayList<>();
        for (long id : myFolders(uid)) {
            JsonObject info = folderInfo(id);
            info.addProperty("fav_state", folders.get(id).contains(rid) ? 1 : 0);
            l.add(info);
        }
        return ok(o("count", l.size(), "list", l));
    }

    private MockResponse folderContent(Req q) {
        long id = q.l("media_id", 0);
        if (!folders.containsKey(id)) return err(-404, "啥都木有");
        int page = q.i("page", 1), size = q.i("page_size", 20);
        List<Long> aids = new ArrayList<>(folders.get(id));
        String order = q.p("order", "mtime");
        if (order.equals("view")) aids.sort(Comparator.comparingLong(a -> -videos.get(a).get("view").getAsLong()));
        else if (order.equals("pubtime")) aids.sort(Comparator.comparingLong(a -> -videos.get(a).get("pubdate").getAsLong()));
        else aids.sort(Comparator.comparingLong(a -> -favTime.getOrDefault(id * 1000000 + a, 0L)));
        List<Object> medias = new ArrayList<>();
        for (long aid : page(aids, page, size)) {
            JsonObject v = videos.get(aid);
            long mid = v.get("mid").getAsLong();
            medias.add(o("id", aid, "type", 2, "title", v.get("title"), "cover", cover("cover", aid), "intro", v.get("desc"), "page", v.getAsJsonArray("pages").size(),
                    "duration", v.get("duration"), "upper", owner(mid), "author_mid", "" + mid, "author_name", users.get(mid).get("name"), "author_face", cover("face", mid),
                    "cnt_info", o("collect", v.get("favorite"), "play", v.get("view"), "danmaku", v.get("danmaku")), "bvid", bvid(aid), "bv_id", bvid(aid),
                    "fav_time", favTime.getOrDefault(id * 1000000 + aid, 0L), "pubtime", v.get("pubdate"), "ugc", o("first_cid", aid * 10 + 1),
                    "history", o("oid", aid, "bvid", bvid(aid), "cid", aid * 10 + 1, "page", 1, "business", "archive"), "progress", 0, "view_at", 0));
        }
        return ok(o("info", folderInfo(id), "medias", medias, "has_more", page * size < aids.size()));
    }

    // ------------------------------------------------------------------------------------------
    // Live: areas, rooms, play URLs, chat websocket

    private JsonObject areaOf(long id) {
        for (JsonElement p : data.getAsJsonArray("live_areas"))
            for (JsonElement a : p.getAsJsonObject().getAsJsonArray("list"))
                if (a.getAsJsonObject().get("id").getAsLong() == id) {
                    JsonObject x = a.getAsJsonObject().deepCopy();
                    x.add("parent_id", p.getAsJsonObject().get("id"));
                    x.add("parent_name", p.getAsJsonObject().get("name"));
                    return x;
                }
        return null;
    }

    private JsonObject areaJson(JsonObject a) {
        long id = a.get("id").getAsLong();
        return o("id", id, "name", a.get("name"), "title", a.get("name"), "pic", cover("area", id), "parent_id", a.get("parent_id"), "parent_name", a.get("parent_name"),
                "area_v2_id", id, "area_v2_parent_id", a.get("parent_id"), "act_id", "0", "link", base + "stub/live/area/" + id);
    }

    private List<Object> liveAreas() {
        List<Object> l = new ArrayList<>();
        for (JsonElement p : data.getAsJsonArray("live_areas")) {
            JsonObject po = p.getAsJsonObject();
            List<Object> subs = new ArrayList<>();
            for (JsonElement a : po.getAsJsonArray("list")) subs.add(areaJson(areaOf(a.getAsJsonObject().get("id").getAsLong())));
            l.add(o("id", po.get("id"), "name", po.get("name"), "list", subs));
        }
        return l;
    }

    private JsonObject roomJson(JsonObject r) {
        long id = r.get("roomid").getAsLong(), uid = r.get("uid").getAsLong();
        JsonObject a = areaOf(r.get("area_id").getAsLong());
        return o("roomid", id, "uid", "" + uid, "title", r.get("title"), "uname", users.get(uid).get("name"), "face", cover("face", uid), "cover", cover("room", id),
                "user_cover", cover("room", id), "online", r.get("online"), "area_v2_id", a.get("id"), "area_v2_parent_id", a.get("parent_id"),
                "area_v2_name", a.get("name"), "area_v2_parent_name", a.get("parent_name"), "broadcast_type", 0, "live_status", r.get("live").getAsBoolean() ? 1 : 0,
                "link", base + "stub/live/" + id);
    }

    private MockResponse liveAreaRooms(Req q) {
        long area = q.l("area_id", 0), parent = q.l("parent_id", 0);
        int page = q.i("page", 1), size = 6;
        List<JsonObject> l = rooms.values().stream().filter(r -> r.get("live").getAsBoolean())
                .filter(r -> area == 0 ? r.get("parent_id").getAsLong() == parent : r.get("area_id").getAsLong() == area)
                .sorted(Comparator.comparingLong((JsonObject r) -> -r.get("online").getAsLong())).collect(Collectors.toList());
        List<Object> items = page(l, page, size).stream().map(this::roomJson).collect(Collectors.toList());
        return ok(o("has_more", page * size < l.size() ? 1 : 0, "list", items, "count", l.size()));
    }

    private MockResponse liveIndex() {
        List<JsonObject> live = rooms.values().stream().filter(r -> r.get("live").getAsBoolean()).collect(Collectors.toList());
        List<Object> rec = live.stream().sorted(Comparator.comparingLong((JsonObject r) -> -r.get("online").getAsLong())).limit(6).map(this::roomJson).collect(Collectors.toList());
        List<Object> entrance = new ArrayList<>();
        List<Object> modules = new ArrayList<>();
        int sort = 1;
        for (JsonElement p : data.getAsJsonArray("live_areas")) {
            JsonObject po = p.getAsJsonObject();
            for (JsonElement a : po.getAsJsonArray("list")) entrance.add(areaJson(areaOf(a.getAsJsonObject().get("id").getAsLong())));
            List<Object> rl = live.stream().filter(r -> r.get("parent_id").getAsLong() == po.get("id").getAsLong()).map(this::roomJson).collect(Collectors.toList());
            if (!rl.isEmpty()) modules.add(o("module_info", o("id", po.get("id"), "title", po.get("name"), "sort", sort++, "type", 9, "pic", cover("area", po.get("id").getAsLong())), "list", rl));
        }
        return ok(o("area_entrance_v2", o("list", entrance), "recommend_room_list", rec, "room_list", modules));
    }

    private MockResponse livePlayUrl(Req q) {
        JsonObject r = rooms.get(q.l("room_id", 0));
        if (r == null) return err(19002000, "获取房间基础信息失败");
        if (!r.get("live").getAsBoolean()) return err(19002003, "房间未开播");
        // the app's quality codes (qn = 4 原画, 3 高清, 2 流畅); a qn of the newer scale (10000/150/80) is understood too
        int[] codes = {4, 3, 2}, qns = {10000, 150, 80};
        String[] desc = {"原画", "高清", "流畅"};
        int want = q.i("qn", 4), got = codes.length - 1;
        for (int i = 0; i < codes.length; i++) if (want >= 80 ? qns[i] <= want : codes[i] <= want) { got = i; break; }
        List<Object> qd = new ArrayList<>();
        for (int i = 0; i < qns.length; i++) qd.add(o("qn", qns[i], "desc", desc[i]));
        List<Object> durl = new ArrayList<>();
        for (int i = 1; i <= 2; i++) durl.add(o("order", i, "length", 0, "url", base + "stub/media/live.mp4?room=" + r.get("roomid").getAsLong() + "&qn=" + qns[got] + "&quality=" + codes[got] + "&line=" + i));
        return ok(o("current_quality", codes[got], "current_qn", qns[got], "accept_quality", List.of("4", "3", "2"), "quality_description", qd, "durl", durl));
    }

    private MockResponse danmuInfo(Req q) {
        long id = q.l("room_id", 0);
        if (!rooms.containsKey(id)) return err(1002002, "房间不存在");
        String token = roomTokens.computeIfAbsent(id, k -> UUID.randomUUID().toString().replace("-", ""));
        int port = server.getPort();
        // Every entry names this one server, with the same port for ws and wss although it speaks
        // only plain HTTP, whereas the site lists several hosts with their own ws and wss ports.
        return ok(o("group", "live", "business_id", 0, "refresh_row_factor", 0.125, "refresh_rate", 100, "max_delay", 5000, "token", token,
                "host_list", List.of(o("host", "127.0.0.1", "port", port, "ws_port", port, "wss_port", port))));
    }

    /** Packet of the live chat: 16-byte big-endian header (length, 16, protocol version, operation, sequence) and the body. */
    static ByteString packet(int op, int proto, byte[] body) {
        Buffer b = new Buffer();
        b.writeInt(16 + body.length).writeShort(16).writeShort(proto).writeInt(op).writeInt(1).write(body);
        return b.readByteString();
    }

    private static ByteString danmuMsg(String text, int color, String uname) {
        String extra = "{\\\"send_from_me\\\":false,\\\"mode\\\":0,\\\"color\\\":" + color + ",\\\"dm_type\\\":0,\\\"font_size\\\":25,\\\"player_mode\\\":1,\\\"content\\\":\\\"" + text + "\\\"}";
        String body = "{\"cmd\":\"DANMU_MSG\",\"info\":[[0,1,25," + color + "," + System.currentTimeMillis() + ",0,0,\"\",0,0,0,\"\",0,\"{}\",\"{}\",{\"extra\":\"" + extra
                + "\"}],\"" + text + "\",[0,\"" + uname + "\",0,0,0,10000,1,\"\"]]}";
        // Messages go out as protocol version 0, plain JSON, whatever protover the client's auth
        // packet named; the site sends such messages compressed when the client asks for version 2
        // or 3.
        return packet(5, 0, body.getBytes(StandardCharsets.UTF_8));
    }

    private MockResponse pushChat(long roomId, String text, int color) {
        List<WebSocket> l = chatSockets.getOrDefault(roomId, List.of());
        String clean = text.replace("\"", "'").replace("\\", "/");
        for (WebSocket ws : l) ws.send(danmuMsg(clean, color, "stand-in"));
        return new MockResponse().setHeader("Content-Type", "text/plain").setBody("sent to " + l.size() + " socket(s)");
    }

    private final class Chat extends WebSocketListener {
        private long room;

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            if (bytes.size() < 16) return;
            int op = bytes.substring(8, 12).asByteBuffer().getInt();
            String body = bytes.substring(16).utf8();
            if (op == 7) {
                JsonObject auth;
                try {
                    auth = JsonParser.parseString(body).getAsJsonObject();
                } catch (RuntimeException e) {
                    ws.send(packet(8, 1, "{\"code\":-400}".getBytes(StandardCharsets.UTF_8)));
                    return;
                }
                room = auth.has("roomid") ? auth.get("roomid").getAsLong() : 0;
                String want = roomTokens.get(room);
                boolean okAuth = want != null && want.equals(auth.has("key") ? auth.get("key").getAsString() : "");
                ws.send(packet(8, 1, (okAuth ? "{\"code\":0}" : "{\"code\":-101}").getBytes(StandardCharsets.UTF_8)));
                if (!okAuth) return;
                chatSockets.computeIfAbsent(room, k -> new CopyOnWriteArrayList<>()).add(ws);
                JsonObject r = rooms.get(room);
                List<String> lines = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("chat_lines")) lines.add(e.getAsString());
                lines.add(r.get("title").getAsString());
                int[] colours = {16777215, 16707842, 65532};
                int[] n = {0};
                // other viewers: a chat line every 2 s while the socket is open
                timer.scheduleAtFixedRate(() -> {
                    if (!chatSockets.getOrDefault(room, List.of()).contains(ws)) throw new IllegalStateException("closed");
                    int k = n[0]++;
                    ws.send(danmuMsg(lines.get(k % lines.size()), colours[k % colours.length], "viewer" + (k % 5 + 1)));
                }, 1, 2, TimeUnit.SECONDS);
            } else if (op == 2) {
                JsonObject r = rooms.get(room);
                // The heartbeat answer is the room's online figure from the data plus the sockets
                // open on that room now (online 500 with 2 sockets gives 502), not the site's own
                // popularity figure.
                int online = r == null ? 0 : (int) r.get("online").getAsLong() + chatSockets.getOrDefault(room, List.of()).size();
                ws.send(packet(3, 1, new Buffer().writeInt(online).readByteArray()));
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            chatSockets.getOrDefault(room, new ArrayList<>()).remove(ws);
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            chatSockets.getOrDefault(room, new ArrayList<>()).remove(ws);
        }
    }
}
