/*
 * Loads ads for one placement id: it takes pending handlers from a queue or, when allowed, builds
 * a fresh AdLoadTask from the header table, and serves them from AdCache when it can. Otherwise it
 * starts a native load through AdManager. Only one native load runs at a time, guarded by
 * isLoading. While one is in flight, TransferTask handlers are put back on the queue and other
 * handlers are failed. LoadCallback relays the load's events to the handler, clears isLoading on
 * the ordinal-4 event, and calls isLoad again so the queue keeps draining.
 */
package ad.loader.strategy

import android.text.TextUtils
import app.ad.callback.timeout.SessionChannel
import app.ads.cache.AdCache
import app.ads.cache.AdLoadTask
import app.ads.media.AdEvent
import app.core.log.LogUtil
import app.crypto.StringDecryptor
import app.navigation.router.QueryBuilder
import app.navigation.router.TagProvider
import app.text.ByteStrings
import app.transfer.task.StateHandler
import app.transfer.task.TransferTask
import app.ui.element.Element2
import app.util.queue.TaskQueue
import ad.manager.render.AdError
import ad.manager.render.AdManager
import ad.manager.render.AppInstallCleanApkTask
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each instance serves a single placementId, which is appended to every log tag it writes.
 */
class AdLoader(val placementId: String) {
    val tag: String = StringDecryptor.decrypt(byteArrayOf(), 61) + placementId + "]"
    /**
     * Holds handlers waiting for a load slot; loadAd takes from the head with poll and re-adds
     * TransferTask handlers at the tail while a load is busy.
     */
    val taskQueue: TaskQueue<StateHandler> =
        TaskQueue()
    /**
     * Set to true just before a native load is requested, and reset only by LoadCallback on the
     * ordinal-4 event, so a failed start leaves it as it was set.
     */
    var isLoading: AtomicBoolean = AtomicBoolean(false)

    /**
     * Entry point used by the callback and by recursive calls; z allows a new AdLoadTask to be
     * built when the queue is empty.
     */
    fun isLoad(z: Boolean) {
        TagProvider.log(
            this.tag,
            StringDecryptor.decrypt(byteArrayOf(), 157) + z + '[' + this.placementId + ']'
        )
        loadAd(z)
    }

