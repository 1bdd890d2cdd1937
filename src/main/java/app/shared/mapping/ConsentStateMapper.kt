package app.shared.mapping

import app.platform.core.base.sdk.ComponentType

/**
 * The codes of the SDK's component types, as SdkApi hands them out: the plain app info
 * (app.proxy.component.info.AppInfoProvider) gives the same codes as constants.
 */
object ConsentStateMapper {
    @JvmStatic
    fun toCode(type: ComponentType): Int = when (type) {
        ComponentType.CTYPE_AD -> 1
        ComponentType.CTYPE_XYX -> 2
        ComponentType.CTYPE_GAME -> 3
        ComponentType.CTYPE_MM -> 4
    }
}
