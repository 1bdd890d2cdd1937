/*
 * Sizes a button's text as a base size in sp multiplied by the scale held by its TextScaler. It
 * watches the scale while attached and drops its observer from ModeSettings.instance.floatLiveData
 * on detach. Both steps are skipped in the layout editor.
 */
package app.banner

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.settings.holder.ModeSettings
import app.ui.textscale.TextScaler

/**
 * A [AppCompatButton] which is adaptive to app's text scale settings.
 */
class BannerButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Exposed as a plain field for Java callers.
     */
    @JvmField
    val helper = TextScaler(this, context, attrs, defStyleAttr)

    /**
     * Stores the unscaled size so later scale changes can reapply it. For example, a base of 14 at
     * scale 1.2 is set as 16.8sp.
     */
    fun setBaseTextSize(size: Float) {
        helper.baseTextSize = size
        helper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        helper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * helper.scale)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            helper.observeTextScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (!isInEditMode) {
            // Removes the scale observer so scale changes stop resizing a detached button.
            ModeSettings.instance.floatLiveData.removeObserver(helper.scaleObserver)
        }
    }
}
