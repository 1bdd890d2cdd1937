package app.ui.base.list

import app.ui.base2.ApiViewModel
import app.ui.base2.BaseActivity
import ooo0Oo0.o0ooO.oOOO0Oo0_2
import ooo0Oo0.o0ooO.oo000O_2

abstract class BaseBindingActivity<T : oo000O_2, VM : ApiViewModel> : BaseActivity() {

    lateinit var binding: T

    val viewModel: VM by lazy { createViewModel() }

    override fun initBinding() {
        binding = oOOO0Oo0_2.oOooooO(this, getLayoutId())
        binding.oOOO0ooo(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.o0oO0oOo()
        binding.oOOO0ooo(null)
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM
}
