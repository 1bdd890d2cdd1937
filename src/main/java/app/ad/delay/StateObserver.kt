/*
 * Treats each received value as an Element2, sets a new SimpleNativeAdRenderer as its source and
 * stores the scene's name and value on it.
 */
package app.ad.delay

import app.ads.render.nativead.SimpleNativeAdRenderer
import app.media.model.Consumer
import app.ui.element.Element2

class StateObserver<T>(val viewModel: PopupScenesViewModel) : Consumer<T> {

   override fun accept(value: T) {
      val element = value as Element2
      element.source = SimpleNativeAdRenderer()
      element.putProperty(viewModel.scene.name, viewModel.scene.value)
   }
}
