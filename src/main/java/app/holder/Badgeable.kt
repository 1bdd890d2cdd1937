/*
 * Lets a view show a badge either as a plain dot or as a number.
 */
package app.holder

interface Badgeable {

    fun setBadge(showDot: Boolean)

    fun setBadge(number: Int)
}
