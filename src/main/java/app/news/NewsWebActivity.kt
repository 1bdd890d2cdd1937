/*
 * Shows a web page inside an activity, with an ad slot below it and an optional refresh of a
 * home-screen widget. The companion's startActivity packs the url, title and mode into the intent
 * and stores a finish callback in shared static state. When the activity starts, restoreState
 * reads the extras back, configures the WebView and hands it to the BrowserViewModel. Page title,
 * loading, progress and error changes flow from the WebView clients through the view model to
 * observers registered in initData. onDestroy tears the WebView down and then fires the stored
 * callback once.
 */
package app.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.common.callback.ResultCallback
import app.core.sdk.navigation.router.target.ViewGroupHost
import app.navigation.router.ActivityRouter
import app.cache.store.CacheTag
import app.client.base.support.state.SharedEvents
import app.ui.base.list.BaseBindingActivity
import app.client.news.main.R
import app.client.news.main.databinding.ActivityNewsWebBinding
import app.client.news.main.web.ad.AdLoadListener
import app.client.news.main.web.browser.AdCallback
import app.client.news.main.web.browser.BackClickListener
import app.browser.webview.BrowserViewModel
import app.client.news.main.web.browser.CloseClickListener
import app.client.news.main.web.browser.ErrorObserver
import app.client.news.main.web.browser.LoadingObserver
import app.client.news.main.web.browser.PageTitleObserver
import app.browser.webview.PageWebViewClient
import app.browser.webview.ProgressChromeClient
import app.client.news.main.web.browser.ProgressObserver
import app.client.news.main.web.browser.ReloadClickListener
import app.client.news.main.web.browser.WidgetObserver
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.protect.strings.codec.StringDecoder
import app.web.DownloadHandler
import app.widget2.WidgetProvider
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class NewsWebActivity : BaseBindingActivity<ActivityNewsWebBinding, BrowserViewModel>() {

    /**
     * Filled from the intent extras in restoreState; each one falls back to an empty string or 0
     * when the extra or the intent is missing.
     */
    var url: String = ""
    var title: String = ""
    var mode: Int = 0

    override fun getLayoutId(): Int = R.layout.news_activity_nd

    override fun createViewModel(): BrowserViewModel =
        ViewModelProvider(this).get(BrowserViewModel::class.java)

    /**
     * Each observer is bound to this activity's lifecycle, so updates stop after destruction. The
     * widget event comes from a process-wide SharedEvents instance rather than from this
     * activity's view model.
     */
    override fun initData() {
        SharedEvents.getInstance().widgetEvent.observe(this, WidgetObserver(this@NewsWebActivity))
        viewModel.pageTitle.observe(this, PageTitleObserver(this@NewsWebActivity))
        viewModel.loading.observe(this, LoadingObserver(this@NewsWebActivity))
        viewModel.progress.observe(this, ProgressObserver(this@NewsWebActivity))
        viewModel.error.observe(this, ErrorObserver(this@NewsWebActivity))
    }

    /**
     * The extras are read and logged first, then checked, so a bad launch is still logged before
     * the activity closes.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        // 获取传入的参数
        url = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 85)) ?: ""
        title = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 207)) ?: ""
        mode = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 83), 0) ?: 0


        CacheTag.log(
            O00O0000.o0oOoOo0(byteArrayOf(), 221),
            O00O0000.o0oOoOo0(byteArrayOf(), 37) + url + StringDecoder.decode(byteArrayOf(), 179) + title +
                O00O0000.o0oOoOo0(byteArrayOf(), 203) + mode
        )

        // An empty title ends the activity before any WebView setup or ad loading. The return
        // keeps the rest of this method from touching the binding of a finishing activity.
        if (title.isEmpty()) {
            CacheTag.logError(StringDecoder.decode(byteArrayOf(), 148), O00O0000.o0oOoOo0(byteArrayOf(), 84))
            finish()
            return
        }

        binding.titleView.text = url

        // 更新桌面小部件
        if (mode == 2) {
            // The widget is touched only when mode is exactly 2; it gets its title cleared and
            // then HotWidgetUpdater refreshes it.
            WidgetProvider.setTitle("")
            HotWidgetUpdater.update()
        }

        val webView = binding.webView

        // WebView 设置
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // File access is turned off while JavaScript, DOM storage and mixed content are all
        // allowed.
        settings.allowFileAccess = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = O00O0000.o0oOoOo0(byteArrayOf(), 215)
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // Both clients get the view model, and that is how page events reach the LiveData observed
        // in initData.
        webView.webViewClient = PageWebViewClient(viewModel)
        webView.webChromeClient = ProgressChromeClient(viewModel)
        webView.setDownloadListener(DownloadHandler())

        viewModel.loadUrl(webView, title)

        // 加载广告
        val container = binding.containerLayout
        val adId = O00O0000.o0oOoOo0(byteArrayOf(), 187)
        // The ad route draws into containerLayout through a ViewGroupHost, and AdLoadListener and
        // AdCallback receive the load results.
        ActivityRouter.instance
            .openRoute(adId, ViewGroupHost(container), this, AdLoadListener(), 360, 0, AdCallback)
    }

    override fun initView() {
        // Draws content under a transparent status bar and, on Android P and later, into the
        // display cutout on short edges.
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.let {
                    // This assignment replaces the flags set a few lines above, so on M and later
                    // only LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN remain.
                    it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }
        // The progress bar starts hidden, and tapping it triggers ReloadClickListener.
        binding.progressInclude.progressBar.visibility = View.GONE

        // 设置点击事件
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.progressInclude.progressBar.setOnClickListener(ReloadClickListener(this))

    }

    /**
     * Walks back through the WebView's history and closes the activity only when no earlier page
     * is left.
     */
    fun handleBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy() is called. Destroying a view
        // that is still attached would leave it in the hierarchy.
        val parent = binding.webView.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()
        // Runs after super.onDestroy and is then cleared, so the stored callback fires at most
        // once.
        finishCallback?.onResult(true)
        finishCallback = null
    }

    /**
     * Forwarding pause and resume stops and restarts the WebView's page activity along with the
     * activity.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * finishCallback lives in the companion, so only one callback exists across all instances.
     */
    companion object Launcher {

        // 类加载时解码的字符串
        init {
            // These decode calls run once when the class loads, and their results are thrown away.
            StringDecoder.decode(byteArrayOf(), 217)
            O00O0000.o0oOoOo0(byteArrayOf(), 193)
            O00O0000.o0oOoOo0(byteArrayOf(), 62)
            StringDecoder.decode(byteArrayOf(), 163)
        }

        /**
         * 供外部直接调用启动页面
         *
         * @param context   上下文对象，将用于启动新的 Activity。
         * @param url       目标网页的 URL 地址。
         * @param title     标题
         */
        fun startActivity(
            context: Context,
            url: String,
            title: String,
            mode: Int,
            finish: ResultCallback<Boolean>?
        ) {
            val intent = Intent(context, NewsWebActivity::class.java)
            // 如果启动Context不是Activity，需要添加Flag
            if (context !is Activity) {
                // A Context that is not an Activity has no task to start into, so Android requires
                // NEW_TASK in that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // 传递 URL 数据到新的 Activity
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 75), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 25), title)
            intent.putExtra(O00O0000.o0oOoOo0(byteArrayOf(), 139), mode)
            // This overwrites any callback that is still pending. If two launches happen before a
            // destroy, only the second caller is notified.
            finishCallback = finish
            context.startActivity(intent)
        }

        var finishCallback: ResultCallback<Boolean>? = null
    }

}
