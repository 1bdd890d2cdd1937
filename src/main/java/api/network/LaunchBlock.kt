/*
 * Runs a suspending block, printing any thrown error instead of propagating it.
 */
package api.network

class LaunchBlock internal constructor(private val block: suspend () -> Unit) {
    suspend fun run() {
        try {
            block.invoke()
        } catch (err: Throwable) {
            err.printStackTrace()
        }
    }
}
