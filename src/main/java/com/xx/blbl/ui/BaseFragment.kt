/*
 * Provides a base Android fragment that wraps each subclass layout in a shared frame with a top
 * bar, a loading bar and an error panel. onCreateView inflates that frame once, puts the subclass
 * layout inside it and hands it to initView. Later calls reuse the same view until onDestroyView
 * clears every view reference. Subclasses switch between content, loading, empty and error states
 * through the show methods, and each of those does nothing once the fragment is detached. The
 * class also supplies coroutine scopes that are cancelled in onDestroy, saves cache data through
 * the injected UserState, and logs a screen view on every resume.
 */
package com.xx.blbl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bl.blxx.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.xx.blbl.AppController
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import state.UserState

abstract class BaseFragment : Fragment() {
    companion object {
        const val ZERO_VALUE = 0
    }
    /**
     * Both scopes run on the main dispatcher and both are cancelled in onDestroy, so work launched
     * on either stops with the fragment.
     */
    @JvmField val scope = MainScope()
    val lazyScope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Only loadIfNeeded reads this flag here, and a true value stops it from launching another
     * load.
     */
    var dataLoaded = false

    @JvmField var mainActivity: MainActivity? = null

    // 根视图
    var rootView: View? = null
    // 内容容器
    private var contentContainer: FrameLayout? = null
    // 错误提示视图
    private var errorView: ConstraintLayout? = null
    // 错误信息文本
    private var errorText: AppCompatTextView? = null
    // 错误图标
    private var errorImage: AppCompatImageView? = null
    // 重试按钮
    private var retryButton: AppCompatTextView? = null
    // 加载状态进度条
    private var loadingProgressBar: ProgressBar? = null

    private var topBar: LinearLayoutCompat? = null
    private var backButton: AppCompatImageView? = null
    private var titleText: AppCompatTextView? = null

    // 缓存管理器，由 Koin 注入
    val cacheManager: UserState by inject()
    
    /**
     * 获取当前 Fragment 的缓存键名
     * 默认使用类名，子类可以重写此方法自定义
     */
    open fun getCacheName(): String = getCacheKey()

    /**
     * The key is built from the runtime class, so a HomeFragment gives "HomeFragmentCache".
     */
    open fun getCacheKey(): String = javaClass.simpleName + "Cache"
    
    /**
     * 保存数据到缓存
     */
    fun saveCache(data: Serializable?) {
        // The write runs on lazyScope, so a call made after onDestroy has cancelled that scope
        // stores nothing.
        lazyScope.launch {
            cacheManager.putData(getCacheName(), data)
        }
    }
    
    /**
     * 是否显示顶部栏，子类可以重写此方法来自定义
     */
    protected open fun shouldShowTopBar(): Boolean = javaClass.name == "com.talbelia.ui.fragment.SettingsFragment"

    protected abstract fun getLayoutId(): Int
    /**
     * 初始化视图
     */
    protected abstract fun initView(view: View)
    protected open fun onFirstLoad(){}
    open fun onDataReceived(data: Any?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mainActivity is set only when context is a MainActivity; otherwise it stays null.
        if(context is MainActivity)
            mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is set again here because onDestroyView clears it, and the fragment can get a new
        // view without running onCreate again.
        if (context is MainActivity)
            mainActivity = context as MainActivity
        // The view is built only while rootView is null, so initView runs once per build; later
        // calls return the same view until onDestroyView clears it.
        if (rootView == null) {
            // attachToRoot is false because the framework adds the returned view to the container
            // itself.
            rootView = inflater.inflate(R.layout.fragment_base, container, false)
            contentContainer = rootView!!.findViewById(R.id.contentContainer)
            errorText = rootView!!.findViewById(R.id.text_error)
            errorImage = rootView!!.findViewById(R.id.image_error)
            retryButton = rootView!!.findViewById(R.id.button_retry)
            topBar = rootView!!.findViewById(R.id.top_bar)
            backButton = rootView!!.findViewById(R.id.button_back)
            titleText = rootView!!.findViewById(R.id.text_main_title)
            // The top bar's visibility is decided once for each view build and is not checked
            // again while the view lives.
            topBar?.visibility = if (shouldShowTopBar()) View.VISIBLE else View.GONE
            loadingProgressBar = rootView!!.findViewById(R.id.loading_progress_bar)
            // Retry calls onFirstLoad again, so a subclass has to put its reload logic there for
            // the button to do anything.
            retryButton?.setOnClickListener {
                onFirstLoad()
            }
            backButton?.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            errorView = rootView!!.findViewById(R.id.view_error)
            // With attachToRoot true, inflate returns the parent, so initView gets
            // contentContainer and not the root of the subclass layout.
            val contentView = inflater.inflate(getLayoutId(), contentContainer, true)
            initView(contentView)
        }
        return rootView
    }


