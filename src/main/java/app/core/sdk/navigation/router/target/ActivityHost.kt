package app.core.sdk.navigation.router.target

import android.app.Activity
import android.view.ViewGroup
import app.ui.host.CardHost

/**
 * A [CardHost] over a whole activity: the ad's view goes into the activity's content view. The presenter that
 * binds itself marks the host with its data ([setData]); [handleResult] tells whether it is still the one.
 */
class ActivityHost(private val activity: Activity) : CardHost {

    private var data: Any? = null

    override fun getParent(): ViewGroup = activity.findViewById(android.R.id.content)

    override fun getActivity(): Activity = activity

    override fun setData(data: Any) {
        this.data = data
    }

    override fun close() {
        data = null
    }

    override fun handleResult(result: Any): Boolean = data == result
}
