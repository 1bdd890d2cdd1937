package app.ads

/**
 * The placement configuration's name that AdConfig hands to its config options (as their label, which
 * LazyConfig.tag keeps). The first commit declares it nowhere and nothing reads the label: no name is configured.
 */
val placementConfig: String = ""
