package app.request.history

import java.util.LinkedList

/** The request ids already seen (newest first in [recentIds]); the history keeps at most [maxSize] of them. */
object RequestIdHistory {
    val seenIds: MutableSet<String> = HashSet()
    val recentIds: LinkedList<String> = LinkedList()
    const val maxSize = 20
}
