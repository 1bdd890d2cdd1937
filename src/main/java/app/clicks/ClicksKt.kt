/*
 * Subscribes to a view's clicks and runs the action only for the first click in each 500 ms
 * window, dropping the rest.
 */
package app.clicks

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

inline fun View.throttleClicks(crossinline action: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(Consumer {

                // Passes the receiver view, not the click item.
                action(this)
            }, Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION)
}
