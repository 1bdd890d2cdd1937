/*
 * Keeps pools of native ad sources keyed by an attribute's value, counts how many ads a slot can
 * show, and hands one out. countAvailable first drops expired sources from the pool. It then adds
 * one if the ad manager reports the slot ready to the number of pooled sources that are not
 * locked. acquire prefers a pooled unlocked source, but only when PlaybackStateHandler.handleEvent
 * returns true; otherwise it wraps the manager's ready parameter in a new source and adds that
 * source to the pool. One lazily created instance is shared through getInstance.
 */
package app.ads.cache

import app.coroutines.Coroutines
import app.config.PlaybackStateHandler
import app.ads.media.AdEvent
import app.ads.media.NativeAdSource
import app.navigation.router.TagProvider
import app.main.ui.model.slot.lists.ElementLists
import app.ui.element.Attribute
import app.ui.element.AttributeList
import ad.manager.render.AdManager
import ad.manager.render.AppInstallCleanApkTask
import app.util.strings.build.StringAppender
import app.util.text.codec.decode.StringDecoder
import strings.codec.bytes.decoder.ByteText
import java.util.Objects

class AdCache {
    /**
     * Lists grow only through addEntry, which acquire also uses. Expired sources are removed only
     * while countAvailable runs.
     */
    val entries = mutableMapOf<String, MutableList<NativeAdSource>>()

    /**
     * Mode 2 uses the secondary list, 1 the primary, and any other value the default. Names that
     * attribute.find resolves to null are dropped. An empty name list gives null, while names that
     * all fail to resolve give an empty list.
     */
    fun getAdsByMode(attribute: AttributeList, containerMode: Int): List<Attribute>? {
        val orderedNames = when (containerMode) {
            2 -> ElementLists.getInstance().secondaryList
            1 -> ElementLists.getInstance().primaryList
            else -> ElementLists.getInstance().defaultList
        }
        return orderedNames.takeIf { it.isNotEmpty() }
            ?.mapNotNull { name -> attribute.find(name, containerMode) }
    }

    /**
     * Calls countAvailable, so it also unregisters and removes expired pooled sources.
     */
    fun hasAvailable(attribute: Attribute): Boolean = countAvailable(attribute) > 0

    /**
     * Example: the slot is ready and its pool holds three sources, one expired and one with
     * lockStatus 1. The expired one is removed, one unlocked source remains, and the result is 1 +
     * 1 = 2.
     */
    fun countAvailable(attribute: Attribute): Int {
        val adHelper = AppInstallCleanApkTask.getInstance()
        val slotName = attribute.name
        // Throws NullPointerException if no helper instance exists; the helper is not used
        // otherwise.
        Objects.requireNonNull(adHelper)
        val hasDirectReady = AdManager.getInstance().isADReady(slotName)

        val pool = entries[attribute.value]
        if (!pool.isNullOrEmpty()) {
            // An explicit iterator lets sources be removed during the loop without a
            // ConcurrentModificationException.
            val iterator = pool.iterator()
            while (iterator.hasNext()) {
                val adSource = iterator.next()
                if (adSource.adRequest.isExpired) {
                    val poolKey = attribute.value
                    val logTag = StringDecoder.decode(byteArrayOf(), 91)
                    val builder = StringBuilder()
                    StringAppender.appendDecodedText(byteArrayOf(), 78, builder, poolKey)
                    TagProvider.log(logTag, builder.append(StringDecoder.decode(byteArrayOf(), 110)).append(adSource.slotIndex).toString())
                    // The source is unregistered before it leaves the pool.
                    adSource.unregister()
                    iterator.remove()
                }
            }
        }

        // Counted after pruning, so expired sources never add to the total.
        val unlockedCount = getUnlockedEntries(attribute.value)?.size ?: 0
        TagProvider.log(StringDecoder.decode(byteArrayOf(), 138), "${StringDecoder.decode(byteArrayOf(), 186)}${if (hasDirectReady) 1 else 0}${StringDecoder.decode(byteArrayOf(), 62)}${unlockedCount}")
        return (if (hasDirectReady) 1 else 0) + unlockedCount
    }

    /**
     * Returns null when the key has no pool. filter returns a new list, so changes to the result
     * do not alter the pool.
     */
    fun getUnlockedEntries(poolKey: String): List<NativeAdSource>? {
        return entries[poolKey]?.filter { source ->
            source.adRequest.getIntParam("lockStatus") != 1
        }
    }

    fun addEntry(poolKey: String, adSource: NativeAdSource) {
        // Creates the list on first use; the same source can be added twice.
        entries.getOrPut(poolKey) { mutableListOf() }.add(adSource)
    }

    fun acquire(attribute: Attribute): NativeAdSource? {
        val hasLock = PlaybackStateHandler.handleEvent(attribute)
        // Among unlocked pooled sources, the one with the highest slotIndex wins; an empty list
        // gives null and falls through.
        val bestEntry = if (hasLock) getUnlockedEntries(attribute.value)?.maxByOrNull { it.slotIndex } else null

        return bestEntry ?: run {
            val adHelper = AppInstallCleanApkTask.getInstance()
            val slotName = attribute.name
            Objects.requireNonNull(adHelper)
            // Reached when there is no lock or no unlocked pooled source; a null ready parameter
            // makes acquire return null.
            val readyParam = AdManager.getInstance().getReadyParam(slotName)
            TagProvider.log(ByteText.decode(byteArrayOf(), 211), "${StringDecoder.decode(byteArrayOf(), 215)}$readyParam")
            readyParam?.let { param ->
                if (hasLock) PlaybackStateHandler.onStateChanged(param, AdEvent.LOCKED)
                // The new source joins the pool, so later counts and acquires can see it.
                NativeAdSource(attribute, param).also { source ->
                    addEntry(attribute.value, source)
                }
            }
        }
    }

    companion object {
        /**
         * Created on first access through AdCacheInstanceFactory.
         */
        private val instance: Lazy<AdCache> = Coroutines.createLazy(AdCacheInstanceFactory)

        init {
            // Decodes a string when the class loads; the result is not kept.
            ByteText.decode(byteArrayOf(), 247)
        }

        fun getInstance(): AdCache = instance.value
    }
}
