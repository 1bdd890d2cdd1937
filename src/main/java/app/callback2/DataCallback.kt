/*
 * Declares a router-provided service that receives one nullable value of any type.
 */
package app.callback2

import com.alibaba.android.arouter.facade.template.IProvider

interface DataCallback : IProvider {

    fun doThings(data: Any?)

}
