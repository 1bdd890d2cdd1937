package app.core.sdk.navigation.router.target

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.host.CardHost

/**
 * A [CardHost] over a whole activity: the ad's view goes into a layer of its own over the activity's content
 * view, so the activity's own views stay when the ad is shown and after it closes ([close] takes the layer away).
 * The presenter that binds itself marks the host with its data ([setData]); [handleResult] tells whether it is
 * still the one.
 */
class ActivityHost(private val activity: Activity) : CardHost {

    private var data: Any? = null

    private var layer: FrameLayout? = null

    override fun getParent(): ViewGroup = layer ?: FrameLayout(activity).also {
        layer = it
        activity.addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun getActivity(): Activity = activity

    override fun setData(data: Any) {
        this.data = data
    }

    override fun close() {
        data = null
        layer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layer = null
    }

    override fun handleResult(result: Any): Boolean = data == result
}
