package lib.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.base.core.common.dialog.BaseDialogFragment

/**
 * Base of the binding dialogs of the first-run consent (app.permission.welcome): [BaseDialogFragment] under the
 * names these dialogs use: the subclass gives its layout's binding ([onCreateBindingView]) and its width;
 * [returnFinishMainDialog] sets the result code that [showForResult] emits when the dialog is dismissed.
 */
abstract class BaseBindingDialog : BaseDialogFragment() {

    abstract fun onCreateBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBindingView(inflater, container)

    fun returnFinishMainDialog(code: Int) = setResultCode(code)
}
