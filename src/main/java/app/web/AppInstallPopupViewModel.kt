package app.web

import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The in-app browser's page fragment as [ScrollListener] sees it: the page [title], and whether scrolling past
 * two thirds of the screen has been reported yet.
 */
open class AppInstallPopupViewModel : Fragment() {

    val scrollReported = AtomicBoolean(false)

    var title: String = ""
}
