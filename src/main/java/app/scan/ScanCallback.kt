/*
 * Contract for a scan that reports per-package results through a MenuItem callback.
 */
package app.scan

import app.media.model.MenuItem
import app.model.CacheRecord
import app.util.Callback

interface ScanCallback {
    fun scan(
        items: Map<String, List<CacheRecord>>,
        callback: Callback<MenuItem>,
        type: Int
    )
}
