package app.games.modules.common.utils

import android.media.MediaPlayer

/** The game's sound player, made on first use and released by the page that made it. */
object SoundEffects {
    @JvmStatic
    var mediaPlayer: MediaPlayer? = null
}
