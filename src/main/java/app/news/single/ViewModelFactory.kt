/*
 * Builds NewsSingleViewModel with a new ResourceInit for ViewModelProvider, throwing
 * IllegalArgumentException for any other requested class.
 */
package app.news.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.StringDecoder.StringDecryptor
import app.news.config.ResourceInit

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(c: Class<T>): T {
        // Passes when c is NewsSingleViewModel or a supertype of it, such as ViewModel.
        if (!c.isAssignableFrom(NewsSingleViewModel::class.java)) {
            throw IllegalArgumentException(StringDecryptor.decrypt(byteArrayOf(), 168))
        }

        return NewsSingleViewModel(ResourceInit()) as T

    }
}
