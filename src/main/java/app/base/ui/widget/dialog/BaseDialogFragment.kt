package app.base.ui.widget.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's binding dialogs (app.ad.dialog.AdDialog): the subclass gives its layout's binding, the window's
 * gravity, size and background, and is told once its view is set up; it keeps a result code for whoever reads it.
 */
abstract class BaseDialogFragment : DialogFragment() {

    var resultCode: Int = 0
        private set

    open fun getGravity(): Int = Gravity.CENTER

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** The dialog's layout binding, inflated into [container]. */
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** Called once the dialog's view is created. */
    abstract fun onSetup()

    fun setResultCode(code: Int) {
        resultCode = code
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = onCreateView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetup()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setLayout(getDialogWidth(), getDialogHeight())
        window.setGravity(getGravity())
        getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
    }
}
