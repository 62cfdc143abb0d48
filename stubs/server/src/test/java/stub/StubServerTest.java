// Tests of the stand-in for the video site's API servers: the QR sign-in flow with its cookies and
// CSRF check, paging, and the live chat websocket packets.
package stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StubServerTest {
    private StubServer server;
    private String base;
    private final List<Cookie> jar = new ArrayList<>();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        base = server.start();
        client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                jar.addAll(cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                return jar;
            }
        }).build();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private JsonObject get(String path) throws Exception {
        try (Response r = client.newCall(new Request.Builder().url(base + path).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private JsonObject post(String path, FormBody body) throws Exception {
        try (Response r = client.newCall(new Request.Builder().url(base + path).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void qrSignInSetsCookiesAndWriteCallsCheckCsrf() throws Exception {
        String key = get("x/passport-login/web/qrcode/generate").getAsJsonObject("data").get("qrcode_key").getAsString();
        assertEquals(86101, get("x/passport-login/web/qrcode/poll?qrcode_key=" + key).getAsJsonObject("data").get("code").getAsInt());
        assertEquals(-101, get("api/getHistory?business=0&cursor=0").get("code").getAsInt());
        assertTrue(server.confirmQr(key));
        assertEquals(0, get("x/passport-login/web/qrcode/poll?qrcode_key=" + key).getAsJsonObject("data").get("code").getAsInt());
        String csrf = jar.stream().filter(c -> c.name().equals("bili_jct")).findFirst().get().value();
        assertEquals(-111, post("api/like", new FormBody.Builder().add("avid", "100003").add("like", "1").add("csrf", "x").build()).get("code").getAsInt());
        assertEquals(0, post("api/like", new FormBody.Builder().add("avid", "100003").add("like", "1").add("csrf", csrf).build()).get("code").getAsInt());
        assertEquals(1, get("api/hasLike?avid=100003").get("data").getAsInt());
        post("api/playVideoHeartbeat", new FormBody.Builder().add("aid", "100009").add("cid", "1000091").add("played_time", "42").add("csrf", csrf).build());
        JsonObject first = get("api/getHistory?business=0&cursor=0").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(100009, first.get("history").getAsJsonObject().get("oid").getAsLong());
        assertEquals(42, first.get("progress").getAsLong());
    }

    @Test
    public void pagingAndSearchDependOnTheRequest() throws Exception {
        String a = get("api/getHotList?page=1&page_size=5").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("aid").getAsString();
        String b = get("api/getHotList?page=2&page_size=5").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("aid").getAsString();
        assertNotEquals(a, b);
        JsonObject s = get("api/searchByType?search_type=video&keyword=cooking&order=click&page=1&page_size=20").getAsJsonObject("data");
        assertEquals(3, s.get("numResults").getAsInt());
        assertEquals(0, get("api/searchByType?search_type=video&keyword=zzz&order=click&page=1&page_size=20").getAsJsonObject("data").get("numResults").getAsInt());
    }

    @Test
    public void liveChatAnswersAuthAndSendsDanmaku() throws Exception {
        JsonObject info = get("xlive/web-room/v1/index/getDanmuInfo?room_id=9001").getAsJsonObject("data");
        int port = info.getAsJsonArray("host_list").get(0).getAsJsonObject().get("ws_port").getAsInt();
        BlockingQueue<ByteString> got = new LinkedBlockingQueue<>();
        WebSocket ws = client.newWebSocket(new Request.Builder().url("ws://127.0.0.1:" + port + "/sub").build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                got.add(bytes);
            }
        });
        String auth = "{\"roomid\":9001,\"uid\":0,\"protover\":3,\"platform\":\"web\",\"type\":2,\"key\":\"" + info.get("token").getAsString() + "\"}";
        ws.send(StubServer.packet(7, 1, auth.getBytes()));
        ByteString reply = got.poll(5, TimeUnit.SECONDS);
        assertEquals(8, reply.substring(8, 12).asByteBuffer().getInt());
        assertTrue(reply.substring(16).utf8().contains("{\"code\":0}"));
        ByteString dm = got.poll(5, TimeUnit.SECONDS);
        assertEquals(5, dm.substring(8, 12).asByteBuffer().getInt());
        assertTrue(dm.substring(16).utf8().contains("DANMU_MSG") && dm.substring(16).utf8().contains("content\\\":\\\""));
        ws.close(1000, null);
    }
}
