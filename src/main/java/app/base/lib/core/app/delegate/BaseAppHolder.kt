package app.base.lib.core.app.delegate

import com.base.di.core.graph.component.BaseAppComponent
import com.base.di.core.graph.holder.AppComponents

/** The process's base component, as held by [AppComponents]. */
object BaseAppHolder {
    @JvmStatic
    val baseAppComponent: BaseAppComponent
        get() = AppComponents.baseAppComponent
}
