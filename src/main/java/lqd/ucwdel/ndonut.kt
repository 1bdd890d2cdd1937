package lqd.ucwdel

import app.database.TaskDatabase

/**
 * The task database under the name its Room implementation carries ([ndonut_Impl] in the tree): Room finds a
 * database's implementation as <class>_Impl, so TaskDatabase.build builds this class.
 */
abstract class ndonut : TaskDatabase()
