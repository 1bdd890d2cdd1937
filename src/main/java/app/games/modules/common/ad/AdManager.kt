package app.games.modules.common.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.media.model.Consumer
import app.navigation.router.ActivityRouter
import app.ui.element.Element2
import app.ui.model.KeyedValue
import app.ui.model.element.ElementKind

/**
 * Shows the ad of a placement in a page's ad frame through the ad router; [onResult] hears once whether it was
 * shown (true) or there was none or it failed (false).
 */
object AdManager {

    @JvmStatic
    fun show(adId: String, container: ViewGroup, owner: LifecycleOwner, onResult: (Boolean) -> Unit) {
        var answered = false
        ActivityRouter.instance.openInView(adId, container, owner, Consumer<KeyedValue<Element2>> { event ->
            val shown = when (event.kind) {
                ElementKind.SHOWN -> true
                ElementKind.DEFAULT, ElementKind.FAILED, ElementKind.ERROR -> false
                else -> return@Consumer
            }
            if (!answered) {
                answered = true
                onResult(shown)
            }
        })
    }
}
