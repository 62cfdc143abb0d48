/*
 * Drives WebSocketEcho against a MockWebServer that upgrades to a WebSocket and acts as the live
 * chat server. Each packet is a 16-byte header followed by the body; the header holds the total
 * length, the header length, the protocol, the operation and a constant 1. When the server gets an
 * operation 7 packet, it answers with an operation 8 reply and two operation 5 packets with gzip
 * bodies. The test reads what the client sent from received and what it decoded from posted,
 * waiting up to 10 seconds for each. The finally block releases the socket and resets the host and
 * Koin even when an assertion fails.
 */
package com.xx.blbl.network.chat

import android.os.Looper
import app.koin.KoinHolder
import com.xx.blbl.model.dm.DmModel
import com.xx.blbl.network.ApiHost
import danmaku.DanmakuSender
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream

/** The live chat socket authenticates, heartbeats and hands a decoded danmaku to its sender. */
@RunWith(RobolectricTestRunner::class)
class WebSocketEchoTest {
    /**
     * ByteBuffer writes big-endian by default. For a 10-byte body, the first int is 26 and bytes 8
     * to 11 hold the operation, so byte 11 is the operation's low byte.
     */
    private fun packet(operation: Int, protocol: Int, body: ByteArray): ByteString =
        ByteBuffer.allocate(16 + body.size).putInt(16 + body.size).putShort(16).putShort(protocol.toShort())
            .putInt(operation).putInt(1).put(body).array().toByteString()

    private fun gzip(text: String): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(text.toByteArray()) }
        return out.toByteArray()
    }

    @Test
    fun authHeartbeatAndDanmaku() {
        val received = LinkedBlockingQueue<ByteString>()
        val server = MockWebServer()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                received.add(bytes)
                // Byte 11 is the low byte of the operation field; the client's first packet,
                // checked below, must carry 7.
                if (bytes[11].toInt() == 7) {
                    webSocket.send(packet(8, 1, """{"code":0}""".toByteArray()))
                    val danmaku = """{"cmd":"DANMU_MSG","info":[[0,1,25],"{\"content\":\"hello\",\"color\":16711680,\"x\":1}"]}"""
                    // Protocol 2 goes with the gzipped chat packets here, while the reply above
                    // uses protocol 1 with plain JSON.
                    webSocket.send(packet(5, 2, gzip(danmaku)))
                    // A busy room batches several chat packets into one compressed frame.
                    val batch = listOf("one" to 255, "two" to 65280).joinToString("") { (text, color) ->
                        """{"cmd":"DANMU_MSG","info":[[0,1,25],"{\"content\":\"$text\",\"color\":$color,\"x\":1}"]}"""
                    }
                    // The two objects are joined with no separator, so the client has to split one
                    // decompressed body into several messages.
                    webSocket.send(packet(5, 2, gzip(batch)))
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Sends the same close code back so that the close handshake completes.
                webSocket.close(code, null)
            }
        }))
        server.start()
        ApiHost.address = server.url("/").toString()
        val posted = LinkedBlockingQueue<DmModel>()
        // The room id 9 and key tok are both checked in the auth JSON below; the last argument is
        // not checked here.
        val echo = WebSocketEcho.build("wss://chat.example:443/sub", "tok", 9L, 3L)
        echo.setOnDmListener(object : DanmakuSender {
            override fun postDanmaku(dm: DmModel) {
                posted.add(dm)
            }
        })
        try {
            val auth = received.poll(10, TimeUnit.SECONDS)!!
            assertEquals(7, auth[11].toInt())
            // The auth body starts after the 16-byte header and is read as plain UTF-8 JSON.
            val authJson = auth.substring(16).utf8()
            assertTrue(authJson.contains("\"roomid\":9") && authJson.contains("\"key\":\"tok\""))

            val dm = posted.poll(10, TimeUnit.SECONDS)!!
            assertEquals("hello", dm.content)
            assertEquals(16711680, dm.color)
            // The batched frame must yield two danmaku in order, each with its own content and
            // color.
            val batched = listOf(posted.poll(10, TimeUnit.SECONDS)!!, posted.poll(10, TimeUnit.SECONDS)!!)
            assertEquals(listOf("one" to 255, "two" to 65280), batched.map { it.content to it.color })

            // The heartbeat follows 100 ms after the auth reply, posted on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The next packet the client sends after idling must be operation 2.
            assertEquals(2, received.poll(10, TimeUnit.SECONDS)!![11].toInt())
        } finally {
            echo.release()
            ApiHost.address = null
            server.shutdown()
            KoinHolder.koin = null
            GlobalContext.stopKoin()
        }
    }
}
