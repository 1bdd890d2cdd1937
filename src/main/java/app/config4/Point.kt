/*
 * Width and height pair, used as the size in ConfigOptions.
 */
package app.config4

data class Point(val width: Int, val height: Int)
