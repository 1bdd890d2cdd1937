package app.ad.delay

import android.view.View
import androidx.fragment.app.Fragment
import app.ad.delay.confirm.ConfirmFragment
import app.ad.delay.landing.LandingFragment
import app.media.model.BiConsumer
import app.media.model.Consumer
import app.navigation.router.result.OpenResult
import app.ui.element.Element2
import app.ui.element.LoadState
import app.ui.model.KeyedValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/* The callbacks of the popup scene host page (SceneFragment) under the names it gives them. */

typealias ViewModelCallback = StateObserver<Element2>
typealias ActivityCallback = ClickHandler
typealias LinkLaunchCallback = ActionDispatcher<KeyedValue<Element2>>
typealias SecondaryLaunchCallback = ActionDispatcher<KeyedValue<Element2>>
typealias LandingCallback = ResumeCallback2
typealias StepResumeCallback = ResultCallback
typealias SecondaryLinkCallback = LinkOpenCallback

/** Ends a step with the result a page hands back. */
class ResultCallback(val continuation: Continuation<Boolean?>) : BiConsumer<Fragment, Boolean> {
    override fun accept(value: Fragment, value2: Boolean) = continuation.resume(value2)
}

/** Hears how an opened link's page goes ([StateCallback]); a link that could not be opened ends the step. */
class LinkOpenCallback(val owner: SceneFragment, val continuation: Continuation<Boolean?>) : Consumer<Any?> {
    override fun accept(value: Any?) = StateCallback(owner, continuation).accept(value as LoadState?)

    fun onResult(status: OpenResult.Status) = continuation.resume(true)
}

/** The host's close button: the scene ends and the host closes. */
class PopupClickListener(val fragment: SceneFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.viewModel.close(fragment.requireActivity())
}

/** The task page's callback: its toggle listener. */
var ConfirmFragment.callback: BiConsumer<Fragment, Boolean>?
    get() = toggleListener
    set(value) {
        toggleListener = value
    }

/** The landing page's callback: its result listener. */
var LandingFragment.callback: BiConsumer<Fragment, Boolean?>?
    get() = listener
    set(value) {
        listener = value
    }
