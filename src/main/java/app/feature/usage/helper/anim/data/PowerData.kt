package app.feature.usage.helper.anim.data

/** The battery reading the usage-stats page picks its animation by: [power] is the level in percent (0..100). */
class PowerData(val power: Int)
