package app.core.sdk.navigation.router.target

import android.app.Activity
import android.content.ContextWrapper
import android.view.ViewGroup
import app.ui.host.CardHost

/**
 * A [CardHost] over a view group: the ad's view goes into [group]. The presenter that binds itself marks the
 * group with its data ([setData]); [handleResult] tells whether the group is still marked with it.
 */
class ViewGroupHost(private val group: ViewGroup) : CardHost {

    override fun getParent(): ViewGroup = group

    override fun getActivity(): Activity {
        var context = group.context
        while (context is ContextWrapper && context !is Activity) {
            context = context.baseContext
        }
        return context as Activity
    }

    override fun setData(data: Any) {
        group.tag = data
    }

    override fun close() {
        group.removeAllViews()
        group.tag = null
    }

    override fun handleResult(result: Any): Boolean = group.tag == result
}
