package app.ads.core.base.ui

/** The log the ad request sessions write to (see app.ads.core.base.log.AdLogger). */
enum class AppInstallPopupViewModel {
    DEFAULT
}
