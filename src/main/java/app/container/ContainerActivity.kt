/*
 * An ARouter-routed activity that hosts one fragment chosen at runtime from its launch extras.
 * initData reads a route path string from the extras and hands the rest of the extras to ARouter
 * as arguments. If the navigation result is a Fragment, it is committed into containerId;
 * otherwise the activity pops its back stack or finishes. setupWindow lets the content draw edge
 * to edge behind a transparent status bar. Subclasses can override containerId to host the
 * fragment in another view.
 */
package app.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.crash.report.FragmentCommitter
import app.crash.report.Logger
import app.crypto.StringDecryptor
import app.ui.ViewIds
import app.ui.base.ViewHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import support.codec.ByteText

@Route(path = "/open/activity/container")
open class ContainerActivity : ViewHelper() {

    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), 255)
        }
    }

    /**
     * Defaults to the root content view; showFragment places the fragment into whatever id this
     * returns.
     */
    open val containerId: Int
    get() = android.R.id.content

    override fun initData() {
        val extras = intent.extras
        // Stays null when there are no extras, when the path string is absent, or when navigation
        // returns something other than a Fragment, because the as? cast yields null instead of
        // throwing.
        val data: Fragment? = if (extras == null) {
            Logger.logInfo(StringDecryptor.decrypt(byteArrayOf(), 181), ByteText.decode(byteArrayOf(), 80))
            null
        } else {
            val key: String? = extras.getString(ByteText.decode(byteArrayOf(), 138))
            if (key == null) {
                Logger.logInfo(ByteText.decode(byteArrayOf(), 80), StringDecryptor.decrypt(byteArrayOf(), 154))
                null
            } else {
                Logger.logWarning(StringDecryptor.decrypt(byteArrayOf(), 22), ByteText.decode(byteArrayOf(), 226) + key)

                extras.remove(StringDecryptor.decrypt(byteArrayOf(), 204)) // 转发前移除路由键

                ARouter.getInstance()
                    .build(key)
                    .with(extras)
                    .navigation() as? Fragment
            }
        }

        Logger.logWarning(ByteText.decode(byteArrayOf(), 158), ByteText.decode(byteArrayOf(), 206) + data)

        if (data != null) {
            FragmentCommitter.showFragment(
                supportFragmentManager,
                data,
                this.containerId,
                ""
            )
        } else {
            // With nothing to show, an earlier back-stack entry is restored if one exists;
            // otherwise the activity closes rather than staying empty.
            if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finish()
        }
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        window.run {
            statusBarColor = Color.TRANSPARENT
            // Together these flags let content extend under the status bar while the insets
            // reported to the layout stay constant.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // The cutout mode attribute only exists from API 28, so older devices skip it;
            // short-edges lets content use the cutout area.
            if (Build.VERSION.SDK_INT >= 28) attributes = attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        findViewById<Toolbar>(ViewIds.action_bar)
    }

}
