/*
 * Supplies one SchedulerSet built from four RxJava schedulers. The feature interactor modules
 * depend on it and take their computation and ui schedulers from it.
 */
package ch.galvonix.insta.app.di.module.interactor

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet
import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Module
object InteractorModule {

    @Reusable @Provides
    @JvmStatic
    fun provideSchedulerSet(): SchedulerSet =
            SchedulerSet(Schedulers.trampoline(), AndroidSchedulers.mainThread(),
                    Schedulers.io(), Schedulers.computation())
}
