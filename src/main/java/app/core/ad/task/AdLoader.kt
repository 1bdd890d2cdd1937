package app.core.ad.task

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/** Runs an ad's load steps in [scope]. */
class AdLoader(val scope: CoroutineScope) {

    /** One ad's load: [loaded] is set once its result (or its timeout) has come. */
    class AdViewModel {
        val loaded = AtomicBoolean(false)
    }
}
