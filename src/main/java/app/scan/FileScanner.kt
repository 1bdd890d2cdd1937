/*
 * Scans each package's cache records for files under the storage root and reports one MenuItem per
 * package, carrying the package's files and their total byte size. scan walks the map, turns each
 * record into a path, and passes the paths that exist to collectFiles. collectFiles recurses into
 * directories and builds MediaFile entries through createItem from ScanTaskBase. The enabled and
 * cancelled flags from the base class control the run. A pending cancel is used up and skips the
 * whole call, and clearing enabled stops the scan before the next package.
 */
package app.scan

import android.content.pm.PackageManager
import android.util.Log
import app.crypto.StringDecryptor
import app.di.context.AppContext
import app.fallback.FallbackText
import app.media.model.MediaFile
import app.media.model.MenuItem
import app.model.CacheRecord
import app.storage.FileUtils
import app.text.ByteText
import app.util.Callback
import java.io.File

class FileScanner : ScanTaskBase() {
    companion object {
        init {
            // Decoded at class load; the result is not used.
            val t = byteArrayOf()
            StringDecryptor.decrypt(t, 0x4B)
        }
    }

    override fun scan(
        items: Map<String, List<CacheRecord>>,
        callback: Callback<MenuItem>,
        type: Int
    ) {
        // The flag is reset before returning, so only this one call is skipped and the next call
        // scans normally.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }
        enabled.set(true)
        val root = FileUtils.getRootPath()
        if (root.isEmpty()) {
            Log.e(ByteText.readText(byteArrayOf(), 160), ByteText.readText(byteArrayOf(), 179))
            return
        }
        for ((pkg, records) in items) {
            if (!enabled.get()) return
            val files = mutableListOf<MediaFile>()
            var recordStr = ""
            var totalSize = 0L
            for (r in records) {
                // The title comes from the first record with a non-null url; a null url leaves the
                // title empty, so a later record can still set it.
                if (recordStr.isEmpty()) recordStr = r.url ?: ""
                val path = FallbackText.resolveText(r)
                if (path.isNullOrEmpty()) continue
                val f = java.io.File(root, path)
                if (f.exists()) {
                    collectFiles(files, f, pkg, r) { sz -> totalSize += sz }
                }
            }

            val context = AppContext.baseAppComponent.context()
            val icon = try {
                context.packageManager.getPackageInfo(pkg, 0)
                    .applicationInfo.loadIcon(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            // When overlapping records reach the same path, only the first entry for that path is
            // kept.
            val uniqueFiles = files.distinctBy { it.path }
            val paths = mutableListOf<MediaFile>().apply { addAll(uniqueFiles) }
            callback.accept(
                MenuItem(
                    type = type, title = recordStr, subtitle = pkg, icon = icon,
                    id = totalSize, children = paths
                )
            )
        }
    }

    /**
     * Only directories are walked; if dir is a plain file, nothing is added. Each file's length
     * goes to onSize before its entry is added.
     */
    fun collectFiles(
        list: MutableList<MediaFile>,
        dir: java.io.File,
        pkg: String,
        record: CacheRecord,
        onSize: Callback<Long>
    ) {
        if (dir.isDirectory) {
            val files = dir.listFiles()
            // An empty or unlistable directory becomes a single entry, with page and count fixed
            // at 7.
            if (files == null || files.isEmpty()) {
                // Add empty directory entry
                list.add(
                    createItem(
                        page = 7,
                        count = 7,
                        path = pkg,
                        record = record.path,
                        name = dir.name,
                        file = dir.path,
                        size = dir.length()
                    )
                )
                onSize.accept(dir.length())
            }
            for (f in files.orEmpty()) {
                if (f.isDirectory) collectFiles(list, f, pkg, record, onSize)
                else {
                    val sz = f.length()
                    onSize.accept(sz)
                    list.add(
                        createItem(
                            page = record.pageNumber ?: 0,
                            count = record.pageCount ?: 0,
                            path = pkg,
                            record = record.path,
                            name = f.name,
                            file = f.path,
                            size = sz
                        )
                    )
                }
            }
        }
    }
}
