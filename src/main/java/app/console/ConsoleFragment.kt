/*
 * Builds the rows of a debug console screen. Each nested item class extends ConsoleItem and builds
 * its row text in a suspend loadValue from app-wide singletons such as AppEnv, SessionManager,
 * KvStore, SafeState, MonitorState and PluginManager. Some items also open a detail dialog from
 * onClick. The fragment's loadItems creates one instance of each item in a fixed order and hands
 * the list back to the base class. createBinding must run before provideRecyclerView and
 * onActivityCreated, because both read the lateinit binding. onActivityCreated then loads the view
 * model and copies its consoleLogOpen value into three logging switches.
 */
package app.console

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.AppEnv
import app.ConsoleLogSetting
import app.ModeValue
import app.console.item.ConsoleItem as ConsoleDialogTask
import app.console.item.ConsoleItem
import app.console.core.panel.databinding.PppLayoutBinding as ConsoleBinding
import app.monitor.MonitorState
import app.safe.SafeState
import app.session.SessionManager
import app.session.model.StateSnapshot

import base.check.DeviceCheck
import base.common.kv.store.KvStore
import base.common.util.log.Logger
import base.common.util.sp.SpUtils
import base.keys.ConsoleKeys

import com.dn.dg.data.SafeCtrParams
import com.tencent.mars.xlog.Log

import common.ext.router
import core.log.LogSettings
import core.model.ModelRepository
import io.reactivex.rxjava3.kotlin.subscribeBy
import module.plugin.PluginManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Overrides the base class's hooks for items, binding and recycler view. The item classes are
 * nested rather than inner, so none of them holds a reference to the fragment; they reach the app
 * only through static singletons and appContext().
 */
class ConsoleFragment : ConsoleFragment2() {

