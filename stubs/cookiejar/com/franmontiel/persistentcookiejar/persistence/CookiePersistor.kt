// Stand-in for the unserved PersistentCookieJar library (com.franmontiel:PersistentCookieJar):
// only the members the app calls.
package com.franmontiel.persistentcookiejar.persistence

import okhttp3.Cookie

/** Where the jar keeps its cookies across restarts. */
interface CookiePersistor {
    fun loadAll(): List<Cookie>

    fun saveAll(cookies: Collection<Cookie>)

    fun removeAll(cookies: Collection<Cookie>)
}
