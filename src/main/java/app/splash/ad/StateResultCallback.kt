/*
 * Filters ad state events: every event is logged at debug level, but only ordinals 6 and 7 forward
 * true to the wrapped callback.
 */
package app.splash.ad

import app.common.ad.state.AdStateEvent
import app.common.callback.ResultCallback
import app.splash.loader.AdLog
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

/**
 * 广告状态结果回调
 * @property continuation 状态满足时以 true 回调
 */
internal class StateResultCallback<T>(private val continuation: ResultCallback<Boolean>) :
    ResultCallback<AdStateEvent> {
    override fun onResult(value: AdStateEvent) {
        AdLog.instance.logger().debug(O00O0000.o0oOoOo0(byteArrayOf(), 206) + value)

        // 仅状态序号为 6 或 7 时回调
        val ordinal = value.state.ordinal
        // Matching by ordinal ties this check to the declaration order of the state enum;
        // reordering its constants changes which states pass.
        if (ordinal == 6 || ordinal == 7) {
            continuation.onResult(true)
        }

    }

}
