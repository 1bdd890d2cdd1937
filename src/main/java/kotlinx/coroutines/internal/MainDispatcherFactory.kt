/*
 * Contract for building the main coroutine dispatcher from all available factories.
 */
package kotlinx.coroutines.internal

import kotlinx.coroutines.MainCoroutineDispatcher

internal interface MainDispatcherFactory {
    fun createDispatcher(allFactories: List<MainDispatcherFactory?>): MainCoroutineDispatcher
    fun hintOnError(): String?
    val loadPriority: Int
}
