/*
 * Provides the RemoteViews for a single hot-list row, inflated from news_item_hot in the app's own
 * package.
 */
package app.news.appwidget.hot.view

import android.widget.RemoteViews
import app.news.R
import app.storage.AppContext

class HotItemViews : RemoteViews(
    AppContext.getContext().packageName,
    R.layout.news_item_hot
)
