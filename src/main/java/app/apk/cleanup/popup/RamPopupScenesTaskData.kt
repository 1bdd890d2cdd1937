package app.apk.cleanup.popup

/** The RAM scene under the name the scene registry gives it: the tree's one RAM PopupScene. */
typealias RamPopupScenesTaskData = com.app.scenes.impl.ui.popup.manager.model.RamPopupScenes
