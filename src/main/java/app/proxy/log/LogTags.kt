package app.proxy.log

/** Log tags of the delayed (proxy) workers. */
enum class LogTags {
    PROXY
}
