package core.lib.news.feed.hot.page

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.news.input.HotInputActivity

/** The search button: searches the typed text; the box closes once the page opens. */
class HotInputSubmitListener(val activity: HotInputActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.submitInput()) {
            activity.finish()
        }
    }
}

/** The keyboard's search (or enter) key: as the search button. */
class HotInputEditorActionListener(val activity: HotInputActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val search = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        if (!search) return false
        if (activity.submitInput()) {
            activity.finish()
        }
        return true
    }
}

/** The close button: closes the box. */
class HotInputCloseListener(val activity: HotInputActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}

/** Shortly after the box opens: focuses the input and shows the keyboard. */
class HotInputKeyboardRunnable(val activity: HotInputActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        val input = activity.binding.etInput
        input.requestFocus()
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        keyboard?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
