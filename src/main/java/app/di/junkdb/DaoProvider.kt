/*
 * Lazily builds the shared JunkDatabase once, under a lock on it, then hands out its junkDbDao.
 */
package app.di.junkdb

import lqd.nnubpn.ptadrt as JunkDatabase

class DaoProvider {
    val junkDbProvider = lazy {
        val db = synchronized(JunkDatabase) {
            if (JunkDatabase.instance == null) {
                JunkDatabase.buildInstance()
            }
            JunkDatabase.instance!!
        }
        db.junkDbDao()
    }
}