    /**
     * The row label comes from a helper call; loadValue appends a stored preference string to the
     * device name.
     */
    class DeviceItem : ConsoleDialogTask(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 233)) {
        override suspend fun loadValue(): CharSequence? {
            // Passes "" as the default, so a missing key still gives text rather than null in the
            // concatenation.
            val value = SpUtils.getString(appContext(),
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 43), "")
            return AppEnv.deviceName() + ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 219) + value + ")"
        }
    }

    /**
     * Shows the current server host and port.
     */
    class ServerConfigItem : ConsoleDialogTask(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 124)) {
        override suspend fun loadValue(): CharSequence? {
            // Reads serverConfig once, so host and port come from the same config object even if
            // AppEnv swaps it concurrently.
            val config = AppEnv.serverConfig
            return oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 126) + config.host() +
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 225) + config.port()
        }
    }

    class AppVersionItem : ConsoleDialogTask(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 214)) {
        override suspend fun loadValue(): CharSequence? {
            // If getPackageInfo throws, for example because the package is not found, the catch
            // returns a fixed fallback text early, so the row still shows something instead of
            // failing the load.
            val packageInfo: PackageInfo = try {
                appContext().packageManager.getPackageInfo(appContext().packageName, 0)
            } catch (e: Exception) {
                return ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 81)
            }
            // Builds the version name followed by the integer versionCode and a closing ')'.
            return StringBuilder()
                .append(packageInfo.versionName)
                .append(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 83))
                .append(packageInfo.versionCode)
                .append(')')
                .toString()
        }
    }

    class DisplayVersionItem : ConsoleDialogTask(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 197)) {
        override suspend fun loadValue(): CharSequence? {
            return AppEnv.displayVersion()
        }
    }

    /**
     * Combines the server name with the environment name of the current server config, closed by
     * ")".
     */
    class ServerItem : ConsoleDialogTask(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 223)) {
        override suspend fun loadValue(): CharSequence? {
            return AppEnv.serverName() +
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 164) +
                AppEnv.serverConfig.envName() + ")"
        }
    }

    class ChannelItem : ConsoleDialogTask(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 29)) {
        override suspend fun loadValue(): CharSequence? {
            return AppEnv.channelInfo()
        }
    }

    class BuildInfoItem : ConsoleDialogTask(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 101)) {
        override suspend fun loadValue(): CharSequence? {
            return AppEnv.buildInfo()
        }
    }

    /**
     * Shows the current model's state followed by the mode value selected by the server
     * environment.
     */
    class ModelItem : ConsoleDialogTask(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 254)) {
        override suspend fun loadValue(): CharSequence? {
            // The server config's envIndex picks the entry in modeTable.entries, which is then
            // read as a ModeValue; its get() result is the count appended at the end.
            val index = AppEnv.serverConfig.envIndex()
            val value = AppEnv.modeTable.entries.get(index)
            val count = (value as ModeValue).get()
            val model = ModelRepository.getInstance().currentModel()
            // Three cases give the leading text: no current model, a model with an empty labels
            // list, or a model whose label count is shown, so 3 labels end that part with "3]".
            return StringBuilder(
                if (model == null) {
                    ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 27)
                } else if (model.labels.isEmpty()) {
                    oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 231)
                } else {
                    oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 47) + model.labels.size + "]"
                }
            )
                .append(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 66))
                .append(count)
                .append(')')
                .toString()
        }
    }

    /**
     * Gathers many session fields into one summary. Every part is computed first, and only the
     * check at the end decides whether they are used. The store reads for stats, limit and finish
     * therefore happen even when there is no session.
     */
    class SessionItem : ConsoleDialogTask(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 164)) {
        override suspend fun loadValue(): CharSequence? {
            val session = SessionManager.current()
            val round = session?.roundInfo()
            // typeText stays null when there is no session or no round, because each call in the
            // chain is safe.
            val typeText = round?.typeList()?.joinToString { it.toString() }

            val statsRound = session?.roundInfo()
            val statsText: String?
            if (statsRound != null) {
                val statsJoined = statsRound.statsList()?.joinToString { it.toString() }
                val store = KvStore.store()
                // Derives the store key from a 13-byte array. Each byte from index 12 down to 1 is
                // XORed with its left neighbour, then byte 0 is XORed with a constant, and the
                // bytes are read as UTF-8.
                val keyBytes = ByteArray(13)
                var index = 12
                while (index >= 1) {
                    val previous = index - 1
                    keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[previous].toInt()).toByte()
                    index = previous
                }
                keyBytes[0] = (214.toByte().toInt() xor keyBytes[0].toInt()).toByte()
                // The int stored under the derived key is shown beside statsCount from the round.
                val storedCount = store.intValue(String(keyBytes, Charsets.UTF_8)).get()
                val statsCount = statsRound.statsCount()
                val statsBuilder = StringBuilder()
                statsBuilder.append(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 161))
                statsBuilder.append(statsRound.currentIndex())
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOOO0Oo0(byteArrayOf(), 2, statsBuilder, statsJoined)
                // countBuilder is statsBuilder itself, since StringBuilder.append returns its
                // receiver. For a stored count of 4 and a statsCount of 10, the text ends in
                // "4(10" before the final helper call.
                val countBuilder = statsBuilder
                    .append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 91))
                    .append(storedCount)
                    .append('(')
                    .append(statsCount)
                statsText = oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.O00O0O0(byteArrayOf(), 118, countBuilder)
            } else {
                statsText = null
            }

            // Four picture slots are each shown by type. A null slot appends the literal "null",
            // because StringBuilder.append writes "null" for a null argument.
            val pictures = session?.pictureSet()
            val pictureText: String? = if (pictures != null) {
                val first = pictures.first()
                val second = pictures.second()
                val third = pictures.third()
                val fourth = pictures.fourth()
                StringBuilder()
                    .append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 210))
                    .append(first?.type)
                    .append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 251))
                    .append(second?.type)
                    .append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 86))
                    .append(third?.type)
                    .append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 132))
                    .append(fourth?.type)
                    .toString()
            } else {
                null
            }

            val decision = session?.decision()
            val decisionText = if (decision != null) {
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 249) + decision.summary()
            } else {
                null
            }

            // Falls back to 0 levels when the session, its level info or its entries list is
            // missing.
            val levelCount = session?.levelInfo()?.entries()?.size ?: 0
            val levelText = oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 181) + levelCount

            // Missing rounds pass -1L as the time, so formatTime still produces text, just with a
            // negative offset.
            val startText = formatTime(round?.startTime() ?: -1L,
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 235))
            val updateText = formatTime(round?.updateTime() ?: -1L,
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 110))
            val endText = formatTime(round?.endTime() ?: -1L,
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 100))

            // maxCount defaults to 50 without a round. A stored limit of 7 with that default gives
            // the limit value followed by "7(50)".
            val maxCount = session?.roundInfo()?.maxCount ?: 50
            val limitValue = KvStore.store().intValue(ConsoleKeys.limitKey()).get()
            val limitText = oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 103) +
                limitValue + "(" + maxCount + ")"

            // finishCount also defaults to 50 when there is no round. The finish, target, owner,
            // result and reward values below stay null in that case.
            val finishCount = session?.roundInfo()?.finishCount() ?: 50
            val finishValue = KvStore.store().intValue(ConsoleKeys.finishKey()).get()
            val finishName = session?.roundInfo()?.finishName()
            val targetName = session?.roundInfo()?.targetName()
            val ownerName = session?.roundInfo()?.ownerName()
            val resultName = session?.roundInfo()?.resultName()
            val rewardText = session?.roundInfo()?.rewardList()?.joinToString { it.toString() }

            // One builder receives the finish name, rewards, stored finish value, "(", finish
            // count, target, result and owner in that order. roundText is taken from the last
            // helper call.
            val builder = StringBuilder()
            oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOOO0Oo0(byteArrayOf(), 103, builder, finishName)
            oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOOO0Oo0(byteArrayOf(), 55, builder, rewardText)
            builder.append(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 19))
            builder.append(finishValue)
            builder.append('(')
            builder.append(finishCount)
            oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOooooO(byteArrayOf(), 208, builder, targetName)
            oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOOO0Oo0(byteArrayOf(), 102, builder, resultName)
            val roundText = oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.ooO0o0O(byteArrayOf(), 177, builder, ownerName)

            // Three outcomes: a fixed text with no session, another fixed text for an inactive
            // session, and otherwise the full summary. The full summary joins the start, update,
            // end, types, stats, levels, pictures, decision, limit and round parts in that order.
            return if (session == null) {
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 248)
            } else if (!session.isActive()) {
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 197)
            } else {
                val summary = StringBuilder()
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOooooO(byteArrayOf(), 238, summary, startText)
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOooooO(byteArrayOf(), 140, summary, updateText)
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOOO0Oo0(byteArrayOf(), 43, summary, endText)
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOooooO(byteArrayOf(), 79, summary, typeText)
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOooooO(byteArrayOf(), 71, summary, statsText)
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOOO0Oo0(byteArrayOf(), 220, summary, levelText)
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOOO0Oo0(byteArrayOf(), 13, summary, pictureText)
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOooooO(byteArrayOf(), 5, summary, decisionText)
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOooooO(byteArrayOf(), 228, summary, limitText)
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOOO0Oo0(byteArrayOf(), 179, summary, roundText)
                oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.O00O0O0(byteArrayOf(), 118, summary)
            }
        }

        /**
         * Does nothing if the context is null or router() yields no FragmentActivity. Otherwise it
         * shows SessionDetailDialog with an empty argument Bundle.
         */
        override fun onClick(context: Context?, position: Int) {
            if (context != null) {
                val activity: FragmentActivity? = context.router()
                if (activity != null) {
                    val args = Bundle()
                    val dialog = SessionDetailDialog()
                    dialog.arguments = args
                    val fragmentManager = activity.supportFragmentManager
                    // The result stream is subscribed with an empty onNext, so any result the
                    // dialog emits is ignored.
                    dialog.showForResult(fragmentManager,
                        oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 208))
                        .subscribeBy(onNext = { })
                }
            }
        }

        /**
         * Shows a time relative to app start. AppEnv.startTime() is mapped to label plus (value -
         * start), so value 5000 with start 2000 gives label followed by "3000". The -1 fallback
         * with the same start gives "-2001".
         */
        fun formatTime(value: Long, label: String): String {
            val text = AppEnv.startTime().map { start -> label + (value - start) }.get()
            return text as String
        }
    }

    class PendingItem : ConsoleDialogTask(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 60)) {
        override suspend fun loadValue(): CharSequence? {
            // A missing session and an empty pending list give the same fixed text. Otherwise the
            // size is shown, so 3 pending entries end in "3]".
            val list = SessionManager.current()?.pendingList()
            if (list == null || list.isEmpty()) {
                return oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 159)
            }
            return ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 15) + list.size + "]"
        }
    }

    /**
     * Shows the screen mode, the compat flag as 1 or 0, and the round's wait count.
     */
    class DisplayItem : ConsoleDialogTask(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 182)) {
        override suspend fun loadValue(): CharSequence? {
            val builder = StringBuilder()
            val modeBuilder = builder.append(
                if (AppEnv.isFullScreen()) ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 161)
                else ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 220)
            )
                .append('[')
                .append(if (AppEnv.isCompatMode()) 1 else 0)
                .append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 123))
            // Declared Any so that either the waitCount result or the -1 fallback for a missing
            // session or round can be appended. With compat on and a wait count of 2, the text
            // ends "[1" … "2]".
            val waitCount: Any = SessionManager.current()?.roundInfo()?.waitCount() ?: -1
            return modeBuilder.append(waitCount).append(']').toString()
        }

        /**
         * Same pattern as SessionItem.onClick, but opens SettingDetailDialog and ignores its
         * results.
         */
        override fun onClick(context: Context?, position: Int) {
            if (context != null) {
                val activity: FragmentActivity? = context.router()
                if (activity != null) {
                    val args = Bundle()
                    val dialog = SettingDetailDialog()
                    dialog.arguments = args
                    val fragmentManager = activity.supportFragmentManager
                    dialog.showForResult(fragmentManager,
                        oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 88))
                        .subscribeBy(onNext = { })
                }
            }
        }
    }

    class SafeItem : ConsoleDialogTask(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 232)) {
        override suspend fun loadValue(): CharSequence? {
            // Writes a bracketed list of four safety values. The enabled value is compared with
            // true, so a null value shows false. startLR shows false when params is null.
            val builder = StringBuilder().append('[')
            val enabledBuilder = builder.append(SafeState.enabled.value == true)
                .append(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 200))
            val params: SafeCtrParams? = SafeState.params
            val startBuilder = enabledBuilder.append(params != null && params.startLR)
                .append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 247))
            // checkStatus and danger are nullable. When params is null they append as "null",
            // which differs from the enabled and startLR fields that fall back to false.
            val checkStatus: Int? = SafeState.params?.checkStatus
            val statusBuilder = startBuilder.append(checkStatus)
                .append(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 129))
            val danger: Int? = SafeState.params?.danger
            return statusBuilder.append(danger).append(']').toString()
        }

        /**
         * Left empty, so tapping this row does nothing in this class.
         */
        override fun onClick(context: Context?, position: Int) {}
    }

    class MonitorItem : ConsoleDialogTask(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 187)) {
        override suspend fun loadValue(): CharSequence? {
            // A null last record gives a fixed text. Otherwise count, total, interval and level
            // are listed. The running flag always comes first as true or false.
            val record = MonitorState.lastRecord()
            val running = MonitorState.isRunning()
            val recordText = if (record != null) {
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 51) + record.count() +
                    oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 56) + record.total() +
                    ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 145) + record.interval() +
                    ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 130) + record.level() + "]"
            } else {
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 222)
            }
            return oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 109) + running +
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 40) + recordText + "]"
        }

        override fun onClick(context: Context?, position: Int) {}
    }

    /**
     * Shows the description of DeviceCheck.result() inside a prefix and a closing bracket.
     */
    class CheckItem : ConsoleDialogTask(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 238)) {
        override suspend fun loadValue(): CharSequence? {
            val prefix = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 252)
            return prefix + DeviceCheck.result().describe() + "]"
        }

        override fun onClick(context: Context?, position: Int) {}
    }

    /**
     * Reports whether the app is still on its first day, plus the formatted start date in
     * parentheses.
     */
    class FirstDayItem : ConsoleDialogTask(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 201)) {
        override suspend fun loadValue(): CharSequence? {
            var firstDay = true
            var dateText: String
            // Any failure while reading or formatting the start time leaves dateText as "", and
            // the rest of the row is still built.
            try {
                val start: Long = AppEnv.startTime().get()
                val pattern = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 211)
                // SimpleDateFormat here uses the default locale and time zone.
                val format = SimpleDateFormat(pattern)
                dateText = format.format(Date(start))
            } catch (e: Exception) {
                dateText = ""
            }
            val builder = StringBuilder()
            // The result is cached in ConsoleFlags.firstDay. It is computed only while the flag is
            // null; after flag.set, every later call reuses the stored value instead of recounting
            // days.
            val flag = ConsoleFlags.firstDay
            if (flag.get() == null) {
                val startMillis = AppEnv.startTime().get().toLong()
                val now = System.currentTimeMillis()
                var days: Int
                // A start below 1000 ms, or one not before now, is treated as unknown and gives 0
                // days, so firstDay stays true.
                if (startMillis >= 1000L && now > startMillis) {
                    val startCalendar = Calendar.getInstance()
                    val nowCalendar = Calendar.getInstance()
                    startCalendar.timeInMillis = startMillis
                    nowCalendar.timeInMillis = now
                    val startDay = startCalendar.get(Calendar.DAY_OF_YEAR)
                    val nowDay = nowCalendar.get(Calendar.DAY_OF_YEAR)
                    // A different year counts as a full year apart
                    days = if (startCalendar.get(Calendar.YEAR) != nowCalendar.get(Calendar.YEAR)) {
                        365
                    } else if (startDay != nowDay) {
                        // Counts calendar days, not 24-hour periods. Start on day 40 and now on
                        // day 42 gives 2, which turns firstDay false. abs makes the order of the
                        // two days irrelevant.
                        abs(nowDay - startDay)
                    } else {
                        0
                    }
                    Logger.debug(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 120) + days)
                    if (days <= 0) {
                        days = 0
                    }
                } else {
                    days = 0
                }
                // Any gap of one or more days, including the 365 set for a year change, marks the
                // app as past its first day.
                if (days >= 1) {
                    firstDay = false
                }
                flag.set(firstDay)
            } else {
                // Reached only after the null check above found a stored value.
                firstDay = flag.get()!!
            }
            return builder.append(firstDay.toString())
                .append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 194))
                .append(dateText)
                .append(')')
                .toString()
        }
    }

    /**
     * Shows whether a plugin is loaded, the current dialog title and a fresh StateSnapshot.
     */
    class PluginItem : ConsoleDialogTask(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 192)) {
        override suspend fun loadValue(): CharSequence? {
            val mode = if (PluginManager.isLoaded()) {
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 104)
            } else {
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 212)
            }
            val dialogTitle = SessionManager.current()?.dialogInfo()?.title()
            // A new StateSnapshot is created on every load and appended through its toString.
            val snapshot = StateSnapshot()
            val builder = StringBuilder(mode)
            oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOOO0Oo0(byteArrayOf(), 196, builder, dialogTitle)
            val snapshotBuilder = builder
                .append(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 53))
                .append(snapshot)
            return oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.O00O0O0(byteArrayOf(), 240, snapshotBuilder)
        }
    }

    class LevelItem : ConsoleDialogTask(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 94)) {
        /**
         * Prefix joined with each level entry's name by KvStore.buildKey to form that entry's
         * store key.
         */
        val keyPrefix: String = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 109)

        override suspend fun loadValue(): CharSequence? {
            val session = SessionManager.current()
            var joined: String? = null
            val levelInfo = session?.levelInfo()
            // A missing session or level info gives one fixed text. Level info that exists but is
            // not ready gives another.
            if (levelInfo == null) {
                return ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 159)
            }
            if (!levelInfo.isReady()) {
                return oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 207)
            }
            val entries = levelInfo.entries()
            if (entries != null) {
                val lines = entries.map { entry ->
                    val name = entry.name()
                    val type = entry.type()
                    // Only two type values are replaced by mapped labels, and only when both the
                    // hashCode and the string equality match. Any other type is shown unchanged as
                    // entry.type().
                    val hashCode = type.hashCode()
                    val typeText = if (hashCode != 49) {
                        if (hashCode == 50 &&
                            type == oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 17)) {
                            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 90)
                        } else {
                            entry.type()
                        }
                    } else if (type == ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 211)) {
                        ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 33)
                    } else {
                        entry.type()
                    }
                    // Reads a long for this entry with default 0. Values above 1000 pick the first
                    // marker text, and 0 or anything up to 1000 picks the second.
                    val stored = KvStore.store().longValue(KvStore.buildKey(keyPrefix, entry.name()), 0L).get()
                    name + ":" + typeText + ":" + (if (stored > 1000L) {
                        oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 235)
                    } else {
                        oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 47)
                    })
                }
                // Entries are joined with the default ", " separator, so each entry appears as
                // name:type:marker in the list.
                joined = lines.joinToString { it }
            }
            // When entries is null, joined stays null and string concatenation yields "[null]".
            return "[" + joined + "]"
        }
    }

    class PluginVersionItem : ConsoleDialogTask(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 158)) {
        override suspend fun loadValue(): CharSequence? {
            var description = ""
            // The version is "" when there is no current plugin or it has no version. Any
            // Throwable while reading it is replaced by a fallback text.
            val version: String = try {
                val plugin = PluginManager.currentPlugin()
                if (plugin != null) plugin.version ?: "" else ""
            } catch (e: Throwable) {
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 239)
            }
            // The description uses its own try, so a failure reading it does not lose a version
            // that was already read. On failure the description becomes a fallback text instead.
            try {
                val plugin = PluginManager.currentPlugin()
                if (plugin != null) {
                    val text = plugin.description()
                    if (text != null) {
                        description = text
                    }
                }
            } catch (e: Throwable) {
                description = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 252)
            }
            val subtitle = SessionManager.current()?.dialogInfo()?.subtitle()
            // toString on a null subtitle yields "null", so the row never fails on a missing
            // session or dialog.
            val subtitleText = subtitle.toString()
            val builder = StringBuilder(version)
            oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oOOO0Oo0(byteArrayOf(), 176, builder, description)
            return builder.append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 157))
                .append(subtitleText)
                .append(']')
                .toString()
        }
    }

    /**
     * Assigned only in createBinding. Reading it earlier, as provideRecyclerView and
     * onActivityCreated do, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding
    /**
     * ViewModelProvider(this) scopes the view model to this fragment. The lazy creates it on the
     * first .value access and returns the same instance afterwards.
     */
    private val viewModel: Lazy<ConsoleViewModel> = lazy {
        ViewModelProvider(this)[ConsoleViewModel::class.java]
    }

    /**
     * The order of the addItem calls is the row order, which differs from the declaration order:
     * BuildInfoItem comes before ServerItem. The 16 is only an initial capacity, and the list
     * grows to hold all 18 items.
     */
    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        return ArrayList<ConsoleItem>(16).apply {
            addItem(this, DeviceItem())
            addItem(this, ServerConfigItem())
            addItem(this, AppVersionItem())
            addItem(this, DisplayVersionItem())
            addItem(this, BuildInfoItem())
            addItem(this, ServerItem())
            addItem(this, ChannelItem())
            addItem(this, ModelItem())
            addItem(this, SessionItem())
            addItem(this, PendingItem())
            addItem(this, DisplayItem())
            addItem(this, SafeItem())
            addItem(this, MonitorItem())
            addItem(this, CheckItem())
            addItem(this, FirstDayItem())
            addItem(this, PluginItem())
            addItem(this, LevelItem())
            addItem(this, PluginVersionItem())
        }
    }

    override fun provideRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun initViews() {

    }

    /**
     * Inflates with attachToParent false, leaving the fragment framework to attach the view to its
     * container. It also stores the binding for later reads.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val consoleBinding = ConsoleBinding.inflate(inflater, group, false)
        binding = consoleBinding
        return consoleBinding
    }

    /**
     * Runs after the view exists, so binding is set. The view model is bound to the layout before
     * load() is called, and the consoleLogOpen observer is registered only after load() returns in
     * the lifecycle coroutine.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(viewModel.value)
        lifecycleScope.launch {
            viewModel.value.load()
            viewModel.value.consoleLogOpen.observe(this@ConsoleFragment, Observer<Boolean> {
                // Reads the LiveData value again rather than the lambda argument. A null value
                // counts as closed.
                val open = viewModel.value.consoleLogOpen.value ?: false
                // ConsoleLogSetting is written only when it differs. LogSettings and the xlog
                // console switch are set on every change.
                if (ConsoleLogSetting.enabled != open) {
                    ConsoleLogSetting.enabled = open
                }
                LogSettings.getInstance().consoleEnabled = open
                Log.setConsoleLogOpen(open)
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
