package app.ui.base.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import oOOO0Oo0.oo000O.O00O0000.oOOoooOO
import ooo0Oo0.o0ooO.oOOO0Oo0_2
import ooo0Oo0.o0ooO.oo000O_2

abstract class BaseBindingAdapter<T> : oOOoooOO<T, RecyclerView.ViewHolder>() {

    override fun ooOOOOO0(holder: RecyclerView.ViewHolder, item: T) {
        val realHolder = holder as BindingViewHolder<T, *>
        realHolder.bind(item)
        realHolder.binding.ooOOOO0O()
    }

    abstract class BindingViewHolder<T, DB : oo000O_2>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val binding: DB = oOOO0Oo0_2.O00O0000<DB>(itemView)!!

        abstract fun bind(item: T)
    }
}
