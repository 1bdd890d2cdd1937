package app.assets.anim

/** A Lottie animation in the app's assets: its file and the folder of its images. */
class AnimationRequest(val asset: String, val imageFolder: String)
