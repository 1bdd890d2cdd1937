package app.framework.base.di

import com.base.di.core.graph.component.BaseAppComponent
import com.base.di.core.graph.holder.AppComponents

/** The app component, as held by [AppComponents]. */
object AppComponentHolder {
    val baseAppComponent: BaseAppComponent
        get() = AppComponents.baseAppComponent
}
