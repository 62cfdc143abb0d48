package com.xx.blbl.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * The setting that points every API host and the live chat socket at another address, such as
 * "http://127.0.0.1:8080/": [address] when set in code, else the system property blbl.api.host.
 * Unset or empty (the default) keeps the hosts the code names.
 */
object ApiHost {
    @JvmStatic
    var address: String? = null

    private fun target(): HttpUrl? =
        (address ?: System.getProperty("blbl.api.host", "")).takeIf { it.isNotEmpty() }?.toHttpUrl()

    /** The URL with the set address's scheme, host and port; path and query stay. */
    @JvmStatic
    fun rewrite(url: HttpUrl): HttpUrl {
        val target = target() ?: return url
        return url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
    }

    /** The chat socket URL (ws or wss) moved to the set address the same way. */
    @JvmStatic
    fun rewriteSocket(url: String): String {
        val target = target() ?: return url
        val path = url.substringAfter("://").let { rest -> rest.indexOf('/').let { if (it < 0) "/" else rest.substring(it) } }
        return (if (target.isHttps) "wss" else "ws") + "://" + target.host + ":" + target.port + path
    }

    /** Moves each request of NetworkManager's client to the set address. */
    @JvmField
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(rewrite(request.url)).build())
    }
}
