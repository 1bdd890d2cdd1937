package app.permissions.runtime

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

/**
 * Runtime permission requests of an activity, as Rx streams: [request] emits whether all the given permissions are
 * granted (asking the user, through a view-less fragment, for those that are not yet), then completes.
 */
class RuntimePermissions(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun request(permissions: Array<String>): Observable<Boolean> {
        if (permissions.all { isGranted(it) }) {
            return Observable.just(true)
        }
        return Observable.create { emitter ->
            val fragment = RequestFragment()
            fragment.permissions = permissions
            fragment.onResult = { granted ->
                emitter.onNext(granted)
                emitter.onComplete()
            }
            activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        }
    }

    /** Asks for its permissions once it is created, reports whether all were granted and removes itself. */
    class RequestFragment : Fragment() {

        var permissions: Array<String> = emptyArray()

        var onResult: ((Boolean) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult?.invoke(result.isNotEmpty() && result.values.all { it })
            onResult = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            launcher.launch(permissions)
        }
    }

    companion object {
        private const val TAG = "RuntimePermissions"

        /** The item a request stream starts from (see [PermissionRequestTransformer]). */
        @JvmField
        val TRIGGER: Any = Any()
    }
}
