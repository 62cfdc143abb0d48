/*
 * Streams live-room chat over a WebSocket and turns its danmaku entries into DmModel objects for a
 * DanmakuSender. build opens the socket, and onOpen sends a JSON auth packet with operation 7. A
 * reply containing {"code":0} starts a heartbeat of operation 2 packets, repeated every 30 seconds
 * on the main looper. Each binary frame is unpacked by parseData and then searched as text for
 * DANMU_MSG entries, whose content and color are read out. release stops the heartbeat, the
 * client's executor and the socket.
 */
package com.xx.blbl.network.chat;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.xx.blbl.model.dm.DmModel;
import com.xx.blbl.model.live.ChatAuthModel;

import danmaku.DanmakuSender;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketEcho extends WebSocketListener {
    private String token = "";
    private Long roomId = 0L;
    private Long userId = 0L;
    private OkHttpClient client;
    private WebSocket wSocket;
    private DanmakuSender onDmListener;
    /**
     * Runs heartBeatRunnable on the main looper; release nulls it, and sendHeartBeat checks for
     * null so a pending heartbeat stops rescheduling.
     */
    private Handler handler;
    private Runnable heartBeatRunnable;

    private void run(String url, String token, Long roomId, Long userId) {

        this.token = token;
        this.roomId = roomId;
        this.userId = userId;
        // A read timeout of zero disables it, so the socket is not dropped while idle between
        // frames.
        this.client = (new OkHttpClient.Builder())
                .readTimeout(0L, TimeUnit.MILLISECONDS).build();
        Request request = (new Request.Builder())
                .header("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36")
                .header("Origin", "https://live.bilibili.com")
                .url(com.xx.blbl.network.ApiHost.rewriteSocket(url)).build();
        // The connection opens asynchronously and reports to this listener, so onOpen and
        // onMessage run on an OkHttp thread rather than the main thread.
        this.wSocket = this.client.newWebSocket(request, this);

        this.heartBeatRunnable = () -> sendHeartBeat();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static WebSocketEcho build(String url, String token, Long roomId, Long userId) {
        WebSocketEcho echo = new WebSocketEcho();
        echo.run(url, token, roomId, userId);
        return echo;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        ChatAuthModel model = new ChatAuthModel();

        model.setRoomid(this.roomId);
        model.setKey(this.token);
        model.setUid(this.userId);
        String json = (new Gson()).toJson(model);
        // The auth JSON goes out as operation 7 behind the 16-byte header from buildData.
        ByteString data = this.buildData(json, 7);

        webSocket.send(data);
    }

    public void release() {
        if (client != null) {
            // Shutting down the dispatcher's executor lets the client's threads end once running
            // work finishes.
            client.dispatcher().executorService().shutdown();
        }

        if (handler != null && heartBeatRunnable != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }

        if(onDmListener != null) {
            onDmListener = null;
        }

        handler = null;
        heartBeatRunnable = null;
        // wSocket is used without a null check, so release expects a socket opened by build and a
        // single call; code 1000 is a normal closure.
        wSocket.close(1000, "Goodbye");
        wSocket = null;
    }

    public void setOnDmListener(DanmakuSender onDmListener) {
        this.onDmListener = onDmListener;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytem) {
        try {
            String respString = this.parseData(bytem);
            // The auth reply carries {"code":0}; the first heartbeat follows 100 ms later and then
            // reschedules itself.
            if (respString.contains("{\"code\":0}")) {
                this.handler.postDelayed(this.heartBeatRunnable, 100);
            } else if (respString.contains("DANMU_MSG")) {
                // One frame can hold several entries, so each DANMU_MSG match starts its own
                // search; an exception, such as from a non-numeric color, ends the loop and the
                // outer catch drops the frame's remaining entries.
                for (int from = respString.indexOf("DANMU_MSG"); from >= 0; from = respString.indexOf("DANMU_MSG", from + 1)) {
                    // The searched text holds escaped quotes, so the pattern content\":\" is 12
                    // characters and the value starts at modeContentStart + 12.
                    int modeContentStart = respString.indexOf("content\\\":\\\"", from);

                    int indexContentEnd = modeContentStart + 14;
                    // The scan starts two characters into the value and stops at the quote after
                    // the closing backslash: for content\":\"hi\" that quote is at +15, and the
                    // substring from +12 to +14 gives hi.
                    for (int i = indexContentEnd; i < respString.length(); ++i) {
                        if (respString.charAt(i) == '\"') {
                            indexContentEnd = i;
                            break;
                        }
                    }

                    String content = respString.substring(modeContentStart + 12, indexContentEnd - 1);
                    // The pattern color\": is 8 characters, so the number starts at colorStart +
                    // 8; the scan from the colon finds the quote of the next escaped key.
                    int colorStart = respString.indexOf("color\\\":", from);

                    int colorEnd = colorStart + 7;
                    for (int i = colorEnd; i < respString.length(); ++i) {
                        if (respString.charAt(i) == '\"') {
                            colorEnd = i;
                            break;
                        }
                    }

                    // colorEnd - 2 skips the comma and backslash before that quote: for
                    // color\":255,\" the quote is at +13 and the digits span +8 to +11, giving
                    // 255.
                    int color = Integer.parseInt(respString.substring(colorStart + 8, colorEnd - 2));
                    if (this.onDmListener != null) {
                        DmModel dm = new DmModel();
                        dm.setContent(content);
                        dm.setColor(color);
                        this.onDmListener.postDanmaku(dm);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        t.printStackTrace();
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the server's close with code 1000 to complete the close handshake.
        webSocket.close(1000, null);
    }

    // Packet = 16-byte header followed by the UTF-8 body
    private ByteString buildData(String content,int action) {
        byte[] body =  content.getBytes(StandardCharsets.UTF_8);
        // Every outgoing packet uses sequence 1 and protocol version 1, so the body is always sent
        // uncompressed.
        int sequence = 1;
        int headerSize = 16;
        int protocolVersion = 1;
        int operation = action;
        // For the 15-byte heartbeat body, packetSize is 31.
        int packetSize = body.length + headerSize;
        byte[] header = buildHeader(packetSize, (short) headerSize, (short) protocolVersion, operation, sequence);
        byte[] data = new byte[packetSize];
        System.arraycopy(header, 0, data, 0, header.length);
        System.arraycopy(body, 0, data, header.length, body.length);

        return ByteString.of(data);
    }

    // Big-endian: packet size, header size, protocol version, operation, sequence
    private byte[] buildHeader(int packetSize, short headerSize, short protocolVersion, int operation,int sequence) {

        byte[] header = new byte[16];
        header[0] = (byte) (packetSize >> 24);
        header[1] = (byte) (packetSize >> 16);
        header[2] = (byte) (packetSize >> 8);
        header[3] = (byte) (packetSize);

        header[4] = (byte) (headerSize >> 8);
        header[5] = (byte) (headerSize);

        header[6] = (byte) (protocolVersion >> 8);
        header[7] = (byte) (protocolVersion);

        header[8] = (byte) (operation >> 24);
        header[9] = (byte) (operation >> 16);
        header[10] = (byte) (operation >> 8);
        header[11] = (byte) (operation);

        header[12] = (byte) (sequence >> 24);
        header[13] = (byte) (sequence >> 16);
        header[14] = (byte) (sequence >> 8);
        header[15] = (byte) (sequence);

        return header;
    }

    private void sendHeartBeat() {
        if (this.wSocket != null) {
            ByteString heartBeat = this.buildData("[object Object]", 2);

            this.wSocket.send(heartBeat);
            if (this.handler != null) {
                // Repeats every 30 seconds while a handler exists; release removes the pending
                // callback.
                this.handler.postDelayed(this.heartBeatRunnable, 30000);
            }
        }

    }

    // The protocol version in the header tells how the body is compressed
    private String parseData(ByteString data) {
        byte[] bytes = data.toByteArray();

        // Bytes 6 and 7 of the header hold the protocol version that picks the decoder below.
        int protocol = this.parseInt(bytes, 6, 2);
        String str = "";
        // A frame of 16 bytes or fewer has no body and yields an empty string, which matches
        // neither check in onMessage.
        if (bytes.length > 16) {
            byte[] temp = new byte[bytes.length - 16];
            System.arraycopy(bytes, 16, temp, 0, bytes.length - 16);
            // Protocol 3 is read through Brotli and protocol 2 through GZIP; any other value is
            // taken as raw text.
            if (protocol == 3){
                try {
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(temp);
                    InputStream zipIn = new org.brotli.dec.BrotliInputStream(inputStream);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(zipIn));
                    StringBuilder stringBuilder = new StringBuilder();
                    String lineStr;
                    // readLine drops line breaks, so the joined text contains none.
                    while ((lineStr = reader.readLine())!= null) {
                        stringBuilder.append(lineStr);
                    }
                    reader.close();
                    str = stringBuilder.toString();
                    // Drops whatever precedes the first '{'; if there is none, indexOf gives -1
                    // and substring throws an unchecked exception that onMessage catches.
                    str = str.substring(str.indexOf('{'));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (protocol == 2) {
                try {
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(temp);
                    GZIPInputStream zipIn = new GZIPInputStream(inputStream);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(zipIn));
                    StringBuilder stringBuilder = new StringBuilder();
                    String lineStr;
                    while ((lineStr = reader.readLine())!= null) {
                        stringBuilder.append(lineStr);
                    }
                    reader.close();
                    str = stringBuilder.toString();
                    str = str.substring(str.indexOf('{'));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // No charset is given, so the raw body is decoded with the platform default.
                str = new String(temp);
            }
        }
        return str;
    }

    private int parseInt(byte[] bytes, int offset, int length) {
        int result = 0;

        // Reads length bytes big-endian: for 0x00 0x03 at offset 6, i = 1 adds 3 and i = 0 adds
        // 256 * 0, giving 3. Each byte enters as a signed value from -128 to 127, so the sum is
        // exact only while every byte is below 0x80.
        for (int i = length - 1; i >= 0; --i) {
            result = (int) ((Math.pow(256.0D, (double) (length - i - 1)) * (double) bytes[offset + i]) + (double) result);
        }

        return result;
    }

    public WebSocketEcho() {

    }
}
