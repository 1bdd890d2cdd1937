package app.base.ui

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Small view helpers of pages. */
object ViewHelper {
    /** Shows [message] as a short toast over [fragment]'s page (nothing when the fragment is detached). */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
