/*
 * Gates a one-shot loadData call behind three lifecycle conditions, each tracked by its own
 * callback and rechecked together in dispatchLoad. onCreateView re-arms the pending flag and
 * inflates the binding before marking the view created. onResume and onHiddenChanged retry the
 * check, while onPause and onDestroyView clear their flags without loading, so a load waits until
 * every condition holds again.
 */
package app.ui.lazy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.base.BaseFragment

import app.binding.BindingInflater
import app.binding.BaseBinding

/**
 * Fragment that defers [loadData] until ALL of these conditions are met:
 * 1. View is created
 * 2. Fragment is resumed
 * 3. Fragment is not hidden
 *
 * [loadData] runs at most once per created view.
 */
abstract class LazyLoadFragment<T : BaseBinding> : BaseFragment<T>() {

    var viewCreated = false
    var resumed = false
    var pendingLoad = true

    abstract fun loadData()

    abstract fun getLayoutId(): Int

    fun dispatchLoad() {
        if (pendingLoad && viewCreated && resumed && !isHidden) {
            pendingLoad = false
            loadData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This is re-armed on each view creation, so a recreated view loads again even if an
        // earlier view already did.
        pendingLoad = true
        binding = BindingInflater.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        dispatchLoad()
        return requireBinding().root
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = requireBinding()

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        onViewDestroyed()
    }

    override fun onViewDestroyed() {
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        dispatchLoad()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding clears no flag; becoming visible only triggers a load that is still pending.
        if (!hidden) dispatchLoad()
    }
}
