/*
 * Holds one item's position, name, label and URL.
 */
package app.permission.welcome

data class ActionItem(val position: Int, val name: String, val label: String, val url: String)
