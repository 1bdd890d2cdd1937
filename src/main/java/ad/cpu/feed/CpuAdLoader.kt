/*
 * Turns content results from the Baidu native CPU SDK into ConfigInfo items and hands them to a
 * Consumer as a Slot holding a code, a message and an optional list. CpuAdCallback listens for one
 * load request. Either its success callback or its error callback produces the single result, and
 * a shared AtomicBoolean decides which one wins. Each converted item, except those given type 5,
 * gets a CpuViewInteractionListener. NativeStatusCallback listens for status events on one item.
 * It logs them and forwards one kind of performance notice to the CacheRegistry entry for its
 * slot.
 */
package ad.cpu.feed

import android.content.Context
import app.cache.store.CacheTag
import app.cache.store.CacheRegistry
import app.view.model.ConfigInfo
import app.view.model.LifecycleCallbacks
import app.view.model.StringPair
import app.ui.element.Element2
import app.media.model.Consumer
import app.media.model.Slot
import app.crypto.append.helper.StringAppender
import app.crypto.text.codec.impl.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import lib.text.bytes.codec.ByteText
import java.util.concurrent.atomic.AtomicBoolean

object CpuAdLoader {
    /**
     * Status listener for one item in one slot. Every event is logged, and only
     * onNotifyPerformance can also reach the registry entry.
     */
    internal class NativeStatusCallback(
        val context: Context,
        private val slotId: String,
        private val adItem: ConfigInfo
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * The registry lookup is put off until it is first needed and then reused. A null entry
         * makes the calls below do nothing.
         */
        private val lazyDownloader: Lazy<LifecycleCallbacks?> =
            lazy { CacheRegistry.instance.getEntry(slotId) }

        override fun onAdStatusChanged(id: String?, status: Int) {
            CacheTag.log(StringDecoder.decode(byteArrayOf(), 238),
                ByteText.decode(byteArrayOf(), 143) + id + ByteText.decode(byteArrayOf(), 139) + status
            )
        }

        override fun onNotifyPerformance(type: String?) {
            // Only one notice type is forwarded. An item whose type is 4, the value CpuAdCallback
            // gives to multi-image entries, goes to onUnbindSnapshot with a new Element2. Every
            // other item goes to onBindConfig. The log line below runs for every type.
            if (type == StringDecoder.decode(byteArrayOf(), 174)) {
                if (adItem.type == 4) {
                    lazyDownloader.value?.onUnbindSnapshot(context, Element2(ByteText.decode(byteArrayOf(), 3)))
                } else {
                    lazyDownloader.value?.onBindConfig(context, adItem)
                }
            }
            CacheTag.log(ByteText.decode(byteArrayOf(), 160),
                StringDecoder.decode(byteArrayOf(), 118) + type
            )
        }

        override fun onPrivacyClick() {
            CacheTag.log(ByteText.decode(byteArrayOf(), 164), StringDecoder.decode(byteArrayOf(), 146))
        }

        override fun onAdDownloadWindowShow() {
            CacheTag.log(ByteText.decode(byteArrayOf(), 199), ByteText.decode(byteArrayOf(), 141))
        }

        override fun onPermissionShow() {
            CacheTag.log(ByteText.decode(byteArrayOf(), 98), ByteText.decode(byteArrayOf(), 53))
        }

        override fun onPermissionClose() {
            CacheTag.log(ByteText.decode(byteArrayOf(), 243), StringDecoder.decode(byteArrayOf(), 114))
        }

        override fun onPrivacyLpClose() {
            CacheTag.log(ByteText.decode(byteArrayOf(), 34), StringDecoder.decode(byteArrayOf(), 68))
        }
    }

