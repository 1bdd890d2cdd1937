/*
 * Shared base for scanners. It holds two atomic run-control flags and createItem, which maps named
 * arguments onto MediaFile's positional order, turning null strings into empty ones and passing
 * zero for one field.
 */
package app.scan

import android.net.Uri
import app.media.model.MediaFile
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScanTaskBase : ScanCallback {

    val enabled = AtomicBoolean(true)
    val cancelled = AtomicBoolean(false)

    fun createItem(
        page: Int,
        count: Int,
        path: String,
        record: String? = "",
        name: String? = "",
        file: String,
        size: Long,
        uri: Uri? = null
    ): MediaFile = MediaFile(
        path,
        page,
        count,
        name ?: "",
        record ?: "",
        0L,
        size,
        file,
        contentUri = uri
    )
}
