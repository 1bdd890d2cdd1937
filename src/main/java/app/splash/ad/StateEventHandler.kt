/*
 * Reacts to ad state events that reach a SplashAdFragment as KeyedValue items, branching on the
 * ordinal of the event kind. Depending on the kind, it restyles the popup frame and close button,
 * or it writes a state code to the fragment's view model and, for two kinds, hands the fragment to
 * SplashAdFragment.attachToParentManager.
 */
package app.splash.ad

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.base.util.log.Logger
import app.common.ext.Coroutines
import app.media.model.Consumer
import app.splash.databinding.OpenLayoutSplashAdBinding
import app.ui.element.Element2
import app.ui.model.KeyedValue
import shared.text.codec.ByteText.ByteStrings

/**
 * 事件处理器，用于处理广告状态变化事件
 *
 */
class StateEventHandler(val owner: SplashAdFragment) : Consumer<KeyedValue<Element2>> {

    override fun accept(value: KeyedValue<Element2>) {
        if (Coroutines.isLogLevelEnabled(1))
            Logger.debug(ByteStrings.decode(byteArrayOf(), 162) + value.kind)
        // 按事件类型的序号分支处理
        when (value.kind.ordinal) {
            // Restyles the ad's popup frame white and hands the close button to recall500; this
            // branch sets no state.
            3 -> {
                val dialogWindow: View = owner.requireBinding<OpenLayoutSplashAdBinding>().popupFrame
                val drawable = ColorDrawable(Color.WHITE)
                dialogWindow.setBackgroundDrawable(drawable)
                val closeButton: AppCompatImageView =
                    owner.requireBinding<OpenLayoutSplashAdBinding>().closeButton
                Coroutines.recall500(closeButton)
            }
            // Only sets state -1; unlike kinds 6 and 7, this branch does not attach the fragment.
            4 -> {
                owner.getViewModel().setState(-1)
            }
            6 -> {
                owner.getViewModel().setState(-3)
                SplashAdFragment.attachToParentManager(owner)
            }
            7 -> {
                if (Coroutines.isLogLevelEnabled(3))
                    Logger.warn(ByteStrings.decode(byteArrayOf(), 186).toString())
                owner.getViewModel().setState(-2)
                SplashAdFragment.attachToParentManager(owner)
            }
            else -> {
                // do nothing
            }
        }
    }

}
