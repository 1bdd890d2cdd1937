package app.apk.cleanup.popup

/** The remove-old-app scene under the name the scene registry and FindApkSuspendLambda give it. */
typealias AppRemovePopupScenes = AppPopupViewModel
