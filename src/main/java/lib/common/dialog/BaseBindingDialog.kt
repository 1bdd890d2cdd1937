package lib.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Base of the binding dialogs of the first-run consent (app.permission.welcome): the subclass gives its layout's
 * binding and its width; [returnFinishMainDialog] sets the result code that [showForResult] emits when the dialog is
 * dismissed (0 when none was set).
 */
abstract class BaseBindingDialog : DialogFragment() {

    private var resultCode = 0

    private val result = PublishSubject.create<Int>()

    abstract fun onCreateBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    fun returnFinishMainDialog(code: Int) {
        resultCode = code
    }

    /** Shows the dialog; emits its result code once it is dismissed, then completes. */
    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = onCreateBindingView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result.onNext(resultCode)
        result.onComplete()
    }
}
