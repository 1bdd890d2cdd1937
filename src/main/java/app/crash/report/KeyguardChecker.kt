package app.crash.report

import android.app.KeyguardManager
import android.content.Context
import codec.text.ByteText

object KeyguardChecker {

    fun isDeviceLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(ByteText.decode(byteArrayOf(), 123)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
