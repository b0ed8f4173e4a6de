/*
 * Adapts the RxJava observer callbacks to optional lambdas, each a no-op by default, and runs
 * onTerminate after either completion or error.
 */
package ch.galvonix.insta.interactor

import io.reactivex.observers.DisposableObserver

class DefaultDisposable<T>(val onNext: (T) -> Unit = {},
                           val onError: (Throwable) -> Unit = {},
                           val onComplete: () -> Unit = {},
                           val onTerminate: () -> Unit = {}) : DisposableObserver<T>() {

    // onTerminate runs last, after onComplete here or onError below, and never from onNext.
    override fun onComplete() {
        onComplete.invoke()
        onTerminate.invoke()
    }

    override fun onError(e: Throwable) {
        onError.invoke(e)
        onTerminate.invoke()
    }

    override fun onNext(t: T) = onNext.invoke(t)
}
