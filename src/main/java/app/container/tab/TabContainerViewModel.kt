package app.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.media.model.Slot
import app.platform.shell.common.AppScope

/** The pages of the open tabs: the page a tab's key names, by its route. */
class TabContainerViewModel : ViewModel() {

    /** The page of [key]: code 0 with the page, or 1 with the reason when there is none. */
    fun requestData(activity: FragmentActivity, key: String): Slot<Fragment> {
        val page = AppScope.navigate(key) as? Fragment
        return if (page != null) Slot(0, key, page) else Slot(1, "no page for $key")
    }
}
