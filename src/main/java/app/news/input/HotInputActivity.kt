/*
 * A full-screen text-entry screen that turns typed input into a URL and opens it in
 * NewsWebActivity. initView hands this activity to separate listener classes for submit, keyboard
 * action and close, which call back into the public submitInput and handler. restoreState finishes
 * every other tracked activity and schedules a delayed runnable. It then makes the window draw
 * edge to edge and pre-fills the field from an intent extra.
 */
package app.news.input

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.news.NewsWebActivity
import com.qq.e.base.IBase
import app.cache.store.CacheTag
import app.ui.base2.ApiViewModel
import app.ui.base2.DefaultApiViewModel
import app.ui.base.list.BaseBindingActivity
import ads.nativeview.ActivityTracker
import core.lib.news.feed.R
import core.lib.news.feed.databinding.NewsActivityHotInputBinding
import core.lib.news.feed.hot.page.HotInputCloseListener
import core.lib.news.feed.hot.page.HotInputEditorActionListener
import core.lib.news.feed.hot.page.HotInputKeyboardRunnable
import core.lib.news.feed.hot.page.HotInputSubmitListener
import ad.cpu.feed.SdkInitializer
import app.crypto.StringDecryptor
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class HotInputActivity : BaseBindingActivity<NewsActivityHotInputBinding, ApiViewModel>(), IBase {

    /**
     * Exposed as a plain field so the listener and runnable classes can post to the same handler.
     */
    @JvmField
    val handler = Handler()

    override fun initView() {
        binding.btnSubmit.setOnClickListener(HotInputSubmitListener(this))
        binding.etInput.setOnEditorActionListener(HotInputEditorActionListener(this))
        binding.btnClose.setOnClickListener(HotInputCloseListener(this))
    }
    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this).get(DefaultApiViewModel::class.java)
    }

    /**
     * Returns true only after a URL was built and NewsWebActivity was started, and false after
     * showing a toast, so a caller can tell whether the input was used.
     */
    fun submitInput(): Boolean {
        val s = binding.etInput.text.toString()
        val url = SdkInitializer.joinWithBaseUrl(s)
        // joinWithBaseUrl may give null or an empty string, and both stop the launch here.
        if (url.isNullOrEmpty()) {
            Toast.makeText(this, StringDecryptor.decrypt2(byteArrayOf(), 69), Toast.LENGTH_SHORT).show()
            return false
        }
        NewsWebActivity.startActivity(this, s, url, 2, null)
        return true
    }

    override fun getLayoutId(): Int = R.layout.news_activity_hot_input

    override fun restoreState(savedInstanceState: Bundle?) {
        // toList() iterates over a snapshot, so finishing activities cannot change the collection
        // mid-loop.
        for (activity in ActivityTracker.instance.createdActivities.toList()) {
            if (this != activity) {
                activity.finish()
            }
        }
        // Runs HotInputKeyboardRunnable 500 ms later, after restoreState has returned.
        handler.postDelayed(HotInputKeyboardRunnable(this), 500L)
        actionBar?.hide()
        supportActionBar?.hide()
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the now transparent
        // status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // layoutInDisplayCutoutMode exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
        val rawInput = intent?.getStringExtra(StringDecryptor.decrypt2(byteArrayOf(), 203)).orEmpty()
        CacheTag.log(
            StringDecryptor.decrypt2(byteArrayOf(), 208),
            O00O0000.o0oOoOo0(byteArrayOf(), 139) + rawInput
        )
        // 预填输入与光标
        binding.etInput.setText(rawInput)
        // Places the cursor at the end, so pre-filled "abc" gives position 3, and a null text
        // falls back to 0.
        binding.etInput.setSelection(binding.etInput.text?.length ?: 0)
    }

    override fun initData() = Unit
    companion object {
        @JvmField
        val NONE = 0

        // Runs once when the class is loaded.
        init {
            O00O0000.o0oOoOo0(byteArrayOf(), 199)
        }
    }
}
