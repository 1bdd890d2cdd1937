/*
 * Holds three flags and two integer codes as an immutable value. It renders them as text by
 * placing each field, in declaration order, between pieces returned by the shared decryptor.
 */
package com.dn.dg.data

import androidx.annotation.Keep
import app.crypto.StringDecryptor
import runtime.config.store.DecryptorHolder

@Keep
data class SafeCtrParams(
    val startD: Boolean = false,
    val startLR: Boolean = false,
    val exitApp: Boolean = true,
    val checkStatus: Int,
    val danger: Int
){
    override fun toString(): String {
        // The held decryptor is cast to StringDecryptor, so a holder value of any other type makes
        // toString throw ClassCastException.
        val decryptor = DecryptorHolder.decryptor as StringDecryptor
        return "${decryptor.decrypt2(byteArrayOf())}$startD${decryptor.decrypt2(byteArrayOf())}" +
                "$startLR${decryptor.decrypt2(byteArrayOf())}$exitApp${decryptor.decrypt2(byteArrayOf())}$checkStatus" +
                "${decryptor.decrypt2(byteArrayOf())}$danger${decryptor.decrypt2(byteArrayOf())}"
    }
}
