/*
 * Reads up to four tab entries from the JSON keys tab1 to tab4, and each stays null when its key
 * is absent. Each Tab carries a type and ad SDK identifiers. It overrides equality, hashing and
 * its text form by hand instead of using the data-class versions. Equality and hashing look only
 * at type, sdkType, sdkAppid and sdkCode, so promoteId affects only the text form.
 */
package app.ads.config

import app.crypto.StringDecryptor
import app.common.text.builder.StringAppender
import codec.text.bytes.ByteText
import com.google.gson.annotations.SerializedName

class RouterResult {

    @SerializedName("tab1")
    var firstTab: Tab ?=null
        private set

    @SerializedName("tab2")
    var secondTab: Tab ?=null
        private set

    @SerializedName("tab3")
    var thirdTab: Tab ?=null
        private set


    @SerializedName("tab4")
    var fourthTab: Tab ?=null
        private set

    data class Tab(
        @SerializedName("type")
        val type: String = "",

        @SerializedName("sdkType")
        val sdkType: String = "",

        @SerializedName("sdkAppid")
        val sdkAppid: String = "",

        @SerializedName("sdkCode")
        val sdkCode: String = "",
        @SerializedName("promoteld")
        val promoteId: String = "",
    ) {
        override fun equals(other: Any?): Boolean {
            // Two tabs that differ only in promoteId compare equal. A non-Tab argument goes to
            // Any.equals, which compares references and so returns false.
            return if (other is Tab)
                return type == other.type && sdkType == other.sdkType && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            else super.equals(other)
        }

        override fun hashCode(): Int {
            // Uses the same four fields that equals compares. Int arithmetic wraps silently on
            // overflow.
            var result = type.hashCode() * 31
            result = StringAppender.hashStep(sdkType, result, 31)
            result = StringAppender.hashStep(sdkAppid, result, 31)
            // sdkCode's hash is added last with no further multiply. For example, with result 62
            // and sdkCode "", the hash stays 62.
            result = sdkCode.hashCode() + result
            return result
        }

        override fun toString(): String {
            // Unlike equals, the text includes all five fields, promoteId among them. The builder
            // is then passed to StringAppender.decryptInto, and its result is returned.
            val builder = StringBuilder()
                .append(ByteText.ByteStrings.decode(byteArrayOf(),206)).append(type)
                .append(ByteText.ByteStrings.decode(byteArrayOf(),82)).append(sdkType)
                .append(StringDecryptor.decrypt2(byteArrayOf(),172)).append(sdkAppid)
                .append(StringDecryptor.decrypt2(byteArrayOf(),184)).append(sdkCode)
                .append(ByteText.ByteStrings.decode(byteArrayOf(),7)).append(promoteId)
            return StringAppender.decryptInto(byteArrayOf(),154,builder).toString()
        }
    }

    companion object {
        init {
            // Decoded values are not used
            StringDecryptor.decrypt2(byteArrayOf(),15)
            StringDecryptor.decrypt2(byteArrayOf(),246)
            StringDecryptor.decrypt2(byteArrayOf(),182)
            ByteText.ByteStrings.decode(byteArrayOf(),63)
            StringDecryptor.decrypt2(byteArrayOf(),151)
            StringDecryptor.decrypt2(byteArrayOf(),255)
        }
    }
}
