/*
 * Lists the repair stages in order; the code compares them with <=, so their order matters.
 */
package feature.repair.model

enum class RepairState {
    TESTING,
    TESTING_FINISH,
    REPAIR,
    REPAIR_FINISH,
}
