package app.console.crypto

import app.config.model.AppConfigManager

object ConfigStore {
    @JvmField
    var STORE_KEY: String

    init {
        val bytes = ByteArray(1)
        // Each byte is XOR-chained with the one before it; undo the chain from the end.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (21 xor bytes[0].toInt()).toByte()
        STORE_KEY = String(bytes, Charsets.UTF_8)
    }

    fun getValue(key: String): String {
        return getParams()?.get(key) ?: ""
    }

    @Synchronized
    fun getParams(): Map<String, String>? {
        return getConfig()?.params
    }

    fun getConfig(): AppConfig? {
        return AppConfigManager.instance.currentAppVersions()?.data
    }
}
