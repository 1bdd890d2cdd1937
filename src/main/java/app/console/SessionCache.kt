/*
 * Shares one Boolean ExpiringCache across the process, and JvmField exposes it to Java as a static
 * field.
 */
package app.console

import app.common.cache.ExpiringCache
import java.util.concurrent.TimeUnit

/**
 * 进程内的布尔值缓存，有效期 3 小时。
 */
object SessionCache {
    @JvmField
    val booleanCache = ExpiringCache<Boolean>(
        TimeUnit.HOURS.toMillis(3)
    )
}
