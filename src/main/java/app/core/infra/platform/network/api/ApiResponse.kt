package app.core.infra.platform.network.api

/** A server's answer to an [ApiClient] request: the HTTP status code and the body text. */
class ApiResponse(val code: Int, val body: String)
