package app.core.base.common.di.holder

import com.base.di.core.graph.component.BaseAppComponent
import com.base.di.core.graph.holder.AppComponents

/** The app component, as held by [AppComponents]. */
val baseAppComponent: BaseAppComponent
    get() = AppComponents.baseAppComponent
