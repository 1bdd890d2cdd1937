package app.ads.media

import ad.manager.render.AdManager
import android.view.View
import android.view.ViewGroup
import app.media.model.BiConsumer
import nativeads.data.NativeData

/** Told when a native ad's card is on screen (its container and views): reports the ad shown to AdManager. */
class AttachCallback(private val ad: NativeData) : BiConsumer<ViewGroup, List<View>> {
    override fun accept(value: ViewGroup, value2: List<View>) {
        ad.mADParam?.let { AdManager.getInstance().onShow(it) }
    }
}
