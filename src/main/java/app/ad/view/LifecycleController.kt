/*
 * Ties an ad card's start and teardown to an Android lifecycle and to a state value, deciding when
 * the subclass's doStart runs. onTransition binds a CardHost, clears the flags and subscribes to
 * the lifecycle owner, whose ON_CREATE, ON_RESUME and ON_DESTROY callbacks then drive canStart,
 * start and setState. start runs doStart only while not destroyed, not yet started and resumed.
 * setState records the state and, by ordinal, calls start or close. The two atomic flags,
 * currentState and stateHolder's host are shared by all of these, and close undoes what
 * onTransition set up.
 */
package app.ad.view

import app.ad.ui.navigation.log.AdLogger
import app.ad.ui.navigation.router.LogLevel
import app.ui.card.ViewFactory
import app.ui.host.CardHost
import app.ui.host.CardPresenter
import app.ads.media.AdViewHost
import app.ads.media.AdEvent
import app.transfer.task.ViewStateHandler
import app.crypto.StringDecryptor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import support.text.codec.ByteText
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 基础协调器。
 * 负责处理生命周期、Host 交互以及状态流转。
 */
abstract class LifecycleController(
    @JvmField val lifecycleOwner: LifecycleOwner?
) : CardPresenter, LifecycleObserver {

    @JvmField var channel: ViewFactory? = null
    @JvmField var extras: ViewFactory? = null
    /**
     * Holds the bound host and the fallback lifecycle owner; onTransition replaces its host and
     * close clears it.
     */
    @JvmField var stateHolder: AdViewHost = AdViewHost()

    /**
     * Set only from doStart's result, so a false return leaves start callable again; onTransition
     * resets it.
     */
    @JvmField val started = AtomicBoolean(false)
    @JvmField var currentState: AdEvent = AdEvent.STATE_INITIAL

    /**
     * Once set by close or onDestroy, start returns early until the next onTransition clears it.
     */
    @JvmField var destroyed = AtomicBoolean(false)

    companion object {
        init {
            // 类加载时解码一次，结果不使用
            ByteText.ByteStrings.decode(byteArrayOf(), 140)
        }
    }

    /** 每个化身需要提供其 Session 数据源 */
    abstract val session: ViewStateHandler

    /** 创建时若允许开始则调用 */
    abstract fun onEnter()

    /** 核心执行逻辑，返回是否已开始 */
    abstract fun doStart(): Boolean

    /** 获取生命周期所有者，未指定时取 stateHolder 中的 */
    fun getLifecycleOwner(): LifecycleOwner? {
        // The owner given to the constructor wins; stateHolder's activity is used only when that
        // owner is null.
        return lifecycleOwner ?: stateHolder.fragmentActivity
    }

    /**
     * 状态机流转入口
     */
    fun start() {
        AdLogger.log(
            LogLevel.INFO, StringDecryptor.decrypt2(byteArrayOf(), 172), StringDecryptor.decrypt2(byteArrayOf(), 38)
        )

        // 1. 已关闭则跳过
        if (destroyed.get()) {
            AdLogger.log(
                LogLevel.INFO,
                ByteText.ByteStrings.decode(byteArrayOf(), 135),
                ByteText.ByteStrings.decode(byteArrayOf(), 59)
            )
            return
        }

        // 2. 幂等性保护
        if (started.get()) {
            AdLogger.log(
                LogLevel.INFO,
                StringDecryptor.decrypt2(byteArrayOf(), 208),
                ByteText.ByteStrings.decode(byteArrayOf(), 70)
            )
            return
        }

        // 3. 生命周期检查
        val lifecycle = getLifecycleOwner()?.lifecycle
        // A null lifecycle does not block starting; only a known lifecycle outside RESUMED does.
        if (lifecycle != null &&
            lifecycle.currentState != Lifecycle.State.RESUMED
        ) {
            AdLogger.log(
                LogLevel.INFO,
                StringDecryptor.decrypt2(byteArrayOf(), 183),
                ByteText.ByteStrings.decode(byteArrayOf(), 144) + lifecycle.currentState + "]"
            )
            return
        }

        // 4. 执行
        try {
            // The flag is set after doStart returns, so a second start during doStart is not
            // blocked by it.
            val res = doStart()
            started.set(res)
            AdLogger.log(
                LogLevel.INFO,
                StringDecryptor.decrypt2(byteArrayOf(), 39),
                StringDecryptor.decrypt2(byteArrayOf(), 208) + res + "]"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception leaves started false and routes through setState, which may call close
            // if the error state's ordinal is 8 to 11.
            setState(AdEvent.STATE_ERROR, e.message ?: "")
            AdLogger.log(
                LogLevel.INFO,
                StringDecryptor.decrypt2(byteArrayOf(), 158),
                StringDecryptor.decrypt2(byteArrayOf(), 36) + e.message
            )
        }
    }

    // --- CardPresenter ---
    override fun close() {
        AdLogger.log(
            LogLevel.INFO,
            ByteText.ByteStrings.decode(byteArrayOf(), 255),
            ByteText.ByteStrings.decode(byteArrayOf(), 100)
        )
        destroyed.set(true)
        // Unsubscribing stops later ON_RESUME callbacks from calling start on a closed controller.
        getLifecycleOwner()?.lifecycle?.removeObserver(this)
        stateHolder.host?.close()
        stateHolder.host = null
    }

    override fun onTransition(host: CardHost, channel: ViewFactory?, extras: ViewFactory?): Boolean {
        // 1. 重置状态
        destroyed.set(false)
        // Any previously bound host is closed before the new one replaces it.
        stateHolder.host?.close()
        stateHolder.host = null
        started.set(false)

        // 2. 绑定Host
        host.setData(toString())
        stateHolder.host = host
        this.channel = channel
        this.extras = extras

        // 3. 注册生命周期
        val lifecycle = getLifecycleOwner()?.lifecycle
        if (lifecycle != null) {
            // Removing first keeps the observer from being registered twice across repeated
            // transitions; addObserver then replays the events up to the owner's current state, so
            // onCreate and onResume can run at once.
            lifecycle.removeObserver(this)
            lifecycle.addObserver(this)
        } else {
            // 没有 LifecycleOwner 时直接调用 onResume
            onResume()
        }
        return true
    }

    // --- Lifecycle callbacks ---

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AdLogger.log(
            LogLevel.INFO,
            StringDecryptor.decrypt2(byteArrayOf(), 88),
            ByteText.ByteStrings.decode(byteArrayOf(), 178) + canStart()
        )
        if (canStart()) onEnter()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AdLogger.log(
            LogLevel.INFO,
            ByteText.ByteStrings.decode(byteArrayOf(), 163),
            ByteText.ByteStrings.decode(byteArrayOf(), 144) + currentState
        )
        // compareAndSet makes the destroyed state be set at most once, and not at all if close
        // already ran.
        if (destroyed.compareAndSet(false, true)) {
            setState(AdEvent.STATE_DESTROYED, "")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Compares enum ordinals, so any state declared at or after STATE_RESUMED counts as
        // reached.
        val reached = currentState.compareTo(AdEvent.STATE_RESUMED) >= 0
        val hasSession = session.state2 != null
        AdLogger.log(
            LogLevel.INFO,
            ByteText.ByteStrings.decode(byteArrayOf(), 78),
            ByteText.ByteStrings.decode(byteArrayOf(), 104) + currentState +
                ByteText.ByteStrings.decode(byteArrayOf(), 94) + hasSession
        )
        // Both are needed; for example, a resumed state with a null state2 does not start.
        val canRes = reached && hasSession
        AdLogger.log(
            LogLevel.INFO,
            ByteText.ByteStrings.decode(byteArrayOf(), 15),
            StringDecryptor.decrypt2(byteArrayOf(), 165) + canRes
        )
        if (canRes) {
            start()
        }
    }

    /** 状态门岗：判断当前是否允许开始 */
    fun canStart(): Boolean {
        // 允许的状态序号：0、4、9–11
        val ordinal = currentState.ordinal
        // Only the ordinal is checked: states 0, 4, 9, 10 and 11 pass, 3 and 8 do not.
        val isStateMatched = ordinal == 0 || ordinal == 4 || ordinal in 9..11

        // The gate also requires that the session has no state2 yet, the reverse of what onResume
        // requires.
        val noData = session.state2 == null

        AdLogger.log(
            LogLevel.INFO,
            StringDecryptor.decrypt2(byteArrayOf(), 123),
            ByteText.ByteStrings.decode(byteArrayOf(), 19) + currentState +
                ByteText.ByteStrings.decode(byteArrayOf(), 249) + noData
        )
        return isStateMatched && noData
    }

    /** 状态汇聚点：更新状态，并按状态序号启动（3）或关闭（8–11） */
    open fun setState(state: AdEvent, msg: String) {
        this.currentState = state
        // Ordinal 3 re-enters start, which still applies its own guards; ordinals 8 to 11 close
        // the host and mark the controller destroyed.
        when (state.ordinal) {
            3 -> start()
            8, 9, 10, 11 -> close()
            else -> {}
        }
    }
}
