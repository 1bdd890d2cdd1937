package app.navigation.router

/** The level the native ad source logs at (see app.navigation.logging.AdLogger). */
enum class LogLevel {
    DEBUG
}
