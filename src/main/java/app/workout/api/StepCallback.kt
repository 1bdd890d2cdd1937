package app.workout.api

import app.gift.dialog.GiftDialogCallback

interface StepCallback {
    fun onStep(value: Float, stepIndex: Int, loaderCallback: GiftDialogCallback)
}
