package app.storage

import app.cache.logging.AdLogger

/** The storage logger that the workers, the splash and the news client write to. */
object NameHolder : AdLogger() {
    override val tag: String = "NameHolder"
}
