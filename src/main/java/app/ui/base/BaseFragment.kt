package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.BaseBinding

/**
 * A fragment over the binding of its layout: [createBinding] makes the binding when the view is created, [binding]
 * holds it while the view lives (null before and after), [onViewDestroyed] is the subclasses' hook for when the view
 * is gone.
 */
abstract class BaseFragment<T : BaseBinding> : Fragment() {

    var binding: T? = null

    fun requireBinding(): T =
        binding ?: throw IllegalStateException("${javaClass.simpleName}: binding used outside of its view's life")

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    open fun onViewDestroyed() {}
}
