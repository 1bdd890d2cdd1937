package app.shared.base.core.common.ui.context

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context to navigate from: [router] builds the route, navigation starts from [getBaseContext]. */
class RouterContextWrapper(base: Context) : ContextWrapper(base) {

    val router: ARouter
        get() = ARouter.getInstance()
}
