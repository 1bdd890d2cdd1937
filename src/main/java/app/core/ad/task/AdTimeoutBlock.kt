package app.core.ad.task

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits [timeoutMillis]; when the ad's result has not come by then, marks it and runs [onTimeout]. */
class AdTimeoutBlock(
    private val loader: AdLoader,
    private val timeoutMillis: Long,
    private val adViewModel: AdLoader.AdViewModel,
    private val onTimeout: Runnable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        if (adViewModel.loaded.compareAndSet(false, true)) {
            onTimeout.run()
        }
    }
}
