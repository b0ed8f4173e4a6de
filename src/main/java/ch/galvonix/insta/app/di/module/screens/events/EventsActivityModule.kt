/*
 * Exposes EventsPresenter through its MVP interface; Dagger must be able to construct the concrete
 * presenter from the graph.
 */
package ch.galvonix.insta.app.di.module.screens.events

import ch.galvonix.insta.app.screens.events.EventsMvpPresenter
import ch.galvonix.insta.app.screens.events.EventsMvpView
import ch.galvonix.insta.app.screens.events.EventsPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object EventsActivityModule {

    @Provides
    @Singleton
    @JvmStatic
    internal fun provideEventsMvpPresenter(presenter: EventsPresenter<EventsMvpView>)
            : EventsMvpPresenter<EventsMvpView> {
        return presenter
    }
}
