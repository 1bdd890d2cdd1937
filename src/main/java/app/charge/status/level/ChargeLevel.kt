package app.charge.status.level

/**
 * Battery band of the charge and repair pages: NONE until a band is known, then LOW .. HIGH.
 * Callers compare bands only for (in)equality.
 */
enum class ChargeLevel {
    NONE,
    LOW,
    MIDDLE_LOW,
    MIDDLE_HIGH,
    HIGH,
}
