/*
 * Keeps one shared registry, built via Coroutines.lazyOf, that maps string keys to
 * LifecycleCallbacks, along with tuning fields and a LiveDataHolder slot. register stores an entry
 * and returns the registry so calls can chain, and getEntry returns null for a key never
 * registered.
 */
package app.cache.store

import app.media.model.Slot
import app.util.delegates.Coroutines
import app.view.model.ConfigBuilder
import app.view.model.LifecycleCallbacks
import androidx.collection.ArrayMap
import lib.observable.LiveDataHolder

class CacheRegistry {

    var enabled: Boolean = true
    var timeoutMillis: Long = 180000L
    var level: Int = 1
    var limit: Int = 3

    var loaded: Boolean = false
    var entries: MutableMap<String, LifecycleCallbacks> = ArrayMap()

    companion object {
        val instance: CacheRegistry by Coroutines.lazyOf { CacheRegistry() }
    }

    val pending: LiveDataHolder<Slot<ConfigBuilder>> = LiveDataHolder()

    fun getEntry(str: String): LifecycleCallbacks? {
        return entries[str]
    }

    fun register(str: String, adSource: LifecycleCallbacks): CacheRegistry {
        // A repeated key replaces the callbacks stored earlier.
        entries[str] = adSource
        return this
    }

    fun peek(): ConfigBuilder? {
        // Null when the holder has no current slot or the slot holds no ConfigBuilder.
        return pending.current()?.value
    }
}
