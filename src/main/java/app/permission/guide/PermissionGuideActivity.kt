/*
 * Supplies the guide layout's id, then binds its empty view to a throttled click handler that
 * finishes the activity; no data is loaded.
 */
package app.permission.guide

import android.os.Bundle
import android.view.View
import app.clicks.throttleClicks
import app.databinding2.R
import app.ui.base.BaseActivity

class PermissionGuideActivity : BaseActivity() {

    /**
     * Set only in initViews, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptyView: View

    override fun getLayoutId(): Int {
        return R.layout.data_activity_permission_guide
    }

    override fun initViews() {
        emptyView = findViewById(R.id.permission_guide_empty_view)
        // Tapping the empty area closes the guide
        emptyView.throttleClicks { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
