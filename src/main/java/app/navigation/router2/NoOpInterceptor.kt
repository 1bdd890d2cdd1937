package app.navigation.router2

/**
 * Empty implementation of [Interceptor2].
 */
class NoOpInterceptor : Interceptor2
