package reactive.core.stream.scheduling.provider

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers requests run on. */
object ThreadSchedulers {
    /** Background work (network, disk): RxJava's io scheduler. */
    @JvmStatic
    fun defaultScheduler(): Scheduler = Schedulers.io()
}
