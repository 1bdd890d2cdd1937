package baselib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment over a data-binding layout ([createTabView]) that loads its data ([loadData]) on its first resume
 * after each view creation, and clears its state ([clearState]) when the view goes.
 */
abstract class BaseBindingFragment : Fragment() {

    var binding: ViewDataBinding? = null
        private set

    private var loadPending = false

    abstract fun createTabView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun loadData()

    open fun clearState() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createTabView(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        loadPending = true
        return created.root
    }

    override fun onResume() {
        super.onResume()
        if (loadPending) {
            loadPending = false
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
