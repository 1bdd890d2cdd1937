/*
 * Builds the hot-word home-screen widget view from the current clock and the shared
 * WidgetProvider.state. The update method fills the date, weekday and time labels, shows the
 * current hot word, and attaches click actions that open search input, a detail or web page, or
 * send a refresh broadcast. It reads the state once, so the shown text and the click targets come
 * from the same cursor and nextToken values. The list below is filled by HotWordsWidgetService
 * through a remote adapter, and its item clicks share one DetailActivity template.
 */
package app.news.appwidget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.crypto.StringDecryptor
import app.news.NewsWebActivity
import app.news.R
import core.hotwords.service.HotWordsWidgetService
import app.widget2.WidgetProvider
import app.news.detail.DetailActivity
import ad.cpu.feed.SdkInitializer
import app.news.input.HotInputActivity
import app.storage.AppContext
import app.text.ByteText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotAppWidgetViews : RemoteViews(
    AppContext.getContext().packageName,
    R.layout.news_layout_hot_appwidget
) {
    fun update() {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        val dateWidget = SimpleDateFormat(ByteText.decode(byteArrayOf(), 1), Locale.getDefault())
        val timeWidget = SimpleDateFormat(StringDecryptor.decrypt(byteArrayOf(), 29), Locale.getDefault())

        setTextViewText(R.id.hot_date_tv, dateWidget.format(calendar.time))
        // Calendar numbers days from 1 (Sunday) to 7, so subtracting one gives an index from 0 to
        // 6 into the seven-entry weekNames; Tuesday, for example, is 3 and maps to index 2.
        setTextViewText(R.id.hot_week_tv, weekNames[dayOfWeek - 1])
        setTextViewText(R.id.hot_time_tv, timeWidget.format(calendar.time))

        // hot word
        val hot = WidgetProvider.state
        // An empty cursor falls back to a decoded prefix followed by nextToken.
        val text = if (hot.cursor.isNotEmpty()) hot.cursor else StringDecryptor.decrypt(byteArrayOf(), 115) + hot.nextToken
        setTextViewText(R.id.hot_search_tv, text)

        // A null or empty url opens DetailActivity with nextToken; any other url opens
        // NewsWebActivity with the url, its joinWithBaseUrl form and a fixed extra of 2.
        fun tvPI(url: String?) : PendingIntent {
            val intent = if (url.isNullOrEmpty()) {
                Intent(AppContext.getContext(), DetailActivity::class.java).apply {
                    putExtra(StringDecryptor.decrypt(byteArrayOf(), 247), hot.nextToken)
                }
            } else {
                Intent(AppContext.getContext(), NewsWebActivity::class.java).apply {
                    putExtra(StringDecryptor.decrypt(byteArrayOf(), 65), url)
                    putExtra(StringDecryptor.decrypt(byteArrayOf(), 132), SdkInitializer.joinWithBaseUrl(url))
                    putExtra(ByteText.decode(byteArrayOf(), 235), 2)
                }
            }
            // Request codes 0 to 3 keep the four pending intents apart, and FLAG_UPDATE_CURRENT
            // replaces the extras of an existing match, so each update carries the latest hot
            // word.
            return PendingIntent.getActivity(AppContext.getContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        setOnClickPendingIntent(R.id.hot_search_tv, PendingIntent.getActivity(AppContext.getContext(), 0, Intent(AppContext.getContext(), HotInputActivity::class.java).apply {
            putExtra(ByteText.decode(byteArrayOf(), 238), hot.cursor)
        }, PendingIntent.FLAG_UPDATE_CURRENT))
        // The button passes hot.cursor as the url, so an empty cursor sends it to DetailActivity.
        setOnClickPendingIntent(R.id.hot_search_btn, tvPI(hot.cursor))
        // Refresh is a broadcast back to WidgetProvider that carries a custom action.
        setOnClickPendingIntent(R.id.hot_refresh_tv, PendingIntent.getBroadcast(AppContext.getContext(), 2, Intent(AppContext.getContext(), WidgetProvider::class.java).apply {
            action = StringDecryptor.decrypt(byteArrayOf(), 86)
        }, PendingIntent.FLAG_UPDATE_CURRENT))


        // hot list
        val intent = Intent(AppContext.getContext(), HotWordsWidgetService::class.java).apply {
            // Intent equality compares data but ignores extras, so putting the intent's own URI in
            // its data makes this adapter intent compare by its full contents.
            setData(Uri.parse(toUri(Intent.URI_INTENT_SCHEME)))
        }
        setRemoteAdapter(R.id.hot_list, intent)
        // Each list row's fill-in intent is merged into this template when the row is tapped.
        setPendingIntentTemplate(R.id.hot_list, PendingIntent.getActivity(AppContext.getContext(), 3, Intent(AppContext.getContext(), DetailActivity::class.java).apply {
            putExtra(ByteText.decode(byteArrayOf(), 219), R.id.hot_list)
        }, PendingIntent.FLAG_UPDATE_CURRENT))
    }

    companion object {
        // the seven day names are hidden strings: seven empty ones stand in, as the day of the week indexes them
        @JvmField
        val weekNames: List<String> = List(7) { "" }

        init {
            ByteText.decode(byteArrayOf(), 217)
        }
    }
}
