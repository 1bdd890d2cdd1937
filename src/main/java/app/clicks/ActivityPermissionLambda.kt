/*
 * Turns an activity result into a yes/no answer for the callback. A result other than RESULT_OK
 * retries the permission request, using the shared PermissionRequester counter.
 */
package app.clicks

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.media.model.Consumer

class ActivityPermissionLambda(
    private val callback: Consumer<Boolean>,
    private val activity: FragmentActivity
) : (Any?) -> Unit {

    override fun invoke(
        input: Any?
    ) {
        val result = input as Int?

        if (result != null && result == Activity.RESULT_OK) {
            callback.accept(true)
        } else {
            PermissionRequester.requestCounter++
            val retries = PermissionRequester.requestCounter

            // The counter is incremented first. Starting from 0, one failure gives 1 < 2 and asks
            // again; the next failure gives 2 and reports false.
            if (retries < 2) {
                PermissionRequester.requestWithRationale(activity, callback)
            } else {
                callback.accept(false)
            }
        }
    }
}
