/*
 * Accepts Retrofit's string result and failure callbacks and ignores both.
 */
package com.xx.blbl.network

class GetMainPageCallback : retrofit2.Callback<String> {
    override fun onFailure(call: retrofit2.Call<String?>, t: Throwable) {
    }

    override fun onResponse(call: retrofit2.Call<String?>, response: retrofit2.Response<String?>) {
    }
}
