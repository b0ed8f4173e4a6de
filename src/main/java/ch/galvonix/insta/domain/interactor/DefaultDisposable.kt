/*
 * Wraps plain lambdas as an RxJava observer, so callers pass only the callbacks they need. Every
 * callback defaults to a no-op.
 */
package ch.galvonix.insta.domain.interactor

import io.reactivex.observers.DisposableObserver

/**
 * Default disposable. If you want to handle separately
 * Do:
 *
 *
 * getXUseCase().start(buildParams());
 */
class DefaultDisposable<T>(
        val onNext: (T) -> Unit = {},
        val onError: (Throwable) -> Unit = {},
        val onComplete: () -> Unit = {},
        val onTerminate: () -> Unit = {}
) : DisposableObserver<T>() {

    // onTerminate runs after onComplete, so shared cleanup goes there.
    override fun onComplete() {
        onComplete.invoke()
        onTerminate.invoke()
    }

    // With the default lambdas, an error arrives here and is ignored. onTerminate still follows.
    override fun onError(e: Throwable) {
        onError.invoke(e)
        onTerminate.invoke()
    }

    // onNext never triggers onTerminate.
    override fun onNext(t: T & Any) {
        onNext.invoke(t)
    }

}
