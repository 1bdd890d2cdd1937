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
            PermissionRequester.instance.requestCounter++
            val retries = PermissionRequester.instance.requestCounter

            if (retries < 2) {
                PermissionRequester.instance.requestWithRationale(activity, callback)
            } else {
                callback.accept(false)
            }
        }
    }
}
