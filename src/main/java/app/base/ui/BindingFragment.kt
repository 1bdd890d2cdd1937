package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * A fragment over a data-binding layout: [createBinding] makes its binding when the view is made, then
 * [initViews] sets the views up and [initObservers] starts watching its data. [binding] is the binding while the
 * view lives; [fragmentScope] runs work for as long as the view lives.
 */
abstract class BindingFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    abstract fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initViews()

    abstract fun initObservers()

    fun binding(): ViewDataBinding = viewBinding ?: throw IllegalStateException("$this has no view")

    fun fragmentScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
