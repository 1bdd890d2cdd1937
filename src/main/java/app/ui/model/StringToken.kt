/*
 * Wraps a single String in its own type, with equality by value.
 */
package app.ui.model

data class StringToken(
    val value: String
)
