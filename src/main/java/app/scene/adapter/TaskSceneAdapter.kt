/*
 * Shows each NamedAction as a list row with its name and a state indicator: createViewHolder
 * inflates the row, TaskViewHolder caches its text, icon and progress views, and bindViewHolder
 * sets the name and picks which indicator is visible from the model's state.
 */
package app.scene.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.apps.model.NamedAction
import app.sense.LayoutIds
import app.sense.ResIds
import app.recycler.delegate.ItemDelegate

class TaskSceneAdapter : ItemDelegate<NamedAction>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutIds.nf_item_scenes_task, parent, false)
        return TaskViewHolder(itemView)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any?) {
        // Throws ClassCastException for a holder from another delegate or a model that is not a
        // NamedAction, null included.
        holder as TaskViewHolder
        model as NamedAction
        holder.nameText.text = model.name
        // State 3 shows the state icon; every other state shows the progress bar.
        when (model.state) {
            // Every branch sets both views, so exactly one indicator is visible after each bind; a
            // recycled holder could otherwise keep the visibility left by the row it last showed.
            3 -> {
                holder.stateIcon.visibility = View.VISIBLE
                holder.stateProgress.visibility = View.GONE
            }
            2 -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
            else -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    inner class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(ResIds.task_name_tv)
        val stateIcon: ImageView = itemView.findViewById(ResIds.task_state_iv)
        val stateProgress: ProgressBar = itemView.findViewById(ResIds.task_state_pb)
    }

}
