/*
 * Builds a SchedulerSet from four RxJava schedulers for use cases to take their threads from.
 */
package ch.galvonix.insta.di.module.interactor

import ch.galvonix.insta.core.rxutils.scheduler.SchedulerSet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object InteractorModule {

    @JvmStatic
    fun provideSchedulerSet(): SchedulerSet {
        // Positional order must match SchedulerSet's constructor; trampoline runs work on the
        // calling thread.
        return SchedulerSet(
            Schedulers.trampoline(),
            AndroidSchedulers.mainThread(),
            Schedulers.io(),
            Schedulers.computation()
        )
    }
}
