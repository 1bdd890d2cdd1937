/*
 * Stores a RouteRequest in the shared storage singleton under a fixed key and then opens a fixed
 * route, so the destination screen can read the request from storage instead of from navigation
 * extras. The request is stored before navigating, so it is already in place when the destination
 * starts. With a context, the route is built through a RouterContextWrapper and navigated from its
 * base context. Without one, the global ARouter instance is used with a route string from a
 * separate decoding call.
 */
package app.web

import android.content.Context
import app.crypto.StringDecryptor
import app.crypto.builder.BuilderText
import app.shared.base.core.common.storage.SharedStorage
import app.shared.base.core.common.ui.context.RouterContextWrapper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import core.text.codec.strings.ByteText

/**
 * 요청 정보를 공유 저장소에 넣은 뒤 화면으로 이동하는 라우터입니다.
 */
object ActivityRouter {

    private val GRAPH_KEY  = StringDecryptor.decrypt2(byteArrayOf(), 172)
    private val FLAG_KEY   = StringDecryptor.decrypt2(byteArrayOf(), 130)

    @JvmField
    val DEFAULT_FLAGS = 0

    /**
     * 요청 정보를 저장소에 넣고 화면을 띄웁니다.
     *
     * @param context   null 이면 전역 내비게이터로 이동합니다.
     * @param request   전달할 요청 정보.
     */
    fun navigate(context: Context?, request: RouteRequest) {
        // 저장소 인스턴스가 없으면 먼저 생성합니다.
        if (SharedStorage.instance == null) {
            SharedStorage.instance = SharedStorage(null)
        }
        // The non-null assertion relies on the block above having assigned the instance when it
        // was missing.
        val storage = SharedStorage.instance!!
        // The request is stored before either branch runs, so it is present whichever router opens
        // the screen.
        storage.put(ByteText.decode(byteArrayOf(), 91), request)

        if (context != null) {
            val wrapper = RouterContextWrapper(context)
            val path = ByteText.decode(byteArrayOf(), 196)
            val postcard: Postcard = wrapper.router.build(path)
            // Navigation starts from the wrapper's base context, not from the wrapper itself.
            postcard.navigation(wrapper.baseContext)

        } else {
            // When no context is given, ARouter navigates using its own application context.
            val navigator = ARouter.getInstance()
            navigator.build(StringDecryptor.decrypt2(byteArrayOf(), 113)).navigation()
        }
    }

    /**
     * 화면으로 전달되는 요청 정보 클래스.
     */
    data class RouteRequest(
        var path: String,
        var group: String = "",
        var key: String = "",
        var value: String = "",
        var enabled: Boolean = false
    ) {
        /**
         * Combines the five properties with the usual multiply-by-31 scheme, counting enabled as 1
         * or 0. For example, when every string hashes to 0 and enabled is true, each step keeps 0
         * until the last one gives 0*31+1 = 1.
         */
        override fun hashCode(): Int {
            var result = path.hashCode()
            result = result * 31 + group.hashCode()
            result = result * 31 + key.hashCode()
            result = result * 31 + value.hashCode()
            result = result * 31 + (if (enabled) 1 else 0)
            return result
        }

        /**
         * Appends a label before each property value, then passes the builder to
         * BuilderText.closeBuilder and returns whatever text it gives back.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteText.decode(byteArrayOf(), 228)).append(path)
                .append(StringDecryptor.decrypt2(byteArrayOf(), 176)).append(group)
                .append(StringDecryptor.decrypt2(byteArrayOf(), 79)).append(key)
                .append(StringDecryptor.decrypt2(byteArrayOf(), 10)).append(value)
                .append(StringDecryptor.decrypt2(byteArrayOf(), 116))
                .append(enabled)
            return BuilderText.closeBuilder(byteArrayOf(), 164, builder)
        }
    }
}
