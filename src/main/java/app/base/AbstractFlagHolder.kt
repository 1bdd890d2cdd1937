/*
 * Gives WorkTask implementations fixed defaults: always active, ignoring any success report, and
 * returning 1 from startTrace whatever flag is passed.
 */
package app.base

import app.crypto.StringDecryptor

abstract class AbstractFlagHolder : WorkTask {
    override fun isActive(): Boolean = true
    override fun setSuccess(flag: Boolean) {}
    override fun startTrace(flag: Boolean): Int = 1

    companion object {
        init {
            StringDecryptor.decrypt2(
                byteArrayOf(
                    
                ), 238
            )
        }
    }
}
