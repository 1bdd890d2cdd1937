package ad.manager.render

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Where an opened ad puts its view: the parent view, the activity, and the call that adds the view. (Kotlin, so
 * that the Java hosts' getParentView()/getActivity() and app.ads.media.AdViewHost's properties both implement it.)
 */
interface AdViewHost {
    fun addADView(adView: View?, position: String?)

    val parentView: ViewGroup?

    val activity: Activity?
}
