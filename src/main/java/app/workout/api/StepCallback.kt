/*
 * Declares one callback receiving a float value, step index and mode.
 */
package app.workout.api

import app.gift.dialog.DialogMode

interface StepCallback {
    fun onStep(value: Float, stepIndex: Int, mode: DialogMode)
}
