package app.base.core.common.helper.step

/** One step of a run of steps. */
interface RunnerStep {
    fun execute()
}
