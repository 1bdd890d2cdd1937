package app.base.ui.common.screen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment over the binding of its layout: [onCreateView] (two arguments) makes the binding when the view is
 * created, [binding] gives it as the page's binding class, [initView] runs once the view is there. The binding is
 * kept until the fragment is destroyed, so a subclass's onDestroyView can still reach its views after super.
 */
abstract class BaseFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initView()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T =
        (viewBinding ?: throw IllegalStateException("$this has no view")) as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding?.unbind()
        val created = onCreateView(inflater, container)
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding?.unbind()
        viewBinding = null
    }
}
