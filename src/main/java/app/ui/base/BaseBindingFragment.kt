package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.ui.state.AppState

/**
 * A page over a data-binding layout: [inflateView] makes the binding when the view is made, [bindData] fills it once
 * the view is there; [binding] is the binding while the view lives. [appState] holds the page's [AppState] from the
 * time it is attached; [onRetryClick] is the page's answer to a retry.
 */
abstract class BaseBindingFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    val appState = MutableLiveData<Any>()

    abstract fun inflateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun onRetryClick()

    abstract fun bindData()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T =
        viewBinding as T? ?: throw IllegalStateException("${javaClass.simpleName}: binding used outside of its view's life")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appState.value = AppState(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = inflateView(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
