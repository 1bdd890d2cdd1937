package crash.report.hook

/** The process's [ErrorHandler], set while the process starts. */
object ErrorHandlerRegistry {
    @JvmField
    var errorHandler: ErrorHandler? = null
}
