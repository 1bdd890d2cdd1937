/*
 * Runs as a WorkManager job that, at most once per day, tracks an event through CacheListeners and
 * keeps a per-key count in CountStore, then schedules its next run. startWork hands the work to
 * WorkStarter, which launches a coroutine, reads the stored record and chooses between first-time
 * initialisation, sending the next event, or skipping. The future is completed as success in every
 * branch, before the next run time is computed. The logger name and store key come from the
 * companion object and are built once when the class loads.
 */
package app.alive.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.cache.prefs.CacheListeners
import app.core.shared.lib.storage.counter.CountStore
import app.core.shared.lib.util.log.LoggerFactory
import app.crypto.StringDecryptor
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 最終登録日の翌日以降にイベントを送信し、次回の処理を登録するワーカーです。
 */
class AppAliveWork(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    /**
     * The returned future resolves only when WorkStarter's coroutine calls completer.set, not when
     * this method returns.
     */
    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture(WorkStarter)

    /**
     * 処理を開始します。
     * 記録により状態の確認を行い、イベント送信までを行います。
     * イベント送信後は次の処理のスケジュールの登録のみ行います。
     */
    object WorkStarter : CallbackToFutureAdapter.Resolver<Result> {
        // Returns at once after launching the coroutine; the returned object only labels the
        // future for debugging.
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.Default) {
                getLogger().info(StringDecryptor.decrypt(byteArrayOf(), 101))

                // 最終イベントトラッキングの記録を取得する
                val store = CountStore
                val record = store.read(prefsKey)
                val now = Calendar.getInstance()
                // A missing record and a zero count are handled alike: an event is tracked and the
                // count is initialised.
                if (record == null || record.count == 0) {
                    getLogger().info(StringDecryptor.decrypt(byteArrayOf(), 71) + record?.count + ")")

                    // 存在しない場合は初期化([記録はまだされていない,1])
                    CacheListeners.trackEvent(StringDecryptor.decrypt(byteArrayOf(), 90))
                    store.write(prefsKey, 1)
                } else {
                    // トラッキング情報が取得できる場合
                    // トラッキング処理実行までの状態を記録([なし|最終登録日],[記録数の累積])
                    val last = Calendar.getInstance().apply {
                        timeInMillis = record.timestamp
                    }
                    // Example: a record stamped at 15:20 gives a send threshold of 01:00:01 on the
                    // next calendar day, whatever the hour of the stamp.
                    val send = Calendar.getInstance().apply {
                        timeInMillis = record.timestamp

                        // 登録可能となるのは最終登録日の翌日以降の1:00:01以降
                        add(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }
                    getLogger().debug(
                        SyncScheduler.formatTimestamp(last)
                                + ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 177)
                                + SyncScheduler.formatTimestamp(send)
                                + ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 178)
                                + SyncScheduler.formatTimestamp(now)
                    )

                    // 現在日時が最終登録日の翌日の1:00:01以降の場合
                    if (now.after(send)) {
                        // Reached only when now is strictly after the threshold, so a run exactly
                        // at 01:00:01 does not send.
                        getLogger().info(
                            StringDecryptor.decrypt(byteArrayOf(), 82) + record.count
                                    + StringDecryptor.decrypt(byteArrayOf(), 82) + (record.count + 1) + ")"
                        )

                        // イベントを送信し、同時にトラッキングデータを更新([登録日,記録数]→[登録日,記録数+1])
                        CacheListeners.trackEvent(StringDecryptor.decrypt(byteArrayOf(), 199))
                        // Writes the previously read count plus one; only the count is passed, no
                        // timestamp.
                        store.write(prefsKey, record.count + 1)
                    } else {

                        // 送信不要([なし|最終登録日],[記録数の累積])
                        getLogger().warn(StringDecryptor.decrypt(byteArrayOf(), 189) + record.count + ")")

                    }
                }

                // 成功として処理終了を通知
                completer.set(Result.success())

                // 次のイベント実行のタイミングを登録
                val calendar = Calendar.getInstance().apply {

                    set(
                        // 当日の1:00:01
                        now[Calendar.YEAR],
                        now[Calendar.MONTH],
                        now[Calendar.DAY_OF_MONTH],
                        1, 0, 1
                    )
                    // 一日後
                    add(Calendar.DAY_OF_MONTH, 1)
                }
                // The target keeps the current milliseconds, because set() does not clear them,
                // and a day is always added, so a run at 00:30 targets the next day's 01:00:01
                // about 24.5 hours later rather than the same night.
                val delay = calendar.timeInMillis - System.currentTimeMillis()
                val seconds = delay / 1000
                val minutes = seconds / 60
                // Example: at 13:00:00 the target is 01:00:01 tomorrow, a delay of 43,201,000 ms,
                // giving 43201 seconds, 720 minutes and 12 hours, logged as 12:0:1.
                val hours = minutes / 60
                getLogger().info(
                    StringDecryptor.decrypt(byteArrayOf(), 218) + SyncScheduler.formatTimestamp(calendar)
                            + StringDecryptor.decrypt(byteArrayOf(), 39)
                            + "$hours:${minutes - hours * 60}:${seconds - minutes * 60}"
                            + ")"
                )
                // Runs after success has already been reported, and passes whole seconds truncated
                // toward zero from the millisecond delay.
                SyncScheduler.scheduleSync(seconds)
            }
            return loggerName
        }
    }

    companion object {
        private val loggerName: String
        private val prefsKey: String

        /**
         * Each array is processed from its last byte down to index 1, so every byte is XORed with
         * its neighbour's still unmodified value; the first byte is then XORed with a fixed
         * constant.
         */
        init {
            // 隣接バイトとの XOR で文字列を復号する
            val nameBytes = ByteArray(1)
            for (i in nameBytes.size - 1 downTo 1) {
                nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
            }
            nameBytes[0] = (236 xor nameBytes[0].toInt()).toByte()
            loggerName = String(nameBytes, Charsets.UTF_8)

            val keyBytes = ByteArray(1)
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (115 xor keyBytes[0].toInt()).toByte()
            prefsKey = String(keyBytes, Charsets.UTF_8)
        }

        /**
         * ロガーの取得をします。
         */
        private fun getLogger() = LoggerFactory.getLogger(loggerName)
    }
}
