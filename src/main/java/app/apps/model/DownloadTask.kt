package app.apps.model

import common.text.common.codec.ByteStrings

data class DownloadTask(
    val type: Int,
    val name: String,
    var url: CharSequence,
    var path: CharSequence,
    var referer: CharSequence,
    var title: CharSequence,
    var cookie: CharSequence,
    var header: CharSequence,
    var tag: CharSequence,
    var result: Boolean = true
) {
    var state = -1
    var extra: CharSequence = ByteStrings.decode(byteArrayOf(), 46)

    /** The scene's id (PopupScenesManager registers scenes under it): its [state], which no two scenes share. */
    val id: Int get() = state
}
