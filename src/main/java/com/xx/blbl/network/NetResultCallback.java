package com.xx.blbl.network;

/**
 * 类名：NetResultCallback<T>
 * <p>
 * 回调接口
 * <p>
 */

public interface NetResultCallback<T> {
    /**
     * Receives the decoded response of type T; errors arrive through onFailure.
     */
    void onResponse(T response);

    void onFailure(Throwable throwable);
}
