/*
 * Builds a cache-cleanup popup and decides whether it should be shown. shouldShow rescans the
 * cleaner, collecting each reported MenuItem into selectedItems and summing their id values into
 * cacheSize, then rewrites the cached scene's title and tag from that total. canShow only allows
 * the popup once the total exceeds 20 MiB. The first config action clears each collected item and
 * subtracts its id from cacheSize, and all three actions wait 700 ms before reporting success.
 */
package app.apk.cleanup.popup

import android.graphics.Color
import android.text.SpannableString
import app.sense.PopupTypes
import app.apps.model.DownloadTask
import app.apps.model.NamedAction
import app.apps.model.TaskGroup
import app.scenes.popup.manager.PopupScene
import app.image.util.cache.cleaner.CacheCleaner
import app.store.apps.PackageSyncTask
import app.media.model.MenuItem
import com.storage.base.common.util.format.SizeFormatter
import com.util.strings.builder.StringAppender
import com.util.text.crypto.decode.StringDecoder
import kotlinx.coroutines.delay
import secure.text.codec.bytes.ByteStrings

class QQCleanPopupScenes : PopupScene() {

    private var cacheSize: Long = 0
    /**
     * Lazy, so the PackageSyncTask is built on first use by shouldShow or the first action and
     * then reused.
     */
    private val cleanerHolder: Lazy<CacheCleaner> = lazy {
        PackageSyncTask(StringDecoder.decryptString(byteArrayOf(), 193), StringDecoder.decryptString(byteArrayOf(), 97))
    }
    private val selectedItems = ArrayList<MenuItem>()

    /**
     * Any exception from the scan, the text builders or color parsing makes this return false,
     * leaving whatever state was already collected.
     */
    override suspend fun shouldShow(anchor: Any?): Boolean = try {
        // Resetting before the scan stops a repeated call from counting the same items twice.
        selectedItems.clear()
        cacheSize = 0L
        // Each callback item adds its id to the running total, so the total is the sum over every
        // reported item.
        cleanerHolder.value.clearWith { it -> selectedItems += it; cacheSize += it.id }
        getCachedScene().title = buildSizeMessage()
        getCachedScene().tag = buildSizeSpan()
        true
    } catch (e: Exception) {
        false
    }

    override fun getConfig() = TaskGroup(
        ByteStrings.decode(byteArrayOf(), 232), "", arrayListOf(
            NamedAction(StringDecoder.decryptString(byteArrayOf(), 185), {
                selectedItems.forEach { it ->
                    cleanerHolder.value.clear(it)
                    // Keeps cacheSize in step with what was cleared, so the text builders and
                    // canShow see the reduced total.
                    cacheSize -= it.id
                }
                delay(700)
                true
            }), NamedAction(ByteStrings.decode(byteArrayOf(), 225), {
                delay(700)
                true
            }), NamedAction(StringDecoder.decryptString(byteArrayOf(), 127), {
                delay(700)
                true
            })
        )
    )

    /**
     * The threshold is 1024 * 1024 * 20 = 20,971,520, so a total of exactly that does not qualify.
     */
    override fun canShow(anchor: Any?) = cacheSize > 1024 * 1024 * 20

    /**
     * The title and tag come from cacheSize at creation time, and shouldShow overwrites them after
     * each scan.
     */
    override fun createScene() = DownloadTask(1, ByteStrings.decode(byteArrayOf(), 177), ByteStrings.decode(byteArrayOf(), 16), "", ByteStrings.decode(byteArrayOf(), 142), buildSizeMessage(), ByteStrings.decode(byteArrayOf(), 40), StringDecoder.decryptString(byteArrayOf(), 137), buildSizeSpan()).apply { state = 19; extra = "" }

    override fun getLayoutId(): Int = PopupTypes.news_icon_pop_qq

    fun buildSizeSpan(): CharSequence {
        val suffix = SizeFormatter.sizeValue(cacheSize) + SizeFormatter.sizeUnit(cacheSize)
        val builder = StringBuilder()
        StringAppender.appendPrefixed(byteArrayOf(), 193, builder, suffix)
        val content = StringAppender.appendSuffixAndBuild(byteArrayOf(), 178, builder)
        val textColor = Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 75))
        // The formatted size is both inserted into the content and used as the text to highlight.
        val keys = arrayOf<String?>("$suffix")
        val richText = SpannableString(content)
        // Mark every key inside the content; stop at the first key that is missing.
        if (textColor != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf matches the first occurrence of the key, and the span covers start
                    // until start + length.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return richText
                    }
                    StringAppender.setColorSpan(textColor, richText, start, key.length + start, 33)
                    StringAppender.setStyleSpan(1, richText, start, key.length + start, 33)
                }
            }
        }
        return richText
    }

    /**
     * Mirrors buildSizeSpan with a different template and color, and its result becomes the scene
     * title.
     */
    fun buildSizeMessage(): CharSequence {
        val suffix = SizeFormatter.sizeValue(cacheSize) + SizeFormatter.sizeUnit(cacheSize)
        val builder = StringBuilder()
        StringAppender.appendLabeled(byteArrayOf(), 152, builder, suffix)
        val content = StringAppender.appendSuffixAndBuild(byteArrayOf(), 117, builder)
        val textColor = Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 168))
        val keys = arrayOf<String?>("$suffix")
        val richText = SpannableString(content)
        // Mark every key inside the content; stop at the first key that is missing.
        if (textColor != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return richText
                    }
                    StringAppender.setColorSpan(textColor, richText, start, key.length + start, 33)
                    StringAppender.setStyleSpan(1, richText, start, key.length + start, 33)
                }
            }
        }
        return richText
    }

    companion object {
        init {
            // Runs once when the class is loaded.
            ByteStrings.decode(byteArrayOf(), 127)
        }
    }
}
