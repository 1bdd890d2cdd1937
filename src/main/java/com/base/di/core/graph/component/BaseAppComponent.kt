package com.base.di.core.graph.component

import android.app.Application
import android.content.Context
import com.google.gson.Gson

/**
 * The app-wide objects: the Application, its Context and the shared Gson.
 * One instance is made by the Application and kept in [com.base.di.core.graph.holder.AppComponents].
 * Callers read them as properties (Kotlin) or call them (Java and Kotlin): both are served.
 */
class BaseAppComponent(val application: Application) {

    val context: Context
        get() = application

    fun application(): Application = application

    private val gson: Gson by lazy { Gson() }

    fun gson(): Gson = gson

    fun context(): Context = application
}
