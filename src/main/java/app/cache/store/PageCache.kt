/*
 * Acts as a PageSource that forwards each call to the PageSource held in its Holder value, logging
 * every call through CacheTag. When no source is held, initialize logs an error and passes false
 * to the consumer, and loadPage logs an error and returns null. A source must therefore be set
 * before either call.
 */
package app.cache.store

import app.cache.logging.AdLogger
import app.crypto.StringDecryptor
import app.media.model.Consumer
import app.proxy.worker.Holder
import app.util.delegates.Coroutines
import androidx.fragment.app.Fragment
import lib.strings.codec.bytes.ByteStrings

class PageCache private constructor() : Holder<PageSource>(), PageSource {
    companion object {
        val instance: PageCache by Coroutines.lazyOf { PageCache() }
    }

    override fun initialize(consumer: Consumer<Boolean>) {
        CacheTag.log(ByteStrings.decode(byteArrayOf(), 173), ByteStrings.decode(byteArrayOf(), 68))
        // Reading value once means the null check and the forwarded call use the same source.
        val pageSource = this.value
        if (pageSource == null) {
            CacheTag.logError(ByteStrings.decode(byteArrayOf(), 190), StringDecryptor.decrypt2(byteArrayOf(), 133))
            consumer.accept(false)
        } else {
            pageSource.initialize(consumer)
        }
    }

    override fun loadPage(i: Int, str: String): Fragment? {
        val tag: AdLogger = CacheTag
        tag.log(ByteStrings.decode(byteArrayOf(), 181), ByteStrings.decode(byteArrayOf(), 192) + i)
        val pageSource = this.value
        if (pageSource != null) {
            return pageSource.loadPage(i, str)
        }
        tag.logError(StringDecryptor.decrypt2(byteArrayOf(), 41), ByteStrings.decode(byteArrayOf(), 80))
        // A null result can mean either that no source is set or that the source itself returned
        // null.
        return null
    }
}
