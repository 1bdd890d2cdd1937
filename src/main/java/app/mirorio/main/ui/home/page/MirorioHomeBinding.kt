package app.mirorio.main.ui.home.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding.PlainBinding
import com.android.nwctsiu.dkhctstech.R
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/** The header of the home page: its root and the action button the banner's animation points at. */
class MirorioHomeHeaderBinding(val rootLayout: FrameLayout, val actionButton: ImageView)

/** Binding of layout mirorio_fragment_home (the home page, [MirorioHomeFragment]); views found by id. */
class MirorioHomeBinding private constructor(root: View) : PlainBinding(null, root) {

    val header = MirorioHomeHeaderBinding(
        root.findViewById(R.id.mirorio_header_root),
        root.findViewById(R.id.mirorio_header_action)
    )

    val toolbar: CommonHeaderToolbar = root.findViewById(R.id.mirorio_toolbar)

    val banner: ImageView = root.findViewById(R.id.mirorio_banner)

    val tabsContainer: FrameLayout = root.findViewById(R.id.mirorio_tabs_container)

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): MirorioHomeBinding =
            MirorioHomeBinding(inflater.inflate(R.layout.mirorio_fragment_home, container, false))
    }
}
