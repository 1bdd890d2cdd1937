package app.games.modules.common.ad

import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/**
 * Shows the ad of a placement in a page's ad frame. No ad loader of the games module is in the tree: [show] clears
 * the frame and answers [onResult] with false (no ad shown), so the page goes on without one.
 */
object AdManager {
    private const val TAG = "AdManager"

    @JvmStatic
    fun show(adId: String, container: ViewGroup, owner: LifecycleOwner, onResult: (Boolean) -> Unit) {
        container.removeAllViews()
        Log.i(TAG, "no ad for placement $adId on ${owner.javaClass.simpleName}")
        onResult(false)
    }
}
