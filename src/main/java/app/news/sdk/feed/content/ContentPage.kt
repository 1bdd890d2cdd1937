package app.news.sdk.feed.content

import ooo0Oo0.ooO000O.oOOoooOO.oo000O_2

interface ContentPage {

    @Throws(RuntimeException::class)
    fun createFragment(): oo000O_2
}
