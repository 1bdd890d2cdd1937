package app.lib.common.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the binding dialogs of the web area (dialog.web.WebDialog): the subclass gives its layout's binding
 * ([createBindingView]) and the window's size, position and background; [onPageReady] runs once the view exists,
 * and [reportResult] hands a result code to [resultListener].
 */
abstract class AppInstallCleanApkTask : DialogFragment() {

    /** Gets the codes the dialog reports (e.g. 1 when it is dismissed). */
    var resultListener: ((Int) -> Unit)? = null

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogPosition(): Int = Gravity.CENTER

    open fun getBackgroundDrawable(): Drawable? = null

    abstract fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onPageReady() {}

    fun reportResult(code: Int) {
        resultListener?.invoke(code)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBindingView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPageReady()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setLayout(getDialogWidth(), getDialogHeight())
        window.setGravity(getDialogPosition())
        getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
    }
}
