package app.usage.util

import android.content.pm.PackageManager
import app.common.coroutines.Coroutines
import app.core.context.AppContext
import app.core.log.Logger

object AppComponents {
    val appUtilsKey = Logger.create("usage:stats:appUtils")
    val packageManager: PackageManager by Coroutines.lazy { AppContext.baseAppComponent.context().packageManager }
}
