/*
 * Routes are opened here. Each open method builds an Element2 for the route, picks a host (the
 * given CardHost, a ViewGroupHost or an ActivityHost) and calls resolve, which hands the work to
 * the Resolver held in value. matches and priorityOf are passed on the same way, so preload,
 * hasCount and canOpenDefault all depend on that held resolver. With no resolver held, resolve and
 * matches send the consumer a DEFAULT result and return null or false, and priorityOf returns 0.
 */
package app.navigation.router

import android.app.Activity
import android.view.ViewGroup
import app.media.model.Consumer
import app.ui.card.ViewFactory
import app.ui.host.CardHost
import app.ui.host.CardPresenter
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.model.element.ElementKind
import app.core.sdk.navigation.router.target.ActivityHost
import app.core.sdk.navigation.router.target.ViewGroupHost
import app.proxy.worker.Holder
import app.ads.cache.AdCache
import app.crypto.StringDecryptor
import app.coroutines.Coroutines
import androidx.lifecycle.LifecycleOwner
import lib.text.codec.ByteText

class ActivityRouter private constructor() : Holder<Resolver>(), Resolver {
    fun openRoute(
        route: String,
        host: CardHost,
        source: LifecycleOwner? = null,
        owner: ViewFactory? = null,
        count: Int = 320,
        index: Int = 0,
        consumer: Consumer<KeyedValue<Element2>>
    ): CardPresenter? {
        // count and index are set on the element before resolve runs, so the resolver sees them;
        // by default they are 320 and 0.
        val route2 = Element2(route, source, owner)
        route2.count = count
        route2.index = index
        return resolve(route2, host, consumer)
    }

    override fun resolve(
        element: Element2,
        host: CardHost,
        consumer: Consumer<KeyedValue<Element2>>
    ): CardPresenter? {
        TagProvider.log(ByteText.ByteStrings.decode(byteArrayOf(), 42), StringDecryptor.decrypt2(byteArrayOf(), 61) + element)
        // value is read once into a local, so the null check and the call below use the same
        // resolver.
        val value = value
        // Without an attached resolver the request fails right away
        if (value == null) {
            consumer.accept(KeyedValue(element, ElementKind.DEFAULT, ByteText.ByteStrings.decode(byteArrayOf(), 0)))
            return null
        }
        return value.resolve(element, host, ListenerDispatcher(consumer))
    }

    override fun matches(route: String, consumer: Consumer<KeyedValue<Element2>>): Boolean {
        TagProvider.log(ByteText.ByteStrings.decode(byteArrayOf(), 107), ByteText.ByteStrings.decode(byteArrayOf(), 245) + route)
        val value = value
        // This is the same failure path as in resolve, but the element is a fresh Element2 built
        // from the route alone.
        if (value == null) {
            consumer.accept(
                KeyedValue(
                    Element2(route),
                    ElementKind.DEFAULT,
                    StringDecryptor.decrypt2(byteArrayOf(), 146)
                )
            )
            return false
        }
        return value.matches(route, consumer)
    }

    fun openInView(route: String, group: ViewGroup, source: LifecycleOwner, consumer: Consumer<KeyedValue<Element2>>): CardPresenter? {
        return resolve(Element2(route, source), ViewGroupHost(group), consumer)
    }

    override fun priorityOf(route: String): Int {
        TagProvider.log(ByteText.ByteStrings.decode(byteArrayOf(), 102), ByteText.ByteStrings.decode(byteArrayOf(), 39) + route)
        val value = value
        // With no resolver the priority is 0, and hasCount reads that as false.
        if (value == null) {
            return 0
        }
        return value.priorityOf(route)
    }

    fun hasCount(route: String): Boolean {
        // Only a priority above zero counts: 1 gives true, while 0 or -1 gives false.
        return priorityOf(route) > 0
    }

    fun openWithCallback(route: String, host: CardHost, source: LifecycleOwner, onElement: Consumer<Element2>, consumer: Consumer<KeyedValue<Element2>>): CardPresenter? {
        val route2 = Element2(route, source)
        // onElement gets the element before resolve, so anything it sets is in place when the
        // resolver reads it.
        onElement.accept(route2)
        return resolve(route2, host, consumer)
    }

    /** Starts loading the route's ad ahead of its show; [consumer] hears how the load goes. */
    fun preload(route: String, consumer: Consumer<KeyedValue<Element2>>): Boolean = matches(route, consumer)

    /** Drops the ads loaded ahead for the route. */
    fun release(route: String) {
        // If no cookie is found for the route, nothing is removed.
        QueryBuilder.getInstance().findCookie(route)?.let { AdCache.getInstance().entries.remove(it.value) }
    }

    fun openInActivity(route: String, activity: Activity, source: LifecycleOwner, consumer: Consumer<KeyedValue<Element2>>): CardPresenter? {
        return resolve(Element2(route, source), ActivityHost(activity), consumer)
    }

    fun canOpenDefault(route: String): Boolean {
        // EventReporter.INSTANCE is the consumer here, so failure reports go to it rather than to
        // the caller.
        return matches(route, EventReporter.INSTANCE)
    }

    companion object {
        /**
         * The constructor is private, so this lazy value is the only source of an ActivityRouter.
         */
        val lazyInstance = Coroutines.createLazy { ActivityRouter() }
        val instance: ActivityRouter get() = lazyInstance.value

        init {
            StringDecryptor.decrypt2(byteArrayOf(), 232)
        }
    }
}
