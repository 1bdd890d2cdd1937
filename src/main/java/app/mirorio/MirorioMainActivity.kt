/*
 * Sets the status bar color, then hosts a single fragment in the activity's content view, resolved
 * through ARouter from a route path.
 */
package app.mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.base.app.common.framework.page.ViewHelper
import core.res.theme.values.Colors
import guard.text.encoding.table.ByteText

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : ViewHelper() {

    override fun initView() {
        //只用于状态栏颜色
        window.statusBarColor = ContextCompat.getColor(this, Colors.colorStatusBar)
        // A recreated page gets its fragment back from the fragment manager
        if (supportFragmentManager.findFragmentById(android.R.id.content) != null) return
        // The cast throws if the route resolves to null or to something that is not a Fragment.
        val result = ARouter.getInstance()
            .build(ByteText.decode(byteArrayOf(), 180))
            .navigation() as Fragment
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The tag is null because the fragment is found again by container id, as the check above
        // does.
        fragmentTransaction.add(android.R.id.content, result, null)
        fragmentTransaction.commit()
    }
}
