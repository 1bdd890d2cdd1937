/*
 * Subclasses supply a layout id, initViews and initData; setupLayout sets the layout before
 * initViews runs, onActivityCreate forwards the saved state to initData, and the loading dialog is
 * built on first use.
 */
package app.ui.base

import android.os.Bundle
import app.ui.dialog.LoadingDialog
import app.framework.ui.view.base.activity.ViewHelper

abstract class BaseActivity : ViewHelper() {
	val presenterLazy :Lazy<LoadingDialog> = lazy { LoadingDialog(this) }

	override fun setupLayout() {setContentView(getLayoutId());initViews()}
	override fun onActivityCreate(savedInstanceState: Bundle?) {initData(savedInstanceState)}

	abstract fun getLayoutId(): Int

	abstract fun initViews()

	abstract fun initData(savedInstanceState: Bundle?)

}
