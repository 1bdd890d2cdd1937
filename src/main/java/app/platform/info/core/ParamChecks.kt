package app.platform.info.core

import app.cache.prefs.AppBootstrap
import app.sdk.api.SdkApi

/**
 * The app information that the request parameters are built from. AppConfigImpl.fetchAppVersions only
 * checks that it is there (`ParamChecks.get()!!`) before it signs the activation request.
 */
object ParamChecks {
    fun get(): SdkApi? = AppBootstrap.appConfig
}
