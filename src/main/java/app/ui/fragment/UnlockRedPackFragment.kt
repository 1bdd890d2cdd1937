package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.media.model.Consumer
import app.ads.core.navigation.router.ActivityRouter
import app.ads.core.navigation.router.ResolverFactory
import app.ads.core.navigation.router.model.element.ElementKind
import app.ads.render.nativead.SingleMediaAdRenderer
import app.ads.util.clicks.throttleClicks
import app.base.common.lib.fragment.binding.BaseBindingFragment
import app.ui.databinding.UnlockRedPackBinding

class UnlockRedPackFragment : BaseBindingFragment() {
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
            .getInstance()
            .openRoute(
                urlPath = redPackId,
                resolver = ResolverFactory.create((binding as UnlockRedPackBinding).loadingView),
                lifecycleOwner = viewLifecycleOwner,
                mediaAdRenderer = SingleMediaAdRenderer(),
                observer = StateObserver(this),
            )
        ActivityRouter
            .getInstance()
            .openRoute(
                urlPath = detailKey,
                resolver = ResolverFactory.create((binding as UnlockRedPackBinding).errorView),
                lifecycleOwner = viewLifecycleOwner,
                observer = BackgroundObserver(this),
            )
        (binding as UnlockRedPackBinding).closeButton.throttleClicks {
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