    /**
     * Listener for a single load. The callback receives at most one Slot from it, whichever of
     * onAdLoaded or onAdError comes first.
     */
    internal class CpuAdCallback(
        private val loader: StringPair,
        private val callback: Consumer<Slot<List<ConfigInfo>>>
    ) : NativeCPUManager.CPUAdListener {
        /**
         * Shared by onAdLoaded and onAdError. Once set, it is never reset, so this instance should
         * not be reused for a second load.
         */
        private val finished = AtomicBoolean(false)

        override fun onAdLoaded(ads: List<IBasicCPUData>) {
            // compareAndSet lets exactly one thread go through. A later onAdLoaded call is dropped
            // without logging, and a later onAdError is logged but not delivered.
            if (finished.compareAndSet(false, true)) {
                // An empty SDK list gives code 1 with no item list, which a consumer can tell
                // apart from a success that yields no items.
                if (ads.isEmpty()) {
                    callback.accept(Slot(1, StringDecoder.decode(byteArrayOf(), 245)))
                } else {
                    val cpuList = ArrayList<ConfigInfo>()
                    if (ads.isNotEmpty()) {
                        for (item in ads) {
                            CacheTag.log(StringDecoder.decode(byteArrayOf(), 179),
                                StringDecoder.decode(byteArrayOf(), 32) + item.title +
                                    StringDecoder.decode(byteArrayOf(), 44) + item.type
                            )
                            val type = item.type
                            // Entries of this type are skipped until the registry reports it is loaded
                            if (type != ByteText.decode(byteArrayOf(), 17) || CacheRegistry.instance.loaded) {
                                val cpuItem = ConfigInfo().apply {
                                    format = item.title
                                    title = item.desc
                                    description = item.author
                                    category = item.updateTime
                                    label = item.contentClickUrl
                                    mode = StringDecoder.decode(byteArrayOf(), 103)
                                    hidden = item.isNeedDownloadApp
                                    token = item.baiduLogoUrl
                                    caption = item.brandName
                                    item.hotId
                                    url = item.hotWord
                                    val image = item.image
                                    if (image != null) {
                                        StringDecoder.decode(byteArrayOf(), 117) + image
                                    }
                                    item.score
                                    pair = loader
                                    // Picks the item's type and image tags. For example, an entry
                                    // matching none of the three values, with null imageUrls and
                                    // two smallImageUrls, gets tags set to those two URLs and type
                                    // 1. With no URLs in either list it gets type 0.
                                    when (type) {
                                        ByteText.decode(byteArrayOf(), 83) -> {
                                            this.type = 3
                                            tags = listOf(item.thumbUrl)
                                        }
                                        ByteText.decode(byteArrayOf(), 140) -> {
                                            val urls = item.imageUrls
                                            // Falls back to smallImageUrls when imageUrls is null
                                            // or empty.
                                            tags = if (urls.isNullOrEmpty()) item.smallImageUrls else item.imageUrls
                                            this.type = 4
                                        }
                                        StringDecoder.decode(byteArrayOf(), 95) -> {
                                            this.type = 5
                                        }
                                        else -> {
                                            val urls = item.imageUrls
                                            val finalUrls = if (urls.isNullOrEmpty()) item.smallImageUrls else item.imageUrls
                                            this.type = if (finalUrls?.isNotEmpty() == true) 1 else 0
                                            tags = finalUrls
                                        }
                                    }
                                    // Type 5 items get no interaction listener, so their cache
                                    // keeps whatever default ConfigInfo has.
                                    if (this.type != 5) {
                                        cache = CpuViewInteractionListener(item, this)
                                    }
                                }
                                cpuList.add(cpuItem)
                            }
                        }
                    }
                    CacheTag.log(StringDecoder.decode(byteArrayOf(), 21),
                        ByteText.decode(byteArrayOf(), 172) + cpuList.size
                    )
                    // Code 0 is sent even when the filter above removed every entry. In that case
                    // the consumer gets success with an empty list, not the code 1 result sent for
                    // an empty SDK response.
                    callback.accept(Slot(0, ByteText.decode(byteArrayOf(), 209), cpuList))
                }
            }
        }

        /**
         * The log runs before the guard, so errors that arrive after a result has already been
         * delivered still show up in the log.
         */
        override fun onAdError(message: String?, extra: Int) {
            CacheTag.log(StringDecoder.decode(byteArrayOf(), 152),
                ByteText.decode(byteArrayOf(), 183) + message + StringDecoder.decode(byteArrayOf(), 177) + extra
            )
            if (finished.compareAndSet(false, true)) {
                // The SDK's extra value becomes the Slot code, and a null message is replaced by a
                // fixed fallback text.
                callback.accept(Slot(extra, message ?: ByteText.decode(byteArrayOf(), 175)))
            }
        }

        /**
         * This callback and those that follow it only log. They do not touch the finished flag or
         * the consumer.
         */
        override fun onExitLp() {
            CacheTag.log(ByteText.decode(byteArrayOf(), 40), ByteText.decode(byteArrayOf(), 31))
        }

        override fun onLpCustomEventCallBack(map: HashMap<String, Any>?, listener: NativeCPUManager.DataPostBackListener?) {
            CacheTag.log(StringDecoder.decode(byteArrayOf(), 175),
                StringDecoder.decode(byteArrayOf(), 192) + map
            )
        }

        override fun onVideoDownloadFailed() {
            CacheTag.log(ByteText.decode(byteArrayOf(), 82), ByteText.decode(byteArrayOf(), 21))
        }

        override fun onVideoDownloadSuccess() {
            CacheTag.log(ByteText.decode(byteArrayOf(), 150), ByteText.decode(byteArrayOf(), 35))
        }

        /**
         * The id is written into the builder by StringAppender, and then a separator and the
         * description are appended.
         */
        override fun onDisLikeAdClick(id: Int, description: String?) {
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 44, builder, id)
            CacheTag.log(StringDecoder.decode(byteArrayOf(), 98),
                builder.append(StringDecoder.decode(byteArrayOf(), 240)).append(description).toString()
            )
        }
    }

    /**
     * Runs once, when the CpuAdLoader object itself is first initialized. Creating the nested
     * classes does not trigger it.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 16)
    }
}
