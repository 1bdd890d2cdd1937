package app.view.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A news tab: [first] and [second], where [second] is the tab's key (the Baidu channel id, the key of the
 * list cache). Passed in fragment arguments, hence Parcelable.
 */
class StringPair(val first: String, val second: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        this === other || (other is StringPair && first == other.first && second == other.second)

    override fun hashCode(): Int = 31 * first.hashCode() + second.hashCode()

    override fun toString(): String = "StringPair($first, $second)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> = object : Parcelable.Creator<StringPair> {
            override fun createFromParcel(source: Parcel): StringPair =
                StringPair(source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int): Array<StringPair?> = arrayOfNulls(size)
        }
    }
}
