package app.di.junkdb

import data.db.JunkDatabase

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
