/*
 * Contract for a source that reports its setup result to a Consumer and returns a Fragment, or
 * null, for an index and key.
 */
package app.cache.store

import app.media.model.Consumer
import androidx.fragment.app.Fragment

interface PageSource {
    fun initialize(consumer: Consumer<Boolean>)
    fun loadPage(i: Int, str: String): Fragment?
}
