/*
 * Binds the lone-worker presenter interface to its concrete implementation so that screens can
 * inject the interface type.
 */
package ch.galvonix.insta.app.di.module.screens.loneworkers

import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersMvpPresenter
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersMvpView
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersPresenter

import dagger.Module
import dagger.Provides

@Module
object LoneWorkersModule {

    /**
     * Dagger constructs the concrete presenter itself, and this method only upcasts it. The method
     * adds no scope of its own.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkersMvpPresenter(presenter: LoneWorkersPresenter<LoneWorkersMvpView>): LoneWorkersMvpPresenter<LoneWorkersMvpView> {
        return presenter
    }
}
