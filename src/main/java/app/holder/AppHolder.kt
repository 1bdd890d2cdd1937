package app.holder

import support.runtime.text.codec.ByteText

/**
 * Holds a lazily created shared instance and a lazy reference to the package store.
 */
class AppHolder {
    companion object {
        private val sharedInstance: AppHolder by lazy { AppHolder() }

        init {
            ByteText.decode(byteArrayOf(), 221)
        }
    }

    private val lazyValue by lazy { PackageStore.instance }
}
