package app.ui.base2

import android.os.Bundle
import android.view.View
import ooo0Oo0.ooO000O.oOOoooOO.oo000O_2
import ooo0Oo0.ooOOOOO0.oOOooo.oO0O0O00.O00O0000

abstract class BaseLoadingFragment : oo000O_2() {

    private val loadingDialog by lazy {
        O00O0000(requireContext())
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
