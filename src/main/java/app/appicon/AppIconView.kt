/*
 * Shows the app's own launcher icon in a Material shapeable image view, depending on a value read
 * from ConfigStore. The check runs once, in init: on a match the view becomes VISIBLE and gets the
 * icon from getAppIcon, otherwise it becomes GONE with no image.
 */
package app.appicon

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.google.android.material.imageview.ShapeableImageView

import app.console.crypto.ConfigStore
import app.crypto.StringDecryptor

class AppIconView @JvmOverloads constructor(
    context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :ShapeableImageView(context,attrs, defStyleAttr){

    init {
        // The config key comes from StringDecryptor.decrypt2 at runtime, and the value is read
        // only here.
        val iconConfig = ConfigStore.getValue(StringDecryptor.decrypt2(byteArrayOf(), 149))
        // Shown only when the stored setting is empty or matches the expected value
        if (iconConfig.isEmpty() || iconConfig == StringDecryptor.decrypt2(byteArrayOf(), 160)) {
            visibility = View.VISIBLE
            getAppIcon()?.let { setImageDrawable(it) }
        } else {
            visibility = View.GONE
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables")

    private fun getAppIcon(): Drawable? {
        // A failed lookup is printed and returns null, so init leaves the view visible but without
        // an image.
        try {
            val packageManager: PackageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            return applicationInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
