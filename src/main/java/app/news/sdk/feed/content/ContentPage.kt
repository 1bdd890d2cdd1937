/*
 * Produces a Fragment on request; Java callers see RuntimeException declared.
 */
package app.news.sdk.feed.content

import androidx.fragment.app.Fragment

interface ContentPage {

    @Throws(RuntimeException::class)
    fun createFragment(): Fragment
}
