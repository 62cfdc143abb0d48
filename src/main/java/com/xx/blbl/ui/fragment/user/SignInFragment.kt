/*
 * Runs QR-code sign-in: initView wires the two buttons and asks NetworkManager for QR login info
 * through QrLoginInfoCallback. qrcodeKey, qrImage and resultText stay public so the callbacks and
 * the click listener can use them. startPolling schedules one delayed result check and passes
 * false to SignInResultCallback, while the button passes true. Both coroutine scopes are cancelled
 * when the view is destroyed.
 */
package com.xx.blbl.ui.fragment.user

import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bl.blxx.R
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class SignInFragment : BaseFragment() {
    override fun shouldShowTopBar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_sign_in
    val networkManager: NetworkManager by inject()
    lateinit var qrImage: AppCompatImageView
    lateinit var resultText: AppCompatTextView
    /**
     * Empty until set from outside this class, and every check here and in SignInClickListener is
     * skipped while it is empty.
     */
    var qrcodeKey: String = ""
    /**
     * Wait before each polled check, in milliseconds.
     */
    val delayMillis: Long = 1500

    companion object {
        // Waits off the main thread, then checks the QR sign-in result once
        fun startPolling(fragment: SignInFragment) {
            fragment.lazyScope.launch {
                withContext(Dispatchers.IO) {
                    Thread.sleep(fragment.delayMillis)
                    // Launched into scope, so a check is never started if scope was cancelled
                    // during the wait.
                    fragment.scope.launch {
                        if (!TextUtils.isEmpty(fragment.qrcodeKey)) {
                            fragment.networkManager.checkSignInResult(fragment.qrcodeKey, SignInResultCallback(fragment, false))
                        }
                    }
                }
            }
        }
    }

    override fun initView(view: View) {
        setTitle(getString(R.string.sign_in))
        qrImage = view.findViewById<AppCompatImageView>(R.id.imageView)!!
        val progressBar: ProgressBar = view.findViewById<ProgressBar>(R.id.progressBar)!!
        resultText = view.findViewById<AppCompatTextView>(R.id.text_result)!!
        view.findViewById<AppCompatButton>(R.id.button_check_result)!!
            .setOnClickListener(SignInClickListener(this, SignInClickListener.DEFAULT_CODE))
        networkManager.getQRLoginInfo(QrLoginInfoCallback(this))
        view.findViewById<AppCompatTextView>(R.id.button_other_way_login)!!
            .setOnClickListener(SignInClickListener(this, SignInClickListener.OTHER_WAY_LOOGIN))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scope.cancel()
        lazyScope.cancel()
    }
}
