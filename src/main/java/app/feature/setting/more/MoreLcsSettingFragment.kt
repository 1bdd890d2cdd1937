/*
 * Preference screen registered with ARouter for its route path. It loads one XML preference set
 * and finds a close-forever switch. The switch's checked state starts from an MMKV boolean, and
 * its clicks are handed to LcsToggleListener, which saves the new state and dispatches events. It
 * also sets the hosting activity's title from a decoded string.
 */
package app.feature.setting.more

import android.os.Bundle
import androidx.preference.SwitchPreferenceCompat
import app.R
import app.settings.store.SettingsStore
import com.alibaba.android.arouter.facade.annotation.Route
import core.preference.BasePreferenceFragment
import core.strings.codec.ByteText

@Route(path = "/open/fragment/setting/more_lcs")
class MoreLcsSettingFragment : BasePreferenceFragment() {
    companion object {
        init {
            // Evaluated once when the companion object initializes, and the result is not kept.
            ByteText.decode(byteArrayOf(), 79)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings_news_more)

        // This is null if the inflated XML lacks this key, and then the apply block does nothing.
        val closeForever =
            findPreference<SwitchPreferenceCompat>(getString(R.string.open_key_lsc_news_close_forever))
        closeForever?.apply {
            // The switch stays unchecked when MMKV has no stored value for the key.
            setChecked(
                SettingsStore.getInstance().mmkv.decodeBool(
                    ByteText.decode(byteArrayOf(), 86), false
                )
            )

            onPreferenceClickListener = LcsToggleListener(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity
        if (activity != null) {
            activity.title = ByteText.decode(byteArrayOf(), 83)
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
