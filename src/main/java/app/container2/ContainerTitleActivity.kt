/*
 * Hosts content in a full-screen page with a toolbar title bar. setupWindow inflates the
 * data-binding layout and makes the content draw under a transparent status bar, and on Android P
 * and later into the display cutout. The container view id and the toolbar title both come from
 * that binding, so setupWindow must run before containerId or setTitle are used. Title changes go
 * to both the activity and the toolbar.
 */
package app.container2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route

import app.container.ContainerActivity

import app.open.R
import app.open.databinding.ContainerTitleBinding

/**
 * 实现一个带 Toolbar 标题栏的容器页面
 */
@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {

    lateinit var binding: ContainerTitleBinding

    override fun setupWindow(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        // 状态栏透明，布局延伸到状态栏下方
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // LAYOUT_STABLE keeps the insets steady, while LAYOUT_FULLSCREEN lets the layout extend
        // under the status bar.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 允许布局延伸到刘海区域
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.attributes = lp
        }
        // The toolbar navigation icon acts as the back button.
        binding.toolbarInclude.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override val containerId: Int
        get() = binding.container.id


    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.toolbarInclude.toolbar.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbarInclude.toolbar.setTitle(titleId)
    }
}
