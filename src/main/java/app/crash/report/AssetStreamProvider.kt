package app.crash.report

import app.config.xml.XmlConfigReader
import app.crypto.StringDecoder
import codec.text.ByteText
import java.io.InputStream

class AssetStreamProvider : XmlConfigReader() {

    companion object {
        private val instanceLazy = lazy {
            AssetStreamProvider().also { it.getEntries() }
        }

        // Decoded once at class load; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 174)
        }

        fun getInstance(): AssetStreamProvider {
            return instanceLazy.value
        }
    }

    override fun openInputStream(): InputStream {
        return context.assets.open(StringDecoder.decode(byteArrayOf(), 188))
    }

    override val rootTag: String
        get() = ByteText.decode(byteArrayOf(), 215)
}
