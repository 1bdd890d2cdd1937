/*
 * Casts each value to ContentPage and returns the Fragment that page creates.
 */
package app.news.fetch

import app.news.sdk.feed.content.ContentPage
import io.reactivex.rxjava3.functions.Function

object ResultExtractor : Function<Any, Any> {

    override fun apply(value: Any): Any {
        val page = value as ContentPage
        return page.createFragment()
    }
}
