package common.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** The activity behind this context, unwrapping ContextWrappers; null when there is none (application context). */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}

/** The FragmentActivity behind this context, null when there is none. */
fun Context.router(): FragmentActivity? = findActivity() as? FragmentActivity
