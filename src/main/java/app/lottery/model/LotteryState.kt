/*
 * Holds the lottery state: an enabled flag, two paging numbers, a timestamp and the item list.
 * Each LotteryItem carries a type, current and target amounts and a received flag. Both classes
 * compare, hash and print by all of their fields, as a data class would, so objects rebuilt with
 * the same values count as equal.
 */
package app.lottery.model

import app.crypto.StringDecryptor
import app.text.StringAppender
import core.util.text.bytetext.ByteStrings

/**
 * 彩金信息封装
 *
 */
class LotteryState(
    /**
     * 是否打开
     */
    var enabled: Boolean = true,
    var pageSize : Int = 30,
    var pageCount : Int = 30,
    var timestamp : Long = System.currentTimeMillis(),
    var items: List<LotteryItem>
) {


    /**
     * 彩金信息封装
     */

    class LotteryItem(
        /**
         * 彩金ID
         */
        var type: Int,
        /**
         * 当前投注金额
         */
        var current: Int,
        /**
         * 目标投注金额
         */
        var total: Int,
        /**
         * 是否领取过
         */
        var received: Boolean
    ){

        /**
         * Compares all four fields. Identity returns true at once, and anything that is not a
         * LotteryItem, null included, is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LotteryItem) return false

            if (type != other.type) return false
            if (current != other.current) return false
            if (total != other.total) return false
            if (received != other.received) return false

            return true
        }

        /**
         * Folds the fields with factor 31, with received counting as 1 or 0. For example, type 1
         * with the other fields 0 or false gives 31*31*31 = 29791.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + current
            result = 31 * result + total
            result = 31 * result + if (received) 1 else 0
            return result
        }

        /**
         * Appends each field after its decoded label and hands the text to StringAppender, whose
         * result is returned.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStrings.decode(byteArrayOf(), 19)).append(type)
                .append(ByteStrings.decode(byteArrayOf(), 23)).append(current)
                .append(ByteStrings.decode(byteArrayOf(), 215)).append(total)
                .append(ByteStrings.decode(byteArrayOf(), 245)).append(received)
            return StringAppender.completeString(byteArrayOf(-15), 216, builder)
        }

    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LotteryState) return false

        if (enabled != other.enabled) return false
        if (pageSize != other.pageSize) return false
        if (pageCount != other.pageCount) return false
        // timestamp defaults to the construction time, so two states built in different
        // milliseconds differ unless it is set.
        if (timestamp != other.timestamp) return false
        // List equality compares items pairwise in order using LotteryItem.equals, so the same
        // items in a different order make the states unequal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + pageCount.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decrypt2(byteArrayOf(), 158)).append(enabled)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 184)).append(pageSize)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 92)).append(pageCount)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 149)).append(timestamp)
            .append(StringDecryptor.decrypt2(byteArrayOf(), 62)).append(items)
        return StringAppender.finishString(byteArrayOf(), 69, builder)
    }


}
