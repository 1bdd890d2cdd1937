package app.phrase.ui

import android.content.Context

/** The phrase page's state as [PhraseEventHandler] reads it: the [context] its messages are taken from. */
class AppPopupViewModel(val context: Context)
