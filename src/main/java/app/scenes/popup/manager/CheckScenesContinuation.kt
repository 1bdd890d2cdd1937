/*
 * Awaits each registered scene's shouldShow in registration order and discards the results.
 */
package app.scenes.popup.manager

// 遍历所有场景并逐个检查
suspend fun PopupScenesManager.checkScenes() {
    scenes.values.forEach { scene ->
        scene.shouldShow()
    }
}
