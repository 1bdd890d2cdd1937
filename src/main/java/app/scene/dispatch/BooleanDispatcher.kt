package app.scene.dispatch

import app.media.model.Consumer

class BooleanDispatcher<T>(val owner: ScenesFragment) : Consumer<Boolean> {

    // Hands the value to the pending callback once, then clears it.
    override fun accept(boolean: Boolean) {
        owner.toggleListener?.accept(owner, boolean)
        owner.toggleListener = null
    }

}
