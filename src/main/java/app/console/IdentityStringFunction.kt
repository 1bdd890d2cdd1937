/*
 * Function value that returns its String argument unchanged.
 */
package app.console

val IdentityStringFunction: (String) -> String = { it }
