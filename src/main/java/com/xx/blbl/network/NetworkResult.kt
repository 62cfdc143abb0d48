package com.xx.blbl.network

/** Result of a suspend NetworkManager call. */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()

    data class Error(val message: String) : NetworkResult<Nothing>()
}
