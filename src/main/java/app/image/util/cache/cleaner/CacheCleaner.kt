/*
 * Abstract cleaner contract: clear a MenuItem directly or through a MenuItem callback.
 */
package app.image.util.cache.cleaner

import app.media.model.MenuItem
import core.common.base.callback.Callback

abstract class CacheCleaner {
    abstract fun clearWith(callback: Callback<MenuItem>): Boolean
    abstract fun clear(item: MenuItem): Boolean
}
