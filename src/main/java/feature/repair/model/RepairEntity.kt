/*
 * Holds one repair list row: its styled result text, its type and its color string.
 */
package feature.repair.model

import android.text.SpannableString

data class RepairEntity(
    var result: SpannableString,
    val type: String,
    val color: String
)
