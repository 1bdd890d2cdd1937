/*
 * An IllegalStateException subtype with no message, so callers can catch it by type.
 */
package app.console.crypto

class ConfigStateException : IllegalStateException()
