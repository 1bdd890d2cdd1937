/*
 * An ARouter provider that builds an InterruptView from a string of class names and may throw
 * Resources.NotFoundException.
 */
package app.web

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider

interface InterruptService : IProvider {

    @Throws(Resources.NotFoundException::class)
    fun createInterrupt(classNames: String): InterruptView

}
