package app.log

import app.core.sdk.navigation.logging.AdLogger

/** Logs an ad event line through the ad logger ([app.navigation.router.TagProvider]). */
fun AdLogger.logEvent(tag: String, message: String) = log(tag, message)
