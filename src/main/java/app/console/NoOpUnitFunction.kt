/*
 * Same shape as the other Int callbacks here: ignores its Int and returns Unit.
 */
package app.console

val NoOpUnitFunction: (Int) -> Unit = {}
