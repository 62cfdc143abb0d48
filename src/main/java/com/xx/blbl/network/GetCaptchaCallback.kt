/*
 * Forwards the captcha request's raw string body, or the failure, to a NetResultCallback.
 */
package com.xx.blbl.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCaptchaCallback(private val callback: NetResultCallback<String>) : Callback<String> {
    /**
     * Null when the status is not 2xx.
     */
    override fun onResponse( call: Call<String>, response: Response<String>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<String>, t: Throwable) = callback.onFailure(t)
}
