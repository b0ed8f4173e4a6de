/*
 * Subclasses supply an Observable for each parameter; start runs it on the background scheduler
 * and delivers its results on the post-execution scheduler.
 */
package ch.galvonix.insta.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.observers.DisposableObserver

import java.io.IOException

abstract class UseCase<ParamType, ResultType>(private val backgroundScheduler: Scheduler, private val postExecutionScheduler: Scheduler) {
    /**
     * defer postpones building until subscription, so buildUseCaseObservable runs on the
     * background scheduler and its exceptions reach onError; the returned observer lets callers
     * dispose the work.
     */
    fun start(param: ParamType, observer: DisposableObserver<ResultType> = DefaultDisposable()): DisposableObserver<ResultType> =
            Observable
                    .defer { buildUseCaseObservable(param) }
                    .subscribeOn(backgroundScheduler)
                    .observeOn(postExecutionScheduler)
                    .subscribeWith(observer)

    @Throws(IOException::class)
    abstract fun buildUseCaseObservable(param: ParamType): Observable<ResultType>
}
