/*
 * Adapts a RunnerStep to a suspend function whose argument is ignored.
 */
package app.ad.delay

import app.base.core.common.helper.step.RunnerStep

class StepRunner {
   companion object {
      fun runner(step: RunnerStep): suspend (Any?) -> Unit = {
         step.execute()
      }
   }
}
