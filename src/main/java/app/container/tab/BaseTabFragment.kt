/*
 * Hosts one tab and fills it with a child page: loadData logs the tab key, shows the content view,
 * then gets a Slot and passes it to TabContentObserver, which either inserts the child fragment or
 * shows the empty state. The Slot comes from a page built locally by PageProvider for one key, or
 * from the activity-shared TabContainerViewModel for all other keys. Subclasses give the key and
 * may turn on the progress view. clearState runs after the view is torn down.
 */
package app.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.crash.report.Logger
import app.crypto.StringDecoder
import app.databinding.FragmentTabContainerBinding
import app.media.model.Slot
import app.media.page.provider.PageProvider
import baselib.ui.fragment.BaseBindingFragment
import kotlinx.coroutines.launch
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

abstract class BaseTabFragment : BaseBindingFragment() {

    /**
     * Scoped to the activity, so every tab fragment in the same activity gets the same view model
     * instance.
     */
    private val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    abstract fun getTabKey(): String

    open fun isProgressEnabled(): Boolean {
        return false
    }

    /**
     * The progress view's visibility is set once at inflation from isProgressEnabled; by default
     * it is hidden.
     */
    override fun createTabView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = FragmentTabContainerBinding.inflate(inflater, container, false)
        if (isProgressEnabled()) {
            binding.progressView.setVisibility(View.VISIBLE)
        } else {
            binding.progressView.setVisibility(View.GONE)
        }
        return binding
    }

    override fun loadData() {
        Logger.logWarning(O00O0000.o0oOoOo0(byteArrayOf(), 196), StringDecoder.decrypt2(byteArrayOf(), 104) + getTabKey())
        showContentView()
        val model = viewModel
        val activity = requireActivity()
        val key = getTabKey()
        val observer = TabContentObserver<Fragment>(this@BaseTabFragment)
        // One key is served by a locally created page; all others are requested through the view model.
        if (key == O00O0000.o0oOoOo0(byteArrayOf(), 145)) {
            val page = PageProvider.getInstance().createPage(0, StringDecoder.decrypt2(byteArrayOf(), 146))
            val result = if (page != null) {
                // A created page is wrapped with code 0; when creation returns null, a code 1 slot
                // with only text is used, which makes the observer show the empty view.
                Slot(0, O00O0000.o0oOoOo0(byteArrayOf(), 209), page)
            } else {
                Slot<Fragment>(1, StringDecoder.decrypt2(byteArrayOf(), 101))
            }
            observer.accept(result)
        } else {
            // Runs in the activity's lifecycle scope, and the observer gets the view model's
            // result only when the coroutine reaches that line.
            activity.lifecycleScope.launch {
                observer.accept(model.requestData(activity, key))
            }
        }
    }

    fun showContentView() {
        (binding as FragmentTabContainerBinding).contentView.setVisibility(View.VISIBLE)
    }

    override fun clearState() {

    }

    /**
     * clearState is called after super, so subclass overrides run once the view is destroyed; the
     * base version does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearState()
    }
}
