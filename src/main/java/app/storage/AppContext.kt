/*
 * Keeps the Application for code without a Context; set application before calling either getter.
 */
package app.storage

import android.app.Application
import android.content.Context

object AppContext {
    lateinit var application: Application
    fun getContext(): Context {
        return application
    }

    fun requireApplication(): Application {
        return application
    }
}
