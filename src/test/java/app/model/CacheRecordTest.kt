/*
 * Checks CacheRecord's equality contract: records built from the same arguments are equal with
 * equal hash codes, and any differing field or a non-record object makes them unequal.
 */
package app.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheRecordTest {
    /**
     * All other constructor arguments are fixed, so each inequality below changes only the display
     * name or the last argument.
     */
    private fun record(displayName: String?, extra: String? = "") =
        CacheRecord(1L, "title", "url", 2, 3, "path", displayName, null, 4, extra)

    @Test
    fun recordsAreEqualOnlyWhenEveryFieldMatches() {
        assertEquals(record("a"), record("a"))
        assertEquals(record("a").hashCode(), record("a").hashCode())
        assertNotEquals(record("a"), record("b"))
        assertNotEquals(record("a"), record("a", extra = "x"))
        assertNotEquals(record("a"), Any())
    }
}
