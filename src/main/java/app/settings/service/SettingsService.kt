/*
 * Settings operations declared as an ARouter IProvider, so ARouter can supply an implementation;
 * clearTaskAfterSenseFinished can be both read and written.
 */
package app.settings.service

import app.settings.RouterResult
import com.alibaba.android.arouter.facade.template.IProvider

interface SettingsService : IProvider {

    fun getLockReceiverWatcher(): RouterResult

    fun useSimpleFeedStyle(simple: Boolean)

    fun setHomeStyleAliveActivityLimit(limit: Int)

    var clearTaskAfterSenseFinished: Boolean
}
