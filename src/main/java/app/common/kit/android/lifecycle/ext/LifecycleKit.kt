package app.common.kit.android.lifecycle.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Binds [observer] to this lifecycle: it receives the lifecycle's events from now on. */
fun Lifecycle.bindLifecycle(observer: LifecycleObserver) {
    addObserver(observer)
}
