package com.xx.blbl.network

import java.net.URLEncoder
import java.security.MessageDigest

/**
 * Signs a query: adds wts (the time in seconds) and w_rid, the MD5 of the sorted, URL-encoded
 * query followed by the mixin key, which is the image key followed by the sub key.
 */
class WbiGenerator {
    fun generatorWbi(params: HashMap<String, String>, imgKey: String, subKey: String): Map<String, String> {
        val signed = HashMap(params)
        signed["wts"] = (System.currentTimeMillis() / 1000).toString()
        val query = signed.toSortedMap().entries.joinToString("&") { (key, value) ->
            encode(key) + "=" + encode(value)
        }
        signed["w_rid"] = md5(query + imgKey + subKey)
        return signed
    }

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8").replace("+", "%20")

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
