package app.cache.store

import app.media.model.Consumer
import lib.dispatch.core.DispatchKey

interface PageSource {
    fun initialize(consumer: Consumer<Boolean>)
    fun loadPage(i: Int, str: String): DispatchKey?
}
