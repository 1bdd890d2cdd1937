/*
 * Models one scanned media item as a mutable holder, with value equality over its twelve stored
 * fields and an id taken from the content URI or, failing that, the path. The init block copies
 * every constructor argument into the property of the same name, so defaults such as an empty name
 * or a sortOrder of -1 become the starting state. equals and hashCode read the same fields, so
 * equal objects always get equal hashes.
 */
package app.media.model

import android.net.Uri
import app.ads.model.AdItem
import app.crypto.StringDecryptor
import app.text.ByteText.ByteStrings

/**
 * The constructor takes plain parameters, not properties; each one has a same-named var below that
 * the init block fills.
 */
class MediaFile(
    displayName: String = "",
    trackNumber: Int = 0,
    discNumber: Int = 0,
    album: String = "",
    artist: String = "",
    dateAdded: Long = 0,
    duration: Long = 0,
    path: String = "",
    extras: AdItem? = null,
    sortOrder: Int = -1,
    contentUri: Uri? = null,
    albumArtPath: String = ""

) {

    /**
     * These vars are nullable although the parameters are not, so a caller may set null later;
     * equals and hashCode both accept null fields.
     */
    var displayName: String? = null
    var trackNumber: Int = 0
    var discNumber: Int = 0
    var album: String? = null
    var artist: String? = null
    var dateAdded: Long = 0
    var duration: Long = 0
    var path: String? = null
    var extras: AdItem? = null
    /**
     * The initializer 0 is replaced during init, so a MediaFile built without a sortOrder holds
     * -1.
     */
    var sortOrder = 0
    var contentUri: Uri? = null
    var albumArtPath: String? = ""

    init {
        this.displayName = displayName
        this.trackNumber = trackNumber
        this.discNumber = discNumber
        this.album = album
        this.artist = artist
        this.dateAdded = dateAdded
        this.duration = duration
        this.path = path
        this.extras = extras
        this.sortOrder = sortOrder
        this.contentUri = contentUri
        this.albumArtPath = albumArtPath
    }

    /** The scanned item's identity (the scanners' dedupe key): its document's URI, else its path. */
    val id: String?
        get() = contentUri?.toString() ?: path

    override fun toString(): String {
        return ByteStrings.decode(byteArrayOf(), 101) + displayName +
            StringDecryptor.decrypt(byteArrayOf(), 247) + trackNumber +
            ByteStrings.decode(byteArrayOf(), 133) + discNumber +
            ByteStrings.decode(byteArrayOf(), 119) + album +
            StringDecryptor.decrypt(byteArrayOf(), 184) + artist +
            ByteStrings.decode(byteArrayOf(), 29) + duration +
            ByteStrings.decode(byteArrayOf(), 57) + path
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaFile) return false

        return trackNumber == other.trackNumber && discNumber == other.discNumber && displayName == other.displayName && album == other.album && artist == other.artist && dateAdded == other.dateAdded && duration == other.duration && path == other.path && sortOrder == other.sortOrder && contentUri == other.contentUri && extras == other.extras && albumArtPath == other.albumArtPath
    }

    override fun hashCode(): Int {
        // Every field is mutable, so changing one after the object becomes a hash-set element or
        // map key changes its hash and breaks later lookups.
        var result = displayName.hashCode()
        result = 31 * result + trackNumber
        result = 31 * result + discNumber
        result = 31 * result + album.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + dateAdded.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (extras?.hashCode() ?: 0)
        result = 31 * result + sortOrder
        result = 31 * result + (contentUri?.hashCode() ?: 0)
        result = 31 * result + (albumArtPath?.hashCode() ?: 0)
        return result
    }
}
