package app.platform.core.base.sdk;

/** Stand-in for the vimedia SDK's component set-up result (renamed package). Only the value the app reads. */
public enum SDKStatus {
    SUCCESS
}
