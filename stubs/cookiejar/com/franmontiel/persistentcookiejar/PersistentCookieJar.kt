// Stand-in for the unserved PersistentCookieJar library (com.franmontiel:PersistentCookieJar):
// only the members the app calls.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * An OkHttp CookieJar that keeps cookies in the cache and writes them through to the persistor;
 * a new jar starts with what the persistor holds. Expired cookies are dropped from both.
 */
class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: CookiePersistor
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = ArrayList<Cookie>()
        val valid = ArrayList<Cookie>()
        cache.forEach { cookie ->
            if (cookie.expiresAt < now) {
                expired.add(cookie)
            } else if (cookie.matches(url)) {
                valid.add(cookie)
            }
        }
        expired.forEach { cache.remove(it) }
        if (expired.isNotEmpty()) persistor.removeAll(expired)
        return valid
    }
}
