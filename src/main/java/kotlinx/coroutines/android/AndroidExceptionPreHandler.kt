/*
 * Below API 28, forwards uncaught coroutine exceptions to the handler returned by the static
 * Thread.getUncaughtExceptionPreHandler. That method is looked up by reflection once and cached in
 * _preHandler. Its initial value, the object itself, marks the search as not yet run.
 */
package kotlinx.coroutines.android

import android.os.Build
import androidx.annotation.Keep
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

@Suppress("unused")
@Keep
internal class AndroidExceptionPreHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    @Volatile
    private var _preHandler: Any? = this // uninitialized marker

    private fun preHandler(): Method? {
        val result = _preHandler
        // After the first search the field holds a Method or null, and reflection is skipped.
        if (result !== this) return result as Method?
        // Search for Thread.getUncaughtExceptionPreHandler
        val preHandler: Method? = try {
            val candidate = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            // Both bits must be set, because the method is later invoked with a null receiver.
            val isPublicStatic = candidate.modifiers and (Modifier.PUBLIC or Modifier.STATIC) ==
                (Modifier.PUBLIC or Modifier.STATIC)
            if (isPublicStatic) candidate else null
        } catch (t: Throwable) {
            null
        }
        // A failed or rejected lookup caches null, so later calls forward nothing.
        _preHandler = preHandler
        return preHandler
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val currentThread = Thread.currentThread()
        // From 28 the thread's handler, which the coroutine machinery calls next, runs the pre-handler itself
        if (Build.VERSION.SDK_INT >= 28) {
            return
        }
        val preHandler = this.preHandler()
        // A null method or a result that is not an UncaughtExceptionHandler leaves nothing to
        // call.
        val uncaughtExceptionHandler = preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler
        uncaughtExceptionHandler?.uncaughtException(currentThread, exception)
    }
}
