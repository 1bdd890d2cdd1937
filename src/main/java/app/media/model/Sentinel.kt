/*
 * Declares a class whose hash comes from the inherited identity hash, so two instances are equal
 * only when they are the same object.
 */
package app.media.model

class Sentinel {
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
