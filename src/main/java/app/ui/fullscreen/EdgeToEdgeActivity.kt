/*
 * Shows a full-screen page that draws under a transparent status bar and, from Android P, into the
 * short-edge display cutout, with the light status bar style turned on through StatusBarHelper.
 * All of this happens in initData, which ends by attaching a FullscreenFragment to the content
 * view unless one is already there.
 */
package app.ui.fullscreen

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import app.ui.base.ViewHelper
import app.ui.statusbar.StatusBarHelper

class EdgeToEdgeActivity : ViewHelper() {

    override fun initData() {
        // Lay the content out behind a transparent status bar and the display cutout
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Setting the attributes back on the window is what makes it apply the changed cutout
            // mode.
            window.attributes = layoutParams
        }

        StatusBarHelper.setLightStatusBar(this, true)

        // A recreated page gets its fragment back from the fragment manager
        if (supportFragmentManager.findFragmentByTag(FullscreenFragment::class.java.simpleName) != null) return
        val fragment = FullscreenFragment()
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, FullscreenFragment::class.java.simpleName)
            .commitNow()
    }
}
