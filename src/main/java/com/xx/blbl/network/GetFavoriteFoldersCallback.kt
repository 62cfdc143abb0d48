/*
 * Passes the folder list response from Retrofit to a NetResultCallback, forwarding the parsed body
 * or the throwable without changes.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FavoriteFoldersWrapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 收藏夹列表回调
 */
class GetFavoriteFoldersCallback(private val callback: NetResultCallback<BaseResponse<FavoriteFoldersWrapper>>) : Callback<BaseResponse<FavoriteFoldersWrapper>> {
    /**
     * Error statuses are not diverted to onFailure; the listener gets a null body.
     */
    override fun onResponse(call: Call<BaseResponse<FavoriteFoldersWrapper>>, response: Response<BaseResponse<FavoriteFoldersWrapper>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<FavoriteFoldersWrapper>>, t: Throwable) = callback.onFailure(t)
}
