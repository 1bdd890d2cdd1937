package app.ads.lifecycle

import android.content.Context
import app.ui.element.Element2
import app.view.model.ConfigInfo
import app.view.model.LifecycleCallbacks
import app.cache.prefs.CacheListeners

/**
 * Ad lifecycle event handler — reports ad events to cache listeners.
 */
internal class AdEventHandler : LifecycleCallbacks {

    override fun onCreate() { /* no-op */ }
    override fun onResume() { /* no-op */ }
    override fun onStop() { /* no-op */ }
    override fun onDestroy() { /* no-op */ }

    override fun onBindConfig(context: Context, info: ConfigInfo) {
        val adTypeLabel = when (info.type) {
            1 -> {
                val impressionCount = info.tags.orEmpty().size
                if (impressionCount >= 3) {
                    ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 229)
                } else {
                    oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 177)
                }
            }
            else -> oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 3)
        }

        CacheListeners.dispatchUpdate(
            eventAction = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 92),
            eventData = mapOf(
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 174) to
                    info.label.toString(),
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 207) to
                    adTypeLabel,
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 152) to
                    (info.pair?.first
                        ?: oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 195)),
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 183) to info.title.orEmpty(),
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 131) to
                    oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 233)
            )
        )
    }

    override fun onSaveSnapshot(context: Context, element: Element2) {
        // XOR-decoded string
        val bytes = ByteArray(1)
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 199).toByte()
        CacheListeners.dispatch(String(bytes, Charsets.UTF_8))
    }

    override fun onBindSnapshot(context: Context, element: Element2) { /* no-op */ }

    override fun onUnbindSnapshot(context: Context, element: Element2) {
        // XOR-decoded string
        val bytes = ByteArray(12)
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 118).toByte()
        CacheListeners.dispatch(String(bytes, Charsets.UTF_8))
    }

    override fun onRestoreConfig(context: Context, info: ConfigInfo) {
        DialogLauncher.launch(context)
    }

    override fun setAutoRefresh(enabled: Boolean) { /* no-op */ }
}
