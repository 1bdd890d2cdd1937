/*
 * ARouter-registered preference screen that inflates one XML preference set. It seeds a
 * close-forever switch from MMKV and attaches CardToggleListener, so later clicks write the switch
 * state back. It also sets the activity title once the activity exists.
 */
package app.feature.setting.more

import android.os.Bundle
import androidx.preference.SwitchPreferenceCompat
import app.R
import app.crypto.StringDecoder
import app.settings.store.SettingsStore
import com.alibaba.android.arouter.facade.annotation.Route
import core.preference.BasePreferenceFragment
import core.strings.codec.ByteText

@Route(path = "/open/fragment/setting/more_card")
class MoreCardSettingFragment : BasePreferenceFragment() {
    companion object {
        /**
         * Runs once when the companion object is initialized, and the decoded value is discarded.
         */
        init {
            ByteText.decode(byteArrayOf(), 108)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings_cs_more)

        // findPreference gives null when the XML has no preference with this key, and then the
        // switch setup is skipped.
        val closeForever = findPreference<SwitchPreferenceCompat>(getString(R.string.open_key_cs_close_forever))
        closeForever?.apply {
            // decodeBool returns false when nothing has been stored under the key yet.
            setChecked(SettingsStore.getInstance().mmkv.decodeBool(ByteText.decode(byteArrayOf(), 115), false))

            onPreferenceClickListener = CardToggleListener(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity
        if (activity != null) {
            activity.title = StringDecoder.decode(byteArrayOf(), 162)
        }
    }

    /**
     * Only calls the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
