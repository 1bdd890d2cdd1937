/*
 * Creates HotNewsViewModel with a fresh ConfigHolder for ViewModelProvider.
 */
package app.news.hot

import app.news.config.ConfigHolder
import app.crypto.StringDecryptor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Also accepts any supertype, such as ViewModel itself; other classes throw.
        if (c.isAssignableFrom(HotNewsViewModel::class.java)) {
            return HotNewsViewModel(ConfigHolder()) as T
        }
        throw IllegalArgumentException(StringDecryptor.decrypt2(byteArrayOf(), 156))
    }
}
