package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil

/** Inflates a layout and returns its binding (the binding class the data-binding mapper gives for the layout). */
object BindingInflater {
    fun <T : BaseBinding> inflate(
        inflater: LayoutInflater,
        @LayoutRes layoutId: Int,
        container: ViewGroup?,
        attachToParent: Boolean
    ): T = DataBindingUtil.inflate(inflater, layoutId, container, attachToParent)
}
