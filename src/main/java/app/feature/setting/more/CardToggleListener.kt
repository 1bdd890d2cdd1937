/*
 * Click listener for one switch preference. It stores the switch's checked state in MMKV under a
 * decoded key, then sends one of two decoded events through CacheListeners, chosen by that state.
 */
package app.feature.setting.more

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.cache.prefs.CacheListeners
import app.crypto.StringDecoder
import app.settings.store.SettingsStore
import core.strings.codec.ByteText

class CardToggleListener(private val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // Preference runs onClick, which toggles the switch, before calling this listener, so this
        // is the new state.
        val isEnabled = compat.isChecked
        SettingsStore.getInstance().mmkv.encode(
            StringDecoder.decode(byteArrayOf(), 234),
            isEnabled
        )

        // Verifica o estado do toggle e envia notificações
        if (isEnabled) {
            CacheListeners.instance.dispatchEvent(
                ByteText.decode(byteArrayOf(), 77)
            )
        } else {
            CacheListeners.instance.dispatchEvent(
                ByteText.decode(byteArrayOf(), 50)
            )
        }

        // Returning false marks the click as unhandled, so the preference's normal click handling
        // still runs.
        return false
    }
}
