/*
 * Bridges a Consumer callback to a suspended coroutine by resuming the stored continuation with
 * the accepted Slot; a second accept on the same continuation throws.
 */
package app.ad.click

import app.media.model.Consumer
import app.media.model.Slot
import app.view.model.ConfigInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationAdapter<T>(
    private val continuation: Continuation<Slot<List<ConfigInfo>>?>
) : Consumer<Slot<List<ConfigInfo>>> {

    override fun accept(value: Slot<List<ConfigInfo>>) {
        continuation.resume(value)
    }
}
