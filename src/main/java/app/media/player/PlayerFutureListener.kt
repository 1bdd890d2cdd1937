package app.media.player

import androidx.media2.player.MediaPlayer

/** Starts the player once it has prepared its media. */
class PlayerFutureListener(private val player: MediaPlayer) : Runnable {
    override fun run() {
        player.play()
    }
}
