package app.console

import app.common.cache.ExpiringCache

/** The console's flags: whether this is the app's first day, kept three hours ([SessionCache.booleanCache]). */
object ConsoleFlags {
    val firstDay: ExpiringCache<Boolean>
        get() = SessionCache.booleanCache
}
