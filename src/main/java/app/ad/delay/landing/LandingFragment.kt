package app.ad.delay.landing

/** The popup scene host's landing page (its fourth step): the scene's result page. */
typealias LandingFragment = app.ui.callback.scenes.ScenesResultFragment
