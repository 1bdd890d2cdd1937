/*
 * Closes a popup container when the back key is released, when a touch is released, or when an
 * inner click handler or outside-touch handler asks for it. It also tears the container down on
 * lifecycle stop or destroy. It binds itself to the owner's lifecycle when constructed. Every
 * dismissal goes through dismiss(), which detaches the container, notifies onDismissListener, then
 * clears the container; once container is null, further calls do nothing.
 */
package app.popup.dismiss

import android.annotation.SuppressLint
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import app.common.kit.android.lifecycle.ext.bindLifecycle
import app.crypto.builder.impl.StringAppender
import app.crypto.StringDecryptor
import app.popup.core.dismiss.config.ItemObserver
import app.popup.core.dismiss.config.PopupConfig
import app.popup.core.dismiss.listener.ClickHandler
import app.popup.core.dismiss.listener.DismissListener
import app.popup.core.dismiss.listener.OutsideTouchHandler
import app.popup.core.dismiss.view.AnchorView
import runtime.text.codec.bytes.ByteText

/**
 * Dismisses the popup when tapping outside popup content, inside popup content, or back key.
 * It also handles onDismiss and outsideTouch callbacks.
 */
class OutsideTouchDismisser(
    @JvmField var config: PopupConfig,
    lifecycleOwner: LifecycleOwner
) : View.OnTouchListener, LifecycleEventObserver, View.OnKeyListener {

    /**
     * Must sit under a ViewGroup parent when dismiss() or ON_STOP runs, since its parent is cast
     * to ViewGroup.
     */
    @JvmField var container: AnchorView? = null
    @JvmField var observers: MutableList<ItemObserver>? = null
    @JvmField var onDismissListener: DismissListener? = null
    @JvmField var innerClickListener: ClickHandler? = null
    @JvmField var outsideHandler: OutsideTouchHandler? = null
    @JvmField val clickListener: View.OnClickListener

    init {
        lifecycleOwner.lifecycle.bindLifecycle(this)
        // Inner clicks dismiss only when innerClickListener is set and its onClick returns true.
        clickListener = View.OnClickListener { view ->
            innerClickListener?.let { listener ->
                // If the inner click logic returns true,
                // we then dismiss the popup window.
                // 如果内部点击逻辑返回 true，
                // 那么我们就关闭弹出窗口。
                if (listener.onClick(view)) {
                    dismiss()
                }
            }
        }
    }


    fun dismiss() {
        // A null container means the popup was already dismissed, so repeat calls skip the
        // listener.
        val localContainer = container ?: return

        val parent = localContainer.parent as ViewGroup
        parent.removeView(localContainer)

        onDismissListener?.onDismiss()
        removeContainer()
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        val tag = ByteText.decode(byteArrayOf(), 81)
        val builder = StringBuilder()
        StringAppender.append(byteArrayOf(), 131, builder, keyCode)
        Log.d(tag, builder.append(StringDecryptor.decrypt(byteArrayOf(), 131)).append(event).toString())
        var handled = false
        when (keyCode) {
            // Only ACTION_UP dismisses, and only if config.cancelable. Otherwise false is returned
            // and the key goes on to other handlers.
            KeyEvent.KEYCODE_BACK -> if (event.action == KeyEvent.ACTION_UP && config.cancelable) {
                dismiss()
                handled = true
            }
        }
        return handled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, motion: MotionEvent): Boolean {
        when (motion.action) {
            MotionEvent.ACTION_DOWN -> {
                val y = motion.y
            }
            MotionEvent.ACTION_UP -> {
                // A cancelable popup closes on any release. The outside handler below still runs,
                // but its dismiss() then finds container null and does nothing.
                if (config.cancelable) {
                    dismiss()
                }
                val x = motion.x
                val y = motion.y
                if (v !is AnchorView) return true
                outsideHandler?.let { outsideHandler ->
                    val anchorRect = v.anchorRect
                    // Strict comparisons count points on the edges as outside. For example, with
                    // left 10, x = 10 gives inner false.
                    val inner = x > anchorRect.left && x < anchorRect.right
                            && y < anchorRect.bottom && y > anchorRect.top
                    if (outsideHandler.onOutsideTouch(v, inner)) {
                        dismiss()
                    }
                }
            }
        }
        // Every touch is consumed, so views beneath the container never receive it.
        return true
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // On stop the container is detached without notifying onDismissListener. On destroy only
        // its children are cleared.
        if (event == Lifecycle.Event.ON_STOP) {
            val localContainer = container ?: return
            (localContainer.parent as ViewGroup).removeView(localContainer)
            removeContainer()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            removeContainer()
        }
    }

    fun removeContainer() {
        if (container != null) {
            container!!.removeAllViews()
            container = null
        }
    }
}
