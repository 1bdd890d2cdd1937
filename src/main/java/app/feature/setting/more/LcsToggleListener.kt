/*
 * Handles clicks on a switch preference. It saves the switch's current checked value to MMKV and
 * then dispatches an enable or a disable event, each a decoded string, through CacheListeners.
 */
package app.feature.setting.more

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.cache.prefs.CacheListeners
import app.settings.store.SettingsStore
import core.strings.codec.ByteText

class LcsToggleListener(private val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // Read from compat after the toggle has applied, so the stored value matches what the user
        // now sees.
        val isEnabled = compat.isChecked
        SettingsStore.getInstance().mmkv.encode(
            ByteText.decode(byteArrayOf(), 98),
            isEnabled
        )

        // Verifica o estado do toggle e envia notificações
        if (isEnabled) {

            CacheListeners.instance.dispatchEvent(
                ByteText.decode(byteArrayOf(), 142)
            )
        } else {
            CacheListeners.instance.dispatchEvent(
                ByteText.decode(byteArrayOf(), 47)
            )
        }

        // False lets the default preference click handling continue after this listener.
        return false
    }
}
