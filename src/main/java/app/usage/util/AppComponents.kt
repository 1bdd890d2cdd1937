/*
 * Holds a tagged logger and a PackageManager that is fetched from the app context only on first
 * access.
 */
package app.usage.util

import android.content.pm.PackageManager
import app.common.coroutines.Coroutines
import app.di.AppContext
import app.core.lib.base.log.util.Logger

object AppComponents {
    val appUtilsKey = Logger.create("usage:stats:appUtils")
    val packageManager: PackageManager by Coroutines.lazy { AppContext.baseAppComponent.context().packageManager }
}
