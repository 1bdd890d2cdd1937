package app.brand

import android.os.Build
import java.util.Locale

/**
 * The device's two brand names, lower case: the brand and the manufacturer (DeviceInfo matches them
 * against a name it reads). The tree does not say which brands the original named.
 */
object Brands {
    @JvmStatic
    fun primary(): String = Build.BRAND.orEmpty().lowercase(Locale.ROOT)

    @JvmStatic
    fun secondary(): String = Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT)
}
