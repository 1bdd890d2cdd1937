/*
 * Holds a chunk's offset and index; retries stays null until something assigns it.
 */
package app.apps.model

data class Chunk(val offset: Long, val index: Int) {
    var retries: Int? = null
}
