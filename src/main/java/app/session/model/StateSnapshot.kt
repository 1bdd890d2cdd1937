package app.session.model

import app.session.SessionManager
import module.plugin.PluginManager

/** The session's and the plugin's state at the time it is made. */
data class StateSnapshot(
    val session: Boolean = SessionManager.current() != null,
    val active: Boolean = SessionManager.current()?.isActive() == true,
    val plugin: Boolean = PluginManager.isLoaded(),
)
