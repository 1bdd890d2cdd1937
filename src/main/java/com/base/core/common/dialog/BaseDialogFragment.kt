package com.base.core.common.dialog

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
 * Base of the welcome dialog (app.permission.welcome.WelcomeDialog): the subclass gives its layout's binding and its
 * width; [setResultCode] sets the code that [showForResult] emits when the dialog is dismissed (0 when none was set),
 * after [onDismissed].
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var resultCode = 0

    private val result = PublishSubject.create<Int>()

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun onDismissed() {}

    fun setResultCode(code: Int) {
        resultCode = code
    }

    /** Shows the dialog; emits its result code once it is dismissed, then completes. */
    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = onCreateBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
        result.onNext(resultCode)
        result.onComplete()
    }
}
