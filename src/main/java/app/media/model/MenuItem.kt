package app.media.model

import android.graphics.drawable.Drawable
import app.crypto.StringDecryptor
import app.text.ByteText.ByteStrings

/**
 * A menu entry with an optional list of media files.
 */
class MenuItem(
    type: Int? = 1,
    title: String = "",
    subtitle: String = "",
    icon: Drawable? = null,
    id: Long = 0,
    owner: Sentinel? = null,
    children: List<MediaFile>? = null,
    order: Int = -1,
) {
    /** The type identifier for this menu item. */
    var type: Int? = null
    /** The display title for the menu item. */
    var title: String? = null
    /** The display subtitle for the menu item. */
    var subtitle: String? = null
    /** The icon for the menu item. */
    var icon: Drawable? = null
    /** The ID of this menu item. */
    var id: Long = -1L
    /** The media files belonging to this item, if any. */
    var children: List<MediaFile>? = null
    /** The sort order of this item. */
    var order: Int = 0

    init {
        this.type = type
        this.title = title
        this.subtitle = subtitle
        this.icon = icon
        this.id = id
        this.children = children
        this.order = order
    }

    override fun toString(): String {
        val result = ByteStrings.decode(byteArrayOf(), 205) + type +
            StringDecryptor.decrypt(byteArrayOf(), 38) + title +
            StringDecryptor.decrypt(byteArrayOf(), 171) + subtitle +
            StringDecryptor.decrypt(byteArrayOf(), 169) + id +
            ByteStrings.decode(byteArrayOf(), 120) + children?.size
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItem) return false
        val that = other

        if (this.type != that.type) return false
        if (this.title != that.title) return false
        if (this.subtitle != that.subtitle) return false
        if (this.icon != that.icon) return false
        if (this.id != that.id) return false
        if (this.owner != that.owner) return false
        if (this.children != that.children) return false
        if (this.order != that.order) return false

        return true
    }

    override fun hashCode(): Int {
        var hash = (type?.let { it.hashCode() } ?: 0)
        hash = 31 * hash + title.hashCode()
        hash = 31 * hash + subtitle.hashCode()
        hash = 31 * hash + (icon?.let { it?.hashCode() } ?: 0)
        hash = 31 * hash + id.hashCode()
        hash = 31 * hash + (owner?.let { it.hashCode() } ?: 0)
        hash = 31 * hash + (children?.let { it.hashCode() } ?: 0)
        hash = 31 * hash + order
        return hash
    }

    /** Optional owner of this menu item. */
    @JvmField
    var owner: Sentinel? = owner
}
