package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment over a data-binding layout: [createBinding] makes its [binding] when the view is created, then
 * [initViews] and [initData] run; the binding goes with the view.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    private var viewBinding: T? = null

    val binding: T
        get() = viewBinding ?: throw IllegalStateException("$this has no view")

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initViews()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
