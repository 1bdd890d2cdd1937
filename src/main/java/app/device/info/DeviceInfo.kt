/*
 * Gathers device facts into string maps for reporting. getInfoMap copies the deviceInfo map, which
 * holds brand, model, SDK level, a ROM-specific property read through reflection, ROM version and
 * project id. It then adds the id from getDeviceId and the process-derived value from getRegion.
 * Map keys are decrypted or decoded at run time. deviceInfo is produced through
 * Coroutines.lazyValue, while the id and region are read again on every getInfoMap call.
 */
package app.device.info

import android.os.Build
import android.text.TextUtils
import app.brand.Brands
import app.bytes.ByteText
import app.cache.prefs.AppBootstrap
import app.cache.timed.TimedCache
import app.config.xml.ReflectionCache
import app.config4.ConfigFlags
import app.coroutines.Coroutines
import app.crypto.StringDecryptor
import app.di.AppContext
import app.rom.RomInfo
import app.util.ProcessInfo
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.LinkedHashMap
import java.util.Locale

object DeviceInfo {
    /**
     * Holds the last id from getDeviceId; when get() gives null or an empty string, getDeviceId
     * computes and stamps a new one.
     */
    private val deviceIdCache = TimedCache<String>(30_000)

    fun getRegion(raw: Boolean): String {
        // Until the bootstrap flag reads true, callers get an empty string whatever raw is.
        if (AppBootstrap.initFlag.get() != true) return ""
        val pName = if (AppBootstrap.initialized) {
            ProcessInfo.getName(AppContext.baseAppComponent.context).lowercase(Locale.getDefault())
        } else ""
        // With raw the lowercased process name is returned as is; otherwise it passes only when it
        // contains one of the two brand markers, so a name with neither gives an empty string.
        return if (raw) {
            pName
        } else if (pName.contains(Brands.primary()) || pName.contains(Brands.secondary())) {
            pName
        } else ""
    }

    fun getDeviceId(): String {
        var id = deviceIdCache.get()
        // The config flag is checked only when the cache is empty, so it decides which decoded
        // constant becomes the id; value and timestamp are written together.
        if (id == null || id.isEmpty()) {
            id = if (ConfigFlags.config.isEnabled()) {
                ByteText.ByteStrings.decode(byteArrayOf(), 0xcc)
            } else {
                ByteText.ByteStrings.decode(byteArrayOf(), 0x5a)
            }
            deviceIdCache.value = id
            deviceIdCache.timestamp = System.currentTimeMillis()
        }
        return id
    }

    fun getInfoMap(raw: Boolean): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        // deviceInfo goes in first, so the id and region entries replace any equal keys; an
        // exception is printed and the map filled so far is returned.
        try {
            hashMap.putAll(deviceInfo.value)
            hashMap[StringDecryptor.decrypt2(byteArrayOf(), 0xc6)] = getDeviceId()
            hashMap[ByteText.ByteStrings.decode(byteArrayOf(), 0x6b)] =
                getRegion(raw)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hashMap
    }

    private val deviceInfo = Coroutines.lazyValue {
        // LinkedHashMap keeps the entries in insertion order.
        val map: MutableMap<String, String> = LinkedHashMap()
        map[StringDecryptor.decrypt2(byteArrayOf(), 0xed)] = Build.BRAND
        map[StringDecryptor.decrypt2(byteArrayOf(), 0x6e)] = Build.MODEL
        map[ByteText.ByteStrings.decode(byteArrayOf(), 0x42)] =
            Build.VERSION.SDK_INT.toString()
        val romPropertyKey = StringDecryptor.decrypt2(byteArrayOf(), 0xfe)
        val silentGetter = ReflectionCache()
        // The ROM checks run in sequence, so if more than one matches, the last match sets prop;
        // with none, prop stays empty.
        var prop = ""
        if (RomInfo.isEmui()) prop = StringDecryptor.decrypt2(
            byteArrayOf(),
            0xbc
        )
        if (RomInfo.isMiui()) prop = StringDecryptor.decrypt2(
            byteArrayOf(),
            0x9d
        )
        if (RomInfo.isFlyme()) prop = ByteText.ByteStrings.decode(byteArrayOf(), 0x19)
        if (RomInfo.isColorOs()) prop = StringDecryptor.decrypt2(
            byteArrayOf(),
            0x6f
        )
        var uniqueDeviceId: String? = ""
        // Resolve the hidden static String getter on Build once and keep it in the cache
        val method: Method? = silentGetter.cachedMethod
        // Double-checked locking: the method is looked up and made accessible only if no thread
        // stored it while this one waited for the lock.
        if (method == null) {
            synchronized(silentGetter) {
                if (silentGetter.cachedMethod == null) {
                    var m: Method? = null
                    try {
                        // Looks up a declared method of Build that takes one String, under a
                        // decrypted name; if it is absent the trace is printed and nothing is
                        // cached.
                        m =
                            Build::class.java.getDeclaredMethod(
                                StringDecryptor.decrypt2(byteArrayOf(), 0xb7),
                                *arrayOf<Class<*>>(String::class.java))
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    }
                    if (m != null) {
                        m.isAccessible = true
                        silentGetter.cachedMethod = m
                    }
                }
            }
        }
        val cached: Method? = silentGetter.cachedMethod
        if (cached != null) {
            try {
                // Called with a null receiver, so as a static method, with prop as its argument; a
                // failed call or a null result leaves the value empty.
                uniqueDeviceId = cached.invoke(null, *arrayOf<Any?>(prop)) as String?
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            if (uniqueDeviceId == null) uniqueDeviceId = ""
        } else uniqueDeviceId = ""
        // A result equal to the decoded sentinel is handled like an empty one.
        if (TextUtils.isEmpty(uniqueDeviceId) ||
            StringDecryptor.decrypt2(byteArrayOf(), 0xc7) == uniqueDeviceId
        ) uniqueDeviceId = ""
        // Every branch above has set uniqueDeviceId to a String, so the non-null assertion holds.
        map[romPropertyKey] = uniqueDeviceId!!
        map[ByteText.ByteStrings.decode(byteArrayOf(), 127)] =
            RomInfo.getVersion().version
        map[StringDecryptor.decrypt2(byteArrayOf(), 253)] = AppBootstrap.instance.getProjectId()
        map
    }
}
