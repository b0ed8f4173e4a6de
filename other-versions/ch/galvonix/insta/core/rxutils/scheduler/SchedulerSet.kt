package ch.galvonix.insta.core.rxutils.scheduler

import io.reactivex.Scheduler

/**
 * Groups four RxJava schedulers so code can take them as one value.
 */
data class SchedulerSet(
    val immediate: Scheduler,
    val ui: Scheduler,
    val io: Scheduler,
    val computation: Scheduler
)
