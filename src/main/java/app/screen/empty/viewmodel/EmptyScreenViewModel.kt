package app.screen.empty.viewmodel

import androidx.lifecycle.ViewModel

/** The empty (card) screen's view model, shared with its activity and bound to its layout. */
class EmptyScreenViewModel : ViewModel()
