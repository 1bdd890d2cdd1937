package app.about.fragment

import app.crash.report.AppInfo

/**
 * What the about page's fixed rows do when tapped: the second and third rows open the app's two documents
 * (AppInfo's primary and secondary routes); the extra row only shows the variant label.
 */
enum class AboutRowAction : Runnable {
    SECOND_ROW {
        override fun run() = AppInfo.openPrimaryRoute()
    },
    THIRD_ROW {
        override fun run() = AppInfo.openSecondaryRoute()
    },
    EXTRA_ROW {
        override fun run() {}
    }
}
