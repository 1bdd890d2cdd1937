package app.core.common.view.context.ext

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle owner (the activity) behind this context, unwrapping ContextWrappers; null when there is none,
 * e.g. for the application context.
 */
fun Context.findTransitionHost(): LifecycleOwner? {
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
