/*
 * Function value that takes an Int, ignores it and returns Unit.
 */
package app.console

val IntToUnitConsumer: (Int) -> Unit = {}
