package com.news.appwidget.hot

import androidx.fragment.app.Fragment
import app.cache.store.PageSource
import app.media.model.Consumer
import app.news.hot.HotNewsFragment

/**
 * The hot-news page source that the widget's start-up task ([app.widget.WidgetRefresher]) puts into
 * [app.cache.store.PageCache]: pages that ask the cache for a page (the charging screen) get the hot-news list.
 */
class HotNewsBinder : PageSource {

    /** Nothing to set up: the hot-news page loads its own list. */
    override fun initialize(consumer: Consumer<Boolean>) {
        consumer.accept(true)
    }

    override fun loadPage(i: Int, str: String): Fragment? = HotNewsFragment()
}
