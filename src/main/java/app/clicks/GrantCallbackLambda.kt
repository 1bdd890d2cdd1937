/*
 * Reports true to the callback for any numeric input; a non-number input fails the cast.
 */
package app.clicks

import app.media.model.Consumer

class GrantCallbackLambda(
    private val callback: Consumer<Boolean>
) : (Any?) -> Unit {
    override fun invoke(
        input: Any?
    ) {
        (input as Number).toInt()
        val result = true
        callback.accept(result)
    }
}
