/*
 * Handles the two sign-in screen buttons: DEFAULT_CODE checks the QR sign-in result right away,
 * and any other action closes the sign-in screen and opens OtherWayLoginFragment in its place.
 */
package com.xx.blbl.ui.fragment.user

import android.text.TextUtils
import android.view.View
import com.xx.blbl.ui.MainActivity

class SignInClickListener(private val fragment: SignInFragment, private val action: Int) : View.OnClickListener {
    companion object {
        val DEFAULT_CODE = 0
        val OTHER_WAY_LOOGIN = 1
    }
    override fun onClick(view: View) {
        when (action) {
            DEFAULT_CODE -> {
                // Nothing is sent while qrcodeKey is still empty, that is, before a QR code key
                // has been set.
                if (!TextUtils.isEmpty(fragment.qrcodeKey))
                    fragment.networkManager.checkSignInResult(fragment.qrcodeKey, SignInResultCallback(fragment, true))
            }
            else -> {
                if (fragment.context is MainActivity) {
                    (fragment.context as MainActivity).onBackPressed()
                    (fragment.context as MainActivity).pushFragment(OtherWayLoginFragment(), "otherWayLogin")
                }
            }
        }
    }
}
