package app.store.apps

import android.provider.DocumentsContract
import app.di.context.AppContext
import app.di.junkdb.JunkDbModule
import app.image.util.cache.cleaner.CacheCleaner
import app.media.model.MenuItem
import app.scan.DocumentScanner
import app.scan.FileScanner
import core.common.base.callback.Callback
import java.io.File

/**
 * The QQ and WeChat clean scenes' cleaner for one app ([packageName]): reads the app's junk records from the junk
 * database (JunkDbModule) and hands them to the file and document scanners, whose items (id: their files' total
 * size, children: the files) go to the callback; [clear] deletes an item's files. [label] is the scenes' second
 * hidden text, whose use no file shows.
 */
class PackageSyncTask(val packageName: String, val label: String) : CacheCleaner() {

    override fun clearWith(callback: Callback<MenuItem>): Boolean {
        val records = JunkDbModule.junkDbLazy.value.daoHolder.junkDbProvider.value.parseAll(listOf(packageName))
        for (scanner in listOf(FileScanner(), DocumentScanner())) {
            scanner.scan(mapOf(packageName to records), { callback.onResult(it) }, 1)
        }
        return true
    }

    override fun clear(item: MenuItem): Boolean {
        val resolver = AppContext.baseAppComponent.context().contentResolver
        return item.children.orEmpty().map { file ->
            val uri = file.contentUri
            if (uri != null) DocumentsContract.deleteDocument(resolver, uri) else File(file.path ?: "").deleteRecursively()
        }.all { it }
    }
}
