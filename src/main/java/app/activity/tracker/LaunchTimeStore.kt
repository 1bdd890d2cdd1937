package app.activity.tracker

import com.tencent.mmkv.MMKV

/** The time of the app's first launch, kept in the default MMKV store (0 until stored). */
class LaunchTimeStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    fun getFirstLaunchTime(): Long = kv.decodeLong(KEY_FIRST_LAUNCH, 0L)

    fun setFirstLaunchTime(time: Long) {
        kv.encode(KEY_FIRST_LAUNCH, time)
    }

    companion object {
        private const val KEY_FIRST_LAUNCH = "first_launch_time"

        val instance: LaunchTimeStore by lazy { LaunchTimeStore() }
    }
}
