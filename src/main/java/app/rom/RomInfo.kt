package app.rom

import android.os.Build
import java.util.Locale

/** Which vendor system (ROM) the device runs, read from the system properties the vendors set. */
object RomInfo {
    private const val EMUI = "ro.build.version.emui"
    private const val MIUI = "ro.miui.ui.version.name"
    private const val COLOR_OS = "ro.build.version.opporom"
    private const val DISPLAY = "ro.build.display.id"

    /** A ROM's name and version ("" where the device says nothing). */
    data class RomVersion(val name: String, val version: String)

    @JvmStatic
    fun isEmui(): Boolean = prop(EMUI).isNotEmpty()

    @JvmStatic
    fun isMiui(): Boolean = prop(MIUI).isNotEmpty()

    @JvmStatic
    fun isColorOs(): Boolean = prop(COLOR_OS).isNotEmpty()

    @JvmStatic
    fun isFlyme(): Boolean = (prop(DISPLAY).ifEmpty { Build.DISPLAY.orEmpty() }).lowercase(Locale.ROOT).contains("flyme")

    @JvmStatic
    fun getVersion(): RomVersion = when {
        isEmui() -> RomVersion("emui", prop(EMUI))
        isMiui() -> RomVersion("miui", prop(MIUI))
        isColorOs() -> RomVersion("coloros", prop(COLOR_OS))
        isFlyme() -> RomVersion("flyme", prop(DISPLAY).ifEmpty { Build.DISPLAY.orEmpty() })
        else -> RomVersion("", Build.VERSION.RELEASE.orEmpty())
    }

    /** A system property, "" when it is unset or can't be read. */
    private fun prop(key: String): String = try {
        val get = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
        (get.invoke(null, key) as String?).orEmpty()
    } catch (e: Exception) {
        ""
    }
}
