package app.media.page.provider

import androidx.fragment.app.Fragment
import app.platform.shell.common.AppScope

/** Makes content pages by name: the page the name routes to. */
class PageProvider private constructor() {

    fun createPage(type: Int, name: String): Fragment? = AppScope.navigate(name) as? Fragment

    companion object {
        private val shared = PageProvider()

        @JvmStatic
        fun getInstance(): PageProvider = shared
    }
}
