package app.registry

/** The lock the route services hold while they read their route. */
object RouterLocks {
    @JvmField
    val LOCK = Any()
}
