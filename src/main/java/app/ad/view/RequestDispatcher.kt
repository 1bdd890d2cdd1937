/*
 * Implements the Resolver contract for ad elements by looking each name up in the header config
 * that QueryBuilder currently holds. All three methods check in the same order: first for no
 * header, then for no matching item, and each logs the failure and reports a DEFAULT-kind
 * KeyedValue wherever a callback exists. resolve builds and attaches an AdContainer right away,
 * matches queues an AdLoadTask for later loading, and priorityOf reports how many cached entries
 * are available.
 */
package app.ad.view

import app.media.model.Consumer
import app.navigation.router.QueryBuilder
import app.navigation.router.Resolver
import app.checks.Scope
import app.ui.host.CardHost
import app.ui.host.CardPresenter
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.model.element.ElementKind
import app.ad.core.request.logging.log
import app.ads.cache.AdCache
import app.ads.cache.AdLoadTask
import ad.loader.strategy.EventQueue
import app.text.build.util.StringAppender
import app.text.crypt.strings.StringDecoder
import lib.text.codec.ByteText

class RequestDispatcher : Resolver {

    companion object {
        init {
            ByteText.ByteStrings.decode(byteArrayOf(), 56)
        }
    }

    /**
     * Returns null only after the failure has already been passed to callback. On success,
     * callback is handed to the AdContainer instead of being called here.
     */
    override fun resolve(element2: Element2, parent: CardHost, callback: Consumer<KeyedValue<Element2>>): CardPresenter? {
        val config = QueryBuilder.getInstance().peekHeader()
        if (config == null) {
            Scope.DEFAULT.log(ByteText.ByteStrings.decode(byteArrayOf(), 0), StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 197))
            val message = ByteText.ByteStrings.decode(byteArrayOf(), 27)
            callback.accept(KeyedValue(element2, ElementKind.DEFAULT, message))
            return null
        }

        // Lookup by element name. A name missing from the config ends resolution with a
        // DEFAULT-kind failure whose message includes the name.
        val adItem = config.find(element2.name, 0)
        if (adItem == null) {
            val errorMessage = StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 230)
            val builder = StringBuilder().append(StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 172)).append(element2.name)
            Scope.DEFAULT.log(errorMessage, StringAppender.appendDecoded(byteArrayOf(), 55, builder))
            callback.accept(KeyedValue(
                element2,
                ElementKind.DEFAULT,
                StringAppender.buildString(byteArrayOf(), 92, StringBuilder().append(StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 184)).append(element2.name))
            ))
            return null
        }
        // Without an explicit value, the per-type timeout from the config is used, else 5000 ms
        element2.timestamp = element2.timestamp.takeIf { it > 0 } ?: QueryBuilder.getInstance().timeouts[adItem.type] ?: 5000L
        // The timestamp must be settled before this point because the container receives element2
        // with it. onTransition attaches the container to parent, using the element's own source
        // and parent, before the container is returned.
        val container = AdContainer(element2, adItem, callback)
        container.onTransition(parent, element2.source, element2.parent)
        return container
    }

    /**
     * Unlike resolve, this builds no presenter. It wraps the name in a fresh Element2 and returns
     * true only once a load task has been queued, while both failure paths report through callback
     * and return false.
     */
    override fun matches(itemName: String, callback: Consumer<KeyedValue<Element2>>): Boolean {
        val item = Element2(itemName)
        val config = QueryBuilder.getInstance().peekHeader()
        if (config == null) {
            Scope.DEFAULT.log(StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 187), ByteText.ByteStrings.decode(byteArrayOf(), 126))
            val msg = StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 99)
            callback.accept(KeyedValue(item, ElementKind.DEFAULT, msg))
            return false
        }
        val adItem = config.find(itemName, 0)
        if (adItem == null) {
            val builder = StringBuilder()
            StringAppender.appendTo(byteArrayOf(), 38, builder, itemName)
            Scope.DEFAULT.log(StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 34), StringAppender.buildString(byteArrayOf(), 48, builder))
            val messageBuilder = StringBuilder()
            StringAppender.appendInto(byteArrayOf(), 244, messageBuilder, itemName)
            val message =  StringAppender.buildString(byteArrayOf(), 241, messageBuilder)
            callback.accept(KeyedValue(item, ElementKind.DEFAULT, message))
            return false
        }
        val request = AdLoadTask(item, adItem, callback)
        // The load task gets a fixed 60000 ms timer, independent of the per-type timeouts used in
        // resolve, and the timer starts before the task is queued.
        request.startTimer(60000L)
        EventQueue.instance.enqueue(request)
        return true

    }

    /**
     * Returns 0 when there is no config, when the item is missing, and when the cache has nothing
     * available, so a caller cannot tell these cases apart from the value alone.
     */
    override fun priorityOf(itemName: String): Int {
        val config = QueryBuilder.getInstance().peekHeader()
        if (config == null) {
            Scope.DEFAULT.log(StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 170), ByteText.ByteStrings.decode(byteArrayOf(), 21))
            return 0
        }
        val adItem_ = config.find(itemName, 0)
        if (adItem_ == null) {
            Scope.DEFAULT.log(ByteText.ByteStrings.decode(byteArrayOf(), 181), StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 229))
            return 0
        }
        return AdCache.getInstance().countAvailable(adItem_)
    }
}
