package app.ads.media

import android.view.View
import app.ad.callback.timeout.AdEventCallback

/** A click on a native ad's card: the ad's request session is told it was clicked. */
class AdClickListener(private val callback: AdEventCallback?) : View.OnClickListener {
    override fun onClick(v: View) {
        callback?.setState(AdEvent.CLICKED)
    }
}
