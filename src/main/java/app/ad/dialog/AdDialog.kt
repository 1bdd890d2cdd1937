/*
 * Shows a full-screen, transparent, undimmed dialog that loads the content at `config.url` into
 * its ad container through `ActivityRouter`, and reports an outcome to an optional listener when
 * dismissed. The caller must set `config` before the view is created, because both `onCreateView`
 * and `onViewCreated` read it. `onViewCreated` checks the URL and either hands it to the router
 * with two observers or sets result code -2 and dismisses. `onDismiss` then passes the listener a
 * `KeyedValue` built from the URL and a string chosen by `config.failed`, and clears the listener.
 */
package app.ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.widget.dialog.BaseDialogFragment
import app.base.ui.widget.dialog.theme.ThemedDialog
import app.databinding.DialogThemes
import app.core.databinding.widget.DialogAdBinding
import app.crash.report.Logger
import app.navigation.router.ActivityRouter
import app.core.sdk.navigation.router.target.ViewGroupHost
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.model.element.ElementKind
import app.media.model.Consumer
import app.util.crypto.text.decode.StringDecoder
import app.util.strings.builder.StringAppender
import lib.text.codec.bytes.ByteText

class AdDialog : BaseDialogFragment() {
    /**
     * Assigned only in `onCreateView`, so reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: DialogAdBinding
    /**
     * Must be assigned before the view is created; `onCreateView`, `onViewCreated` and `onDismiss`
     * all read it without a check.
     */
    lateinit var config: Config

    fun requireConfig(): Config = config
    var listener: Consumer<KeyedValue<Element2>>? = null

    override fun getGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun getBackgroundDrawable(): Drawable {
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getTheme(): Int = DialogThemes.OpenThemeDialog_Full

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        binding = DialogAdBinding.inflate(inflater, container, false)
        // The close button's visibility is fixed at inflation, so changing `showClose` afterwards
        // has no effect on the shown view.
        if (config.showClose) {
            binding.closeButton.setVisibility(View.VISIBLE)
        } else {
            binding.closeButton.setVisibility(View.GONE)
        }
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ThemedDialog(context, getTheme())
        // A zero dim amount, together with the transparent background, leaves whatever lies behind
        // the dialog fully visible.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onSetup() {}

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // The listener is copied to a local so the null check smart-casts it.
        val l = listener
        if (l != null) {
            // `failed` is mutable, so its value at dismiss time picks which string is delivered.
            val result = if (config.failed) {
                StringDecoder.decode(byteArrayOf(), 39)
            } else {
                StringDecoder.decode(byteArrayOf(), 85)
            }
            l.accept(
                KeyedValue(
                    Element2(config.url),
                    ElementKind.DEFAULT,
                    result,
                ),
            )
        }
        // Cleared after delivery, so a repeated dismiss callback doesn't notify a second time.
        listener = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val window = dialog?.window
        if (window != null) {
            val decorView = window.decorView
            // Hides the status and navigation bars; with immersive sticky, a swipe shows them only
            // briefly.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            if (Build.VERSION.SDK_INT >= 28) {
                val lp = window.attributes
                // The value 1 is `LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES`, letting the layout
                // extend into a display cutout; the field exists only from API 28.
                lp.layoutInDisplayCutoutMode = 1
                window.attributes = lp
            }
        }
        val url = config.url
        val cacheOnly = config.cacheOnly
        val tag = ByteText.decode(byteArrayOf(), 48)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 93, builder, url)
        Logger.logWarning(tag, builder.append(ByteText.decode(byteArrayOf(), 2)).append(cacheOnly).toString())

        // For example, a non-empty URL with `cacheOnly` true stays available without any router
        // check.
        var isUrlAvailable = true
        if (url.isEmpty()) {
            Logger.logWarning(ByteText.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 7))
            isUrlAvailable = false
        } else {
            if (!cacheOnly) {
                // With `cacheOnly` false, the router's `hasCount` decides; when it returns false,
                // the URL counts as unavailable after `canOpenDefault` is called.
                isUrlAvailable = if (ActivityRouter.instance.hasCount(url)) {
                    true
                } else {
                    Logger.logWarning(ByteText.decode(byteArrayOf(), 22), ByteText.decode(byteArrayOf(), 23))
                    ActivityRouter.instance.canOpenDefault(url)
                    false
                }
            }
        }

        if (isUrlAvailable) {
            // Passes this dialog as owner, plus two observers, so the router can report back to
            // it.
            ActivityRouter.instance.openWithCallback(
                url,
                ViewGroupHost(binding.adContainer),
                this,
                ResetObserver(this),
                DialogStateObserver(this),
            )
        } else {
            // The result code is set before dismissing, so it is already in place when `onDismiss`
            // runs.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    data class Config(
        val url: String,
        val cacheOnly: Boolean,
        val skippable: Boolean,
        val showClose: Boolean,
    ) {
        /**
         * Declared outside the constructor, so these flags are left out of the data class's
         * `equals`, `hashCode`, `copy` and `toString`.
         */
        var failed: Boolean = false
        var viewHidden: Boolean = false
    }

    companion object {
        /**
         * Runs once, when the companion object is initialized; the decoded value is discarded.
         */
        init {
            ByteText.decode(byteArrayOf(), 255)
        }
    }
}
