package app.session

import app.session.model.Session

/** The app's current session (rounds, pictures, levels, pending entries); no file of the tree starts one, so none. */
object SessionManager {

    @Volatile
    var session: Session? = null

    fun current(): Session? = session
}
