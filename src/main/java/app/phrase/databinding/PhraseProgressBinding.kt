package app.phrase.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.PlainBinding
import com.android.nwctsiu.dkhctstech.R

/**
 * Binding of layout phrase_progress (the phrase game's counters: right answers, questions left, attempts left).
 * The views are found by id.
 */
class PhraseProgressBinding private constructor(root: View) : PlainBinding(null, root) {

    val offsetText: TextView = root.findViewById(R.id.offsetText)

    val remainingText: TextView = root.findViewById(R.id.remainingText)

    val attemptsText: TextView = root.findViewById(R.id.attemptsText)

    companion object {
        @JvmStatic
        fun bind(root: View): PhraseProgressBinding = PhraseProgressBinding(root)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PhraseProgressBinding =
            bind(inflater.inflate(R.layout.phrase_progress, parent, attach))
    }
}
