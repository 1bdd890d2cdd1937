package app.shared.mapping

import app.sdk.api.AppMarker

/** The SDK component's config marker ([SdkInitializer.getConfig]), like DefaultAppConfig for the plain app info. */
class DefaultConsentStore : AppMarker
