/*
 * Starts the DPSdk content SDK and builds URLs from the current remote config. initSdk stops early
 * once initRetryCount reaches 3. Otherwise it builds a DPSdkConfig, parses the config string into
 * an oOO0oO00 setup through the imported helpers, and applies that setup by reflection through
 * invokeSetup. It then calls DPSdk.init with one of two keys chosen by whether that succeeded, and
 * logs the result. joinWithBaseUrl works on its own and only reads ConfigRepository.
 */
package ad.cpu.feed

import android.content.Context
import app.crypto.builder.impl.StringAppender
import app.crypto.StringDecryptor
import app.core.common.util.log.AppLogger
import app.main.base.service.core.config.ConfigRepository
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger
import oOOO0Oo0.ooo0Oo0.O000OOO0.ooOOOOO0.oOO0oO00.O0OoO0o.oOO0oO00
import oOOO0Oo0.ooo0Oo0.O000OOO0.ooOOOOO0.oOO0oO00.oOOOoOOO.ooOoo00_2
import oOOO0Oo0.ooo0Oo0.O000OOO0.ooOOOOO0.oOO0oO00.oOoOOOOO.o0OOo0oO
import oOOO0Oo0.ooo0Oo0.O000OOO0.ooOOOOO0.oOO0oO00.ooOoOOoO.ooO0O000_2
import lib.observable.LiveDataHolder
import shared.text.codec.bytes.ByteText

object SdkInitializer {
    @JvmField
    val enabled = LiveDataHolder<Boolean>()

    /**
     * Read by initSdk as a retry limit. It is atomic, so a read on any thread sees the latest
     * stored count.
     */
    @JvmField
    val initRetryCount = AtomicInteger(0)

    init {
        StringDecryptor.decrypt(byteArrayOf(), 99)
    }

    /**
     * Puts a runtime-decoded separator between configUrl and path. If either one is null or empty,
     * configUrl is returned unchanged, and it may itself be null or empty. For example, a null
     * path returns the bare configUrl.
     */
    @JvmStatic
    fun joinWithBaseUrl(path: String?): String? {
        val configUrl = ConfigRepository.getInstance().currentConfig()?.configUrl
        return if (!configUrl.isNullOrEmpty() && !path.isNullOrEmpty()) {
            configUrl + ByteText.decode(byteArrayOf(), 58) + path
        } else {
            configUrl
        }
    }

    // Applies the settings through a static method that is resolved by reflection.
    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun invokeSetup(setup: oOO0oO00?) {
        // The class and method names are decoded at runtime. Failing lookups throw the checked
        // exceptions declared above.
        val setupClass: Class<*> = Class.forName(StringDecryptor.decrypt(byteArrayOf(), 30))
        val declaredMethod: Method =
            setupClass.getDeclaredMethod(StringDecryptor.decrypt(byteArrayOf(), 10), oOO0oO00::class.java)
        declaredMethod.isAccessible = true
        // The class object is passed as the receiver. This works only because invoke ignores the
        // receiver for a static method.
        declaredMethod.invoke(setupClass, setup)
    }

    @JvmStatic
    fun initSdk(context: Context, config: String?) {
        // Give up once the retry limit has been reached.
        if (initRetryCount.get() >= 3) {
            val tag = ByteText.decode(byteArrayOf(), 75)
            val builder = StringBuilder()
                .append(StringDecryptor.decrypt(byteArrayOf(), 124)).append(initRetryCount.get())
            AppLogger.log(tag, StringAppender.appendDecrypted(byteArrayOf(), 166, builder))
            return
        }
        // Debug output is on, AppLog setup is left to the caller, and SdkInitListener.INSTANCE
        // receives the init callbacks.
        val sdkConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.INSTANCE)
            .build()
        var success = true
        try {
            val setup: oOO0oO00?
            if (config.isNullOrEmpty()) {
                AppLogger.log(ByteText.decode(byteArrayOf(), 13), ByteText.decode(byteArrayOf(), 249))
                setup = null
            } else {
                setup = o0OOo0oO.O00O0000(ooOoo00_2.ooO000O(config))
            }
            if (setup != null) {
                invokeSetup(setup)
            } else {
                AppLogger.log(ByteText.decode(byteArrayOf(), 83), StringDecryptor.decrypt(byteArrayOf(), 2))
                success = false
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            success = false
        }
        // DPSdk.init runs in both outcomes, and only the key string differs. The SDK therefore
        // starts even when the settings were not applied.
        if (success) {
            DPSdk.init(context, ByteText.decode(byteArrayOf(), 195), sdkConfig)
        } else {
            DPSdk.init(context, ByteText.decode(byteArrayOf(), 31), sdkConfig)
        }
        // Read after init so the log shows the oOOoooOO field of ooO0O000_2.O00O0000_4 next to the
        // success flag.
        val current: oOO0oO00 = ooO0O000_2.O00O0000_4
        AppLogger.log(
            ByteText.decode(byteArrayOf(), 242),
            StringDecryptor.decrypt(byteArrayOf(), 5) + success +
                StringDecryptor.decrypt(byteArrayOf(), 193) + current.oOOoooOO
        )
    }
}
