package app.base.util.ktx.lifecycle.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** A lazy value without synchronisation, for values only touched from one thread (the main thread). */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** Registers [observer] (a DefaultLifecycleObserver or LifecycleEventObserver) with this lifecycle. */
fun Lifecycle.addObscureObserver(observer: LifecycleObserver) {
    addObserver(observer)
}
