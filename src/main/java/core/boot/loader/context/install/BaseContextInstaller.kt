package core.boot.loader.context.install

import android.app.Application
import android.content.Context
import app.storage.AppContext

/**
 * Installs the Application as the app's context while its base context is attached, so that
 * app.storage.AppContext can be read from then on (the start-up modules attach before the Application is
 * created; ComponentInitializer sets the same holder again when the process is set up).
 */
object BaseContextInstaller {
    @JvmStatic
    fun install(application: Application, base: Context) {
        AppContext.application = application
    }
}
