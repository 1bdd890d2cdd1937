/*
 * Builds text with two clickable, underlined phrases for a splash screen. buildLinkText copies the
 * input and calls setLink once per phrase. Each span dispatches an event through CacheListeners
 * and then opens a route through AppInfo when tapped, and it is drawn in the theme's primary
 * color.
 */
package app.splash.ad

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.android.nwctsiu.dkhctstech.R
import app.base.di.AppContext
import app.base.core.ui.viewmodel.BaseViewModel
import app.cache.prefs.CacheListeners
import app.crash.report.AppInfo
import app.crypto.StringDecoder.StringDecryptor
import shared.text.codec.ByteText.ByteStrings

class TextLinksViewModel : BaseViewModel() {

    val termsLink = MutableLiveData<CharSequence>()
    val privacyLink = MutableLiveData<CharSequence>()

    fun buildLinkText(text: CharSequence): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        setLink(
            spannableStringBuilder,
            StringDecryptor.decrypt2(byteArrayOf(), 173)
        ) {
            CacheListeners.instance.dispatch(ByteStrings.decode(byteArrayOf(), 79))
            AppInfo.openPrimaryRoute()
        }
        setLink(
            spannableStringBuilder,
            StringDecryptor.decrypt2(byteArrayOf(), 164)
        ) {
            CacheListeners.instance.dispatch(StringDecryptor.decrypt2(byteArrayOf(), 32))
            AppInfo.openSecondaryRoute()
        }
        return spannableStringBuilder
    }

    fun setLink(spannableStringBuilder: SpannableStringBuilder, link: String, action: () -> Unit) {
        // indexOf finds only the first occurrence, so a repeated phrase gets one span, and a
        // missing phrase (-1) leaves the text unchanged.
        val index = spannableStringBuilder.indexOf(link)
        if (index == -1) {
            return
        }
        // The span covers index to index + link.length, so a 5-character phrase found at 8 spans 8
        // to 13; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside it.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 去掉点击时的高亮颜色
                if (widget is TextView) {
                    // Clears the selection highlight drawn while the span is pressed.
                    widget.highlightColor = Color.TRANSPARENT
                }
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                // The color comes from the theme of the application component's context and is
                // resolved again on every draw.
                val appComponent = AppContext.baseAppComponent
                val context = appComponent.getContext()
                val colorPrimary = R.attr.colorPrimary
                val colorAttribute = TypedValue()
                context.theme.resolveAttribute(colorPrimary, colorAttribute, true)
                // A nonzero resourceId means colorPrimary points at a color resource, which
                // ContextCompat loads; otherwise the parsed fallback is used.
                val colorInt = if (colorAttribute.resourceId != 0) {
                    val colorValue = TypedValue()
                    context.theme.resolveAttribute(colorPrimary, colorValue, true)
                    ContextCompat.getColor(context, colorValue.resourceId)
                } else {
                    Color.parseColor("")
                }
                ds.color = colorInt // 设置文本颜色为主题主色
                ds.isUnderlineText = true // 设置文本添加下划线
            }
        }, index, index + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
