package core.state

import androidx.lifecycle.ViewModel

/** Base of the view models that hold a page's state (WebBrowserController). */
abstract class StateViewModel : ViewModel()
