package picker.dialog

import android.os.Parcel
import android.os.Parcelable

/**
 * The scene a popup page shows, handed to it in its arguments: the scene's id (under which its events are
 * reported), how many seconds its result page waits before it reports back ([countData]), and the name and value
 * its ad request carries as properties.
 */
class PickerState(
    val sceneId: String,
    val countData: Int,
    val name: String,
    val value: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sceneId)
        dest.writeInt(countData)
        dest.writeString(name)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerState> = object : Parcelable.Creator<PickerState> {
            override fun createFromParcel(source: Parcel): PickerState =
                PickerState(source.readString() ?: "", source.readInt(), source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int): Array<PickerState?> = arrayOfNulls(size)
        }
    }
}
