/*
 * Opens two routes into this fragment's layout. The redPackId route fills loadingView and reports
 * through StateObserver, and the detailKey route fills errorView and reports through
 * BackgroundObserver. Both observers log each event and push its kind into loadingState or
 * errorState. Those consumers default to no-ops and, being public vars, can be swapped from
 * outside. Closing the screen, by the button or by certain route events, finishes the host
 * activity.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.media.model.Consumer
import app.core.sdk.navigation.router.target.ViewGroupHost
import app.navigation.router.ActivityRouter
import app.ui.model.element.ElementKind
import app.ads.render.nativead.SingleMediaAdRenderer
import app.clicks.throttleClicks
import common.base.core.BaseBindingFragment
import app.ui.databinding.UnlockRedPackBinding

class UnlockRedPackFragment : BaseBindingFragment() {
    /**
     * Read only in onViewCreated, so these keys must be assigned before the view is created.
     */
    var redPackId: String = ""
    var detailKey: String = ""

    var loadingState: Consumer<ElementKind> = object : Consumer<ElementKind> {
        override fun accept(t: ElementKind) {}
    }
    var errorState: Consumer<ElementKind> = object : Consumer<ElementKind> {
        override fun accept(t: ElementKind) {}
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = UnlockRedPackBinding.inflate(inflater, container, false)

    override fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityRouter
            .instance
            .openRoute(
                route = redPackId,
                host = ViewGroupHost((binding as UnlockRedPackBinding).loadingView),
                source = viewLifecycleOwner,
                owner = SingleMediaAdRenderer(),
                consumer = StateObserver(this),
            )
        ActivityRouter
            .instance
            .openRoute(
                route = detailKey,
                host = ViewGroupHost((binding as UnlockRedPackBinding).errorView),
                source = viewLifecycleOwner,
                consumer = BackgroundObserver(this),
            )
        (binding as UnlockRedPackBinding).closeButton.throttleClicks {
            // Reports ITEM to loadingState before finishing, so whatever consumer it holds learns
            // of the close first.
            loadingState.accept(ElementKind.ITEM)
            finishActivity(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun finishActivity(fragment: UnlockRedPackFragment) {
            fragment.activity?.finish()
        }
    }
}
