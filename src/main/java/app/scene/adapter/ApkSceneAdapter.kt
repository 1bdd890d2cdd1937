/*
 * Shows each AppInfo as a list row: createViewHolder inflates the row layout, its ApkViewHolder
 * finds the icon and size views once, and bindViewHolder fills those cached views from the model.
 */
package app.scene.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.apps.model.AppInfo
import app.sense.LayoutIds
import app.sense.ResIds
import app.recycler.delegate.ItemDelegate

class ApkSceneAdapter : ItemDelegate<AppInfo>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to
        // parent.
        val itemView = inflater.inflate(LayoutIds.nf_item_scenes_pre_apk, parent, false)
        return ApkViewHolder(itemView)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any?) {
        // Both casts throw if the holder came from another delegate or the model is not an
        // AppInfo; a null model also throws, since AppInfo is non-null.
        holder as ApkViewHolder
        model as AppInfo
        holder.iconView.setImageDrawable(model.icon)
        holder.sizeText.text = model.userReadableSize
    }

    inner class ApkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lookups run once per holder, so rebinding a recycled row does not search its view tree
         * again.
         */
        val iconView: ImageView = itemView.findViewById(ResIds.apk_icon_iv)
        val sizeText: TextView = itemView.findViewById(ResIds.apk_size_tv)
    }

}
