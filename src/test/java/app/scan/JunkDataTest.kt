package app.scan

import android.database.sqlite.SQLiteException
import app.apk.cleanup.popup.WechatCleanTaskModel
import app.data.local.junk.dao.ModelLoaderImpl
import app.di.junkdb.JunkDbModule
import app.media.model.MenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lqd.nnubpn.ptadrt
import lqd.nnubpn.ptadrt_Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The junk-cleaner database through its module, and the clean scenes' cleaner that reads it for its scanners. Both
 * run off the main thread, as the scenes' refresh does (Dispatchers.IO), and stop where opening the database runs
 * its first CREATE statement, hidden text (its stand-in is "179").
 */
@RunWith(RobolectricTestRunner::class)
class JunkDataTest {

    @Test
    fun theJunkDatabaseOpensThroughItsModuleAndStopsAtItsHiddenTableSql() {
        val dao = JunkDbModule.junkDbLazy.value.daoHolder.junkDbProvider.value
        assertTrue(dao is ModelLoaderImpl)
        assertTrue(ptadrt.instance is ptadrt_Impl)
        val stop = runBlocking(Dispatchers.IO) { runCatching { dao.parseAll(listOf("com.tencent.mm")) }.exceptionOrNull() }
        assertTrue(stop.toString(), stop is SQLiteException && stop.message!!.endsWith("while compiling: 179"))
    }

    @Test
    fun theWechatSceneCleanerReadsTheJunkRecordsForItsScannersAndStopsThere() {
        val items = mutableListOf<MenuItem>()
        val cleaner = WechatCleanTaskModel().cacheHolder.value
        val stop = runBlocking(Dispatchers.IO) { runCatching { cleaner.clearWith { items.add(it) } }.exceptionOrNull() }
        assertTrue(stop.toString(), stop is SQLiteException && stop.message!!.endsWith("while compiling: 179"))
        assertEquals(emptyList<MenuItem>(), items)
    }
}
