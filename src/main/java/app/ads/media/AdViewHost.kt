/*
 * Adapts a CardHost to the ad library's AdViewHost interface so that an ad view can be shown in
 * the host's parent container. The host field must be set before use; while it is null, every
 * lookup returns null and addADView throws. Activity lookups prefer the host's own activity and
 * fall back to the parent view's context.
 */
package app.ads.media

import ad.manager.render.AdViewHost as AdView
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crypto.StringDecryptor
import app.ui.host.CardHost
import common.text.codec.ByteText

class AdViewHost : AdView {
    companion object {
        // 类加载时调用一次解密
        init {
            ByteText.decode(byteArrayOf(), 86)
        }
    }

    @JvmField
    var host: CardHost? = null

    val context: Context?
        get() = host?.getActivity() ?: host?.getParent()?.context

    override val activity: Activity?
        get() = host?.getActivity() ?: parentView?.context?.let { viewContext ->
            // 只向下解开一层 ContextWrapper 查找 Activity
            viewContext as? Activity ?: ((viewContext as? ContextWrapper)?.baseContext as? Activity)
        }

    override val parentView: ViewGroup?
        get() = host?.getParent()

    /**
     * Unwraps at most one ContextWrapper level and returns the activity only when it is a
     * FragmentActivity, otherwise null.
     */
    val fragmentActivity: FragmentActivity?
        get() {
            val current = context ?: return null
            val activity = when (current) {
                is Activity -> current
                is ContextWrapper -> current.baseContext as? Activity
                else -> null
            }
            return if (activity is FragmentActivity) activity else null
        }

    override fun addADView(adView: View?, adType: String?) {
        // A null adView throws, with adType in the message, before the container is touched.
        adView ?: throw Exception(StringDecryptor.decrypt(byteArrayOf(), 153) + adType + "]")
        // Existing children are removed first, so the container holds only the new ad view.
        parentView?.apply {
            removeAllViews()
            addView(adView)
        } ?: throw Exception(StringDecryptor.decrypt(byteArrayOf(), 147) + adType + "]")
    }
}
