/*
 * Records when the page is created and clears cached animation assets during creation. On destroy,
 * it reports how long the page stayed, bucketed into 10, 30, 60, 180 or 300 seconds.
 */
package app.safe

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.crypto.StringDecryptor
import app.ui.swipe.SwipeBackActivity
import app.media.util.AnimationCache
import guard.text.encoding.table.ByteText

class SafeActivity : SwipeBackActivity() {

    var startTimeMillis: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnimationCache.clearAsset(ByteText.decode(byteArrayOf(), 118))
        lifecycleScope.launchWhenCreated {
            // Runs in a coroutine once the lifecycle reaches CREATED, so after the synchronous
            // clear above.
            AnimationCache.clearAsset(StringDecryptor.decrypt2(byteArrayOf(), 11))
        }
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onDestroy() {
        // abs keeps the value non-negative if the clock moved back. Example: 45000 ms elapsed
        // gives 45 seconds, which maps to 60.
        val stayedSeconds = Math.abs(System.currentTimeMillis() - startTimeMillis) / 1000
        val stayedTime = when {
            stayedSeconds < 10 -> 10
            stayedSeconds in 10..29 -> 30
            stayedSeconds in 30..59 -> 60
            stayedSeconds in 60..179 -> 180
            else -> 300
        }

        AnimationCache.registerAssets(
            StringDecryptor.decrypt2(byteArrayOf(), 58),
            mapOf(Pair(StringDecryptor.decrypt2(byteArrayOf(), 35), stayedTime.toString()))
        )
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

}
