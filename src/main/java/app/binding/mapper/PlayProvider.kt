/*
 * ARouter provider registered under a fixed route path, whose initialisation does nothing.
 */
package app.binding.mapper

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

@Route(path = "/h5/play")
class PlayProvider : IProvider {
    override fun init(context: Context?) {}
}
