package app.ui2

import android.os.Bundle
import app.ad.delay.StepAction
import app.ui.swipe.SwipeBackActivity

class HostActivity : SwipeBackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        request?.apply {
            val callback = fragment
            // Only a visible step action is run when the page stops
            if (callback.isVisible && callback is StepAction) {
                callback.execute()
            }
        }
    }
}