    protected fun setTitle(title: String) {
        if (!isAdded) return
        titleText?.text = title
    }

    override fun onResume() {
        super.onResume()
        // Firebase 屏幕追踪
        val screenName = javaClass.simpleName // 获取当前 Fragment 的类名（例如：HomeFragment）
        val className = javaClass.name         // 获取全限定名（例如：com.xx.blbl.ui.HomeFragment）

        // This Bundle carries the screen name and class for the SCREEN_VIEW event, which is logged
        // on each resume, not only the first.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        }
        FirebaseAnalytics.getInstance(AppController.getInstance())
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * 未加载时在协程中执行首次加载
     */
    open fun loadIfNeeded() {
        // When the flag is false, loadData runs inside a coroutine on lazyScope.
        if (dataLoaded) return
        lazyScope.launch {
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainActivity = null
        errorView = null
        errorText = null
        errorImage = null
        retryButton = null
        loadingProgressBar = null
        rootView = null
        topBar = null
        backButton = null
        titleText = null
        // This takes the subclass layout out of the container before the reference is dropped; the
        // next onCreateView inflates it again.
        contentContainer?.removeAllViews()
        contentContainer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // After these cancels, the launch calls in saveCache and loadIfNeeded start no work.
        scope.cancel()
        lazyScope.cancel()
    }

    fun setLoading(b: Boolean) {
        if (!isAdded) return
        loadingProgressBar?.visibility = if (b) View.VISIBLE else View.GONE
    }
    
    fun showContent() {
        if (!isAdded) return
        errorView?.visibility = View.GONE
        contentContainer?.visibility = View.VISIBLE
    }
    /**
     * This hides the content and moves focus to the retry button, so the error panel replaces the
     * content until showContent is called.
     */
    fun showErrorView(icon: Int, text: String?) {
        if (isAdded) {
            errorView?.visibility = View.VISIBLE
            errorImage?.setImageResource(icon)
            errorText?.text = text
            retryButton?.requestFocus()
            contentContainer?.visibility = View.GONE // 隐藏Fragment内容
        }
    }
    fun showEmpty() {
        if (!isAdded) return
        // The empty state uses the empty icon with blank text.
        showErrorView(R.mipmap.empty, "")
    }
    fun showNetError() {
        if (!isAdded) return
        // 显示错误视图
        showErrorView(R.mipmap.net_error, getString(R.string.net_error))
    }

    /**
     * 显示错误信息
     */
    fun showError(msg: String?) {
        if (!isAdded) return
        // A null message becomes blank text, with the network error icon.
        showErrorView(R.mipmap.net_error, msg?:"")
    }

    fun showLoading(b: Boolean) = setLoading(b)

    /** Hides the error view and the loading bar and shows the content. */
    fun hideAllStateViews() {
        // The loading bar is hidden first, then showContent hides the error panel and shows the
        // content container.
        setLoading(false)
        showContent()
    }

    /**
     * This is false before the first onCreateView and after each onDestroyView.
     */
    fun isViewReady(): Boolean = rootView != null

    /** True while the fragment is hidden or not added, e.g. below a pushed screen. */
    fun isBottom(): Boolean = !isAdded || isHidden

    val fragmentScope: CoroutineScope get() = lazyScope
    val mainScope: CoroutineScope get() = scope
    fun getScope(): CoroutineScope = scope
    /**
     * Each call creates a new scope, and onDestroy does not cancel it.
     */
    fun backgroundScope(): CoroutineScope = ScopeProvider.IO_SCOPE.newScope()

    /** Called with false when a tab or pushed screen hides this fragment, true when it shows again. */
    open fun onVisibilityChanged(visible: Boolean) {}
    open fun onVisibleChanged(visible: Boolean) {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Both hooks get the inverted flag, so hidden=true calls each with false.
        onVisibilityChanged(!hidden)
        onVisibleChanged(!hidden)
    }
}
