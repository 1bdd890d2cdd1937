package app.ui.state

import android.content.Context

/** The state a page hands to its loaders: [viewState] is the context its views live in. */
class AppState(val viewState: Context)
