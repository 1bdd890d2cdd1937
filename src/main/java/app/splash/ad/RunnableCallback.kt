/*
 * Bridges a Boolean Consumer to a Runnable by running it on every accept.
 */
package app.splash.ad

import app.media.model.Consumer

/**
 * 回调，用于执行 Runnable
 */
class RunnableCallback(
    /**
     * Runnable 对象
     */
    val runnable: Runnable,
) : Consumer<Boolean> {

    override fun accept(value: Boolean) {
        runnable.run()
    }
}
