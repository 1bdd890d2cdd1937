package app.session

/** Open scene sessions by key; a host releases its session when it goes. */
object SessionRegistry {

    interface Session {
        fun release()
    }

    val sessions: MutableMap<String, Session> = HashMap()
}
