/*
 * Places a widget via Robolectric's AppWidgetManager shadow and checks WidgetProvider's views. It
 * then fills the provider's shared state and reads row 0 built by the list service's view factory.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.widget.ListView
import android.widget.TextView
import app.news.R
import app.storage.AppContext
import app.view.model.ConfigInfo
import core.hotwords.service.HotWordsWidgetService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A placed hot-news widget gets its views from the provider, and its list rows from the list service. */
@RunWith(RobolectricTestRunner::class)
class HotWidgetTest {

    @Test
    fun placedWidgetShowsItsViewsAndTheHotList() {
        val manager = AppWidgetManager.getInstance(AppContext.getContext())
        // Binds a new widget id to WidgetProvider, runs its update and keeps the resulting view
        // for getViewFor.
        val id = shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.news_layout_hot_appwidget)
        val view = shadowOf(manager).getViewFor(id)
        assertNotNull(view.findViewById<TextView>(R.id.hot_time_tv).text)
        assertNotNull(view.findViewById<ListView>(R.id.hot_list))

        // the list service's rows come from the provider's state (HotNewsWorker fills it)
        WidgetProvider.state.items = listOf(ConfigInfo().apply { url = "word" })
        WidgetProvider.state.page = 3
        val service = Robolectric.setupService(HotWordsWidgetService::class.java)
        val factory = HotWordsWidgetService.HotWordsViewFactory(service)
        // onCreate runs first, as the framework calls a factory before getViewAt.
        factory.onCreate()
        // getViewAt gives remote views; applying them with no parent inflates a real row to
        // search.
        val row = factory.getViewAt(0).apply(AppContext.getContext(), null)
        val text = row.findViewById<TextView>(R.id.item_hot_text_tv).text.toString()
        // With one item whose url is word, row 0's text starts with 1 and ends with word.
        assertEquals(true, text.startsWith("1") && text.endsWith("word"))
    }
}
