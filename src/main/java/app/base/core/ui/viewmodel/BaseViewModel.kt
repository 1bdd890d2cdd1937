package app.base.core.ui.viewmodel

import androidx.lifecycle.ViewModel

/** The view models' base. */
open class BaseViewModel : ViewModel()
