/*
 * Walks a user-granted document tree once per package in the given record map, collects the files
 * that match that package's cache records, and reports each package as one MenuItem holding its
 * file list and a running total. scan drives the work: findInFolder finds the package's folder,
 * and scanDocuments walks it, pairing each document id with a record through findByDocumentId and
 * prefixKey. emitChildren then descends into a matched folder and passes every file to a collector
 * owned by scan. The inherited enabled flag is checked throughout, so clearing it stops the walk,
 * while cancelled is checked only once, at the start of scan.
 */
package app.scan

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import app.media.model.BiConsumer
import app.media.model.MediaFile
import app.media.model.MenuItem
import app.model.CacheRecord
import app.fallback.FallbackText as RecordResolver
import app.di.context.AppContext as BaseApp
import app.util.Callback
import strings.cipher.codec.bytes.ByteText
import text.secure.builder.strings.main.StringAppender
import app.crypto.StringDecryptor

class DocumentScanner : ScanTaskBase() {
    companion object {
        init {
            ByteText.decode(byteArrayOf(), 130)
        }
    }

    /**
     * Produces one MenuItem per entry of records, in the map's iteration order, and passes the
     * same index into each of them.
     */
    override fun scan(
        records: Map<String, List<CacheRecord>>,
        callback: Callback<MenuItem>,
        index: Int
    ) {
        // A pending cancel is used up here: the flag is reset and this run does nothing, so the
        // next call to scan runs normally.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }
        // The flag is set before the loop; clearing it elsewhere stops the loop at the next
        // package and the tree walkers at their next check.
        enabled.set(true)
        val scanStart = System.currentTimeMillis()
        for ((packageName, packageRecords) in records) {
            if (!enabled.get()) return
            // The list and total are created fresh for each package, so nothing carries over from
            // the previous package.
            val collected = ArrayList<MediaFile>()
            var totalSize = 0L
            val packageStart = System.currentTimeMillis()
            val context = BaseApp.baseAppComponent.context()
            // Gathers every emitted file and sums up their sizes
            val collector = object : BiConsumer<String, MediaFile> {
                override fun accept(key: String, item: MediaFile) {
                    collected.add(item)
                    // Every accept adds to the total, including duplicates that are dropped later
                    // when the list is built, so a file emitted twice is counted twice here.
                    totalSize += item.duration
                }
            }
            val prefs = context.getSharedPreferences(StringDecryptor.decrypt(byteArrayOf(), 6), 0)
            val savedValue = prefs.getString(StringDecryptor.decrypt(byteArrayOf(), 77), "")
            // The tree is walked only when this saved value is non-empty; otherwise the package is
            // still reported, with an empty list and a total of 0.
            if (!savedValue.isNullOrEmpty()) {
                // Any exception from reading or walking the tree, including the non-null assertion
                // on fromTreeUri, is logged, and the package is still reported with whatever was
                // collected before the failure.
                try {
                    val treePrefs = BaseApp.baseAppComponent.context()
                        .getSharedPreferences(StringDecryptor.decrypt(byteArrayOf(), 187), 0)
                    val savedUri = Uri.parse(treePrefs.getString(ByteText.decode(byteArrayOf(), 102), ""))
                    val treeUri: Uri? = DocumentFile.fromTreeUri(context, savedUri)!!.uri
                    if (treeUri != null) {
                        findInFolder(context, treeUri, packageName, packageRecords, collector)
                    }
                } catch (e: Exception) {
                    Log.d(
                        StringDecryptor.decrypt(byteArrayOf(), 237),
                        ByteText.decode(byteArrayOf(), 77) + e.message
                    )
                }
            }
            val appContext = BaseApp.baseAppComponent.context()
            var icon: Drawable? = null
            // The icon stays null only for a missing package; other exceptions from the package
            // manager are not caught here.
            try {
                val packageInfo = appContext.packageManager.getPackageInfo(packageName, 0)
                icon = packageInfo.applicationInfo.loadIcon(appContext.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                // Package not installed: no icon
            }
            val files = ArrayList<MediaFile>()
            // distinctBy keeps the first item seen for each id, so the order of the list follows
            // the order of collection.
            files.addAll(collected.distinctBy { it.id })
            val tag = ByteText.decode(byteArrayOf(), 53)
            val builder = StringBuilder()
            StringAppender.appendDecrypted(byteArrayOf(), 116, builder, packageName)
            Log.d(
                tag, builder.append(StringDecryptor.decrypt(byteArrayOf(), 46))
                    .append(System.currentTimeMillis() - packageStart)
                    .append(ByteText.decode(byteArrayOf(), 254)).append(totalSize).toString()
            )
            callback.accept(MenuItem(index, "", packageName, icon, totalSize, children = files))
        }
        Log.d(
            StringDecryptor.decrypt(byteArrayOf(), 191),
            ByteText.decode(byteArrayOf(), 156) + (System.currentTimeMillis() - scanStart) +
                StringDecryptor.decrypt(byteArrayOf(), 229) + this
        )
    }

    /**
     * Scans linearly and returns the first record whose prefixed key contains the target as a
     * substring, so a folder above the record also matches; for example, a key of P + "a/b/c"
     * matches the target "a/b".
     */
    fun findByDocumentId(targetDocId: String, records: List<CacheRecord>): CacheRecord? {
        for (record in records) {
            val key = prefixKey(RecordResolver.resolveText(record))
            if (key.contains(targetDocId)) return record
        }
        return null
    }

    /** Recursively find a package root folder then scan its contents. */
    fun scanDocuments(
        context: Context,
        treeUri: Uri,
        packageName: String,
        records: List<CacheRecord>,
        collector: BiConsumer<String, MediaFile>
    ) {
        try {
            // An exception anywhere in this loop ends the walk at this level, and the catch below
            // only logs it.
            val rootChildren = DocumentFile.fromTreeUri(context, treeUri)!!.listFiles()
            for (doc in rootChildren) {
                if (!enabled.get()) break
                val tag = ByteText.decode(byteArrayOf(), 15)
                val prefix = StringDecryptor.decrypt(byteArrayOf(), 197)
                Log.d(
                    tag,
                    prefix + doc.name + ByteText.decode(byteArrayOf(), 91) + doc.uri +
                        StringDecryptor.decrypt(byteArrayOf(), 9) + doc.isDirectory
                )
                val docId = DocumentsContract.getDocumentId(doc.uri)
                Log.d(ByteText.decode(byteArrayOf(), 171), StringDecryptor.decrypt(byteArrayOf(), 19) + docId)
                // Documents whose id appears in no record's key are skipped.
                val matched = findByDocumentId(docId, records) ?: continue
                // If the ids are equal, this document is the record's own folder and its contents
                // are emitted; otherwise the record lies deeper, so the walk continues inside this
                // document with the same records.
                if (docId == prefixKey(RecordResolver.resolveText(matched))) {
                    Log.d(
                        ByteText.decode(byteArrayOf(), 68),
                        StringDecryptor.decrypt(byteArrayOf(), 17) + matched.displayName +
                            StringDecryptor.decrypt(byteArrayOf(), 201)
                    )
                    scanFolder(context, docId, doc.uri, packageName, matched, collector)
                } else {
                    Log.d(ByteText.decode(byteArrayOf(), 128), ByteText.decode(byteArrayOf(), 150) + matched.displayName)
                    scanDocuments(context, doc.uri, packageName, records, collector)
                }
            }
        } catch (e: Exception) {
            Log.d(ByteText.decode(byteArrayOf(), 94), ByteText.decode(byteArrayOf(), 208) + e.message + "}")
        }
    }

    /** Find the folder of the given package in the tree URI and scan it. */
    fun findInFolder(
        context: Context,
        treeUri: Uri,
        targetKey: String,
        records: List<CacheRecord>,
        collector: BiConsumer<String, MediaFile>
    ) {
        // This method has no catch, so listing failures propagate to the catch in scan.
        val children = DocumentFile.fromTreeUri(context, treeUri)!!.listFiles()
        for (child in children) {
            if (!enabled.get()) break
            if (child.isDirectory) {
                val docId = DocumentsContract.getDocumentId(child.uri)
                // Only a directory whose id equals the decrypted prefix + "/" + targetKey is
                // walked, and targetKey is the package name passed from scan.
                if (docId == StringDecryptor.decrypt(byteArrayOf(), 178) + "/" + targetKey) {
                    Log.d(ByteText.decode(byteArrayOf(), 129), ByteText.decode(byteArrayOf(), 176) + targetKey)
                    scanDocuments(context, child.uri, targetKey, records, collector)
                }
            }
        }
    }

    /** Scan a specific package folder found in the DocumentTree for a parent. */
    fun scanFolder(
        context: Context,
        @Suppress("UNUSED_PARAMETER") parentDocId: String,
        rootUri: Uri,
        packageName: String,
        record: CacheRecord,
        collector: BiConsumer<String, MediaFile>
    ) {
        System.currentTimeMillis()
        DocumentFile.fromTreeUri(context, rootUri)
        // The record matched in scanDocuments is passed down, so every file emitted below carries
        // that record's path and page data.
        emitChildren(context, rootUri, packageName, record, collector)
    }

    /** Emit [MediaFile]s for all file children in [docUri] (recursively descend directories). */
    fun emitChildren(
        context: Context,
        docUri: Uri,
        packageName: String,
        record: CacheRecord,
        collector: BiConsumer<String, MediaFile>
    ) {
        // Checking before listing keeps a stopped scan from touching the provider again at each
        // level of recursion.
        if (!enabled.get()) return
        val docTree = DocumentFile.fromTreeUri(context, docUri)!!

        // An empty folder is reported as an item of its own
        val children = docTree.listFiles()
        // This item uses fixed page and count values of 7 and the folder's own length(); a folder
        // with any child skips this and reports only its files.
        if (docTree.isDirectory && children.isEmpty()) {
            val docId = record.path
            val resolved = RecordResolver.resolveText(record)
            collector.accept(
                packageName, createItem(
                    page = 7,
                    count = 7,
                    path = packageName,
                    record = docId,
                    name = docTree.name,
                    file = resolved ?: "",
                    size = docTree.length(),
                    uri = docUri
                )
            )
        }
        // Skip folders with more than 20 sub-folders
        val childFolders = children.count { it.isDirectory }
        // The check runs after the empty-folder case and before any child is handled, so a folder
        // with 21 sub-folders contributes none of its own files either.
        if (childFolders > 20) return

        for (child in children) {
            val childDocId = DocumentsContract.getDocumentId(child.uri)
            // Anything that is not a file is walked recursively with the same record, so every
            // nested file is attributed to that one record.
            when {
                // Null page values become 0 and a null resolved text becomes an empty string.
                child.isFile -> collector.accept(
                    packageName, createItem(
                        page = record.pageNumber ?: 0,
                        count = record.pageCount ?: 0,
                        path = packageName,
                        record = record.path,
                        name = child.name,
                        file = RecordResolver.resolveText(record) ?: "",
                        size = child.length(),
                        uri = child.uri
                    )
                )
                else -> emitChildren(context, child.uri, packageName, record, collector)
            }
        }
    }

    /**
     * Both the lookup and the exact-match check in scanDocuments build keys through this method,
     * so they compare strings of the same form; a null text is appended as the literal "null".
     */
    fun prefixKey(text: String?): String = ByteText.decode(byteArrayOf(), 72) + text
}
