package app.common.dialog

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** Posts a dialog's follow-up work (dismissing, results) to the main thread; dropped once [fragment] has left. */
class DialogHelper(private val fragment: Fragment) {

    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post {
            if (fragment.isAdded) {
                task.run()
            }
        }
    }
}
