/*
 * Declares an empty view model type that adds nothing to BaseViewModel.
 */
package app.splash.ad

import app.base.core.ui.viewmodel.BaseViewModel

class SplashAdHolder : BaseViewModel()
