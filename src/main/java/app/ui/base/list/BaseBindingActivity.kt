/*
 * Sets a data-binding layout as the activity's content and builds the view model lazily, on first
 * access. BaseActivity.onCreate calls initBinding before the other setup hooks, so binding is
 * ready for them.
 */
package app.ui.base.list

import app.ui.base2.ApiViewModel
import app.ui.base2.BaseActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<T : ViewDataBinding, VM : ApiViewModel> : BaseActivity() {

    lateinit var binding: T

    val viewModel: VM by lazy { createViewModel() }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM
}