    /**
     * Picks one handler and either serves it from cache, defers or fails it, or starts a native
     * load; the cache-hit paths call isLoad again to process the next handler.
     */
    fun loadAd(z: Boolean) {
        val instance = TagProvider
        instance.log(
            this.tag,
            StringDecryptor.decrypt(byteArrayOf(), 117) + z + ByteStrings.decode(byteArrayOf(), 89) +
                this.taskQueue.queue.size + ByteStrings.decode(byteArrayOf(), 54) + this.placementId + ']'
        )
        // An empty queue yields null, so building a new task is tried only when z is true.
        var ad: StateHandler? = this.taskQueue.queue.poll()
        if (ad == null) {
            if (z) {
                val instance2 = AdCache.getInstance()
                val str = this.placementId
                val table = QueryBuilder.getInstance().peekHeader()
                // A new task is built only when a header table exists, it has an entry for this
                // placement, the query builder is cached, AdCache has nothing available for that
                // entry, and its name, type or value is on an allow list.
                ad = if (table == null) {
                    instance.log(
                        StringDecryptor.decrypt(byteArrayOf(), 19),
                        StringDecryptor.decrypt(byteArrayOf(), 46)
                    )
                    null
                } else {
                    val find = table.find(
                        str,
                        2
                    )
                    if (find == null) {
                        instance.log(
                            StringDecryptor.decrypt(byteArrayOf(), 177),
                            StringDecryptor.decrypt(byteArrayOf(), 198) + str
                        )
                        null
                    } else {
                        val matches = if (!QueryBuilder.getInstance().cached) {
                            instance.log(
                                ByteStrings.decode(byteArrayOf(), 139),
                                ByteStrings.decode(byteArrayOf(), 127) + find.value
                            )
                            false
                        } else if (instance2.hasAvailable(find)) {
                            instance.log(
                                ByteStrings.decode(byteArrayOf(), 200),
                                StringDecryptor.decrypt(byteArrayOf(), 61) + find.value
                            )
                            false
                        } else if (QueryBuilder.getInstance().allowedNames.contains(find.name) ||
                            QueryBuilder.getInstance().allowedTypes.contains(find.type) ||
                            QueryBuilder.getInstance().allowedValues.contains(find.value)
                        ) {
                            true
                        } else {
                            false
                        }
                        // For example, with cached true, no available cache entry and the entry's
                        // type on allowedTypes, an AdLoadTask wrapping the found entry is created;
                        // any earlier miss returns null.
                        if (matches) {
                            AdLoadTask(
                                Element2(find.name),
                                find,
                                null
                            )
                        } else {
                            instance.log(
                                ByteStrings.decode(byteArrayOf(), 210),
                                StringDecryptor.decrypt(byteArrayOf(), 122) + str
                            )
                            null
                        }
                    }
                }
            } else {
                ad = null
            }
        }
        // Nothing to load: no queued handler and no task could be built.
        if (ad == null) {
            instance.log(
                this.tag,
                StringDecryptor.decrypt(byteArrayOf(), 75)
            )
            return
        }
        var z2: Boolean
        // Only TransferTask handlers can be served directly from AdCache; any other handler needs
        // a load.
        if (!(ad is TransferTask)) {
            instance.log(
                this.tag,
                StringDecryptor.decrypt(byteArrayOf(), 204)
            )
            z2 = true
        } else {
            val source = AdCache.getInstance()
                .acquire((ad as TransferTask).placement)
            if (source != null) {
                instance.log(
                    this.tag,
                    StringDecryptor.decrypt(byteArrayOf(), 213) + source.slotIndex
                )
                // On a cache hit the handler gets the cached source and the REQUESTED then LOADING
                // events, and the queue is processed again with building allowed.
                ad.setState(source)
                ad.dispatch(AdEvent.REQUESTED)
                ad.dispatch(AdEvent.LOADING)
                isLoad(true)
                z2 = false
            } else {
                instance.log(
                    this.tag,
                    ByteStrings.decode(byteArrayOf(), 151)
                )
                z2 = true
            }
        }
        instance.log(
            this.tag,
            StringDecryptor.decrypt(byteArrayOf(), 136) + z2 + ByteStrings.decode(byteArrayOf(), 84) + this.isLoading.get()
        )
        // z2 true means the handler still needs a network load.
        if (z2) {
            // A load is already running: TransferTask handlers wait on the queue for the next
            // isLoad, and other handlers are failed at once.
            if (this.isLoading.get()) {
                instance.log(
                    this.tag,
                    StringDecryptor.decrypt(byteArrayOf(), 29)
                )
                if (ad is TransferTask) {
                    this.taskQueue.queue.add(ad)
                    return
                } else {
                    ad.dispatch(
                        AdEvent.FAILED,
                        StringDecryptor.decrypt(byteArrayOf(), 18)
                    )
                    return
                }
            }
            // request gives the placement whose name selects the strategy and the native load
            // below.
            val placement = ad.request()
            instance.log(
                this.tag,
                ByteStrings.decode(byteArrayOf(), 140) + placement
            )
            // An AdLoadTask whose placement is now available in cache is closed and marked loading
            // without a new load; the next queued handler is then processed with building
            // disabled.
            if ((ad as? AdLoadTask) != null) {
                val placements = QueryBuilder.getInstance().peekHeader()
                if (placements != null && placements.isType(placement) &&
                    AdCache.getInstance().hasAvailable(placement)
                ) {
                    instance.log(
                        this.tag,
                        ByteStrings.decode(byteArrayOf(), 29)
                    )
                    ad.dispatch(
                        AdEvent.CLOSED,
                        StringDecryptor.decrypt(byteArrayOf(), 66)
                    )
                    ad.dispatch(AdEvent.LOADING)
                    isLoad(false)
                    return
                }
            }
            // Set before the load starts, so a concurrent loadAd call defers its handler instead
            // of starting a second load.
            this.isLoading.set(true)
            val stateCode: Int = ad.getStateCode()
            val state: Int = ad.getState()
            instance.log(
                this.tag,
                StringDecryptor.decrypt(byteArrayOf(), 181) + stateCode + ByteStrings.decode(byteArrayOf(), 192) + state
            )
            // Any positive stateCode or state uses the three-argument loadAD overload, for example
            // stateCode 0 and state 2; when both are zero or negative, only the name is passed.
            if (stateCode > 0 || state > 0) {
                val manager = AppInstallCleanApkTask.getInstance()
                val placementName = placement.name
                // The callback is registered under the strategy name so that events for this
                // session reach this handler.
                val callback: SessionChannel = LoadCallback(ad)
                val strategyName = ADNative.getStrategyName(placementName)
                LogUtil.log("ad-manager", " loadAD -- " + strategyName)
                val error: AdError
                // An empty strategy name is reported as error -1 without calling AdManager.
                if (!TextUtils.isEmpty(strategyName)) {
                    manager.callbacks.put(strategyName, callback)
                    val loadAD = AdManager.getInstance().loadAD(placementName, stateCode, state)
                    LogUtil.log("ad-manager", " loadAD --   sessionId = " + loadAD)
                    // A non-negative result is a session id and means the load has started;
                    // completion arrives later through the callback.
                    if (loadAD >= 0) {
                        callback.onLoadStarted()
                        return
                    }
                    // Negative results map to fixed errors, for example -3 becomes "max limit";
                    // unknown codes keep only the number.
                    error = when (loadAD) {
                        -1 -> AdError("-1", "no this position", "", "")
                        -2 -> AdError("-2", "ad is loading", "", "")
                        -3 -> AdError("-3", "max limit", "", "")
                        -4 -> AdError("-4", "can load sid is null", "", "")
                        -5 -> AdError("-5", "load placement is error", "", "")
                        else -> AdError(loadAD.toString(), "", "", "")
                    }
                    LogUtil.log("ad-manager", " loadAD --   error \uff1a " + error.getDescription())
                } else {
                    error = AdError("-1", "no this position", "", "")
                }
                // A failed start is reported to the handler through the same callback, first the
                // failure and then the finish.
                callback.onLoadFailed(error)
                callback.onLoadFinished()
            } else {
                // Same steps as above, but with the single-argument loadAD.
                val manager = AppInstallCleanApkTask.getInstance()
                val placementName = placement.name
                val callback: SessionChannel = LoadCallback(ad)
                val strategyName = ADNative.getStrategyName(placementName)
                LogUtil.log("ad-manager", " loadAD -- " + strategyName)
                val error: AdError
                if (!TextUtils.isEmpty(strategyName)) {
                    manager.callbacks.put(strategyName, callback)
                    val loadAD = AdManager.getInstance().loadAD(placementName)
                    LogUtil.log("ad-manager", " loadAD --   sessionId = " + loadAD)
                    if (loadAD >= 0) {
                        callback.onLoadStarted()
                        return
                    }
                    error = when (loadAD) {
                        -1 -> AdError("-1", "no this position", "", "")
                        -2 -> AdError("-2", "ad is loading", "", "")
                        -3 -> AdError("-3", "max limit", "", "")
                        -4 -> AdError("-4", "can load sid is null", "", "")
                        -5 -> AdError("-5", "load placement is error", "", "")
                        else -> AdError(loadAD.toString(), "", "", "")
                    }
                    LogUtil.log("ad-manager", " loadAD --   error \uff1a " + error.getDescription())
                } else {
                    error = AdError("-1", "no this position", "", "")
                }
                callback.onLoadFailed(error)
                callback.onLoadFinished()
            }
        }
    }

