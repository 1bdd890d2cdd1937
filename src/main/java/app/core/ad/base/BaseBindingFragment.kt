/*
 * Keeps a fragment's data binding only while its view exists. onCreateView makes it through
 * createBinding and ties it to the view's lifecycle, onViewCreated then runs initViews, and
 * onDestroyView unbinds it and drops it. Subclasses read it through requireBinding, cast to their
 * own binding type.
 */
package app.core.ad.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment over a data-binding layout: [createBinding] makes its binding, [initViews] sets its views up. */
abstract class BaseBindingFragment : Fragment() {

    var binding: ViewDataBinding? = null
        private set

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initViews()

    /**
     * The cast is unchecked, so asking for the wrong binding type fails only where the result is
     * used; before onCreateView or after onDestroyView it throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> requireBinding(): T =
        binding as T? ?: throw IllegalStateException("$this has no view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        // The view's lifecycle, not the fragment's, so LiveData bound in the layout stops updating
        // once the view is destroyed.
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
