package app.platform.core.base.sdk;

/**
 * Stand-in for the vimedia SDK's component types (renamed package). The app reports the ad and
 * channel (MM) components' set-up results in this order: CTYPE_AD (ordinal 0) and CTYPE_MM
 * (ordinal 1), which app.startup4.AppInitializer.StateListener reads by ordinal.
 */
public enum ComponentType {
    CTYPE_AD,
    CTYPE_MM,
    CTYPE_GAME,
    CTYPE_XYX
}
