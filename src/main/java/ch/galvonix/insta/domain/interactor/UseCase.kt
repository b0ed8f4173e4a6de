package ch.galvonix.insta.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.observers.DisposableObserver

import java.io.IOException

/**
 * UseCase used to execute business task in background
 */
abstract class UseCase<ParamType, ResultType>(private val backgroundScheduler: Scheduler,
                                              private val postExecutionScheduler: Scheduler) {

    @Throws(IOException::class)
    abstract fun buildUseCaseObservable(param: ParamType): Observable<ResultType>

    /**
     * @param param Parameters (Optional) used to build/execute this use case.
     * @param observer Subscribe the [Observable] returned by [buildUseCaseObservable].
     */
    fun start(param: ParamType, observer: DisposableObserver<ResultType> = DefaultDisposable()): DisposableObserver<ResultType> {
        // defer delays building until subscription, so the blocking work runs on
        // backgroundScheduler and an IOException reaches onError.
        return Observable.defer { buildUseCaseObservable(param) }
                .subscribeOn(backgroundScheduler)
                .observeOn(postExecutionScheduler)
                .subscribeWith(observer)
    }

}
