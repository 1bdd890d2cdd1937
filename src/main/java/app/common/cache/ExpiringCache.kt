package app.common.cache

/** A cache whose entries are valid for [ttlMillis] milliseconds (app.console.SessionCache keeps one). */
class ExpiringCache<T>(val ttlMillis: Long)
