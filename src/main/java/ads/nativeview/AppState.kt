package ads.nativeview

import app.cache.prefs.ExternalCacheHelper
import app.crypto.StringDecryptor
import core.lifecycle.LiveDataHolder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Verifica estado da app
 */
class AppState private constructor() {

    //Controla ativacao
    var enabled = true

    //Controla o estado
    val resumed = LiveDataHolder(false)

    // Set once the SDK set-up has run its first-time steps (app.shared.mapping.SdkInitializer)
    val initDone = AtomicBoolean(false)

    // The test-mode helper the SDK set-up hands to the SDK
    var cacheHelper: ExternalCacheHelper? = null

    // Singleton
    companion object {

        private val shared by lazy { AppState() }

        init {
            // Resultado descartado; apenas executa o decodificador
            StringDecryptor.decrypt(byteArrayOf(), 115)
        }

        fun getInstance() = shared
    }

}
