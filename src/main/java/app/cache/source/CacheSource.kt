package app.cache.source

/**
 * A source that [app.cache.prefs.RefCounter] counts references of; its callers use no members.
 */
interface CacheSource
