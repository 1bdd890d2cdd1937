package app.client.news.main.web.browser

import android.view.View
import androidx.lifecycle.Observer
import app.cache.store.CacheTag
import app.media.model.Consumer
import app.news.NewsWebActivity
import app.ui.element.Element2
import app.ui.model.KeyedValue

/** The title bar's back button: back in the page's history, or out of the browser. */
class BackClickListener(val activity: NewsWebActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.handleBack()
    }
}

/** The title bar's close button: out of the browser. */
class CloseClickListener(val activity: NewsWebActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}

/** The progress bar: loads the page again. */
class ReloadClickListener(val activity: NewsWebActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.binding.webView.reload()
    }
}

/** The page's title, once loaded, goes into the title bar. */
class PageTitleObserver(val activity: NewsWebActivity) : Observer<String> {
    override fun onChanged(value: String) {
        if (value.isNotEmpty()) {
            activity.binding.titleView.text = value
        }
    }
}

/** While the page loads the progress bar shows. */
class LoadingObserver(val activity: NewsWebActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.binding.progressInclude.progressBar.visibility = if (value) View.VISIBLE else View.GONE
    }
}

/** The page's load progress, in percent, on the progress bar. */
class ProgressObserver(val activity: NewsWebActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.binding.progressInclude.progressBar.progress = value
    }
}

/**
 * Whether the page failed, as PageWebViewClient reports it: false when a page starts, true when the main frame
 * failed; a failure shows the progress bar again, which reloads on a tap.
 */
class ErrorObserver(val activity: NewsWebActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.binding.progressInclude.progressBar.visibility = View.VISIBLE
        }
    }
}

/** An event of the hot-news widget while the browser is open: logged. */
class WidgetObserver(val activity: NewsWebActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        CacheTag.log("NewsWeb", "widget event $value")
    }
}

/** The events of the browser's bottom ad: logged. */
object AdCallback : Consumer<KeyedValue<Element2>> {
    override fun accept(value: KeyedValue<Element2>) {
        CacheTag.log("NewsWebAd", "${value.kind} ${value.value.name}")
    }
}
