package vendor.sdk.runtime.impl

/** Stand-in for an outside SDK's service module (the SDK itself is not part of the build). */
class ServiceModule
