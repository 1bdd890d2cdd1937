package app.navigation.router2

/**
 * Runtime exception carrying an error [code] alongside its message.
 *
 * @property code The error code.
 * @property message Human-readable error message.
 */
class RouteException(val code: Int, message: String) : RuntimeException(message)
