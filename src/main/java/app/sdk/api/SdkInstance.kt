/*
 * Keeps one process-wide SdkApi; only the first setInstanceIfAbsent call stores it, and later
 * calls return false.
 */
package app.sdk.api

import java.util.concurrent.atomic.AtomicReference

class SdkInstance {
    companion object {
        private val instanceRef = AtomicReference<SdkApi>()

        /**
         * 仅在尚未设置实例时保存，返回是否设置成功
         */
        fun setInstanceIfAbsent(sdk: SdkApi): Boolean = instanceRef.compareAndSet(null, sdk)
    }
}
