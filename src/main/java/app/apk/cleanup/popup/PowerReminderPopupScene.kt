/*
 * Defines a popup scene that reports it can always be shown. It builds its content as a
 * DownloadTask holding a decoded title, body, action label and a partly colored highlight line.
 * Showing it goes through a popup dialog whose callback is wrapped, so the caller's callback
 * always receives false.
 */
package app.apk.cleanup.popup

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.crypto.StringDecryptor
import com.example.scenes.R
import com.base.text.span.TextHelper
import androidx.fragment.app.Fragment
import app.media.model.BiConsumer
import app.scenes.popup.factory.createPopupDialog
import app.apps.model.DownloadTask
import app.scenes.popup.manager.PopupScene
import lib.strings.codec.internal.StringDecoder

class PowerReminderPopupScene : PopupScene() {
    override fun canShow(popupInfo: Any?): Boolean {
        // popupInfo is ignored, so this is true even for null.
        return true
    }

    override fun createScene(): DownloadTask {
        val title = StringDecryptor.decrypt2(byteArrayOf(), 16)
        val content = StringDecryptor.decrypt2(byteArrayOf(), 121)
        val cta = StringDecoder.decode(byteArrayOf(), 7)
        val hlPre = StringDecryptor.decrypt2(byteArrayOf(), 61)
        val hl = StringDecryptor.decrypt2(byteArrayOf(), 101)
        val hlPost = StringDecryptor.decrypt2(byteArrayOf(), 153)

        // The span starts at hl.length, so only hlPost is colored. For example, hl of 4 characters
        // and hlPost of 6 colors indices 4 to 10.
        val sp = SpannableString(TextHelper.concat(hl, hlPost))
        val p = Color.parseColor(StringDecryptor.decrypt2(byteArrayOf(), 30))
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the color, while text
        // inserted at its end does not.
        sp.setSpan(ForegroundColorSpan(p), hl.length, hl.length + hlPost.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Three of the text slots are filled with empty strings, and the spanned line goes in
        // after hlPre.
        val t = DownloadTask(2, title, content, "", cta, hlPre, sp, "", "")
        t.state = 0x1a
        return t
    }

    override fun getLayoutId(): Int = R.drawable.news_tp_pop_wifi_disconnect

    override fun bindScene(callback: BiConsumer<Fragment, Boolean>): Fragment {
        return createPopupDialog(CallbackAdapter(callback))
    }

    // Forwards the key but always reports false as the result.
    private class CallbackAdapter(private val callback: BiConsumer<Fragment, Boolean>) : BiConsumer<Fragment, Boolean> {
        override fun accept(t: Fragment, u: Boolean) {
            callback.accept(t, false)
        }
    }
}
