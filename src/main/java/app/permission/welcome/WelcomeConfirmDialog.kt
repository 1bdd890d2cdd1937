/*
 * A non-cancelable dialog sized to 80% of the screen width that shows text with clickable links
 * and ends through one of two buttons. Its body text is passed through the activity-scoped
 * TextLinksViewModel, and a CacheListeners update is dispatched when the view is set up and again
 * on each button press. Confirm also stores the current time in SettingsStore and Prefs and posts
 * an agree event. `binding` is assigned in onCreateBindingView and read in onActivityCreated, so
 * the view must exist first.
 */
package app.permission.welcome

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.cache.prefs.CacheListeners
import app.crypto.StringDecoder
import app.databinding.WelcomeConfirmBinding
import app.navigation.router2.EventTracker
import app.settings.store.SettingsStore
import app.splash.ad.TextLinksViewModel
import codec.text.ByteText
import lib.common.dialog.BaseBindingDialog
import app.common.core.base.storage.prefs.Prefs
import lib.common.util.ScreenUtils
import kotlin.math.roundToInt

class WelcomeConfirmDialog : BaseBindingDialog() {

    /**
     * Scoped to the activity, so other fragments of that activity get the same instance;
     * requireActivity() means first access needs the dialog to be attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(TextLinksViewModel::class.java)
    }

    private lateinit var binding: WelcomeConfirmBinding

    override fun getDialogWidth(): Int {
        // For example, a 1080 px wide screen gives 864.
        return (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()
    }

    override fun onCreateBindingView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = WelcomeConfirmBinding.inflate(inflater, container, false)
        return binding.apply {
            confirmButton.setOnClickListener {
                // Each button reports its choice with a decoded key and a one-entry map before
                // finishing.
                CacheListeners.dispatchUpdate(
                    ByteText.decode(byteArrayOf(), 250),
                    mapOf(ByteText.decode(byteArrayOf(), 192) to ByteText.decode(byteArrayOf(), 46))
                )
                // Confirm passes -1; cancel passes -2.
                returnFinishMainDialog(-1)
                // Remember when the dialog was confirmed
                val currentTimeMillis = System.currentTimeMillis()
                // The same timestamp goes to both stores, so their values match.
                SettingsStore.getInstance().setSecondaryLong(currentTimeMillis)
                Prefs.putLong(
                    ByteText.decode(byteArrayOf(), 221),
                    currentTimeMillis
                )
                EventTracker.postPopupAgreeEvent()
                // Allows dismissal even after the host's state has been saved.
                dismissAllowingStateLoss()
            }
            cancelButton.setOnClickListener {
                CacheListeners.dispatchUpdate(
                    StringDecoder.decode(byteArrayOf(), 131),
                    mapOf(ByteText.decode(byteArrayOf(), 91) to StringDecoder.decode(byteArrayOf(), 213))
                )
                returnFinishMainDialog(-2)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Replaces the inflated text with the view model's version built from it.
        binding.contentText.text = viewModel.buildLinkText(binding.contentText.text)
        // Without this movement method, taps on the text's link spans would not respond.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        CacheListeners.dispatchUpdate(
            ByteText.decode(byteArrayOf(), 149),
            mapOf(ByteText.decode(byteArrayOf(), 90) to StringDecoder.decode(byteArrayOf(), 90))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close it, so only the two buttons end the
        // dialog.
        isCancelable = false
    }

    companion object
}
