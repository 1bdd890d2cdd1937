package app.base.ui.dialog.fragment

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Base of the app's dialog fragments: the subclass gives the content as a binding, its window background, theme and
 * width; a button sets the result code before it dismisses, and [load] shows the dialog and passes that code on once
 * it is dismissed.
 */
abstract class CommonDialogFragment : DialogFragment() {

    var resultCode: Int = 0
        private set

    private val results = PublishSubject.create<Int>()

    /** The dialog's content, inflated under [container]. */
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = onCreateView(inflater, container).root

    /** Called once the content view is gone. */
    open fun onViewDestroyed() {
    }

    /** The window's background; null keeps the theme's. */
    open fun getBackgroundDrawable(): Drawable? = null

    /** The dialog's theme; 0 keeps the default. */
    open fun getThemeResId(): Int = 0

    /** The window's width in pixels, or a ViewGroup.LayoutParams constant; 0 keeps the theme's. */
    open fun getAnimationStyle(): Int = 0

    fun setResultCode(code: Int) {
        resultCode = code
    }

    /** Shows the dialog with [tag]; the result code comes once it is dismissed. */
    fun load(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results.take(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = getThemeResId()
        if (theme != 0) {
            setStyle(STYLE_NO_TITLE, theme)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
        val width = getAnimationStyle()
        if (width != 0) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(resultCode)
    }
}
