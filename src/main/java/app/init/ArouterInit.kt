/*
 * Registers a new GlideImageLoader as the DefaultImageTransition singleton's value when this
 * startup task's onInit runs.
 */
package app.init

import app.core.startup.BaseWidgetTask
import app.image.transition.DefaultImageTransition
import app.image.loader.GlideImageLoader

class ArouterInit : BaseWidgetTask() {
    override fun onInit() {
        DefaultImageTransition.getInstance().value = GlideImageLoader()
    }
}
