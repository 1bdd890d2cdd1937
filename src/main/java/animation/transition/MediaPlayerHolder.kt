/*
 * Shares one nullable MediaPlayer across the process; it stays null until a caller assigns it.
 */
package animation.transition

import android.media.MediaPlayer

object MediaPlayerHolder {
    var player: MediaPlayer? = null
}
