/*
 * Wraps a ConcurrentLinkedQueue exposed as a public field, so callers can add and poll items
 * directly from any thread.
 */
package app.util.queue

import app.crypto.StringDecryptor
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 持有一个并发队列的类型
 */
class TaskQueue<T> {
    @JvmField
    val queue = ConcurrentLinkedQueue<T>()

    companion object {
        // 类加载时调用一次解密
        init {
            StringDecryptor.decrypt(byteArrayOf(), 58)
        }
    }
}
