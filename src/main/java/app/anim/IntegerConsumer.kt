package app.anim

import app.media.model.Consumer

object IntegerConsumer : Consumer<Int> {
    override fun accept(t: Int) {}
}
