/*
 * Empty AppMarker implementation that AppInfoProvider returns from getConfig.
 */
package app.proxy.component.info

import app.sdk.api.AppMarker

class DefaultAppConfig : AppMarker {

}
