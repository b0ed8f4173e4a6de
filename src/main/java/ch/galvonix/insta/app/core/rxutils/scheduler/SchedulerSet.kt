package ch.galvonix.insta.app.core.rxutils.scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

data class SchedulerSet(
    val immediate: Scheduler,
    val ui: Scheduler,
    val io: Scheduler,
    val computation: Scheduler,
)

/**
 * Every slot gets the one given scheduler, so all work runs wherever that scheduler runs it.
 */
fun buildSchedulers(scheduler: Scheduler) = SchedulerSet(
    immediate = scheduler,
    ui = scheduler,
    io = scheduler,
    computation = scheduler
)

/**
 * Schedule actions to be executed one after another on the current thread.
 */
fun testScheduler(): SchedulerSet = buildSchedulers(Schedulers.trampoline())
