/*
 * Fragment base that inflates a data-binding layout in onCreateView, ties it to the view's
 * lifecycle, and releases it in onDestroyView. The view model is built lazily on first use.
 * BaseLoadingFragment runs its setup hooks on resume, after the view exists, so binding is already
 * set when they run.
 */
package app.ui.base.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base2.ApiViewModel
import app.ui.base2.BaseLoadingFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseLoadingFragment() {

    lateinit var binding: T

    val viewModel: VM by lazy { createViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<T>(
            inflater,
            getLayoutId(),
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM
}
