/*
 * Shows a full-screen, top-anchored white dialog that hosts a routed fragment in its content area.
 * createBindingView inflates the layout and keeps the binding that onActivityCreated relies on.
 * onActivityCreated makes the window draw behind the status bar and into display cutouts, reads
 * url, title and referer from the arguments, and sets the toolbar. It then stores a RouteRequest
 * built from those values in the shared route cache before it builds the routed fragment through
 * ARouter and adds it to the content container. Every dismissal reports result 1.
 */
package dialog.web

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.crypto.strings.codec.StringDecoder
import app.lib.common.ui.dialog.AppInstallCleanApkTask
import app.shared.base.core.common.storage.SharedStorage as RouteCache
import app.databinding.DialogThemes
import app.databinding.LayoutRes
import app.core.databinding.widget.DialogWebBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.web.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import support.text.codec.ByteText.ByteStrings

@Route(path = "/open/dialog/web")
class WebDialog : AppInstallCleanApkTask() {

    private companion object {
        init {
            ByteStrings.decode(byteArrayOf(), 178)
        }
    }

    /**
     * Assigned in createBindingView, so reading it before that throws because it is lateinit.
     */
    lateinit var binding: DialogWebBinding
    /**
     * Stays empty until onActivityCreated fills it from the arguments, as do title and referer.
     */
    var url = ""
    var title = ""
    var referer = ""

    /**
     * Returning MATCH_PARENT here and in getDialogHeight makes the dialog span the whole window.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Pins the dialog to the top edge and centres it horizontally.
     */
    override fun getDialogPosition(): Int {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun getBackgroundDrawable(): Drawable {
        return resources.getDrawable(android.R.color.white, null)!!
    }

    override fun getTheme(): Int {
        return DialogThemes.OpenThemeDialog_Full
    }

    override fun createBindingView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val component = DataBindingUtil.getDefaultComponent()
        // attachToParent is false, so the view is returned unattached, and the cast throws
        // ClassCastException if the layout's binding is not DialogWebBinding.
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            LayoutRes.open_dialog_web,
            container,
            false,
            null
        ) as DialogWebBinding
        // Kept so that onActivityCreated can reach the toolbar and contentLayout.
        binding = dialogBinding
        return dialogBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the dialog or its window is null, all the window styling below is skipped.
        dialog?.window?.let {
            it.statusBarColor = Color.TRANSPARENT

            // These flags let the content lay out under the transparent status bar while the
            // system insets stay stable.
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            // Cutout mode exists only from Android P. The attributes are copied, changed and
            // assigned back so the window applies the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = it.attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                it.attributes = params
            }
        }
        // A missing key yields an empty string through the default argument.
        url = arguments?.getString(ByteStrings.decode(byteArrayOf(), 168), "").toString()
        title = arguments?.getString(StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 158), "").toString()
        referer = arguments?.getString(StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 35), "").toString()

        binding.toolbar.title = title

        // Closing from the toolbar goes through dismiss, so it also reaches onDismiss and its
        // result report.
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        requireContext()
        // Arguments are passed as title first, then url, then referer in the fourth position.
        val request = RouteNavigator.RouteRequest(
            title,
            url,
            null,
            referer,
            false,
            20
        )
        val flags = RouteNavigator.DEFAULT_FLAGS

        // Create the shared route cache on first use
        if (RouteCache.instance == null) {
            RouteCache.instance = RouteCache(null)
        }
        val routeCache = RouteCache.instance!!
        // The request goes into the cache before the fragment is built and added below.
        routeCache.put(ByteStrings.decode(byteArrayOf(), 23), request)

        // The cast throws if the route does not resolve to a Fragment.
        val fragment =
            ARouter.getInstance().build(StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 170)).navigation() as Fragment
        // Using childFragmentManager ties the hosted fragment's lifecycle to this dialog.
        val transaction = childFragmentManager.beginTransaction()
        // Adds the fragment into the content container
        transaction.add(
            binding.contentLayout.id,
            fragment,
            StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 39)
        )
        // commit is asynchronous, so the fragment is attached on a later main-thread pass.
        transaction.commit()
    }

    override fun onPageReady() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling on every dismissal, including the toolbar close.
        reportResult(1)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
