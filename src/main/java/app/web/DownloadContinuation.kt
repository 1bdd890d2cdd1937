package app.web

import app.base.ActivityCallback
import kotlinx.coroutines.CoroutineScope

// Suspend block that navigates up through the given callback.
fun runDownloadContinuation(activityCallback: ActivityCallback): suspend CoroutineScope.() -> Unit = {
    activityCallback.onNavigateUp()
}
