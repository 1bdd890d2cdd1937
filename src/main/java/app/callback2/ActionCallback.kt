/*
 * Declares a router-provided service exposing one argument-free, result-free action.
 */
package app.callback2

import com.alibaba.android.arouter.facade.template.IProvider

interface ActionCallback : IProvider {

    fun doThings()

}
