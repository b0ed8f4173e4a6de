/*
 * Fills every SchedulerSet slot with one scheduler; the trampoline variant queues work on the
 * calling thread, which suits tests.
 */
@file:JvmName("SchedulerSetKt")

package ch.galvonix.insta.core.rxutils.scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

fun buildSchedulers(scheduler: Scheduler) = SchedulerSet(
    immediate = scheduler,
    ui = scheduler,
    io = scheduler,
    computation = scheduler
)

fun testScheduler() = buildSchedulers(Schedulers.trampoline())
