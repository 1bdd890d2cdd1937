package app.settings.holder

import ooo0Oo0.oOO0oO00.O00O0000.oOO0oO00.O00O0000

class ModeFloatMapper(
    private val owner: ModeSettings
) : O00O0000 {
    override fun O00O0000(t: Any?): Any = when (t as Int) {
        owner.MODE_SMALL -> 1.0f
        owner.MODE_STANDARD -> 1.2f
        owner.MODE_BIG -> 1.3f
        else -> 1.2f
    }
}
