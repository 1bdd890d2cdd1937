package com.base.di.core.graph.holder

import com.base.di.core.graph.component.BaseAppComponent

/**
 * Holds the app component. The Application sets it first thing (attachBaseContext/onCreate):
 * `AppComponents.baseAppComponent = BaseAppComponent(this)`.
 * The AppContext objects of the other packages read it from here.
 */
object AppComponents {
    lateinit var baseAppComponent: BaseAppComponent
}
