package vendor.sdk

/** Stand-in for an outside SDK's configuration (the SDK itself is not part of the build): the module it is given. */
class SdkConfig(builder: Builder) {
    val module: Any? = builder.module

    class Builder {
        var module: Any? = null
    }
}
