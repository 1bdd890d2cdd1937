package app.news.sdk.feed.provider

import oOOOooOO.O00O0000.O00O0000.ooOOOOO0.o0O0oo0_2
import ooo0Oo0.o0O0oo0.oO0oOOo0_2
import ooo0Oo0.ooO000O.oOOoooOO.oo000O_2

interface NewsSource{
    fun subscribe(owner: oO0oOOo0_2)

    fun getData(): o0O0oo0_2<oo000O_2>
}
