/*
 * Offers sign-in through the web login page: it builds a full-size WebView inside web_container,
 * clears its cache, enables JavaScript and opens the passport login page. LoginWebViewClient then
 * checks each finished page for the sign-in cookies.
 */
package com.xx.blbl.ui.fragment.user

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.bl.blxx.R
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.BaseFragment
import org.koin.android.ext.android.inject

class OtherWayLoginFragment : BaseFragment() {
    override fun shouldShowTopBar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_web
    /**
     * Public because LoginWebViewClient uses it to reach the cookie persistor and to reload
     * cookies.
     */
    val networkManager: NetworkManager by inject()
    private var webContainer: FrameLayout? = null
    private var webView: WebView? = null

    /**
     * Created once with this fragment when the fragment is constructed, and attached to the
     * WebView in initView.
     */
    private val webViewClient: LoginWebViewClient = LoginWebViewClient(this)

    override fun initView(view: View) {
        setTitle(getString(R.string.sign_in_other_way))
        webContainer = view.findViewById(R.id.web_container)
        webView = WebView(view.context)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        webContainer?.addView(webView, layoutParams)
        val webSettings = webView?.settings
        webView?.clearCache(true)
        webSettings?.javaScriptEnabled = true
        webSettings?.builtInZoomControls = false
        webSettings?.loadsImagesAutomatically = true
        webView?.webViewClient = webViewClient
        webView?.loadUrl("https://passport.bilibili.com/login")
    }
}
