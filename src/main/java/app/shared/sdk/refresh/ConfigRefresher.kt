package app.shared.sdk.refresh

import com.vimedia.core.kinetic.jni.CoreNative

/** Hands a new remote config on to the SDK: its native core reloads its ad configuration. */
class ConfigRefresher private constructor() {

    fun refresh() {
        CoreNative.nativeUpdateADCfg()
    }

    companion object {
        private val shared by lazy { ConfigRefresher() }

        @JvmStatic
        fun getInstance(): ConfigRefresher = shared
    }
}
