/*
 * Builds a popup scene that offers to clear cached items once their combined size passes a
 * threshold. shouldShow resets and refills loadedTasks and totalSize through the lazily created
 * cleaner's clearWith callback, then rebuilds the cached scene's title and tag with the size
 * highlighted. canShow compares totalSize with the limit. The first configured action clears each
 * loaded item through the same cleaner and subtracts its id. Both canShow and that action read the
 * lists shouldShow filled.
 */
package app.apk.cleanup.popup

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import app.common.util.format.size.text.SizeFormatter
import app.image.util.cache.cleaner.CacheCleaner
import app.store.apps.PackageSyncTask
import app.media.model.MenuItem
import app.sense.PopupTypes
import app.apps.model.DownloadTask
import app.apps.model.NamedAction
import app.apps.model.TaskGroup
import app.scenes.popup.manager.PopupScene
import app.crypto.StringDecryptor
import app.util.text.format.StringAppender
import core.common.base.callback.Callback
import kotlinx.coroutines.delay
import strings.codec.runtime.ByteText

class WechatCleanTaskModel : PopupScene() {

    /**
     * Built on first access of value, so shouldShow and the first action share one cleaner
     * instance.
     */
    @JvmField val cacheHolder: Lazy<CacheCleaner> = lazy { PackageSyncTask(ByteText.ByteStrings.decode(byteArrayOf(), 139), StringDecryptor.decrypt(byteArrayOf(), 128)) }
    /**
     * Running sum of the id of every item in loadedTasks; reset in shouldShow and reduced as items
     * are cleared.
     */
    @JvmField var totalSize     = 0L
    /**
     * Filled by the shouldShow callback and read by the first action, which does not empty it.
     */
    @JvmField val loadedTasks   = mutableListOf<MenuItem>()

    override fun getLayoutId() = PopupTypes.news_icon_pop_wechat
    override fun getConfig() = TaskGroup(ByteText.ByteStrings.decode(byteArrayOf(), 59), "", arrayListOf(
        NamedAction(ByteText.ByteStrings.decode(byteArrayOf(), 159)) {
            // If the list is unchanged since shouldShow, subtracting each id brings totalSize back
            // to zero, since it was built as the sum of those same ids.
            loadedTasks.forEach {
                cacheHolder.value.clear(it)
                totalSize -= it.id
            }
            // Returns true once the loop ends; an exception from clear propagates instead.
            delay(700)
            true
        },
        NamedAction(ByteText.ByteStrings.decode(byteArrayOf(), 123)) {
            // This action and the next only wait 700 ms and report true.
            delay(700)
            true
        },
        NamedAction(ByteText.ByteStrings.decode(byteArrayOf(), 56)) {
            delay(700)
            true
        }
    ))

    // 20 MiB
    override fun canShow(data: Any?) = totalSize > 20971520L

    override fun createScene(): DownloadTask {
        // Both highlighted texts use totalSize as it stands when the scene is created.
        val task = DownloadTask(1, StringDecryptor.decrypt(byteArrayOf(), 86), ByteText.ByteStrings.decode(byteArrayOf(), 151), "", StringDecryptor.decrypt(byteArrayOf(), 140), buildHighlightedContent(), StringDecryptor.decrypt(byteArrayOf(), 169), StringDecryptor.decrypt(byteArrayOf(), 163), buildHighlightedTitle())
        task.state = 11
        task.extra = ""
        return task
    }

    override suspend fun shouldShow(data: Any?): Boolean {
        return try {
            // Resetting first keeps repeated calls from counting the same items twice.
            loadedTasks.clear()
            totalSize = 0L

            // Title and tag below are built from whatever totalSize holds when clearWith returns.
            cacheHolder.value.clearWith(object: Callback<MenuItem> {
                override fun onResult(item: MenuItem) {
                    val task = item
                    loadedTasks += task
                    totalSize += task.id
                }
            })

            // The title receives the content text and the tag receives the title text.
            getCachedScene().title = buildHighlightedContent()
            getCachedScene().tag = buildHighlightedTitle()
            true
        } catch (e: Exception) {
            // Any exception yields false, possibly leaving loadedTasks and totalSize partly
            // filled.
            false
        }
    }

    fun buildHighlightedContent(): CharSequence {
        val sizeFormatter = SizeFormatter
        // Value and unit are joined with no separator, and the same string is then searched for in
        // the content.
        val formattedSize = sizeFormatter.formatValue(totalSize) + sizeFormatter.formatUnit(totalSize)

        val builder = StringBuilder()
        StringAppender.appendContentText(byteArrayOf(), 54, builder, formattedSize)
        val content = StringAppender.appendAndBuild(byteArrayOf(), 83, builder)

        val colorHighlight = StringDecryptor.decrypt(byteArrayOf(), 77)
        val color = Color.parseColor(colorHighlight)

        val highlightTexts = arrayOf(
            formattedSize,
        )

        val spanned = SpannableString(content)

        // A parsed colour of 0 is fully transparent black, so highlighting is skipped.
        if (color != 0) {
            for (text in highlightTexts) {
                text ?: continue
                // Only the first occurrence is styled; if the size text is absent, break ends the
                // loop.
                val start = content.indexOf(text)
                if (start < 0) break
                // Colour and bold cover the same range; the exclusive flags keep text inserted at
                // either edge unstyled.
                StringAppender.setColorSpan(
                    color,
                    spanned,
                    start,
                    start + text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                StringAppender.setStyleSpan(
                    Typeface.BOLD,
                    spanned,
                    start,
                    start + text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spanned
    }

    /**
     * Same steps as buildHighlightedContent, but with its own title template and highlight colour.
     */
    fun buildHighlightedTitle(): CharSequence {
        val sizeFormatter = SizeFormatter
        val formattedSize = sizeFormatter.formatValue(totalSize) + sizeFormatter.formatUnit(totalSize)

        val builder = StringBuilder()
        StringAppender.appendTitleText(byteArrayOf(), 33, builder, formattedSize)
        val content = StringAppender.appendAndBuild(byteArrayOf(), 99, builder)

        val colorHighlight = StringDecryptor.decrypt(byteArrayOf(), 199)
        val color = Color.parseColor(colorHighlight)

        val highlightTexts = arrayOf(
            formattedSize,
        )

        val spanned = SpannableString(content)

        if (color != 0) {
            for (text in highlightTexts) {
                text ?: continue
                val start = content.indexOf(text)
                if (start < 0) break
                StringAppender.setColorSpan(
                    color,
                    spanned,
                    start,
                    start + text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                StringAppender.setStyleSpan(
                    Typeface.BOLD,
                    spanned,
                    start,
                    start + text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spanned
    }

    companion object {
        // Decodes one string eagerly when the class is loaded
        init {
            ByteText.ByteStrings.decode(byteArrayOf(), 203)
        }
    }
}
