package picker.dialog

import android.os.Parcel
import android.os.Parcelable

/**
 * The scene a popup page shows, handed to it in its arguments: the scene's id (under which its events are
 * reported), how many seconds its result page waits before it reports back ([countData]), and the name and value
 * its ad request carries as properties.
 *
 * A scene factory's page (ads.plaque.ui.ShareFragmentFactory, app.anim.AnimLoader) makes it with the second
 * constructor: its type, whether its ad is on ([adEnabled]) and its source (the scene id); it then fills in the four
 * texts of the scene's signed query, its header/footer (app id and signature), the query as event parameters
 * ([extras]), whether the page may be dismissed, and an animation page's asset ([hint]), landing link ([note]) and
 * delay ([flags]).
 */
class PickerState(
    val sceneId: String,
    val countData: Int,
    val name: String,
    val value: String,
) : Parcelable {

    var type: Int = 0
    var adEnabled: Boolean = false
    var labelText: String? = null
    var subtitleText: String? = null
    var titleText: String? = null
    var hintText: String? = null
    var header: String = ""
        private set
    var footer: String = ""
        private set
    var extras: Map<String, String> = emptyMap()
    var dismissible: Boolean = false
    var hint: String = ""
    var note: String = ""
    var flags: Int = 0

    /** The popup scene host's names (app.ad.delay.SceneFragment): the scene's id in the registry is [type]. */
    val requestCode: Int get() = type
    val cancelable: Boolean get() = dismissible
    val tag: String get() = sceneId
    val landingUrl: String get() = note

    /** The links the host opens after the scene (the first full-screen) and the label and extra they get. */
    var primaryLink: String? = null
    var secondaryLink: String? = null
    var label: String? = null
    var extra: String? = null

    constructor(type: Int, adEnabled: Boolean, source: String) : this(source, 0, "", "") {
        this.type = type
        this.adEnabled = adEnabled
    }

    fun setHeader(text: String) {
        header = text
    }

    fun setFooter(text: String) {
        footer = text
    }

    /** The scene's event parameters: its [extras]. */
    fun buildExtras(): Map<String, String> = HashMap(extras)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sceneId)
        dest.writeInt(countData)
        dest.writeString(name)
        dest.writeString(value)
        dest.writeInt(type)
        dest.writeInt(if (adEnabled) 1 else 0)
        dest.writeString(labelText)
        dest.writeString(subtitleText)
        dest.writeString(titleText)
        dest.writeString(hintText)
        dest.writeString(header)
        dest.writeString(footer)
        dest.writeInt(extras.size)
        extras.forEach { (k, v) ->
            dest.writeString(k)
            dest.writeString(v)
        }
        dest.writeInt(if (dismissible) 1 else 0)
        dest.writeString(hint)
        dest.writeString(note)
        dest.writeInt(this.flags)
        dest.writeString(primaryLink)
        dest.writeString(secondaryLink)
        dest.writeString(label)
        dest.writeString(extra)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerState> = object : Parcelable.Creator<PickerState> {
            override fun createFromParcel(source: Parcel): PickerState {
                val state = PickerState(source.readString() ?: "", source.readInt(), source.readString() ?: "", source.readString() ?: "")
                state.type = source.readInt()
                state.adEnabled = source.readInt() != 0
                state.labelText = source.readString()
                state.subtitleText = source.readString()
                state.titleText = source.readString()
                state.hintText = source.readString()
                state.header = source.readString() ?: ""
                state.footer = source.readString() ?: ""
                val extras = LinkedHashMap<String, String>()
                repeat(source.readInt()) { extras[source.readString() ?: ""] = source.readString() ?: "" }
                state.extras = extras
                state.dismissible = source.readInt() != 0
                state.hint = source.readString() ?: ""
                state.note = source.readString() ?: ""
                state.flags = source.readInt()
                state.primaryLink = source.readString()
                state.secondaryLink = source.readString()
                state.label = source.readString()
                state.extra = source.readString()
                return state
            }

            override fun newArray(size: Int): Array<PickerState?> = arrayOfNulls(size)
        }
    }
}
