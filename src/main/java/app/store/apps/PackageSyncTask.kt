package app.store.apps

import android.os.Environment
import app.image.util.cache.cleaner.CacheCleaner
import app.media.model.MenuItem
import core.common.base.callback.Callback
import java.io.File

/**
 * Cache cleaner over one folder of the external storage ([folder], relative to its root): goes through the folder's
 * files, each as a MenuItem (title: the file's path, subtitle: [label], id: its size in bytes), and deletes them.
 */
class PackageSyncTask(val folder: String, val label: String) : CacheCleaner() {

    override fun clearWith(callback: Callback<MenuItem>): Boolean {
        val root = File(Environment.getExternalStorageDirectory(), folder)
        if (!root.exists()) return false
        root.walkTopDown().filter { it.isFile }.forEach { file ->
            callback.onResult(MenuItem(type = 1, title = file.path, subtitle = label, id = file.length()))
        }
        return true
    }

    override fun clear(item: MenuItem): Boolean {
        val path = item.title ?: return false
        val file = File(path)
        return file.exists() && file.deleteRecursively()
    }
}
