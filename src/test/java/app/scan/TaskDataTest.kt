package app.scan

import android.database.sqlite.SQLiteException
import android.os.Environment
import app.apps.model.PageDaoImpl
import app.database.TaskDatabase
import app.model.CacheRecord
import lqd.ucwdel.ndonut_Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The Room task database (nothing in the tree calls it yet) and the file scanner, used directly: its caller, the clean
 * scenes' cleaner, stops at the junk database's hidden SQL before it (JunkDataTest).
 */
@RunWith(RobolectricTestRunner::class)
class TaskDataTest {

    @Test
    fun theTaskDatabaseIsBuiltByRoomAndStopsAtItsHiddenTableSql() {
        val db = TaskDatabase.build(RuntimeEnvironment.getApplication())
        // Room finds the tree's generated implementation and its DAO.
        assertTrue(db is ndonut_Impl)
        assertTrue(db.getDao() is PageDaoImpl)
        // The CREATE statements are hidden text (stand-ins that are no SQL): opening stops there.
        val error = runCatching { db.openHelper.writableDatabase }.exceptionOrNull()
        assertTrue(error is SQLiteException)
    }

    @Test
    fun theFileScannerReportsEachPackagesFilesWithTheirTotalSize() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        File(root, "wx/cache/a").mkdirs()
        File(root, "wx/cache/a/one.tmp").writeBytes(ByteArray(10))
        File(root, "wx/cache/two.tmp").writeBytes(ByteArray(5))
        fun record(dir: String) = CacheRecord(1L, "t", "WeChat cache", 0, 0, "p", dir, null, 0, "")
        val found = mutableListOf<app.media.model.MenuItem>()
        FileScanner().scan(
            mapOf("com.tencent.mm" to listOf(record("wx/cache"), record("wx/missing"))),
            { found.add(it) },
            3,
        )
        val item = found.single()
        assertEquals("com.tencent.mm", item.subtitle)
        assertEquals("WeChat cache", item.title)
        assertEquals(15L, item.id)
        assertEquals(setOf("one.tmp", "two.tmp"), item.children!!.map { File(it.path!!).name }.toSet())
    }
}
