package app.ad.click

import app.media.model.Consumer
import app.media.model.Slot
import app.view.model.ConfigInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationWrapper<T>(
    private val continuation: Continuation<Slot<List<ConfigInfo>>?>
) : Consumer {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        continuation.resume(value as Slot<List<ConfigInfo>>?)
    }
}
