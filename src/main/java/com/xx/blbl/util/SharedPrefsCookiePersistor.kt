/*
 * Stores OkHttp cookies in a private SharedPreferences file, one entry per cookie, keyed by
 * CookieKeyUtil and holding its SerializableCookie encoding. A cookie whose key is already stored
 * overwrites the old entry. Saving and removing collect every edit in one editor and commit them
 * synchronously.
 */
package com.xx.blbl.util

import android.content.Context.MODE_PRIVATE
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie
import com.xx.blbl.AppController
import com.xx.blbl.ui.fragment.detail.CookieKeyUtil
import okhttp3.Cookie

class SharedPrefsCookiePersistor(context: AppController) : CookiePersistor {
   val prefs=context.getSharedPreferences("CookiePersistence", MODE_PRIVATE)
   val sharedPreferences get() = prefs
   override fun saveAll(cookies: Collection<Cookie>) {
       val editor=prefs.edit()
       cookies.forEach {cookie ->
         editor.putString(CookieKeyUtil.createCookieKey(cookie),SerializableCookie().encode(cookie))
       }
       editor.commit()
   }

   override fun removeAll(cookies: Collection<Cookie>) {
      val editor = prefs.edit()
      cookies.forEach {cookie-> editor.remove(CookieKeyUtil.createCookieKey(cookie))}
      editor.commit()
   }

   override fun loadAll(): List<Cookie> {
      val cookies=ArrayList<Cookie>(prefs.all.size)
      prefs.all.forEach {(_,value)->
          val cookie=SerializableCookie().decode(value as String)
          cookie?.run{cookies.add(this)}
      }
      return cookies
   }
}
