/*
 * Declares an empty abstract base class with no members or parameters.
 */
package app.workout.api

abstract class AbstractBase
