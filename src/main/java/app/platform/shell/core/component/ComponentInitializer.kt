package app.platform.shell.core.component

import android.app.Application
import app.storage.AppContext

object ComponentInitializer {
    /** Gives the app's components what they are built on: the Application, to app.storage.AppContext. */
    @JvmStatic
    fun install(application: Application) {
        AppContext.application = application
    }
}
