/*
 * Builds a new AdCache on each call and serves as the lazy factory for AdCache's shared instance.
 */
package app.ads.cache

object AdCacheInstanceFactory : Function0<AdCache> {
    override fun invoke(): AdCache {
        return AdCache()
    }
}
