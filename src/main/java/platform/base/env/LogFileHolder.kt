package platform.base.env

/** Holder of the platform's log output; lines are written with platform.base.logging.api.printLog. */
object LogFileHolder
