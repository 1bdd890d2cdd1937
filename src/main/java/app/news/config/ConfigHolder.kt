/*
 * Defers getting the BaiduNewsLoader instance until configLazy is first read.
 */
package app.news.config

import app.ad.click.BaiduNewsLoader
import lib.text.codec.bytes.ByteText

class ConfigHolder {
    val configLazy = lazy { BaiduNewsLoader.lazyInstance.value }

    companion object {
        private val TAG = ByteText.decode(byteArrayOf(), 235)
    }
}
