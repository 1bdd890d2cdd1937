package app.base.ad.attr

import app.ui.element.AttributeList
import java.util.concurrent.atomic.AtomicReference

/** Holds the ad attribute list (placement table) once it is loaded ([app.proxy.delay.AttributeFetchWorker]). */
class AttributeRepository private constructor() {

    val attributes = AtomicReference<AttributeList?>()

    companion object {
        private val sharedInstance by lazy { AttributeRepository() }

        fun getInstance(): AttributeRepository = sharedInstance
    }
}
