/*
 * Runs a runtime-permission flow for a FragmentActivity, with an optional pair of consent dialogs
 * and a permission request made by passing a trigger value through PermissionRequestTransformer.
 * requestWithRationale shows a confirm dialog and, for any result except -1, a second dialog whose
 * results go to ActivityPermissionLambda. The public requestPermissions can return early, splits
 * out entries equal to one decoded string, and requests that group before passing the rest to the
 * private overload. The private overload records each outcome through CacheListeners and a Prefs
 * boolean, then reports it through the result callback.
 */
package app.clicks

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.cache.prefs.AppBootstrap
import app.cache.prefs.CacheListeners
import app.common.core.base.storage.prefs.Prefs
import app.crypto.StringDecryptor
import app.log.Logger
import app.permissions.runtime.PermissionRequestTransformer
import app.permissions.runtime.RuntimePermissions
import app.media.model.Consumer
import app.permission.welcome.WelcomeConfirmDialog
import app.permission.welcome.WelcomeDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.kotlin.subscribeBy
import shared.text.codec.bytes.ByteText

object PermissionRequester {

    /** How many times the consent dialogs were answered without a confirmation (see ActivityPermissionLambda). */
    var requestCounter = 0

    /**
     * Dialog results are observed on the main thread. A result of -1 calls onRationale with true
     * at once. Any other code opens the welcome dialog, and each of its results is handled by
     * ActivityPermissionLambda with the same callback and activity.
     */
    fun requestWithRationale(
        activity: FragmentActivity,
        onRationale: Consumer<Boolean>
    ) {
        val confirmDialog = WelcomeConfirmDialog()
        confirmDialog.arguments = Bundle()

        val supportFragmentManager = activity.supportFragmentManager

        val deferred = confirmDialog
            .showForResult(supportFragmentManager, StringDecryptor.decrypt(byteArrayOf(), 122))
            .observeOn(AndroidSchedulers.mainThread())
        deferred.subscribeBy(onNext = { code ->
            if (code != -1) {
                // 未确认时显示欢迎对话框
                val welcomeDialog = WelcomeDialog()
                welcomeDialog.arguments = Bundle()

                val fragmentManager = activity.supportFragmentManager

                val welcomeResult = welcomeDialog
                    .showForResult(fragmentManager, StringDecryptor.decrypt(byteArrayOf(), 157))
                    .observeOn(AndroidSchedulers.mainThread())
                welcomeResult.subscribeBy(onNext = ActivityPermissionLambda(onRationale, activity))
            } else {
                onRationale.accept(true)
            }
        })
    }

    fun logger(): Logger.Tagged {
        return Logger.withTag(ByteText.decode(byteArrayOf(), 161))
    }

    /**
     * On either early return below, resultCallback gets true and showRationale is never called, so
     * callers cannot rely on both callbacks firing.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        showRationale: Consumer<Boolean>,
        resultCallback: Consumer<Boolean>
    ) {
        logger()
            .log(ByteText.decode(byteArrayOf(), 198))

        // 如果没有权限需要请求，直接返回允许
        if (permissions.isEmpty()) {
            resultCallback.accept(true)
            return
        }

        // 检查开关状态
        if (AppBootstrap
                .isSwitchOn() && Prefs
                .getBoolean(StringDecryptor.decrypt(byteArrayOf(), 69), false)
        ) {
            resultCallback
                .accept(true)
            return
        }

        val rxPermissions = RuntimePermissions(activity)

        // 用于存储实际需要请求的权限
        val missingPermissions = ArrayList<String>()
        var needsRationale =
            false

        // Example: for [special, A, B], needsRationale becomes true and filteredPermissions is [A,
        // B]. A repeated special entry only sets the flag again, while other duplicates are kept
        // in order.
        for (permission in permissions) {
            if (permission == ByteText.decode(byteArrayOf(), 101)) {
                needsRationale = true
            } else {
                missingPermissions.add(permission)
            }
        }

        // 转换为数组
        val filteredPermissions =
            missingPermissions.toTypedArray<String>()

        CacheListeners.dispatchUpdate(
            ByteText.decode(byteArrayOf(), 141),
            mapOf(ByteText.decode(byteArrayOf(), 149) to StringDecryptor.decrypt(byteArrayOf(), 56))
        )

        // The transformer gets an empty array here. The remaining permissions are requested from
        // doOnComplete or doOnError, so they start once this stream ends either way, each time
        // after showRationale(true). Emitted items and errors are otherwise ignored by the empty
        // subscribe handlers.
        if (needsRationale) {
            // 无论完成还是失败，都通知结果并继续请求其余权限
            ObservableJust<Any>(RuntimePermissions.TRIGGER)
                .compose(PermissionRequestTransformer(rxPermissions, arrayOf()))
                .doOnComplete {
                    showRationale.accept(true)
                    requestPermissions(rxPermissions, filteredPermissions, resultCallback)
                }
                .doOnError {
                    showRationale.accept(true)
                    requestPermissions(rxPermissions, filteredPermissions, resultCallback)
                }
                .subscribe({}, {})
        } else {
            // Without the special entry, showRationale gets false before the remaining permissions
            // are requested.
            showRationale
                .accept(false)
            requestPermissions(
                rxPermissions,
                filteredPermissions,
                resultCallback
            )
        }
    }

    /**
     * Reached with an empty array when the input held only special entries. In that case no
     * request is made: an update is dispatched, the preference is set to true, and TRUE is
     * reported.
     */
    private fun requestPermissions(
        rxPermissions: RuntimePermissions,
        permissions: Array<String>,
        resultCallback: Consumer<Boolean>
    ) {
        if (permissions.isEmpty()) {
            CacheListeners
                .dispatchUpdate(
                    StringDecryptor.decrypt(byteArrayOf(), 162),
                    mapOf(
                        ByteText.decode(byteArrayOf(), 195) to ByteText.decode(byteArrayOf(), 69)
                    )
                )

            Prefs
                .putBoolean(StringDecryptor.decrypt(byteArrayOf(), 108), true)

            resultCallback.accept(
                java.lang.Boolean.TRUE
            )

            return
        }

        // copyOf gives the transformer its own array, so the caller's array is not shared with the
        // request.
        val request = ObservableJust<Any>(RuntimePermissions.TRIGGER)
            .compose(PermissionRequestTransformer(rxPermissions, permissions.copyOf()))

        // An error reports false and stores false. Each emitted flag is passed to resultCallback
        // as is, but the stored preference is set to true whatever the flag's value.
        request.subscribeBy(
            onError = {
                CacheListeners
                    .dispatchUpdate(
                        ByteText.decode(byteArrayOf(), 126),
                        mapOf(
                            ByteText.decode(byteArrayOf(), 91) to StringDecryptor.decrypt(byteArrayOf(), 134)
                        )
                    )

                Prefs
                    .putBoolean(StringDecryptor.decrypt(byteArrayOf(), 127), false)

                resultCallback
                    .accept(false)
            },
            onNext = { flag ->
                CacheListeners
                    .dispatchUpdate(
                        StringDecryptor.decrypt(byteArrayOf(), 21),
                        mapOf(
                            ByteText.decode(byteArrayOf(), 255) to StringDecryptor.decrypt(byteArrayOf(), 192)
                        )
                    )

                Prefs
                    .putBoolean(StringDecryptor.decrypt(byteArrayOf(), 133), true)

                resultCallback
                    .accept(flag)
            }
        )
    }
}
