/*
 * Shows a settings screen with two pairs of preferences: a switch tied to a 24-hour window and a
 * checkbox that opens another route. On creation, the fragment inflates the XML preferences and
 * sets each switch's checked state from a timestamp in SettingsStore. Each switch's listener
 * writes the current time or zero back to SettingsStore. The fragment itself handles both checkbox
 * clicks by navigating through RouteNavigator.
 */
package app.open.settings

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.cache.prefs.CacheListeners
import app.clicks.RouteNavigator
import app.crypto.StringDecryptor
import app.R
import app.settings.store.SettingsStore
import base.text.core.codec.ByteStrings
import core.preference.BasePreferenceFragment
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@Route(path = "/open/fragment/setting")
class SettingFragment : BasePreferenceFragment(), Preference.OnPreferenceClickListener {
    /**
     * The decode in this block runs once, when the class is first loaded.
     */
    companion object {
        init {
            // 类加载时调用解码
            ByteStrings.decode(byteArrayOf(), 139)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings)

        val openCloseNews24HoursKey = getString(R.string.open_key_lsc_news_close_24h)
        val openCloseNews24Hours = findPreference<SwitchPreferenceCompat>(openCloseNews24HoursKey).let {
            // The switch is checked when the stored millisecond time is within 24 hours of now,
            // before or after it, because of abs. For example, a time 10 hours ago gives
            // 36,000,000 ms, which is under 86,400,000, so the switch is checked. The default 0L
            // gives the whole epoch time, so it is unchecked.
            it?.also { pre ->
                // 初始化 checked 状态：关闭时间在 24 小时内
                pre.isChecked = abs(System.currentTimeMillis() - SettingsStore.getInstance().mmkv.decodeLong(ByteStrings.decode(byteArrayOf(), 63), 0L)) <= TimeUnit.HOURS.toMillis(
                    24
                )
            }
        }
        // The listener keeps this switch so it can read its state when clicked.
        openCloseNews24Hours?.onPreferenceClickListener = NewsCloseListener(openCloseNews24Hours)
        getString(R.string.open_key_lsc_news_more_settings).let {
            findPreference<CheckBoxPreference>(it)?.apply {
                onPreferenceClickListener = this@SettingFragment
            }
        }


        val openCloseFace24HoursKey = getString(R.string.open_key_cs_close_24h)
        val openCloseFace24Hours = findPreference<SwitchPreferenceCompat>(openCloseFace24HoursKey).let {
            // This applies the same 24-hour rule as the news switch, reading a separately
            // decrypted key.
            it?.also { pre ->
                pre.isChecked = abs(System.currentTimeMillis() - SettingsStore.getInstance().mmkv.decodeLong(StringDecryptor.decrypt2(byteArrayOf(), 33), 0L)) <= TimeUnit.HOURS.toMillis(
                    24
                )
            }
        }
        openCloseFace24Hours?.onPreferenceClickListener = CsCloseListener(openCloseFace24Hours)
        getString(R.string.open_key_cs_more_settings).let {
            findPreference<CheckBoxPreference>(it)?.apply {
                onPreferenceClickListener = this@SettingFragment
            }
        }
    }

    /**
     * A null activity, as when the fragment is detached, skips setting the title.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(ByteStrings.decode(byteArrayOf(), 246))
        CacheListeners.trackEvent(ByteStrings.decode(byteArrayOf(), 233))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    class NewsCloseListener(private val openCloseNews24Hours: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            // androidx toggles a two-state preference before calling its click listener, so this
            // reads the new state. When on, it stores the current time, which the 24-hour check
            // shows as checked. When off, it stores 0L, far outside any window. A null switch
            // counts as off.
            if (openCloseNews24Hours?.isChecked ?: false) {
                SettingsStore.getInstance().setPrimaryLong(System.currentTimeMillis())
                CacheListeners.trackEvent(ByteStrings.decode(byteArrayOf(), 170))
            } else {
                SettingsStore.getInstance().setPrimaryLong(0L)
                CacheListeners.trackEvent(ByteStrings.decode(byteArrayOf(), 193))
            }
            // Returning false lets the click go on to the default preference handling.
            return false
        }

    }

    /**
     * This follows the same pattern as NewsCloseListener but writes through setTertiaryLong.
     */
    class CsCloseListener(private val openCloseFace24Hours: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            if (openCloseFace24Hours?.isChecked ?: false) {
                SettingsStore.getInstance().setTertiaryLong(System.currentTimeMillis())
                CacheListeners.trackEvent(ByteStrings.decode(byteArrayOf(), 210))
            } else {
                SettingsStore.getInstance().setTertiaryLong(0L)
                CacheListeners.trackEvent(StringDecryptor.decrypt2(byteArrayOf(), 26))
            }
            return false
        }

    }

    /**
     * The clicked key is matched against the two more-settings keys, and any other key does
     * nothing.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (preference.key) {
            getString(R.string.open_key_lsc_news_more_settings) -> {
                // context is null once the fragment is detached, and then navigation is skipped.
                context?.let {
                    RouteNavigator.navigate(it, ByteStrings.decode(byteArrayOf(), 121), ByteStrings.decode(byteArrayOf(), 213))
                }
            }
            getString(R.string.open_key_cs_more_settings) -> {
                context?.let {
                    RouteNavigator.navigate(it, StringDecryptor.decrypt2(byteArrayOf(), 188), ByteStrings.decode(byteArrayOf(), 115))
                }
            }
        }
        return false
    }

}
