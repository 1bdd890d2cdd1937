package app.anim

import app.ui.lock.help.PrefsHolder
import com.airbnb.lottie.LottieListener
import support.text.codec.core.ByteText

class ErrorListener<T>(private val fragment: ScenesFragment) : LottieListener<Throwable> {
    override fun onResult(error: Throwable) {
        PrefsHolder.getPrefs().write(ByteText.decode(byteArrayOf(), 162))
        fragment.closeScreen()
    }
}
