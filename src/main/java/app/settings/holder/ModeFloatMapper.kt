/*
 * Maps a ModeSettings mode to a scale: small 1.0, standard 1.2, big 1.3, anything else 1.2.
 */
package app.settings.holder

import androidx.arch.core.util.Function

class ModeFloatMapper(
    private val owner: ModeSettings
) : Function<Any?, Any> {
    /**
     * A null or non-Int input throws here.
     */
    override fun apply(t: Any?): Any = when (t as Int) {
        owner.MODE_SMALL -> 1.0f
        owner.MODE_STANDARD -> 1.2f
        owner.MODE_BIG -> 1.3f
        else -> 1.2f
    }
}
