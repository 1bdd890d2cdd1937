/*
 * Fragment base that defers view setup and data loading to the first onResume after each
 * onViewCreated. A flag is set in onViewCreated and cleared on resume to do this. It also
 * dismisses its lazily created loading dialog when the view is destroyed.
 */
package app.ui.base2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.dialog.LoadingDialog

abstract class BaseLoadingFragment : Fragment() {

    /**
     * Built on first access, which needs the fragment attached to a context.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    private var needsLoad = false

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needsLoad = true
    }

    // The setup hooks run on the first resume after each view creation.
    override fun onResume() {
        super.onResume()
        if (needsLoad) {
            needsLoad = false
            initView()
            initListener()
            loadData()
        }
    }

    abstract fun loadData()

    abstract fun initListener()

    abstract fun initView()
}