    /**
     * Bridges session events to one handler and advances this loader's queue; the super
     * constructor receives the handler's requested placement.
     */
    inner class LoadCallback(
        @JvmField
        val ad: StateHandler
    ) : SessionChannel(
        ad.request()
    ) {
        override fun setState(
            state: AdEvent,
            msg: String
        ) {
            // Events are recorded on the channel and then forwarded to the handler before the
            // loader reacts.
            super.setState(state, msg)
            this.ad.dispatch(state, msg)
            // Branches keyed by the AdEvent ordinal
            when (state.ordinal) {
                // For an AdLoadTask, this event moves on to the next queued handler without
                // building a new task.
                3 -> {
                    if (this.ad as? AdLoadTask != null) {
                        this@AdLoader.isLoad(false)
                    }
                }
                // Ends the load: it frees the single-load slot, removes this callback's
                // registration, and starts the next handler.
                4 -> {
                    this@AdLoader.isLoading.set(false)
                    val instance = AppInstallCleanApkTask.getInstance()
                    val str = this.ad.request().name
                    val strategyName = ADNative.getStrategyName(str)
                    if (!TextUtils.isEmpty(strategyName)) {
                        instance.callbacks.put(strategyName, null)
                    }
                    // Building a new task is allowed only if the channel reports isDestroyed and
                    // the finished handler was a TransferTask.
                    this@AdLoader.isLoad(isDestroyed() && this.ad is TransferTask)
                }
            }
        }
    }
}
