package app.navigation.coroutine

import app.scenes.popup.manager.SceneRefreshTask
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that runs [task] (launched on the IO dispatcher). [extra] is not used. */
fun IoBlock(task: SceneRefreshTask, extra: Any?): suspend CoroutineScope.() -> Unit = { task() }
