package app.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.console.core.panel.databinding.PppItemBinding
import app.console.item.ConsoleItem
import com.android.nwctsiu.dkhctstech.R
import com.base.core.common.dialog.BaseDialogFragment
import kotlinx.coroutines.launch

/** A console row in a dialog: its title and its value as it stands when the dialog opens. */
open class ConsoleDetailDialog(private val item: ConsoleItem) : BaseDialogFragment() {

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: PppItemBinding = DataBindingUtil.inflate(inflater, R.layout.ppp_item_console, container, false)
        binding.titleView.text = item.originSequence
        lifecycleScope.launch { binding.valueView.text = item.shownValue() }
        return binding
    }
}

/** The session row's detail (ConsoleFragment.SessionItem's tap). */
class SessionDetailDialog : ConsoleDetailDialog(ConsoleFragment.SessionItem())

/** The display row's detail (ConsoleFragment.DisplayItem's tap). */
class SettingDetailDialog : ConsoleDetailDialog(ConsoleFragment.DisplayItem())
