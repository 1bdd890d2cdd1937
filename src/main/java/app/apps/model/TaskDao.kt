/*
 * Storage contract for Chunk records: suspending inserts, deletes and clear, plus blocking
 * lookups.
 */
package app.apps.model

interface TaskDao {
    suspend fun insert(vararg o: Chunk)

    suspend fun delete(vararg o: Chunk)

    suspend fun clear()

    fun getAll(): List<Chunk>

    fun findSince(since: Long): List<Chunk>
}
