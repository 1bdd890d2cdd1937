package app.games.modules.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * A game dialog of one line of text and a confirm button (and, where [hasCancel], a cancel button). A tap leaves
 * [confirmResult] or [cancelResult] for [DialogHelper] and closes the dialog.
 */
abstract class ChoiceDialog : DialogFragment() {

    /** The line the dialog shows. */
    abstract fun text(): String

    open val hasCancel: Boolean = false

    open val confirmResult: Int = 0

    open val cancelResult: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        layout.addView(TextView(context).apply { text = text() })
        layout.addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener { close(confirmResult) }
        })
        if (hasCancel) {
            layout.addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener { close(cancelResult) }
            })
        }
        return layout
    }

    private fun close(result: Int) {
        DialogHelper.setResult(this, result)
        dismissAllowingStateLoss()
    }
}
