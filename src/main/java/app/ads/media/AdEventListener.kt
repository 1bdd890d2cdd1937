/*
 * Receives ad callbacks from AdManager through the AdParamCallback interface and turns each click,
 * open result and status change into one TagProvider.logEvent call. Every message is built around
 * describe, which joins the ad's id, type, source name, slot id, scene and trace id between fixed
 * text fragments, so all events share one summary format. One instance is created lazily in the
 * companion. Status changes with code 4 also attach the ad's error fields, while native-load
 * callbacks produce no log.
 */
package app.ads.media

import ad.manager.render.AdError
import ad.manager.render.AdParam
import ad.manager.render.AdManager
import ad.manager.render.OpenResult
import app.util.ext.shared.lang.delegate.lazyValue
import app.crypto.StringDecryptor
import app.crypto.text.StringAppender
import app.log.logEvent
import app.navigation.router.TagProvider
import common.text.codec.ByteText

/**
 * 广告事件统一监听器。
 */
internal class AdEventListener : AdManager.AdParamCallback {

    companion object {
        /**
         * Created on first access through lazyValue; the listener has no fields, so one shared
         * instance can serve every ad.
         */
        val INSTANCE by lazyValue { AdEventListener() }

        // 类加载时调用一次解密
        init {
            // Runs once when the companion is initialised, and its return value is discarded.
            StringDecryptor.decrypt(byteArrayOf(), 126)
        }
    }

    /**
     * 输出广告事件的可读摘要。
     *
     * @param ad 事件关联的广告对象；为 `null` 时返回固定文案。
     * @return 包含广告关键字段的摘要字符串。
     */
    fun describe(ad: AdParam?): String {
        // A null ad yields a fixed text instead of the field summary, so callers need no null
        // check of their own.
        if (ad == null) return ByteText.decode(byteArrayOf(), 205)
        // Each getter's value follows its own fixed prefix in the order id, type, source name,
        // slot id, scene, trace id; a null value would be appended as the text null by string
        // concatenation.
        return StringDecryptor.decrypt(byteArrayOf(), 51) + ad.getId() +
            StringDecryptor.decrypt(byteArrayOf(), 109) + ad.getType() +
            StringDecryptor.decrypt(byteArrayOf(), 170) + ad.getSourceName() +
            StringDecryptor.decrypt(byteArrayOf(), 74) + ad.getSlotId() +
            ByteText.decode(byteArrayOf(), 112) + ad.getScene() +
            ByteText.decode(byteArrayOf(), 4) + ad.getTraceId()
    }

    /**
     * 记录广告被点击后的事件日志。
     *
     * @param ad 被点击的广告对象。
     */
    override fun onClicked(ad: AdParam) {
        TagProvider.logEvent(
            ByteText.decode(byteArrayOf(), 183),
            "${StringDecryptor.decrypt(byteArrayOf(), 52)}${describe(ad)}"
        )
    }

    /**
     * 记录广告创意跳转/打开的结果。
     *
     * @param ad 发生打开动作的广告对象。
     * @param result 打开结果枚举。
     * @param error 失败时的错误对象。
     */
    override fun onOpenResult(ad: AdParam, result: OpenResult, error: AdError?) {
        // Only SUCCESS takes this branch; every other result is logged as a failure together with
        // the error description.
        if (result == OpenResult.SUCCESS) {
            TagProvider.logEvent(
                StringDecryptor.decrypt(byteArrayOf(), 145),
                "${StringDecryptor.decrypt(byteArrayOf(), 50)}${describe(ad)}"
            )
        } else {
            // The error is read with a safe call, so a missing error object puts the text null in
            // the message instead of throwing.
            TagProvider.logEvent(
                ByteText.decode(byteArrayOf(), 65),
                "${ByteText.decode(byteArrayOf(), 119)}${describe(ad)}${StringDecryptor.decrypt(byteArrayOf(), 105)}${error?.getDescription()}"
            )
        }
    }

    /**
     * 记录广告生命周期状态变化。
     * 状态为 4 时同时附带错误信息。
     *
     * @param ad 状态发生变化的广告对象。
     * @param status 状态码。
     */
    override fun onStatusChanged(ad: AdParam, status: Int) {
        // Codes 1 to 8 each map to a fixed label; any other code gets an empty label but still
        // appears in brackets, so status 9 logs " [9] " after the summary.
        val statusText = when (status) {
            1 -> StringDecryptor.decrypt(byteArrayOf(), 112)
            4 -> StringDecryptor.decrypt(byteArrayOf(), 164)
            3 -> ByteText.decode(byteArrayOf(), 235)
            2 -> ByteText.decode(byteArrayOf(), 160)
            5 -> StringDecryptor.decrypt(byteArrayOf(), 117)
            6 -> ByteText.decode(byteArrayOf(), 170)
            7 -> StringDecryptor.decrypt(byteArrayOf(), 31)
            8 -> StringDecryptor.decrypt(byteArrayOf(), 244)
            else -> ""
        }
        // Only status 4 reads ad.error; when it is null, orEmpty collapses the detail to an empty
        // string.
        val detail = if (status == 4) {
            ad.error?.let { error ->
                val builder = StringBuilder()
                builder.append(ByteText.decode(byteArrayOf(), 7))
                // Each error field is written only when non-empty and is wrapped in its own
                // opening and closing fragments; extra gets no closing fragment.
                if (!error.code.isNullOrEmpty()) builder.append(ByteText.decode(byteArrayOf(), 140)).append(error.code).append(StringDecryptor.decrypt(byteArrayOf(), 66))
                if (!error.message.isNullOrEmpty()) builder.append(ByteText.decode(byteArrayOf(), 198)).append(error.message).append(ByteText.decode(byteArrayOf(), 230))
                if (!error.subCode.isNullOrEmpty()) builder.append(ByteText.decode(byteArrayOf(), 225)).append(error.subCode).append(StringDecryptor.decrypt(byteArrayOf(), 92))
                if (!error.extra.isNullOrEmpty()) builder.append(ByteText.decode(byteArrayOf(), 240)).append(error.extra)
                // The filled builder is handed to StringAppender.render, and its result becomes
                // the detail text.
                StringAppender.render(byteArrayOf(), 101, builder)
            }.orEmpty()
        } else ""
        // The status label, the raw code in brackets and the detail follow the summary, separated
        // by single spaces.
        TagProvider.logEvent(
            StringDecryptor.decrypt(byteArrayOf(), 57),
            "${StringDecryptor.decrypt(byteArrayOf(), 59)}${describe(ad)} $statusText[$status] $detail"
        )
    }

    /**
     * Native-load callbacks produce no log entry.
     */
    override fun onNativeLoaded(ad: AdParam) = Unit
}
