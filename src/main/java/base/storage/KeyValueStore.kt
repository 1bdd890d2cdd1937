package base.storage

import app.common.core.base.storage.prefs.Prefs

/** The app's key-value store (MMKV's default store), under the name the trigger checks use. */
typealias KeyValueStore = Prefs
