package com.xx.blbl.network

/**
 * Result of a NetworkManager call already unwrapped from its response envelope: the data on
 * success, or an error code and message (the HTTP or API code, -1 for an I/O or parse error).
 */
interface NetworkCallbackWithError<T> {
    fun onSuccess(result: T?)

    fun onFailure(code: Int, msg: String)
}
