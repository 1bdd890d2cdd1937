package ads.nativeview

import app.crypto.StringDecryptor
import core.lifecycle.LiveDataHolder

/**
 * Verifica estado da app
 */
class AppState private constructor() {

    //Controla ativacao
    var enabled = true

    //Controla o estado
    val resumed = LiveDataHolder(false)

    // Singleton
    companion object {

        private val instance by lazy { AppState() }

        init {
            // Resultado descartado; apenas executa o decodificador
            StringDecryptor.decrypt(byteArrayOf(), 115)
        }

        fun getInstance() = instance
    }

}
