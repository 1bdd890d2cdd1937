/*
 * Calls an unforced finishSession on each non-null ApiResponse; it succeeds only if the
 * QueryBuilder header is already present too.
 */
package app.clicks

import androidx.lifecycle.Observer
import app.crypto.StringDecryptor
import app.data.remote.model.ApiResponse

class StateObserver<T>(
    private val owner: SessionManager
) : Observer<T> {

    override fun onChanged(value: T) {
        val apiResult = value as ApiResponse<*>?
        if (apiResult != null) {
            owner.finishSession(
                StringDecryptor.decrypt(byteArrayOf(), 140)
            )
        }
    }
}
