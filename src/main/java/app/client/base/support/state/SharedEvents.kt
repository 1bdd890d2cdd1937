package app.client.base.support.state

import lib.observable.LiveDataHolder

/**
 * Events shared across the app's screens. [widgetEvent]: an event of the hot-news home-screen widget, which the news
 * browser (app.news.NewsWebActivity) observes while it is open. No code of the tree posts one yet.
 */
class SharedEvents private constructor() {

    val widgetEvent: LiveDataHolder<Boolean> = LiveDataHolder()

    companion object {
        private val shared by lazy { SharedEvents() }

        @JvmStatic
        fun getInstance(): SharedEvents = shared
    }
}
