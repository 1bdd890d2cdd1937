/*
 * Binds each RepairEntity of the check list to a repair_item_check row, setting its result text
 * and its type text.
 */
package app.repair.home.adapter

import android.graphics.Color
import android.widget.TextView
import com.android.nwctsiu.dkhctstech.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import feature.repair.model.RepairEntity

/** The repair page's check rows: each shows its styled result over its type. */
class RepairAdapter : BaseQuickAdapter<RepairEntity, BaseViewHolder>(R.layout.repair_item_check) {
    override fun convert(holder: BaseViewHolder, item: RepairEntity) {
        holder.getView<TextView>(R.id.repair_item_result).text = item.result
        val typeView = holder.getView<TextView>(R.id.repair_item_type)
        typeView.text = item.type
        // An empty color keeps whatever colour the view already has. Otherwise Color.parseColor
        // reads it, as in "#FF9812", and throws on text it cannot parse.
        if (item.color.isNotEmpty()) typeView.setTextColor(Color.parseColor(item.color))
    }
}
