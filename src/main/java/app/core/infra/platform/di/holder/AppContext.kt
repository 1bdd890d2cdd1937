package app.core.infra.platform.di.holder

import com.base.di.core.graph.component.BaseAppComponent
import com.base.di.core.graph.holder.AppComponents

/** The app component, as held by [AppComponents]. */
object AppContext {
    val baseAppComponent: BaseAppComponent
        get() = AppComponents.baseAppComponent
}
