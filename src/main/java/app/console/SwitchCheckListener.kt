/*
 * Writes each checked change of a toggle straight to KvStore under TimeAbKeys.enabledKey, so the
 * stored flag follows the switch.
 */
package app.console

import android.widget.CompoundButton
import app.core.storage.KvStore
import app.calneria.TimeAbKeys

// 开关状态写入存储
class SwitchCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        KvStore.putBoolean(TimeAbKeys.enabledKey, isChecked)
    }
}
