/*
 * Splits a fragment's view lifecycle into hooks. The subclass's binding is kept only while a view
 * exists, and the hooks run in a fixed order around it: bindData before observeState, and
 * clearState before the binding is dropped.
 */
package app.games.modules.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Base of the game pages: makes the page's binding in [createView], then [bindData] and [observeState] once the
 * view is there; [clearState] when the view goes.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {
    private var binding: B? = null

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun getViewModel(): VM

    abstract fun bindData()

    abstract fun observeState()

    abstract fun clearState()

    fun getBinding(): B = binding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = createView(inflater, container)
        // Using the view lifecycle owner instead of the fragment stops LiveData-driven bindings
        // when the view goes, even while the fragment itself lives on, for example on the back
        // stack.
        b.lifecycleOwner = viewLifecycleOwner
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
        observeState()
    }

    override fun onDestroyView() {
        // clearState runs while the binding is still set, so it may still call getBinding;
        // clearing the field afterwards lets the views be freed.
        clearState()
        super.onDestroyView()
        binding = null
    }
}
