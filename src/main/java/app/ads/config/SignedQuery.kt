/*
 * Wraps an app id, user id, raw query and list of query pairs, and derives from them a cached
 * signature string that equality, hashing and toMap all rely on. parseAndSign lazily fills a
 * name-to-Param map and an ordered key list on first use. Each public method calls parseAndSign
 * first, so callers need no setup order.
 */
package app.ads.config

import java.io.Serializable

class SignedQuery(val appId: String, val userId: String, val queryPairs: List<String>, val rawQuery: String) : Serializable {
    /**
     * Param compares by both name and value, and hashCode mixes the two the same way so equal
     * params hash alike.
     */
    class Param(val name: String, val value: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false
            if (name != other.name) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.O00O0O0(byteArrayOf(86), 127, StringBuilder().append(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 162)).append(name).append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 101)).append(value))
        }
    }

    /**
     * After Java deserialization these transient fields hold null rather than these defaults,
     * which is why parseAndSign tests with isNullOrEmpty and rebuilds them.
     */
    @Transient
    private var paramMap = emptyMap<String, Param>()

    @Transient
    private var keys = mutableListOf<String>()

    @Transient
    var signature = ""
        private set

    fun toMap(): Map<String, String> {
        parseAndSign()
        // The map has a single entry whose value is the signature.
        return mapOf(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 82) to signature)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // 直接判断签名
        return if (javaClass != other?.javaClass) {
            false
        } else {
            val o = other as SignedQuery
            parseAndSign()
            o.parseAndSign()
            signature == o.signature
        }
    }

    override fun hashCode(): Int {
        parseAndSign()
        // The hash is built from the signature alone, so it stays consistent with equals.
        return signature.hashCode() * 31
    }

    fun parseAndSign() {
        if (queryPairs.isNotEmpty()) {
            // 解析一下参数列表
            if (paramMap.isNullOrEmpty()) {
                val map = HashMap<String, Param>()
                keys = mutableListOf()
                queryPairs.forEach {
                    val kv = if (!it.isNullOrEmpty()) {
                        val kvPair: List<String> = it.split(*arrayOf<String>())
                        when {
                            kvPair.isEmpty() -> Param("", "")
                            kvPair.size == 1 -> Param(kvPair[0], "")
                            kvPair.size > 1 -> Param(kvPair[0], kvPair[1])
                            else -> Param("", "")
                        }
                    } else Param("", "")
                    map[kv.name] = kv
                    keys.add(kv.name)
                }
                paramMap = map
            }
        }
        if (signature.isNullOrEmpty()) {
            // 用已有信息创建一个签名
            val flashString = rawQuery.trim().takeIf { !it.isNullOrEmpty() } ?: ""
            signature = queryPairs.joinToString(separator = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 78)) { it }
            // For example, appId a, userId u, rawQuery " q " and pairs [x=1, y=2] give a, u and q
            // joined by one separator, then '/', then x=1 and y=2 joined by the other separator.
            signature = arrayOf(appId, userId, flashString).joinToString(separator = oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 129)) { it } + '/' + signature
        }
    }

    fun valueAt(pos: Int): String {
        parseAndSign()
        // pos 从 1 开始计数
        val key = keys.getOrNull(pos - 1) ?: ""
        parseAndSign()
        if (key.isNotEmpty()) {
            paramMap[key]?.let {
                return it.value
            }
        }
        return ""
    }
}
