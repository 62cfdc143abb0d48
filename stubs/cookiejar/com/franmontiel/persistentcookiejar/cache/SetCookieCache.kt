// Stand-in for the unserved PersistentCookieJar library (com.franmontiel:PersistentCookieJar):
// only the members the app calls.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

/**
 * The jar's in-memory cookies: one per name, domain, path, secure and host-only flag; a newer
 * cookie replaces the one it matches.
 */
class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    @Synchronized
    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[key(it)] = it }
    }

    @Synchronized
    fun remove(cookie: Cookie) {
        cookies.remove(key(cookie))
    }

    @Synchronized
    override fun iterator(): Iterator<Cookie> = ArrayList(cookies.values).iterator()

    private fun key(cookie: Cookie) =
        "${cookie.name}|${cookie.domain}|${cookie.path}|${cookie.secure}|${cookie.hostOnly}"
}
