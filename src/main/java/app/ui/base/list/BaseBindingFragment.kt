package app.ui.base.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base2.ApiViewModel
import app.ui.base2.BaseLoadingFragment
import ooo0Oo0.o0ooO.oOOO0Oo0_2
import ooo0Oo0.o0ooO.oo000O_2

abstract class BaseBindingFragment<T : oo000O_2, VM : ApiViewModel> : BaseLoadingFragment() {

    lateinit var binding: T

    val viewModel: VM by lazy { createViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = oOOO0Oo0_2.oOOoooOO<T>(
            inflater,
            getLayoutId(),
            container,
            false
        )
        binding.oOOO0ooo(viewLifecycleOwner)
        return binding.ooo0Oo0_3
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.o0oO0oOo()
            binding.oOOO0ooo(null)
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM
}
