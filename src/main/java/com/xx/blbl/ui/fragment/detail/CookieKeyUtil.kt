package com.xx.blbl.ui.fragment.detail

import okhttp3.Cookie

/**
 * The preference key a cookie is stored under: one entry per scheme, domain, path and name, so a
 * newer cookie with the same four replaces the stored one.
 */
object CookieKeyUtil {
    @JvmStatic
    fun createCookieKey(cookie: Cookie): String =
        (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name
}
