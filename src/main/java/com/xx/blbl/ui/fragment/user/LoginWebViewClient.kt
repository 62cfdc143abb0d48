/*
 * After each page in the login WebView finishes loading, copies the WebView's cookies for that URL
 * into the app's cookie persistor as OkHttp cookies for bilibili.com. When bili_jct is among them,
 * NetworkManager reloads its cookies, a "signIn" event is posted on EventBus and the login screen
 * is popped.
 */
package com.xx.blbl.ui.fragment.user

import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.ui.fragment.detail.CookieKeyUtil
import org.greenrobot.eventbus.EventBus
import okhttp3.Cookie

class LoginWebViewClient(private val fragment: OtherWayLoginFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        val cookieManager = CookieManager.getInstance()
        val cookie = cookieManager.getCookie(url)
        if (cookie != null) {
            val persistor = fragment.networkManager.getCookiePersistor()
            val editor = persistor.sharedPreferences.edit()
            var isLoginSuccess = false
            val cookies = cookie.split(";")
            if (cookies.isNotEmpty())
                cookies.forEach { keyString ->
                    val pairs = keyString.split("=", limit = 2)
                    if (pairs.isNotEmpty() && pairs.size > 1) {
                        // Removing spaces strips the blank that follows each ";" separator from
                        // every entry after the first.
                        val name = pairs[0].replace(" ", "")
                        // The CSRF cookie only appears once the user is signed in
                        if (name == "bili_jct") {
                            isLoginSuccess = true
                        }
                        val value = pairs[1]
                        val cookie2 = Cookie.Builder()
                            .domain("bilibili.com")
                            .path("/")
                            .name(name)
                            .value(value)
                            .httpOnly()
                            .build()
                        editor.putString(CookieKeyUtil.createCookieKey(cookie2), SerializableCookie().encode(cookie2))
                    }
                }
            // commit writes synchronously, so the edits are stored before loadCookie runs below.
            editor.commit()
            if (isLoginSuccess) {
                fragment.networkManager.loadCookie()
                EventBus.getDefault().post("signIn")
                if (fragment.context is MainActivity) {
                    (fragment.context as MainActivity).onBackPressed()
                }
            }
        }
        super.onPageFinished(view, url)
    }
}
