/*
 * Another do-nothing callback: takes an Int, ignores it and returns Unit.
 */
package app.console

val IntToUnitFunction: (Int) -> Unit = {}
