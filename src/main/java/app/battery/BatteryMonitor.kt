/*
 * Tracks charging state and battery level in one process-wide object and publishes them as
 * LiveData. Two nested listeners each own one broadcast receiver. onFailure on BatteryMonitor
 * registers both receivers and onSuccess unregisters them, in list order. The receivers write into
 * the shared mutable state through updateState and publishState, which post it on the main thread,
 * and updateState can also launch batteryCheckCoroutine on the IO scope. Log texts, action and
 * extra names and the system service name are built at run time by decodeString or unscrambled.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.lifecycle.LiveData
import app.base.core.framework.di.holder.AppContext
import app.core.platform.common.logging.tagged.Logger
import app.core.platform.text.codec.ByteScrambler
import app.crypto.StringDecoder
import app.navigation.router2.NavigationCallback
import app.receiver.CallbackRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lib.callback.Callback
import support.live.LiveDataHolder

internal object BatteryMonitor: NavigationCallback {

    /**
     * Resolved on the first read of batteryManager, which happens in init, so the application must
     * already be reachable through AppContext when BatteryMonitor is first touched.
     */
    private val batteryManagerLazy = lazy {
        val context = AppContext.baseAppComponent.application()
        val batteryManagerKey = ByteArray(1)
        (context.getSystemService(decodeString(batteryManagerKey, 210)) as BatteryManager)
    }

    private val batteryManager: BatteryManager by batteryManagerLazy

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later calls can still
     * launch.
     */
    private val coroutineContext = Dispatchers.IO + SupervisorJob()

    private val scope = CoroutineScope(coroutineContext)

    private val stateFlow = LiveDataHolder<BatteryState>()

    /** The battery state as it is published ([publishState]). */
    val updates: LiveData<BatteryState> get() = stateFlow

    /**
     * Starts with charging at its default 1, which init overwrites. publishState replaces this
     * reference; elsewhere it is mutated in place.
     */
    var state = BatteryState()
        private set

    init {
        // isCharging needs API 23, so older devices start at 0 instead of the default 1; on API
        // 22, state.charging reads 0 until a broadcast changes it.
        state.charging = if (Build.VERSION.SDK_INT>=23) {
            if (batteryManager.isCharging) 1 else 0
        } else {
            0
        }
    }

    /**
     * Order only decides which listener onSuccess and onFailure reach first: PowerStateListener.
     */
    private val components = listOf(
        PowerStateListener(),
        BatteryLevelListener()
    )

    val callbacks = CallbackRegistry<LevelCallback>()

    /**
     * Shared instance whose level updateState sets before batteryCheckCoroutine is launched.
     */
    internal val stateCallback = LevelDispatch()

    /** Hands the last level to each registered [LevelCallback] ([callbacks], see batteryCheckCoroutine). */
    class LevelDispatch: Callback<LevelCallback> {

        var level = 0

        override fun handle(item: LevelCallback) {
            item.onLevelChanged(level)
        }

    }

    /**
     * With publish false only the fields change. PowerStateReceiver relies on this to add the
     * level before it publishes once itself. stateCallback.level receives the charging value
     * passed in, 0 or 1 from the receivers.
     */
    fun updateState(charging: Int, publish: Boolean) {
        state.charging = charging
        if(publish) {
            publishState(state)
        }
        stateCallback.level = charging
        if(publish) {
            // Runs on an IO thread with no ordering against observers of updates.
            scope.launch {
                batteryCheckCoroutine()
            }
        }
    }

    /**
     * The same BatteryState instance can be passed again, as PowerStateReceiver does, so observers
     * hold a reference that later updates mutate. Main.immediate runs setValue at once when
     * already on the main thread, as in onReceive, and posts otherwise.
     */
    fun publishState(state: BatteryState) {
        this.state = state
        scope.launch(Dispatchers.Main.immediate) {
            stateFlow.setValue(state)
        }
    }

    /**
     * A getter, so the tagged logger is fetched again on each access.
     */
    val logger: Logger.Tagged get() = Logger.forTag(
        decodeString(ByteArray(1), 244)
    )

    /**
     * Unregisters both receivers.
     */
    override fun onSuccess() {
        val success = decodeString(ByteArray(1), 81)
        logger.log(success)
        components.forEach {
            it.onSuccess()
        }
    }

    /**
     * Registers both receivers.
     */
    override fun onFailure() {
        val failed = decodeString(ByteArray(1), 159)
        logger.log(failed)
        components.forEach {
            it.onFailure()
        }
    }

    // Reverses the chained XOR applied to the stored string bytes
    private fun decodeString(bytes: ByteArray, key: Int): String {
        // Walks from the last byte down, so each byte is XORed with its neighbour's
        // still-unchanged value. For example, [0x10, 0x30] with key 1 becomes [0x11, 0x20]. For a
        // one-byte array the loop is skipped. The array is changed in place.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Only the low 8 bits of key count, because toByte truncates; 210 and 466 give the same
        // byte.
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Reads the array after ByteScrambler.unscramble, so the text is whatever that call left in
     * bytes.
     */
    private fun unscrambled(bytes: ByteArray, key: Int): String {
        ByteScrambler.unscramble(bytes, key)
        return String(bytes, Charsets.UTF_8)
    }

    class BatteryState {
        var level: Int = 0
        var charging: Int = 1
    }

    interface LevelCallback {
        fun onLevelChanged(state: Int)
    }

    class PowerStateListener: NavigationCallback {

        /**
         * A single lazy instance, so unregisterReceiver gets the same object that registerReceiver
         * was given.
         */
        val receiverLazy = lazy { PowerStateReceiver() }

        val receiver: BroadcastReceiver by receiverLazy

        private val context get() = AppContext.baseAppComponent.application()

        /**
         * Unregistering a receiver that was never registered throws. The exception is caught and
         * logged, so onSuccess before onFailure does not crash.
         */
        override fun onSuccess() {
            try {
                context.unregisterReceiver(receiver)
            } catch (exception: Exception) {
                val failed = decodeString(ByteArray(1), 71)
                logger.error(exception, failed)
            }
        }

        /**
         * Registered without a handler, so onReceive runs on the main thread.
         */
        override fun onFailure() {
            val filter = IntentFilter();
            val action = decodeString(ByteArray(1), 26)
            filter.addAction(action)
            try {
                context.registerReceiver(receiver, filter)
            } catch (exception: Exception) {
                val failed = decodeString(ByteArray(1), 40)
                logger.error(exception, failed)
            }
        }

        class PowerStateReceiver: BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                // A null context, intent or action is ignored.
                if(context == null || intent == null || intent.action == null) {
                    return
                }
                when {
                    intent.action == unscrambled(byteArrayOf(), 26) -> {
                        val statKey = byteArrayOf()
                        // Missing extras fall back to 0 for level and to -1 for status. -1 is
                        // neither 2 nor 5, so it counts as not charging.
                        val level = intent.getIntExtra(unscrambled(statKey, 14), 0)
                        val statusKey = byteArrayOf()
                        val status = intent.getIntExtra(
                            unscrambled(statusKey, 84),
                            -1
                        );
                        // 2 and 5 are BatteryManager's "charging" and "full" status codes
                        val charging = status == 2 || status == 5
                        // With publish false nothing is posted or launched here. Publishing
                        // happens below, once level is set.
                        updateState(if(charging) 1 else 0, false)
                        val stateChanged = unscrambled(byteArrayOf(), 214)
                        val re = byteArrayOf()
                        logger.log("$stateChanged $level ${StringDecoder.StringDecryptor.decrypt2(re, 201)}$charging");
                        // Copies the reference, not the object, so setting level mutates the
                        // shared state before it is published.
                        val state = state
                        state.level = level;
                        publishState(state)
                    }
                }
            }

        }

    }

    class BatteryLevelListener: NavigationCallback {

        val receiverLazy = lazy { BatteryLevelReceiver() }

        val receiver: BroadcastReceiver by receiverLazy

        private val context get() = AppContext.baseAppComponent.application()

        /**
         * Same pairing as PowerStateListener: onSuccess unregisters, and a failure is logged.
         */
        override fun onSuccess() {
            try {
                context.unregisterReceiver(receiver)
            } catch (exception: Exception) {
                val failed = decodeString(ByteArray(1), 3)
                logger.error(exception, failed);
            }
        }

        /**
         * Registers one receiver for both actions added to the filter.
         */
        override fun onFailure() {
            val filter = IntentFilter();
            val powerConnected = decodeString(ByteArray(1), 36)
            filter.addAction(powerConnected);
            val powerDisconnected = decodeString(ByteArray(1), 36)
            filter.addAction(powerDisconnected);
            try {
                context.registerReceiver(receiver, filter);
            } catch (exception: Exception) {
                val failed = decodeString(ByteArray(1), 151)
                logger.error(exception, failed);
            }
        }

        class BatteryLevelReceiver: BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) {
                    return;
                }
                when {
                    // The first matching branch wins. Each branch passes publish true, so
                    // updateState publishes the state and launches batteryCheckCoroutine.
                    intent.action == unscrambled(byteArrayOf(), 36) -> {
                        val powerConnected = unscrambled(byteArrayOf(), 39)
                        logger.log(powerConnected)
                        updateState(1, true)
                    }
                    intent.action == unscrambled(byteArrayOf(), 36) -> {
                        val powerDisconnected = unscrambled(byteArrayOf(), 48)
                        logger.log(powerDisconnected)
                        updateState(0, true)
                    }
                }
            }

        }

    }

}
