/*
 * Holds one ad entry's fields and makes it Parcelable so Android components can pass it along.
 * writeToParcel writes the ten fields in a fixed order, and CREATOR rebuilds the object through
 * the Parcel constructor, which reads them back in that same order.
 */
package app.ads.model

import android.os.Parcel
import android.os.Parcelable

data class AdItem(
    val itemId: Long?,
    val title: String?,
    val subtitle: String?,
    val count: Long?,
    val url: String?,
    val timestamp: Long,
    val author: String?,
    val description: String?,
    val category: String?,
    val tag: String?
) : Parcelable {


    /**
     * The no-argument constructor fills zeros and empty strings, leaving only tag null.
     */
    constructor(): this(0L,"","",0L,"",0L,"","","",null)

    /**
     * Reads must mirror writeToParcel's order exactly. itemId and count use readValue so a written
     * null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(itemId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeValue(count)
        parcel.writeString(url)
        // timestamp is non-null, so it is written as a plain long to match readLong.
        parcel.writeLong(timestamp)
        parcel.writeString(author)
        parcel.writeString(description)
        parcel.writeString(category)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdItem> {
        override fun createFromParcel(parcel: Parcel): AdItem {
            return AdItem(parcel)
        }

        override fun newArray(size: Int): Array<AdItem?> {
            return arrayOfNulls(size)
        }
    }
}
