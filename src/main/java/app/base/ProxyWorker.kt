/*
 * Runs a WorkTask implementation picked by class name inside a WorkManager coroutine worker, and
 * schedules such runs. scheduleWithBackoff builds a one-time request whose input data carries the
 * task's class name, then enqueues it as unique work named after that class. schedule calls it
 * with no added constraints. doWork reads the name back, creates the class by reflection, runs it
 * and records its outcome; its finally block reschedules the task while the task reports itself
 * active. enqueueUnique uses the same class-name key.
 */
package app.base

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.media.model.Consumer
import app.cache.store.CacheTag
import app.storage.AppContext
import app.storage.NameHolder
import app.crypto.StringDecryptor
import java.util.concurrent.TimeUnit
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class ProxyWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    /**
     * Returns failure for a missing or empty name, a class not implementing WorkTask, a failed
     * cast, or any thrown error; otherwise the result follows runSuspend's boolean.
     */
    override suspend fun doWork(): Result {
        // Declared outside try so the finally block still sees the task when runSuspend throws.
        var task: WorkTask? = null
        return try {
            val className: String? = inputData.getString(O00O0000.o0oOoOo0(byteArrayOf(), 8))
            if (className == null || className.isEmpty()) {
                CacheTag.log(
                    O00O0000.o0oOoOo0(byteArrayOf(), 47),
                    StringDecryptor.decrypt(byteArrayOf(), 254)
                )
                return Result.failure()
            }
            // Class.forName throws for an unknown name, and the catch turns that into failure.
            val clazz = Class.forName(className)
            if (!WorkTask::class.java.isAssignableFrom(clazz)) {
                NameHolder.log(
                    O00O0000.o0oOoOo0(byteArrayOf(), 4),
                    O00O0000.o0oOoOo0(byteArrayOf(), 175) + clazz + O00O0000.o0oOoOo0(byteArrayOf(), 34)
                )
                return Result.failure()
            }
            // Needs a no-argument constructor; errors thrown while constructing also end in the
            // catch.
            task = clazz.newInstance() as? WorkTask
            if (task == null) {
                CacheTag.log(
                    O00O0000.o0oOoOo0(byteArrayOf(), 192),
                    O00O0000.o0oOoOo0(byteArrayOf(), 134)
                )
                return Result.failure()
            }
            val success: Boolean = task.runSuspend()
            NameHolder.log(
                O00O0000.o0oOoOo0(byteArrayOf(), 237),
                O00O0000.o0oOoOo0(byteArrayOf(), 75) + success
            )
            // Runs before finally checks isActive, so the task already holds its outcome when it
            // is asked whether to run again.
            task.setSuccess(success)
            if (success) Result.success() else Result.failure()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Result.failure()
        } finally {
            // Reschedules the task while it is still active.
            if (task != null && task.isActive()) {
                // The delay is getElapsedMillis of startTrace's value plus 1 ms; for example, 4999
                // gives a 5000 ms initial delay, replacing any request already queued for this
                // class.
                val reason = task.startTrace(true)
                schedule(task.javaClass, task.getElapsedMillis(reason) + 1L)
            }
        }
    }

    companion object {
        init {
            // Decrypts two strings at class load; the results are not used.
            O00O0000.o0oOoOo0(byteArrayOf(), 57)
            StringDecryptor.decrypt(byteArrayOf(), 134)
        }

        fun <T : WorkTask> schedule(cls: Class<T>, delayMillis: Long) {
            scheduleWithBackoff(cls, delayMillis, Consumer { })
        }

        /**
         * Cancels the unique work named after [key].
         */
        fun <T : WorkTask> enqueueUnique(key: Class<T>) {
            // Uses the class name because scheduleWithBackoff enqueues under that same name, so
            // this removes runs queued by schedule or scheduleWithBackoff for the class.
            val name: String = key.name
            CacheTag.log(
                StringDecryptor.decrypt(byteArrayOf(), 36),
                StringDecryptor.decrypt(byteArrayOf(), 133) + name
            )
            WorkManager.getInstance(AppContext.getContext()).cancelUniqueWork(name)
        }

        fun <T : WorkTask> scheduleWithBackoff(
            cls: Class<T>,
            delayMillis: Long,
            consumer: Consumer<Constraints.Builder>
        ) {
            val builder = Constraints.Builder()
            // The consumer may add requirements before build; schedule passes a no-op, so its
            // requests have no constraints.
            consumer.accept(builder)
            val constraints = builder.build()
            val name: String = cls.name
            CacheTag.log(
                StringDecryptor.decrypt(byteArrayOf(), 185),
                O00O0000.o0oOoOo0(byteArrayOf(), 147) + name + O00O0000.o0oOoOo0(byteArrayOf(), 95) + delayMillis
            )
            // The class name stored here is what doWork reads back to choose the task to
            // instantiate.
            val data = Data.Builder().putString(StringDecryptor.decrypt(byteArrayOf(), 198), name).build()
            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS)
                .setInputData(data)
                .build()
            // REPLACE cancels any unfinished request with this name, so each task class has at
            // most one pending request.
            WorkManager.getInstance(AppContext.getContext())
                .enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
