package com.xx.blbl.ui.fragment.user

import com.xx.blbl.model.user.SignInResultModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseResponse
import org.greenrobot.eventbus.EventBus

/**
 * The answer to one sign-in check. Code 0 signs in: the session cookies are loaded, "signIn" is
 * posted and the screen closes. Any other answer shows the server's message; a check of the
 * polling loop (manual false) then polls again.
 */
class SignInResultCallback(private val fragment: SignInFragment, private val manual: Boolean) :
    NetResultCallback<BaseResponse<SignInResultModel>> {
    override fun onResponse(response: BaseResponse<SignInResultModel>?) {
        if (!fragment.isAdded) return
        val result = response?.data
        if (result != null && result.code == 0) {
            fragment.qrcodeKey = ""
            fragment.networkManager.loadCookie()
            EventBus.getDefault().post("signIn")
            fragment.activity?.onBackPressed()
            return
        }
        fragment.resultText.text = result?.message ?: response?.message ?: ""
        if (!manual) SignInFragment.startPolling(fragment)
    }

    override fun onFailure(throwable: Throwable?) {
        if (!fragment.isAdded) return
        fragment.resultText.text = throwable?.message ?: ""
        if (!manual) SignInFragment.startPolling(fragment)
    }
}
