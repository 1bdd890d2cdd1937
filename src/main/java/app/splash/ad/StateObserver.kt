/*
 * Observes the ad load result and marks the view model as loaded. On success it opens an ad view
 * inside the popup frame with a StateEventHandler; on failure it sets state -3 and attaches the
 * fragment.
 */
package app.splash.ad

import androidx.lifecycle.Observer
import app.crypto.StringDecoder.StringDecryptor
import app.media.model.Slot
import app.navigation.router.ActivityRouter
import app.splash.databinding.OpenLayoutSplashAdBinding

/**
 * 状态观察者，用于监听状态变化事件
 *
 */
class StateObserver(val owner: SplashAdFragment) : Observer<Slot<*>> {

    override fun onChanged(result: Slot<*>) {
        // compareAndSet flips loaded only the first time, and a null adViewModel skips it.
        owner.adViewModel?.loaded?.compareAndSet(false, true)
        if (result.isSuccess()) {
            val fragmentTag = StringDecryptor.decrypt2(byteArrayOf(), 79)
            val parentManager = ActivityRouter.instance
            parentManager.openInView(
                fragmentTag,
                owner.requireBinding<OpenLayoutSplashAdBinding>().popupFrame,
                owner.viewLifecycleOwner,
                StateEventHandler(owner)
            )
        } else {
            // 加载失败，依旧回调
            owner.getViewModel().setState(-3)
            SplashAdFragment.attachToParentManager(owner)
        }
    }
}
