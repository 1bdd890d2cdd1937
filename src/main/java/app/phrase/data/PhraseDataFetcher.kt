/*
 * Builds a 4×4 ItemGroup from two catalog entries. A random column `left` and row `top` pick a
 * value from a start entry, and the repository then selects an end entry from that value. The grid
 * crosses the start entry's fields in the chosen column with the end entry's fields in the chosen
 * row. getPhraseData repeats the attempt until it succeeds and passes a callback that places the
 * picked value among the repository's suggestions.
 */
package app.phrase.data

import android.util.Log
import app.cache.cursor.ItemGroup
import app.cache.cursor.ItemKey
import app.cache.cursor.SearchQuery
import app.crypto.StringDecryptor
import app.text.StringAppender
import lib.text.codec.bytes.ByteText

class PhraseDataFetcher(private val phraseBoard: PhraseBoard) {

    /**
     * The loop has no retry limit. A null result, from a missing start or end entry, starts a new
     * random attempt, so this call returns only once both entries are found.
     */
    fun getPhraseData(): ItemGroup? {
        var row: ItemGroup? = null
        while (row == null) {
            // Here `left` is the chosen column and `value` is the start entry's field at row
            // `top`. The repository is asked for 3 phrases, and a null answer throws out of
            // getPhraseData.
            row = getPhraseGroup(0.0f, 1.0f) { left, value ->

                val rows = phraseBoard.cells.queryPhrases(left, value, 3, 1.0f)
                    ?: throw NullPointerException(ByteText.decode(byteArrayOf(), 207))

                val cols = rows.map {
                    ItemKey(name = it)
                }.toList()

                // the phrase itself may also land after the last suggestion
                val index = (0..cols.size).random()
                // The list is copied into an ArrayList so the value can be inserted at a position.
                // With 3 suggestions the result holds 4 keys, and `index` falls in 0..3.
                val mColumns = ArrayList<ItemKey>(cols)
                mColumns.add(index, ItemKey(name = value))
                mColumns
            }
        }
        return row
    }


    private fun getPhraseGroup(
        startScore: Float,
        score: Float,
        onCols: ((Int, String) -> ArrayList<ItemKey>)?
    ): ItemGroup? {

        // Both coordinates fall in 0..3, which matches pickValue's four indexes and the 4×4 grid.
        val left = (0 until WORD_LENGTH).random()
        val top = (0 until WORD_LENGTH).random()


        val tag = ByteText.decode(byteArrayOf(), 251)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 124, builder, left)
        StringAppender.appendDecoded(byteArrayOf(), 189, builder, top)
        Log.i(tag, builder.append(ByteText.decode(byteArrayOf(), 223)).append(score).toString())


        val startCell = phraseBoard.cells.dao

        Log.i(StringDecryptor.decrypt(byteArrayOf(), 161), ByteText.decode(byteArrayOf(), 142) + startCell)

        if (startCell == null) {
            Log.i(ByteText.decode(byteArrayOf(), 62), StringDecryptor.decrypt(byteArrayOf(), 79))
            return null
        }

        // The start entry's field for row `top`. For example, top = 2 yields its url.
        val value = phraseBoard.pickValue(startCell, top)

        Log.i(ByteText.decode(byteArrayOf(), 159), ByteText.decode(byteArrayOf(), 49) + value)

        // The inputs are the column, the picked value, the start entry's key and `score`.
        val endCell =
            phraseBoard.cells.selectDao(left, value, startCell.key, score)

        Log.i(StringDecryptor.decrypt(byteArrayOf(), 3), StringDecryptor.decrypt(byteArrayOf(), 102) + endCell)

        if (endCell == null) {
            Log.i(StringDecryptor.decrypt(byteArrayOf(), 214), StringDecryptor.decrypt(byteArrayOf(), 214))
            return null
        }

        var rows: List<SearchQuery>? = null

        var cols: ArrayList<ItemKey>? = null

        // The grid and columns are built only when `score` is exactly 1.0f. Any other score
        // returns an ItemGroup with null rows and cols, although getPhraseData always passes 1.0f.
        if (score == 1.0f) {

            val list = ArrayList<SearchQuery>()
            // Cells are filled row by row, so cell (y, x) sits at list index y*4+x. For left = 1
            // and top = 2, the flagged start value sits at index 9 and row 2 holds the end entry's
            // fields. Column 1 holds the start entry's fields, and the other 9 cells have null
            // text.
            for (y in 0..3) {
                for (x in 0..3) {
                    val searchQuery = if (y == top && x == left) {
                        SearchQuery(
                            text = phraseBoard.pickValue(startCell, y),
                            flag = true
                        )
                    } else if (y == top) {
                        SearchQuery(
                            text = phraseBoard.pickValue(endCell, x)
                        )
                    } else if (x == left) {
                        SearchQuery(
                            text = phraseBoard.pickValue(startCell, y)
                        )
                    } else {
                        SearchQuery(text = null)
                    }

                        list.add(searchQuery)

                }
            }


            rows = list

            // The callback must be non-null whenever score is 1.0f. It receives the same value as
            // `value`.
            val dimension = onCols!!.invoke(left, phraseBoard.pickValue(startCell, top))

            cols = dimension

        }
        return ItemGroup(left, top, startCell, endCell, value, rows, cols)
    }


    companion object {

        private const val WORD_LENGTH = 4

    }
}
