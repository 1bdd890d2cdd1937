/*
 * Feeds rows of a hot-search list to an app widget's collection view. The system binds the service
 * and onGetViewFactory returns a factory. The factory copies the item list and page mode from
 * WidgetProvider.state in onCreate and again in each onDataSetChanged. getViewAt then turns each
 * position into either a ranked, clickable url row or an empty-state message chosen by the page
 * mode, logging through AdLoggers.DEFAULT along the way.
 */
package core.hotwords.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.ads.base.config.common.AdLoggers
import app.view.model.ConfigInfo
import app.common.ui.widget.R
import app.news.appwidget.hot.view.HotItemViews
import app.crypto.StringDecryptor
import app.widget2.WidgetProvider
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

/**
 * 热搜榜小组件-Service
 */
class HotWordsWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return HotWordsViewFactory(
            this
        )
    }

    class HotWordsViewFactory(context: Context) : RemoteViewsFactory {
        /**
         * List copied from WidgetProvider.state; it stays null until onCreate, and a null or short
         * list yields empty rows.
         */
        private var hotWords: List<ConfigInfo>? = null
        /**
         * Page mode from the same snapshot; it only picks the empty-row message.
         */
        private var displayMode = 0

        companion object {
            // Runs once when the class is loaded; the result is not used.
            init {
                StringDecryptor.decrypt(byteArrayOf(), 36)
            }
        }

        override fun onCreate() {
            AdLoggers.DEFAULT.log(
                StringDecryptor.decrypt(byteArrayOf(), 105),
                O00O0000.o0oOoOo0(byteArrayOf(), 111)
            )
            WidgetProvider.state
                .also { displayMode = it.page }
                .also { hotWords = it.items }
        }

        override fun onDataSetChanged() {
            AdLoggers.DEFAULT.log(
                O00O0000.o0oOoOo0(byteArrayOf(), 106),
                StringDecryptor.decrypt(byteArrayOf(), 198)
            )
            // Re-reads the shared state each time the host signals a refresh, so rows built
            // afterwards reflect the latest list.
            WidgetProvider.state
                .also { displayMode = it.page }
                .also { hotWords = it.items }
        }

        override fun onDestroy() {
            AdLoggers.DEFAULT.log(
                StringDecryptor.decrypt(byteArrayOf(), 235),
                StringDecryptor.decrypt(byteArrayOf(), 151)
            )
        }

        /**
         * Fixed at eight rows; with five items, positions 5 to 7 get the empty-state row.
         */
        override fun getCount(): Int {
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull yields null for a missing list or an out-of-range position instead of
            // throwing.
            val hotWord = hotWords?.getOrNull(position)
            AdLoggers.DEFAULT.log(
                O00O0000.o0oOoOo0(byteArrayOf(), 125),
                O00O0000.o0oOoOo0(byteArrayOf(), 30) + hotWord
            )

            val rv = HotItemViews()
            val displayMode = displayMode
            // Only a non-empty url fills a row; a null item or blank url takes the empty branch.
            if (!hotWord?.url.isNullOrEmpty()) {
                rv.setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
                rv.setViewVisibility(R.id.item_empty_tv, View.GONE)
                // The shown rank is one-based: position 0 renders as 1, then a separator, then the
                // url.
                rv.setTextViewText(
                    R.id.item_hot_text_tv,
                    "${position + 1}${StringDecryptor.decrypt(byteArrayOf(), 178)}${hotWord?.url}"
                )
                // The keyword marker appears on the first row only.
                rv.setViewVisibility(
                    R.id.item_hot_keyword_tv,
                    if (position == 0) View.VISIBLE else View.GONE
                )
                // Tapping the row merges this url extra into the collection's pending-intent
                // template.
                val fillInIntent = Intent()
                val extras = Bundle()
                extras.putString(StringDecryptor.decrypt(byteArrayOf(), 56), hotWord?.url)
                fillInIntent.putExtras(extras)
                rv.setOnClickFillInIntent(R.id.item_hot_layout, fillInIntent)
            } else {
                rv.setViewVisibility(R.id.item_hot_layout, View.GONE)
                rv.setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
                rv.setTextViewText(
                    R.id.item_empty_tv,
                    when (displayMode) {
                        1 -> {
                            O00O0000.o0oOoOo0(byteArrayOf(), 254)
                        }
                        2 -> {
                            StringDecryptor.decrypt(byteArrayOf(), 74)
                        }
                        else -> ""
                    }
                )
            }
            return rv
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Ids equal positions, so they follow slots rather than items and are declared unstable.
         */
        override fun hasStableIds(): Boolean {
            return false
        }

    }
}
