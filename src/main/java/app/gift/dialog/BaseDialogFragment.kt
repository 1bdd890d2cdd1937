/*
 * Base for dialogs that cannot be cancelled, where each subclass supplies its view binding through
 * createBinding. onCreateView stores that binding, show only displays the dialog when the slider
 * state allows it, and onStart dims the screen behind a transparent background. Subclasses may
 * override onViewDestroyed.
 */
package app.gift.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.ui.dialog.config.style.RouterResult
import app.base.ui.dialog.fragment.CommonDialogFragment
import app.slider.state.SliderState

abstract class BaseDialogFragment<T : ViewBinding> : CommonDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws, because it is lateinit.
     */
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(inflater, container)
        return binding
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val state = SliderState.instance
        // Refresh before reading model so the check uses current values. For example, maxZoom 5
        // and currentZoom 5 give 0, so show returns without displaying anything.
        state.refresh()
        val model = state.model
        // Shown only while the current value is still below the maximum
        if (model.maxZoom - model.currentZoom > 0) {
            super.show(manager, tag)
        }
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so overrides see the base teardown already finished.
        onViewDestroyed()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attr = window?.attributes
        attr?.dimAmount = 0.8f
        window?.attributes = attr
    }

    override fun getBackgroundDrawable(): Drawable? = ColorDrawable(Color.TRANSPARENT)

    override fun getThemeResId(): Int {
        return RouterResult.themeResId()
    }

    override fun getAnimationStyle(): Int {
        return RouterResult.animationStyle()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

}
