package app.news

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ad.click.BaiduNewsLoader
import app.cache.store.CacheRegistry
import app.common.callback.ResultCallback
import app.core.news.ui.fragment.tabs.NewsTabFragment
import app.news.NewsTestSupport.hidden
import app.news.NewsTestSupport.idleUntil
import app.news.NewsTestSupport.postConfig
import app.news.NewsTestSupport.server
import app.testing.Views.texts
import app.news.detail.DetailActivity
import app.news.fragment.NewsFragment
import app.news.hot.HotNewsFragment
import app.news.input.HotInputActivity
import app.news.single.NewsSingleFragment
import app.scenes.SceneCapsSupport
import app.remote.model.KeyedPair
import app.ui.news.databinding.ListBinding
import app.view.model.ConfigInfo
import app.view.model.StringPair
import com.android.nwctsiu.dkhctstech.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news screens, each from where the app opens it. */
@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {

    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun theHotNewsPageShowsTheBaiduContentOfItsHotWord() {
        postConfig("baidu", baiduAppId = "app1")
        // the widget's hot list opens DetailActivity, which shows HotNewsFragment
        val controller = Robolectric.buildActivity(DetailActivity::class.java, Intent()).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()
        val list = fragment.binding.recyclerView
        assertTrue(idleUntil { list.count() == 5 && list.childCount > 0 })
        // the hot list loads from the hot-news channel (BaiduNewsLoader.hotNewsPair)
        assertTrue(texts(list).contains("Placeholder news ${BaiduNewsLoader.hotNewsPair.second}-1-1"))
        // Opened again with another address, the page shows a hot-news page of that address
        controller.newIntent(Intent().putExtra(hidden(216), "https://news.test/next"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = controller.get().supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().last()
        assertEquals("https://news.test/next", shown.requireArguments().getString(hidden(93)))
        controller.destroy()
    }

    @Test
    fun theNewsPageShowsTheChannelTabsFromTheNewsApi() {
        server
        // the news config of the tabbed news page (its SDK type is the text ContentStateObserver compares)
        postConfig(hidden(252))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NewsFragment()).commitNow()
        // the channel's list: NewsSingleFragment.newInstance puts the channel under another hidden name than the one
        // it reads (README), so the list asks for the hot list, which this config does not serve: its empty view shows
        assertTrue(idleUntil { findList(activity)?.emptyLayout?.emptyView?.isShown == true })
        val page = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<NewsTabFragment>().single()
        // each tab is titled by its channel's name (the loader pairs the code with the name)
        assertEquals(listOf("Local"), texts(page.requireView()).filter { it == "Local" || it == "101" })
        assertTrue(server.requests().any { it.path == "/news/tabs" })
        controller.destroy()
    }

    @Test
    fun theNewsPageOfAnyOtherConfigShowsTheTouTiaoFeed() {
        server
        postConfig("web")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NewsFragment()).commitNow()
        // NewsListFragment sets the DP content SDK up (its stand-in) and shows the SDK's news page
        assertTrue(idleUntil { texts(activity.window.decorView).contains("DP news") })
        controller.destroy()
    }

    @Test
    fun aChannelListHoldsAnAdRowAfterItsFirstEntryWhileNewsAdsAreOn() {
        server
        postConfig("web")
        // The remote config's news ads switch, first ad after one entry, then every three (ChangeObserver sets them).
        CacheRegistry.instance.loaded = true
        try {
            val list = openChannelList()
            assertTrue(idleUntil { list.delegate.items.any { it is KeyedPair } })
            assertEquals(listOf(ConfigInfo::class.java, KeyedPair::class.java, ConfigInfo::class.java), list.delegate.items.map { it.javaClass })
        } finally {
            CacheRegistry.instance.loaded = false
        }
    }

    @Test
    fun aThreeImageEntryWhoseFeedGaveOneImageStillShows() {
        server
        postConfig("web")
        val list = openChannelList()
        assertTrue(idleUntil { list.delegate.items.isNotEmpty() })
        // the Baidu feed's three-image kind (type 4) with the one image URL its item gave
        list.delegate.items = listOf(ConfigInfo().apply { type = 4; format = "One image"; tags = listOf("one.png") })
        list.delegate.notifyDataSetChanged()
        assertTrue(idleUntil { texts(list.binding.recyclerView).contains("One image") })
    }

    /** The list page of the local channel "101", shown in an activity. */
    private fun openChannelList(): NewsSingleFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val list = NewsSingleFragment()
        list.arguments = Bundle().apply {
            putString(hidden(21), "101")
            putParcelable(hidden(48), StringPair("Local", "101"))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        return list
    }

    private fun findList(activity: AppCompatActivity): ListBinding? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<NewsSingleFragment>()
            .firstOrNull { it.view != null }?.binding

    @Test
    fun theBrowserLoadsThePageItIsGivenAndShowsItsTitle() {
        // NewsWebActivity.startActivity puts its extras under other hidden names than those it reads (README): the
        // intent here carries them under the names it reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsWebActivity::class.java)
            .putExtra(hidden(85), "Headline A")
            .putExtra(hidden(207), "about:blank#a")
            .putExtra(hidden(83), 1)
        val activity = Robolectric.buildActivity(NewsWebActivity::class.java, intent).setup().get()
        assertEquals("about:blank#a", shadowOf(activity.binding.webView as WebView).lastLoadedUrl)
        assertEquals("Headline A", activity.binding.titleView.text.toString())
        activity.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theBrowserOpenedFromANewsEntryStopsAtItsHiddenExtraNames() {
        val app = RuntimeEnvironment.getApplication()
        var closed: Boolean? = null
        NewsWebActivity.startActivity(app, "Headline A", "about:blank#a", 1, object : ResultCallback<Boolean> {
            override fun onResult(value: Boolean) {
                closed = value
            }
        })
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(NewsWebActivity::class.java, intent).setup()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
        assertEquals(true, closed)
    }

    @Test
    fun theSearchBoxOpensTheBrowserOnTheConfigsContentUrlJoinedToTheQuery() {
        // An app config with its content base URL, as the local server answers the process start's fetch.
        SceneCapsSupport.useConfig("""{"params":{"configUrl":"http://127.0.0.1/search"}}""")
        val activity = Robolectric.buildActivity(HotInputActivity::class.java, Intent()).setup().get()
        activity.binding.etInput.setText("weather")
        activity.binding.btnSubmit.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, next.component!!.className)
        assertTrue(next.extras!!.keySet().map { next.extras!!.get(it) }.contains("http://127.0.0.1/search" + hidden(58) + "weather"))
        assertTrue(activity.isFinishing)
    }

}
