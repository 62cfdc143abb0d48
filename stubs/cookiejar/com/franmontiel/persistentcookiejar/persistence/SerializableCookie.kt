// Stand-in for the unserved PersistentCookieJar library (com.franmontiel:PersistentCookieJar):
// only the members the app calls.
package com.franmontiel.persistentcookiejar.persistence

import okhttp3.Cookie
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

/** Turns a Cookie into a hex string and back, so it can be kept as a preference value. */
class SerializableCookie {
    fun encode(cookie: Cookie): String {
        val bytes = ByteArrayOutputStream()
        // This stub writes each field with DataOutputStream, while the library's
        // SerializableCookie uses Java object serialization, so the two encodings differ and text
        // saved by one is not valid input for the other.
        DataOutputStream(bytes).use { out ->
            out.writeUTF(cookie.name)
            out.writeUTF(cookie.value)
            out.writeLong(if (cookie.persistent) cookie.expiresAt else NON_PERSISTENT)
            out.writeUTF(cookie.domain)
            out.writeUTF(cookie.path)
            out.writeBoolean(cookie.secure)
            out.writeBoolean(cookie.httpOnly)
            out.writeBoolean(cookie.hostOnly)
        }
        return bytes.toByteArray().joinToString("") { "%02x".format(it) }
    }

    /** Returns null when the text is not an encoded cookie. */
    fun decode(encodedCookie: String): Cookie? {
        return try {
            val bytes = ByteArray(encodedCookie.length / 2) {
                encodedCookie.substring(it * 2, it * 2 + 2).toInt(16).toByte()
            }
            DataInputStream(ByteArrayInputStream(bytes)).use { input ->
                val builder = Cookie.Builder()
                    .name(input.readUTF())
                    .value(input.readUTF())
                val expiresAt = input.readLong()
                if (expiresAt != NON_PERSISTENT) builder.expiresAt(expiresAt)
                val domain = input.readUTF()
                builder.path(input.readUTF())
                if (input.readBoolean()) builder.secure()
                if (input.readBoolean()) builder.httpOnly()
                if (input.readBoolean()) builder.hostOnlyDomain(domain) else builder.domain(domain)
                builder.build()
            }
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private companion object {
        const val NON_PERSISTENT = -1L
    }
}
